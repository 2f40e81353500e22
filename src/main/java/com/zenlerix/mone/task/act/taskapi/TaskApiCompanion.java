package com.zenlerix.mone.task.act.taskapi;

public final class TaskApiCompanion {
}
