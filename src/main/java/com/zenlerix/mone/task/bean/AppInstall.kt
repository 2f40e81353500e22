/*
 * Wraps a single read-only string, no, with no other state or methods.
 */
package com.zenlerix.mone.task.bean

class AppInstall(val no: String)
