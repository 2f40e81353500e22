/*
 * Immutable name and value string pair with generated equals, hashCode and copy.
 */
package com.zenlerix.mone.task.bean

data class GameInfo(val name: String, val value: String)
