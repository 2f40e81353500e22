/*
 * Builds a FaqDialog titled "FAQ" for an activity, stores it in FaqDialog.dialog and shows it,
 * doing nothing if the activity is finishing or destroyed or the content is empty.
 */
package com.zenlerix.mone.task.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.ViewGroup
import com.lxj.xpopup.core.PopupInfo

class FaqDialogHelper {

    companion object {

        @JvmStatic
        fun showFaq(
            context: Activity,
            content: String,
            matchWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT,
            height: Int = ViewGroup.LayoutParams.MATCH_PARENT
        ) {
            if (context.isDestroyed || context.isFinishing || TextUtils.isEmpty(content)
            ) return

            FaqDialog.dialog =
                FaqDialog(context, content, "FAQ", matchWidth, height)
            // No animation and a shadowed background; back closes the popup but a touch outside
            // does not.
            val info = PopupInfo()
            info.hasShadowBg = true
            info.targetView = null
            info.popupStyle = 0
            info.isHasStatusBar = true
            info.isAnimationEnabled = false
            info.isDismissOnBackPressed = true
            info.isDismissOnTouchOutside = false
            FaqDialog.dialog!!.popupInfo = info
            FaqDialog.dialog!!.show()

        }

    }
}
