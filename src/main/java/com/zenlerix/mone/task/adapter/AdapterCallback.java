package com.zenlerix.mone.task.adapter;

import com.zenlerix.mone.task.bean.HistoryCashout;

/**
 * One abstract method, so callers can pass a lambda for row taps.
 */
public interface AdapterCallback {
    /** A row of the recent cash-out list was tapped. */
    void onHistoryItemClick(HistoryCashout cashout);
}
