/*
 * Stores the position of the row picked in the card-2 popup as the activity's card-2 index and
 * puts its text in tvCard2, so reopening the popup checks that row.
 */
package com.zenlerix.mone.task.act;

import popupselect.ItemSelectListener;

public final class CardTwoSelectListener implements ItemSelectListener {
    final CardTwoSelectClickListener clickListener;

    public CardTwoSelectListener(CardTwoSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onItemSelected(int position, String text) {
        CashoutDetailsActivity.setCard2Index(clickListener.activity, position);
        clickListener.activity.binding.tvCard2.setText(text);
    }
}
