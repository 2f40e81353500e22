/*
 * Wraps one Int task-point value; a plain class, so no generated equality or copy.
 */
package com.zenlerix.mone.task.bean

class MyTaskPoint(val taskPoint: Int)
