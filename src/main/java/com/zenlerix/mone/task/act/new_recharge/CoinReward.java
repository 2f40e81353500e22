/*
 * Recharge reward that carries a coin count, with value-based equality so two instances with the
 * same count compare and hash equal.
 */
package com.zenlerix.mone.task.act.new_recharge;

public final class CoinReward extends RechargeReward {

    private final int coins;

    public CoinReward(int coins) {
        this.coins = coins;
    }

    public final int getCoins() {
        return this.coins;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CoinReward)) {
            return false;
        }
        // Equality looks only at coins, matching hashCode, so new CoinReward(5) equals any other
        // new CoinReward(5).
        return this.coins == ((CoinReward) obj).coins;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.coins);
    }

    @Override
    public final String toString() {
        return "COIN_REWARD(coins=" + this.coins + ")";
    }
}
