/*
 * Reward state that carries a coin count. Equality, hash code and text all depend on that count
 * alone, so two instances with equal coins are interchangeable.
 */
package com.zenlerix.mone.task.act.seventeen;

public final class CoinReward extends RewardState {
    private final int coins;

    public CoinReward(int coins) {
        this.coins = coins;
    }

    public final int getCoins() {
        return this.coins;
    }

    @Override
    public final String toString() {
        return "COIN_REWARD(coins=" + this.coins + ')';
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.coins);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CoinReward)) {
            return false;
        } else {
            // Any other CoinReward with the same count is equal; for example, CoinReward(5) equals
            // a second CoinReward(5).
            return this.coins == ((CoinReward) other).coins;
        }
    }
}
