/*
 * Holds a single string whose empty default lets callers build it with no arguments.
 */
package com.zenlerix.mone.task.bean

data class FaqBean(val detail: String = "")
