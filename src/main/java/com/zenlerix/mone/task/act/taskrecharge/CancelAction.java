/*
 * Singleton action with no data, one of the RechargeAction subtypes.
 */
package com.zenlerix.mone.task.act.taskrecharge;

public final class CancelAction extends RechargeAction {
    public static final CancelAction INSTANCE = new CancelAction();
}
