/*
 * Defers one of two new-user reward actions on the offer fragment, picked by constructor argument
 * order: owner first shows the reward, reward first animates the progress.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.bean.NewUserReward;

public final class RewardRunnable implements Runnable {
    // 0: show the reward, otherwise: animate the progress
    public final int kind;
    public final NewUserReward reward;
    public final OfferFragment owner;

    public RewardRunnable(NewUserReward reward, OfferFragment owner) {
        // This (reward, owner) order sets kind 1, the progress animation.
        kind = 1;
        this.reward = reward;
        this.owner = owner;
    }

    public RewardRunnable(OfferFragment owner, NewUserReward reward) {
        kind = 0;
        this.owner = owner;
        this.reward = reward;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.showNewUserReward(this.reward);
                return;
            default:
                this.owner.animateNewUserProgress(this.reward);
                return;
        }
    }
}
