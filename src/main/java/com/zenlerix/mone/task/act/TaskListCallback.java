/*
 * Callback for TaskListViewModel: mode 0 passes a loaded list to onRedeemListLoaded and any other
 * mode to onListLoaded. Both return Unit.INSTANCE, the unit value Kotlin callers expect.
 */
package com.zenlerix.mone.task.act;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaskListCallback implements Function1 {
    public TaskListCallback(TaskListViewModel owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final TaskListViewModel owner;

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                TaskListViewModel.onRedeemListLoaded(this.owner, (List) obj);
                break;
            default:
                TaskListViewModel.onListLoaded(this.owner, (List) obj);
                break;
        }
        return Unit.INSTANCE;
    }
}
