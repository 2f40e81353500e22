package com.zenlerix.mone.task.act.taskcpl;

public final class TaskCplCompanion {
}
