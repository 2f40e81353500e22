/*
 * Click listener shared by two kinds of list item. Kind 0 treats the owner as
 * OfferStepRechargeActivity and previews an example image with its current URL list. Any other
 * kind treats the owner as a t1.h_2 instance. The owner's type must match the kind, since each
 * branch casts it without a check.
 */
package com.zenlerix.mone.task.act.recharge_step;

import android.view.View;

import com.zenlerix.mone.task.dialog.ImagePreviewDialog;
import com.zenlerix.mone.task.tools.EventTracker;

public final class RechargeDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final int position;

    /**
     * Position is the index of the clicked item. It is passed to the preview dialog, or used as an
     * index into the owner's b array.
     */
    public RechargeDialogClickListener(int position, int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                {
                    // preview the example image at this position
                    OfferStepRechargeActivity activity = (OfferStepRechargeActivity) this.owner;
                    EventTracker.trackEvent("recharge10_example_view");
                    new ImagePreviewDialog(activity, activity.getCurrentExampleImageUrls(), this.position).show();
                    return;
                }
            default:
                {
                    // pick the item at this position unless it is already selected, then close the popup
                    t1.h_2 adapter = (t1.h_2) this.owner;
                    t1.p picker = adapter.d;
                    int selected = adapter.c;
                    int index = this.position;
                    if (index != selected) {
                        t1.p.b(picker, adapter.b[index]);
                    }
                    // The popup is dismissed even when the clicked index equals the current
                    // selection.
                    picker.l.dismiss();
                    return;
                }
        }
    }
}
