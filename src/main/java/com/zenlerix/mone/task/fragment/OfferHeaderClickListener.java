/*
 * Opens a picker from the offer list header: kind 0 asks the fragment for the type picker, any
 * other kind for the tag picker, each given the header binding and item list captured at
 * construction.
 */
package com.zenlerix.mone.task.fragment;

import android.view.View;

import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding;

import java.util.List;

public final class OfferHeaderClickListener implements View.OnClickListener {
    // 0: type picker, otherwise: tag picker
    public final int kind;
    public final OfferFragment owner;
    public final ItemOfferListHeaderBinding binding;
    /**
     * Raw List passed through unchanged; its contents are whatever the code building the listener
     * supplies.
     */
    public final List list;

    public OfferHeaderClickListener(OfferFragment owner, ItemOfferListHeaderBinding binding, List list, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
        this.list = list;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                this.owner.showTypePicker(this.binding, this.list);
                return;
            default:
                this.owner.showTagPicker(this.binding, this.list);
                return;
        }
    }
}
