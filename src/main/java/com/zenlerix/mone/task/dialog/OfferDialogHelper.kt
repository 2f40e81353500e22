package com.zenlerix.mone.task.dialog

import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.bean.OfferBean

object OfferDialogHelper {

    fun showOfferPopup(context: Context?, offers: List<OfferBean>, callback: IntCallback?) {
        NotCallbackRecommendDialog.dialog = NotCallbackRecommendDialog(context, offers, callback)
        val popupInfo = PopupInfo()
        popupInfo.c = true
        popupInfo.d = null
        popupInfo.h = 0
        popupInfo.f = true
        popupInfo.g = false
        popupInfo.a = false
        popupInfo.b = false
        NotCallbackRecommendDialog.dialog!!.popupInfo = popupInfo
        NotCallbackRecommendDialog.dialog!!.o()
    }
}
