package com.zenlerix.mone.task.act.taskrecharge;

/**
 * Abstract base for recharge actions; its shown subclasses are singletons, plus CoinRewardAction.
 */
public abstract class RechargeAction {
}
