/*
 * Singleton action with no data, one of the RechargeAction subtypes.
 */
package com.zenlerix.mone.task.act.taskrecharge;

public final class RetryAction extends RechargeAction {
    public static final RetryAction INSTANCE = new RetryAction();
}
