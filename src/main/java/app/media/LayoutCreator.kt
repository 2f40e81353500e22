/*
 * Bundles several unrelated callbacks into one class, with the constructor's type code choosing
 * behaviour. invoke and getExtractorConstructor branch on type, while the refresh header and
 * footer factories ignore it and build the same widgets for every instance. No state is kept
 * beyond the immutable type, so one instance can serve any interface it implements.
 */
package app.media

import android.content.Context
import app.events.ListenerEvent
import app.res.ColorRes
import app.support.Callback
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.material.textfield.x_2
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator
import java.lang.reflect.Constructor

class LayoutCreator(val type:Int): ListenerEvent, Callback, DefaultRefreshHeaderCreator,
	DefaultRefreshFooterCreator, x_2 {
    // Every variant only checks the listener type; none of them notifies it.
    override fun invoke(p: Any?) {
        // Every branch, else included, casts p the same way, so a null or non-DialogLoading
        // argument throws whatever type holds.
        when(type) {
            0 -> {
                p as DialogLoading
            }
            1 -> {
                p as DialogLoading
            }
            2 -> {
                p as DialogLoading
            }
            3 -> {
                p as DialogLoading
            }
            4 -> {
                p as DialogLoading
            }
            5 -> {
                p as DialogLoading
            }
            6 -> {
                p as DialogLoading
            }
            7 -> {
                p as DialogLoading
            }
            8 -> {
                p as DialogLoading
            }
            9 -> {
                p as DialogLoading
            }
            10 -> {
                p as DialogLoading
            }
            11 -> {
                p as DialogLoading
            }
            12 -> {
                p as DialogLoading
            }
            13 -> {
               p as DialogLoading
            }
            14 -> {
                p as DialogLoading
            }
            15 -> {
                p as DialogLoading
            }
            16 -> {
                p as DialogLoading
            }
            17 -> {
                p as DialogLoading
            }
            18 -> {
                p as DialogLoading
            }
            19 -> {
                p as DialogLoading
            }
            20 -> {
                p as DialogLoading
            }
            21 -> {
                p as DialogLoading
            }
            22 -> {
                p as DialogLoading
            }
            else -> p as DialogLoading
        }
    }

    /**
     * Classes are looked up by name at runtime, and a missing one makes Class.forName throw, which
     * propagates uncaught. Null comes back only for type 27 when the library reports it is
     * unavailable.
     */
    fun getExtractorConstructor(): Constructor<*>? {
        return when(type) {
            // Comparing with true treats a null or non-Boolean result of isAvailable as
            // unavailable. The FLAC constructor taken is the one with a single int parameter.
            27 -> if (true == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) {
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType)
            } else {
                null
            }
            else -> {
               // Any type other than 27 yields the no-argument constructor, and asSubclass throws
               // if the loaded class is not an Extractor.
               Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
            }
        }
    }

    /**
     * Returns false for all inputs.
     */
    override fun a(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean {
        return false
    }

    override fun createRefreshFooter(context: Context, layout: RefreshLayout): RefreshFooter {
        return ClassicsFooter(context).setDrawableSize(20f)
    }

    /**
     * Sets the two color resources on the layout each time a header is created, before returning a
     * new header.
     */
    override fun createRefreshHeader(context: Context, layout: RefreshLayout): RefreshHeader {
        layout.setPrimaryColorsId(ColorRes.white,ColorRes.tab_selected_color)
        return MaterialHeader(context)
    }

}
