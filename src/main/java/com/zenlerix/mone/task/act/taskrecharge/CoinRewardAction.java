/*
 * RechargeAction that carries a coin count, and is compared by that value.
 */
package com.zenlerix.mone.task.act.taskrecharge;


public final class CoinRewardAction extends RechargeAction {
    private final int coins;

    public CoinRewardAction(int i) {
        this.coins = i;
    }

    public final int getCoins() {
        return this.coins;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinRewardAction)) {
            return false;
        }
        CoinRewardAction other = (CoinRewardAction) obj;
        return this.coins == other.coins;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals: equal counts give equal hash codes.
        return Integer.hashCode(this.coins);
    }

    @Override
    public final String toString() {
        return "COIN_REWARD(coins=" + this.coins + ")";
    }
}
