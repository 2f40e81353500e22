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
                OfferFragment.hideRecommendText(this.owner);
                return;
            case 1:
                OfferFragment.requestOfferStatus(this.owner);
                return;
            default:
                OfferFragment.requestOfferRefreshTask(this.owner);
                return;
        }
    }
}
