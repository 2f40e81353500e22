/*
 * Three task stages; declaration order fixes ordinals 0, 1 and 2.
 */
package com.zenlerix.mone.task.act.taskrecharge;

public enum TaskProgressState {
    UN_START,
    PROGRESS,
    DONE
}
