/*
 * Posts TransparentFinish and closes itself 500 ms after creation.
 */
package com.zenlerix.mone.task.act

import android.os.Bundle
import android.os.Handler
import com.zenlerix.mone.task.base.BaseActivity

class TransparentActivity : BaseActivity() {

    companion object {
        const val ZERO = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handler() binds to the Looper of the creating thread, here the main thread.
        Handler().postDelayed({
            org.greenrobot.eventbus.EventBus.getDefault().post(TransparentFinish())
            finish()
        }, 500)

    }

}
