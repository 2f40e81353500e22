/*
 * Shows a NotCallbackRecommendDialog for a list of offers, passing the callback through, as a
 * popup that neither back press nor outside taps can close.
 */
package com.zenlerix.mone.task.dialog

import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.bean.OfferBean

object OfferDialogHelper {

    @JvmStatic fun showOfferPopup(context: Context, offers: List<OfferBean>, callback: (Int) -> Unit) {
        // The new dialog is stored through NotCallbackRecommendDialog's shared holder and read
        // back from there to configure and show it.
        NotCallbackRecommendDialog.setDialog(NotCallbackRecommendDialog(context, offers, callback))
        val popupInfo = PopupInfo()
        popupInfo.hasShadowBg = true
        popupInfo.targetView = null
        popupInfo.popupStyle = 0
        popupInfo.isHasStatusBar = true
        popupInfo.isAnimationEnabled = false
        popupInfo.isDismissOnBackPressed = false
        popupInfo.isDismissOnTouchOutside = false
        NotCallbackRecommendDialog.getDialog()!!.popupInfo = popupInfo
        NotCallbackRecommendDialog.getDialog()!!.show()
    }
}
