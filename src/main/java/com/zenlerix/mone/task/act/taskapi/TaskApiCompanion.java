/*
 * Empty holder type reached as TaskApiActivity.Companion by the task API listeners and handlers.
 */
package com.zenlerix.mone.task.act.taskapi;

public class TaskApiCompanion {
}
