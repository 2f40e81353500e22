/*
 * Base fragment that registers with the default EventBus in onCreate and unregisters in onDestroy;
 * both are final, so subclasses cannot break that pairing.
 */
package com.zenlerix.mone.task.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import org.greenrobot.eventbus.Subscribe

import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : Fragment() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        org.greenrobot.eventbus.EventBus.getDefault().register(this)
    }

    final override fun onDestroy() {
        super.onDestroy()
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this)
    }

    /**
     * Empty default for subclasses to override; EventBus refuses to register a class that has no
     * subscriber method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: Any) {
    }

}
