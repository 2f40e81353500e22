/*
 * Carries one read-only message string and has no behaviour of its own.
 */
package com.zenlerix.mone.task.bean

class ActiveError(val msg: String)
