/*
 * Feeds a ViewPager2 from a list of Fragment instances that are built in advance. The page count
 * is the list size, and each page returns the fragment stored at that index.
 */
package com.zenlerix.mone.task.adapter;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zenlerix.mone.task.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public final class TaskFragmentAdapter extends FragmentStateAdapter {
    private final List<Fragment> fragments;

    public TaskFragmentAdapter(BaseActivity activity, ArrayList fragments) {
        super(activity);
        // Keeps the caller's list itself and does not copy it, so later changes to that list
        // change the pages.
        this.fragments = fragments;
    }

    @Override
    public final Fragment createFragment(int position) {
        // The position must lie in 0 to size minus 1, or List.get throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
