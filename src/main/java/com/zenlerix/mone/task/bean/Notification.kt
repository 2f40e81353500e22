/*
 * Holds a nullable Int reward, so callers must handle a null value.
 */
package com.zenlerix.mone.task.bean

class Notification(val reward: Int?)
