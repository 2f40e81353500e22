/*
 * Routes a tap on a recent cash-out row to the adapter. The adapter, view holder, position and
 * HistoryCashout are fixed at construction, and onClick passes all four to the static
 * CashoutRecentAdapter.dispatchItemClick.
 */
package com.zenlerix.mone.task.adapter;

import android.view.View;

import com.zenlerix.mone.task.bean.HistoryCashout;

public final class HistoryCashoutClickListener implements View.OnClickListener {
	public final CashoutRecentAdapter adapter;
	public final CashoutRecentlyViewHolder holder;
	/**
	 * The position value captured when the listener was built; it is not looked up again when the
	 * tap happens.
	 */
	public final int position;
	public final HistoryCashout historyCashout;

	public HistoryCashoutClickListener(CashoutRecentAdapter cashoutRecentAdapter, CashoutRecentlyViewHolder cashoutRecentlyViewHolder, int position, HistoryCashout historyCashout) {
		this.adapter = cashoutRecentAdapter;
		this.holder = cashoutRecentlyViewHolder;
		this.position = position;
		this.historyCashout = historyCashout;
	}

	@Override
	public final void onClick(View view) {
		CashoutRecentAdapter.dispatchItemClick(this.adapter, this.holder, this.position, this.historyCashout);
	}
}
