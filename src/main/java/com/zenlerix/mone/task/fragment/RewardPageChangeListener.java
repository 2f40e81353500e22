/*
 * Tracks ViewPager2 page selection for the invite fragment: page index 2 selects the invite tab,
 * and any other page leaves it only if it is currently selected.
 */
package com.zenlerix.mone.task.fragment;

import androidx.viewpager2.widget.ViewPager2;

public final class RewardPageChangeListener extends ViewPager2.OnPageChangeCallback {
    final InviteFragment owner;

    public RewardPageChangeListener(InviteFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageSelected(int position) {
        if (position == 2) {
            owner.selectInviteTab();
            return;
        }
        if (InviteFragment.Companion.isTabSelected(owner)) {
            owner.leaveInviteTab();
        }
    }
}
