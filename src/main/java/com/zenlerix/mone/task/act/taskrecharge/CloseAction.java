package com.zenlerix.mone.task.act.taskrecharge;

/**
 * Singleton action with no data, one of the RechargeAction subtypes.
 */
public final class CloseAction extends RechargeAction {
    public static final CloseAction INSTANCE = new CloseAction();
}
