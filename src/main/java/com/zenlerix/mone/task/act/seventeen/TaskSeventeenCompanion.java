package com.zenlerix.mone.task.act.seventeen;

public final class TaskSeventeenCompanion {
}
