/*
 * Shows a bottom popup, anchored to a given view, that lists filter items with one marked as
 * selected and hands the picked item to a callback. showFilterPopup creates the dialog, stores it
 * in the shared dialog field, sets its PopupInfo and shows it. The popup library then calls
 * getImplLayoutId and onCreate. There the adapter is wired to a FilterItemClickListener, which
 * reads this dialog's call and filterList.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BottomPopupView
import com.zenlerix.mone.task.adapter.FilterAdapter
import com.zenlerix.mone.task.bean.FilterItem
import com.zenlerix.mone.task.databinding.SelectLayoutBinding
import app.res.LayoutRes

class FilterDialog(
    ctx: FragmentActivity,
    val selectIndex: Int,
    val filterList: List<FilterItem>,
    val call: (FilterItem) -> Unit
) : BottomPopupView(ctx) {

    val ctx: Activity = ctx

    companion object {
        /**
         * Holds only the most recently created filter popup, because each showFilterPopup call
         * replaces it.
         */
        @SuppressLint("StaticFieldLeak")
        var dialog: FilterDialog? = null

        fun showFilterPopup(
            activity: FragmentActivity,
            anchorView: View,
            selectedIdx: Int,
            list: List<FilterItem>,
            callback: (FilterItem) -> Unit
        ) {
            FilterDialog.dialog = FilterDialog(activity, selectedIdx, list, callback)
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.targetView = anchorView
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            FilterDialog.dialog!!.popupInfo = popupInfo
            FilterDialog.dialog!!.show()
        }
    }

    private lateinit var bind: SelectLayoutBinding
    private lateinit var filterAdapter: FilterAdapter


    override fun getImplLayoutId() = LayoutRes.select_layout

    override fun onCreate() {
        bind = SelectLayoutBinding.bind(popupImplView)

        // The adapter shows filterList itself, so adapter positions equal filterList indices,
        // which the click listener relies on. selectIndex is passed along as the position to mark.
        filterAdapter = FilterAdapter(filterList, selectIndex)
        filterAdapter.setOnItemClickListener(FilterItemClickListener(this))
        bind.txtRecycler.adapter = filterAdapter
    }

}
