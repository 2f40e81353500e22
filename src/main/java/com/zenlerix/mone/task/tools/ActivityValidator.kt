/*
 * Decides whether a context may still start UI work, returning false only for a finishing or
 * destroyed Activity, seen directly or as a wrapper's immediate base.
 */
package com.zenlerix.mone.task.tools

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityValidator {
    @JvmStatic
    fun isActivityValid(context: Context): Boolean {
        return when {
            context is Activity -> !context.isFinishing && !context.isDestroyed
            context is ContextWrapper -> context.baseContext.let { 
                it !is Activity || !it.isFinishing && !it.isDestroyed
            }
            else -> true
        }
    }
}
