/*
 * Keeps the second guide's controller in the shared ref while it is shown. On removal it clears
 * the ref and starts step three, which carries the guide chain forward.
 */
package com.zenlerix.mone.task.act

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import kotlin.jvm.internal.Ref

class SecondGuideListener(private val guideSecondController: Ref.ObjectRef<Controller?>, private val activity: MainActivity) :
    OnGuideChangedListener {
    override fun onShowed(controller: Controller) {
        guideSecondController.element = controller
    }

    override fun onRemoved(controller: Controller) {
        guideSecondController.element = null
        activity.startNewbieGuideStepThree()
    }
}
