/*
 * Builds a table from a TaskStatus ordinal to a case number starting at 1; for example, PROGRESS
 * maps to 2. A constant missing at run time leaves its slot at 0.
 */
package com.zenlerix.mone.task.act.fiveStar;

// Maps TaskStatus ordinals to switch case indexes.
public abstract class TaskStatusMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[TaskStatus.values().length];
        try {
            mapping[TaskStatus.UN_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TaskStatus.DONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
