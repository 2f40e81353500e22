/*
 * Empty holder type for TaskSeventeenActivity.Companion; it has no members.
 */
package com.zenlerix.mone.task.act.seventeen;

public class TaskSeventeenCompanion {
}
