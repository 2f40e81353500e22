/*
 * Receives the row picked in the card-1 popup, stores its position as the activity's card-1 index
 * and shows its text in tvCard1, so the next popup opens on that row.
 */
package com.zenlerix.mone.task.act;

import popupselect.ItemSelectListener;

public final class CardOneSelectListener implements ItemSelectListener {
    final CardOneSelectClickListener clickListener;

    public CardOneSelectListener(CardOneSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public final void onItemSelected(int position, String text) {
        CashoutDetailsActivity.setCard1Index(clickListener.activity, position);
        clickListener.activity.binding.tvCard1.setText(text);
    }
}
