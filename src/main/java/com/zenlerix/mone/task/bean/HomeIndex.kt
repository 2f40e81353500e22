/*
 * Wraps a single Int index; as a plain class it compares by identity, not value.
 */
package com.zenlerix.mone.task.bean

import androidx.annotation.Keep

@Keep
class HomeIndex(val index: Int)
