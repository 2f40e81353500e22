/*
 * Turns a tap on a filter row into the dialog's result by passing the item at that position to the
 * dialog's callback and then closing the popup.
 */
package com.zenlerix.mone.task.dialog

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.chad.library.adapter4.BaseQuickAdapter
import com.zenlerix.mone.task.bean.FilterItem

class FilterItemClickListener(private val filterDialog: FilterDialog) : BaseQuickAdapter.OnItemClickListener<FilterItem> {
    override fun onClick(
        adapter: BaseQuickAdapter<FilterItem, *>,
        view: View,
        position: Int
    ) {
        // If the callback throws, dismiss is skipped and the popup stays open; the exception is
        // only reported to Crashlytics.
        try {
            filterDialog.call.invoke(filterDialog.filterList[position])
            filterDialog.dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
