/*
 * Opens an ImagePreviewDialog on the example image of one offer step and logs a tracking event,
 * for either of two recharge screens chosen by the type code. The step is looked up by stepIndex
 * in the offer's step list, and displayIndex is passed unchanged to the dialog.
 */
package com.zenlerix.mone.task.act.new_recharge;

import android.view.View;

import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity;
import com.zenlerix.mone.task.base.BaseActivity;
import com.zenlerix.mone.task.bean.OfferEntity;
import com.zenlerix.mone.task.bean.Step;
import com.zenlerix.mone.task.dialog.ImagePreviewDialog;
import com.zenlerix.mone.task.tools.EventTracker;

public final class ExampleClickListener implements View.OnClickListener {

    public final int type;

    public final BaseActivity activity;

    public final OfferEntity offer;

    public final int stepIndex;

    public final int displayIndex;

    public ExampleClickListener(BaseActivity baseActivity, OfferEntity offerEntity, int stepIndex, int displayIndex, int type) {
        this.type = type;
        this.activity = baseActivity;
        this.offer = offerEntity;
        this.stepIndex = stepIndex;
        this.displayIndex = displayIndex;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Type 0 casts the activity to OfferNewRechargeActivity and logs recharge8_example_view;
        // any other type casts it to OfferRechargeActivity and logs recharge_example_view. A
        // mismatched activity throws ClassCastException when the cast runs.
        switch (this.type) {
            case 0:
                BaseActivity baseActivity = this.activity;
                EventTracker.trackEvent("recharge8_example_view");
                // The event is logged before the cast and the step lookup, so it is recorded even
                // if either of them fails.
                new ImagePreviewDialog((OfferNewRechargeActivity) baseActivity, ((Step) this.offer.getStep().get(this.stepIndex)).getImg_example(), this.displayIndex).show();
                break;
            default:
                BaseActivity baseActivity2 = this.activity;
                EventTracker.trackEvent("recharge_example_view");
                new ImagePreviewDialog((OfferRechargeActivity) baseActivity2, ((Step) this.offer.getStep().get(this.stepIndex)).getImg_example(), this.displayIndex).show();
                break;
        }
    }
}
