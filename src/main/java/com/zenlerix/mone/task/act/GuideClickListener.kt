/*
 * One click handler covers three roles, chosen by kind: 0 resumes an interrupted task, 1 closes a
 * newbie guide and refreshes the main screen, and any other value resets a questionnaire's next
 * label. Owner and payload are cast according to kind when the click happens. A kind paired with
 * the wrong types therefore throws ClassCastException on the click, not at construction. The
 * second constructor always builds the kind 1 form.
 */
package com.zenlerix.mone.task.act

import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.app.hubert.guide.core.Controller
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.socket.SocketBean
import com.zenlerix.mone.task.tools.ActivityHelper
import kotlin.jvm.internal.Ref

// kind 0: interrupted task, 1: confirm button of the last newbie guide, else: questionnaire option
class GuideClickListener : View.OnClickListener {
    private val kind : Int
    private val owner: KeyEvent.Callback
    override fun onClick(v: View) {
        when(kind){
            0 -> {
                MainActivity.onTaskRecallClicked(owner as MainActivity, payload as SocketBean.TaskInterrupted)
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val guideSecondController = payload as Ref.ObjectRef<Controller?>
                val activity = owner as MainActivity
                guideSecondController.element?.remove()
                // After the guide is removed, the first tab is selected, the activity is
                // refreshed, the red-point state is requested and the bottom data is fetched.
                activity.selectTab(0)
                ActivityHelper.refresh(activity)
                activity.viewModel.requestRedPoint2()
                ApiClient.fetchBottom { }
            }
            else -> {
                QuestionnaireActivity.resetNextLabel(owner as TextView, payload as QuestionnaireActivity)
            }
        }
    }

    constructor(owner: KeyEvent.Callback, payload: Any, kind: Int){
        this.kind = kind
        this.owner = owner
        this.payload = payload
    }

    constructor(guideController: Ref.ObjectRef<Controller?>, activity: MainActivity){
        this.kind = 1
        this.owner = activity
        this.payload = guideController
    }

    /**
     * The field is declared after the constructors, but both of them assign it, so it can stay a
     * val.
     */
    private val payload: Any
}
