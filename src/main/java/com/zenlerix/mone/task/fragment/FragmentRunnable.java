/*
 * Wraps one of three offer-fragment actions in a Runnable: kind 0 hides the recommend text, kind 1
 * requests offer status, and any other kind requests the offer refresh task.
 */
package com.zenlerix.mone.task.fragment;

public final class FragmentRunnable implements Runnable {
    // selects which fragment task this runnable runs
    public final int kind;
    public final OfferFragment owner;

    public FragmentRunnable(OfferFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                this.owner.hideRecommendText();
                return;
            case 1:
                this.owner.requestOfferStatus();
                return;
            default:
                this.owner.requestOfferRefreshTask();
                return;
        }
    }
}
