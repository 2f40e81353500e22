/*
 * Recolors the title TextView inside a tab's custom view as tabs change. Selecting a tab turns its
 * title color_4db, reselecting it turns the title white, and unselecting leaves it as it is. Tabs
 * without a custom view, or whose view has no tvTitle, are skipped silently.
 */
package com.zenlerix.mone.task.act.taskcpl

import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.zenlerix.mone.task.R

class TabColorListener(private val activity: TaskCPLActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            // Update the color for the selected tab
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle?.setTextColor(
                activity.getColor(R.color.color_4db)
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        tab.customView?.let { view ->
            // Update the color for the reselected tab

            view.findViewById<TextView>(R.id.tvTitle)?.let {
                it.setTextColor(
                    activity.getColor(R.color.white)
                )

            }
        }
    }
}
