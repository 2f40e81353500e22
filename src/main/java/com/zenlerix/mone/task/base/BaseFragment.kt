package com.zenlerix.mone.task.base

import android.os.Bundle

import androidx.fragment.app.A_2

import o6.j

import org.greenrobot.eventbus.ThreadMode

open class BaseFragment : A_2() {
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        o6.d_2.b().i(this)
    }

    final override fun onDestroy() {
        super.onDestroy()
        o6.d_2.b().k(this)
    }

    @j(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(event: Any) {
    }

}
