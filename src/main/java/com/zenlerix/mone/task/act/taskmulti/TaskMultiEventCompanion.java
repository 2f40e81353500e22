package com.zenlerix.mone.task.act.taskmulti;

public final class TaskMultiEventCompanion {
}
