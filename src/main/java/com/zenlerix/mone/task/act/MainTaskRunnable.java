/*
 * Runnable that calls one of five static MainActivity methods chosen by the action code. Codes 0
 * to 3 each map to one method, and any other code falls to playParticleAnimation.
 */
package com.zenlerix.mone.task.act;

public final class MainTaskRunnable implements Runnable {
    public final MainActivity activity;
    public final int action;

    public MainTaskRunnable(MainActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /**
     * The activity is held strongly, so a posted instance keeps it reachable until it runs or is
     * removed.
     */
    @Override public void run() {
        MainActivity owner = this.activity;
        switch (this.action) {
            case 0:
                MainActivity.hideZhCard(owner);
                return;
            case 1:
                MainActivity.hideLottieMoney(owner);
                return;
            case 2:
                MainActivity.animateOfferFragment(owner);
                return;
            case 3:
                MainActivity.animateCashFragment(owner);
                return;
            default:
                MainActivity.playParticleAnimation(owner);
        }
    }
}
