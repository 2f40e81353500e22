package com.zenlerix.mone.task.act.taskrecharge;

import strings.StringHelper;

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
        return Integer.hashCode(this.coins);
    }

    @Override
    public final String toString() {
        return StringHelper.wrap(this.coins, "COIN_REWARD(coins=", ")");
    }
}
