/*
 * Holds one integer target reward; as a plain class, it has no generated equals.
 */
package com.zenlerix.mone.task.bean

class CplGameTarget(
    val targetReward:Int
)
