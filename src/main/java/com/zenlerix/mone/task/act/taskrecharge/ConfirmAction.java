/*
 * Singleton action with no data, one of the RechargeAction subtypes.
 */
package com.zenlerix.mone.task.act.taskrecharge;

public final class ConfirmAction extends RechargeAction {
    public static final ConfirmAction INSTANCE = new ConfirmAction();
}
