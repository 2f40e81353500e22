/*
 * One click listener class serves several buttons of OfferStepRechargeActivity, and the kind fixed
 * at construction picks the branch. Kind 0 closes the screen, 1 opens the user's cash group link,
 * and 2 runs the activity's main action. Any other kind toggles the example images.
 */
package com.zenlerix.mone.task.act.recharge_step;

import android.view.View;

import com.zenlerix.mone.task.act.TaskStateHolder;
import com.zenlerix.mone.task.bean.UserInfoBean;

import com.zenlerix.mone.task.tools.OfferHelper;

public final class OfferStepRechargeClickListener implements View.OnClickListener {
    public final int kind;
    public final OfferStepRechargeActivity activity;

    public OfferStepRechargeClickListener(OfferStepRechargeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        OfferStepRechargeActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    activity.finish();
                    return;
                }
            case 1:
                {
                    int defaultIndex = OfferStepRechargeActivity.DEFAULT_INDEX;
                    // Reads the current value held by the shared TaskStateHolder info. If no user
                    // info is loaded yet, or the bean has no cash group URL, the click does
                    // nothing.
                    UserInfoBean bean = (UserInfoBean) TaskStateHolder.INSTANCE.getInfo().getValue();
                    if (bean != null) {
                        String cashGroupUrl = bean.getCash_group_url();
                        if (cashGroupUrl != null) {
                            OfferHelper.openUrl(activity, cashGroupUrl);
                        }
                    }
                    return;
                }
            case 2:
                OfferStepRechargeActivity.handleMainAction(activity);
                return;
            default:
                // Kinds 3 and above, and any negative kind, all toggle the example images.
                OfferStepRechargeActivity.toggleExampleImages(activity);
                return;
        }
    }
}
