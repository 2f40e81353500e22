/*
 * The three states of a task: not started, in progress and done.
 */
package com.zenlerix.mone.task.act.fiveStar;

public enum TaskStatus {
    UN_START,
    PROGRESS,
    DONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

}
