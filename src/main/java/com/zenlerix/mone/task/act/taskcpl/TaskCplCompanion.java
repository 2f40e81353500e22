/*
 * Empty holder type reached as TaskCPLActivity.Companion by the CPL listeners and handlers.
 */
package com.zenlerix.mone.task.act.taskcpl;

public class TaskCplCompanion {
}
