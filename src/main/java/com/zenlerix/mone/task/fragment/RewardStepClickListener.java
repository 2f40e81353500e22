/*
 * Handles a click on a reward step: a step with flag 1 starts a video ad through the fragment
 * using the step's id and reward, and flag 0 shows the gold_inadequate string as a toast. Any
 * other flag value does nothing.
 */
package com.zenlerix.mone.task.fragment;

import android.view.View;

import com.zenlerix.mone.task.bean.RewardStep;
import com.zenlerix.mone.task.tools.ToastUtil;

import app.res.StringIds;

public final class RewardStepClickListener implements View.OnClickListener {
    // every kind runs the same action
    public final int kind;
    public final RewardStep step;
    public final OfferFragment owner;

    public RewardStepClickListener(RewardStep step, OfferFragment owner, int kind) {
        this.kind = kind;
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                {
                    if (this.step.getFlag() == 1) {
                        // The reward is passed as a String, unparsed, alongside the step id.
                        String reward = this.step.getReward();
                        this.owner.showVideoAdById(this.step.getId(), reward);
                    } else if (step.getFlag() == 0) {
                        ToastUtil.show(this.owner.getString(StringIds.gold_inadequate));
                    }
                    return;
                }
            case 1:
                {
                    if (this.step.getFlag() == 1) {
                        String reward = this.step.getReward();
                        this.owner.showVideoAdById(this.step.getId(), reward);
                    } else if (step.getFlag() == 0) {
                        ToastUtil.show(this.owner.getString(StringIds.gold_inadequate));
                    }
                    return;
                }
            case 2:
                {
                    if (this.step.getFlag() == 1) {
                        String reward = this.step.getReward();
                        this.owner.showVideoAdById(this.step.getId(), reward);
                    } else if (step.getFlag() == 0) {
                        ToastUtil.show(this.owner.getString(StringIds.gold_inadequate));
                    }
                    return;
                }
            // Negative kinds and kinds of 3 or more land here, with the same handling as kinds 0
            // to 2.
            default:
                {
                    if (this.step.getFlag() == 1) {
                        String reward = this.step.getReward();
                        this.owner.showVideoAdById(this.step.getId(), reward);
                    } else if (step.getFlag() == 0) {
                        ToastUtil.show(this.owner.getString(StringIds.gold_inadequate));
                    }
                    return;
                }
        }
    }
}
