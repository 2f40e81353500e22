/*
 * Reward state that carries a coin amount, with value equality. Two instances are equal exactly
 * when their coin counts match, and the hash code and string form come from that same field.
 */
package com.zenlerix.mone.task.act.fiveStar;


public final class CoinReward extends RewardState {
    private final int coins;

    public CoinReward(int coins) {
        super();
        this.coins = coins;
    }

    public final int getCoins() {
        return this.coins;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof CoinReward) {
                CoinReward otherReward = (CoinReward) other;
                if (this.coins == otherReward.coins) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.coins);
    }

    @Override
    public final String toString() {
        // For example, 25 coins prints as COIN_REWARD(coins=25).
        return "COIN_REWARD(coins=" + this.coins + ")";
    }
}
