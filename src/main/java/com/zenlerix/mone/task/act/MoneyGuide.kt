/*
 * Fills a relative guide layout when it is inflated. tvMoney gets the user's currency symbol
 * followed by the formatted new-user amount, and conButton gets a kind 1 GuideClickListener that
 * removes the controller held in the third-guide ref.
 */
package com.zenlerix.mone.task.act

import android.view.View
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.RelativeGuide
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.tools.MoneyFormatter
import kotlin.jvm.internal.Ref

class MoneyGuide(private val guideThirdController: Ref.ObjectRef<Controller?>, private val activity: MainActivity, layoutRes: Int): RelativeGuide(
    layoutRes, 80, 50) {

    override fun onLayoutInflated(view: View) {
        super.onLayoutInflated(view)

        // If there is no user info or no tvMoney view, the layout text stays as it is; the button
        // is bound either way.
        val userInfo = UserInfoRepository.userInfo.value
        if (userInfo != null) {
            val title = view.findViewById<TextView>(R.id.tvMoney)
            if (title != null) {
                // A null symbol becomes an empty prefix, so the text is just the formatted amount.
                val symbol = userInfo.money_fuhao_res ?: ""
                val value = userInfo.new_user_local_money
                val newText = "$symbol${MoneyFormatter.format(value)}"
                title.text = newText
            }
        }

        view.findViewById<View>(R.id.conButton)?.setOnClickListener(
            GuideClickListener(guideThirdController, activity)
        )
    }
}
