/*
 * Click listener that removes the guide Controller held in a shared Ref. It does nothing while the
 * Ref is still empty, and both type values behave the same.
 */
package com.zenlerix.mone.task.act

import android.view.View
import com.app.hubert.guide.core.Controller
import kotlin.jvm.internal.Ref

class GuideDismissListener(val holder: Ref.ObjectRef<Controller?>, val type: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {

        when (type) {
            0 -> {
                val controller = holder.element
                controller?.remove()
            }

            else -> {
                val controller = holder.element
                controller?.remove()
            }
        }

    }
}
