package com.zenlerix.mone.task.act.taskmulti;

/**
 * Empty class, exposed through TaskMultiEventActivity's static Companion field.
 */
public class TaskMultiEventCompanion {
}
