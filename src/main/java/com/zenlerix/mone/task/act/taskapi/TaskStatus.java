/*
 * Three task states whose ordinals follow declaration order, so reordering the constants changes
 * their numbers.
 */
package com.zenlerix.mone.task.act.taskapi;

public enum TaskStatus {
    UN_START,    // 0
    PROGRESS,    // 1
    DONE         // 2
}
