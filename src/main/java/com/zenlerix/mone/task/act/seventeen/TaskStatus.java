/*
 * Three task progress values, in order: not started, in progress, done.
 */
package com.zenlerix.mone.task.act.seventeen;

public enum TaskStatus {
   UN_START,
   PROGRESS,
   DONE;

   private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

   TaskStatus() {
   }
}
