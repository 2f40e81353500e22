package com.zenlerix.mone.task.tools

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Drawables from resources, themed by the given context.
 */
object DrawableUtils {

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes id: Int): Drawable? = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun loadDrawable(context: Context, @DrawableRes id: Int): Drawable? = getDrawable(context, id)
}
