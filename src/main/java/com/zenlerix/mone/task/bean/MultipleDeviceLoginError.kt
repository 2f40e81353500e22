/*
 * Wraps a single message; as a plain class, instances compare by identity.
 */
package com.zenlerix.mone.task.bean

class MultipleDeviceLoginError(val msg:String)
