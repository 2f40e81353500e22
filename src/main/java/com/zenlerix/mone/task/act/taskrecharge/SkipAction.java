/*
 * Singleton action with no data, one of the RechargeAction subtypes.
 */
package com.zenlerix.mone.task.act.taskrecharge;

public final class SkipAction extends RechargeAction {
    public static final SkipAction INSTANCE = new SkipAction();
}
