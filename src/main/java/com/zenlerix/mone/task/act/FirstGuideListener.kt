/*
 * Keeps the first newbie guide's controller in the shared ref while that guide is shown. When the
 * guide is removed, it clears the ref and starts step two, so the guides run one after another.
 */
package com.zenlerix.mone.task.act

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import kotlin.jvm.internal.Ref

class FirstGuideListener (private val guideFirstController: Ref.ObjectRef<Controller?>, private val activity: MainActivity) : OnGuideChangedListener {
    override fun onShowed(controller: Controller) {
        guideFirstController.element = controller
    }

    override fun onRemoved(controller: Controller) {
        guideFirstController.element = null
        MainActivity.startNewbieGuideStepTwo(activity)
    }
}
