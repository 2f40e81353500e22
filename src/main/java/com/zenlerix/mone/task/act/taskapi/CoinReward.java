/*
 * Immutable reward holding a coin count. Equality and hash depend on that count alone, so two
 * instances with the same coins are interchangeable in sets, maps or equality checks.
 */
package com.zenlerix.mone.task.act.taskapi;

public final class CoinReward extends TaskReward {
    private final int coins;

    public CoinReward(int coins) {
        this.coins = coins;
    }

    public final int getCoins() {
        return coins;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoinReward)) {
            return false;
        }
        // Because the class is final, the instanceof test above admits only CoinReward.
        return this.coins == ((CoinReward) other).coins;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(coins);
    }

    @Override
    public final String toString() {
        return "CoinReward(coins=" + coins + ")";
    }
}
