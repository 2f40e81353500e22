/*
 * Wraps one of ten actions as a zero-argument callable, chosen by the kind fixed at construction
 * and applied to the two stored values, which are cast to the types that action expects. Kinds 0
 * to 4 forward to static helpers, 5 runs a regex search, 6 and 7 start offer actions and return
 * Unit, 8 builds an enum descriptor, and any other kind builds a name-to-index map. If a stored
 * value has the wrong type, the cast fails only when invoke runs.
 */
package app.dispatch

import android.content.Context
import android.view.View
import kotlin.Function0
import app.json.AlternativeNames
import app.json.JsonFormat
import app.json.naming.JsonNamesSupport
import app.serialization.SerializationFailure
import app.serialization.descriptor.DescriptorKind
import app.serialization.descriptor.ElementDescriptor
import app.serialization.generated.EnumValuesDescriptor
import app.serialization.generated.EnumValuesSerializer
import app.text.MatcherMatch
import app.text.PatternMatcher
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Jn
import com.inmobi.media.Kn
import com.inmobi.media.Qo
import com.inmobi.media.Ro
import com.inmobi.media.c_2
import com.inmobi.media.k
import com.inmobi.media.q_2
import com.inmobi.media.w5_2
import com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity
import com.zenlerix.mone.task.act.taskapi.TaskApiOfferHandler
import com.zenlerix.mone.task.act.taskapi.TaskTenViewModel
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.bean.OfferEntity
import java.util.LinkedHashMap

class PlayStoreCompleteCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> InMobiBanner.a(first as InMobiBanner, second as ByteArray)
        1 -> Kn.a(first as View, second as Jn)
        2 -> Ro.a(first as View, second as Qo)
        3 -> c_2.a(first as c_2, second as w5_2)
        4 -> q_2.a(first as Context, second as k)
        5 -> {
            // first match from the start of the input, or null
            val c = first as PatternMatcher
            val d = second as CharSequence
            // find(0) resets the matcher and searches onward from index 0 rather than anchoring
            // there, so pattern \d on "ab3" matches "3" at index 2. A new matcher is made on each
            // call.
            c.pattern.matcher(d).let { m -> if (m.find(0)) MatcherMatch(m, d) else null }
        }
        6 -> {
            OfferStepRechargeActivity.copyOfferComment(first as OfferStepRechargeActivity, second as OfferEntity)
            Unit
        }
        7 -> {
            val details = first as String
            val cb = second as TaskTenViewModel
            ApiClient.fetchTaskStatus(details, TaskApiOfferHandler(details, cb))
            Unit
        }
        8 -> {
            // one element per enum constant, named after the constant
            (first as EnumValuesSerializer).run {
                // Each entry of values is added in order with the flag false, so constants A and B
                // become element 0 "A" and element 1 "B".
                EnumValuesDescriptor(second as String, values.size).apply { for (it in this@run.values) addElement(it.name, false) }
            }
        }
        else -> { // build name -> index map, reject duplicate names
            val c = first as ElementDescriptor
            val d = second as JsonFormat
            val map = LinkedHashMap<String, Int>()
            JsonNamesSupport.checkDescriptor(c, d)
            for (i in 0 until c.elementCount()) {
                // An element with no AlternativeNames annotation, or with more than one, adds
                // nothing: singleOrNull yields null, and continue moves on to the next index.
                for (name in c.elementAnnotations(i).filterIsInstance<AlternativeNames>().singleOrNull()?.names ?: continue) {
                    val existing = if (c.kind == DescriptorKind.ENUM) "enum value" else "property"
                    // If element 0 and element 2 both list "id", the second one throws and names
                    // both elements; a name repeated within a single element's list also throws.
                    if (name in map) throw SerializationFailure("The suggested name '$name' for $existing ${c.elementName(i)} is already one of the names for $existing ${c.elementName(map.getValue(name))} in $c")
                    map[name] = i
                }
            }
            // With no alternative names, the result is emptyMap(); otherwise the LinkedHashMap
            // keeps its entries in element-index order.
            if (map.isEmpty()) emptyMap<String, Int>() else map
        }
    }
}
