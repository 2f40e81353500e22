package com.zenlerix.mone.task.dialog

import android.view.View
import com.google.firebase.crashlytics.FirebaseCrashlytics
import listadapter.BaseListAdapter
import listadapter.OnItemClickListener

class FilterItemClickListener(private val filterDialog: FilterDialog) : OnItemClickListener {
    override fun onItemClick(
        adapter: BaseListAdapter,
        view: View,
        position: Int
    ) {
        try {
            filterDialog.call.invoke(filterDialog.filterList[position])
            filterDialog.dismiss()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
