/*
 * Carries a single message string; as a plain class, instances compare by reference, not by
 * content.
 */
package com.zenlerix.mone.task.bean

class ShareDialog(val msg:String)
