/*
 * One callable dispatches on the integer kind. Each case casts target and the incoming value to
 * the types that case expects, then either does a side effect and returns Unit or returns a
 * string. The kind must match the real types of target and value, because a wrong pairing throws
 * ClassCastException at the cast. The secondary constructor always uses kind 12 with the
 * CountdownTask as target and ignores host.
 */
package com.zenlerix.mone.task.bind_phone

import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.CashoutCheck
import com.zenlerix.mone.task.bean.ChannelImage
import com.zenlerix.mone.task.bean.InviteData
import com.zenlerix.mone.task.invite.InviteEarnAct
import g6.p0_2
import timer.TickTimer

/**
 * Every kind from 0 to 13 has its own case, so only values outside that range reach the else
 * branch. The else branch prints "(this Collection)" when value is target itself, and
 * value.toString() otherwise.
 */
class BindPhoneListener(val target: Any, val kind: Int) : (Any?) -> Any? {

    constructor(host: A1.c_2, task: com.zenlerix.mone.task.act.taskmulti.CountdownTask) : this(task, 12)

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            7 -> {
                val builder = value as e6.a_2
                builder.b = emptyList()
                Unit
            }
            0 -> {
                val viewModel = target as com.zenlerix.mone.task.bind_phone.PhoneViewModel
                // A null country is accepted. It is published as the selected country right after
                // loading is set to false.
                val country = value as CountryBean?
                viewModel.loading.value = false
                viewModel.selectedCountry.value = country
                Unit
            }
            1 -> {
                (target as com.zenlerix.mone.task.dialog.NewUserRewardDialog).showChannelImage(value as ChannelImage)
                Unit
            }
            11 -> {
                (target as kotlin.jvm.internal.Ref.ObjectRef<h6.m_2>).element = value as h6.m_2
                Unit
            }
            6 -> {
                (target as InviteEarnAct).onInviteRulesResponse(value as BaseResponse<com.zenlerix.mone.task.bean.NewInviteRule>)
                Unit
            }
            9 -> {
                val instance = target as p0_2<*, *, *>
                val optBuilder = value as e6.a_2
                e6.a_2.a(optBuilder, "first", instance.a.getDescriptor())
                e6.a_2.a(optBuilder, "second", instance.b.getDescriptor())
                e6.a_2.a(optBuilder, "third", instance.c.getDescriptor())
                Unit
            }
            5 -> {
                val instance = target as e6.i_2
                val i = value as Int
                // Builds "label: text" from f[i] and h() on g[i]; an index outside either array
                // throws.
                instance.f[i] + ": " + instance.g[i].h()
            }
            8 -> {
                val instance = target as g6.c0_2
                val i = value as Int
                // Same shape as kind 5, but the second part comes from the g(i) call instead of an
                // array lookup.
                instance.e[i] + ": " + instance.g(i).h()
            }
            2 -> {
                (target as com.zenlerix.mone.task.act.taskmulti.ActionCallback).invoke(value as CashoutCheck)
                Unit
            }
            3 -> {
                (target as com.zenlerix.mone.task.fragment.MyOfferViewModel).postInviteInfo(value as InviteData)
                Unit
            }
            4 -> {
                (target as com.zenlerix.mone.task.widget.TaskPhotoLayout).handleUploadResponse(value as BaseResponse<*>)
                Unit
            }
            12 -> {
                val task = target as com.zenlerix.mone.task.act.taskmulti.CountdownTask
                val timer = TickTimer.instance
                // Runs one tick on the task, then posts the shared timer's tickRunnable again 1000
                // ms later, keeping a one-second cycle. This case returns null rather than Unit.
                task.tick()
                // schedule the next tick one second later
                timer.handler.postDelayed(timer.tickRunnable, 1000L)
                null
            }
            13 -> {
                val r = value as kotlin.reflect.KTypeProjection
                val variance = r.variance
                val type = r.type
                // A null variance marks a star projection, which is rendered as "*".
                if (variance == null) {
                    "*"
                } else {
                    // Text from a TypeReference has the reflection-unavailable suffix removed;
                    // other types use toString() as is. For example, OUT with kotlin.String gives
                    // "out kotlin.String".
                    val typeStr = (type as? kotlin.jvm.internal.TypeReference)?.toString()?.removeSuffix(" (Kotlin reflection is not available)") ?: type.toString()
                    when (variance) {
                        kotlin.reflect.KVariance.INVARIANT -> typeStr
                        kotlin.reflect.KVariance.IN -> "in $typeStr"
                        kotlin.reflect.KVariance.OUT -> "out $typeStr"
                    }
                }
            }
            10 -> {
                val writer = target as i6.v_2
                // The string argument is the last element of writer.a, so that list must not be
                // empty, or last() throws.
                writer.N(value as h6.m_2, (writer.a as List<*>).last() as String)
                Unit
            }
            else -> if (value === target) "(this Collection)" else value.toString()
        }
    }
}
