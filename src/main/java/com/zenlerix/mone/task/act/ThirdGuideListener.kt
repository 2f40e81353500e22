/*
 * Handles the end of the last newbie guide. On removal it clears the ref, marks the novice flow
 * done in the default MMKV store under the key from MainActivity, and unlocks navigation.
 */
package com.zenlerix.mone.task.act

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener
import com.tencent.mmkv.MMKV
import kotlin.jvm.internal.Ref

class ThirdGuideListener (private val guideThirdController: Ref.ObjectRef<Controller?>, private val activity: MainActivity) :
    OnGuideChangedListener {
    override fun onShowed(controller: Controller) {
        guideThirdController.element = controller
    }

    override fun onRemoved(controller: Controller) {
        guideThirdController.element = null
       
        // With a null key nothing is saved, but navigation is still unlocked below.
        val key = MainActivity.getNoviceDoneKey()
        if (key != null) {
            MMKV.defaultMMKV().putBoolean(key, true)
        }
    
        activity.setNewbieGuideNavigationLocked(false)
    }

}
