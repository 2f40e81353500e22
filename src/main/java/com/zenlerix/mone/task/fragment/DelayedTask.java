/*
 * Runs deferred offer-fragment work, choosing its action by which constructor built it. Kind 0
 * hands the callback, target, start time, page and main callback to the fragment's
 * runWhenOfferReady. Kind 1 re-enters the scroll step with the page value reduced by one while the
 * fragment is attached and has a view, and otherwise invokes the callback directly.
 */
package com.zenlerix.mone.task.fragment;

import com.zenlerix.mone.task.act.EmptyAction;
import com.zenlerix.mone.task.act.MainActivityCallback;

public final class DelayedTask implements Runnable {
    // 0: wait for the offer, otherwise: scroll again if the fragment is still shown
    public final int kind;
    public final OfferFragment owner;
    public final EmptyAction callback;
    public final long startTime;
    public final int page;
    public final MainActivityCallback listener;
    public final ScrollTarget data;

    public DelayedTask(OfferFragment owner, EmptyAction callback, long startTime, int page, MainActivityCallback listener, ScrollTarget data) {
        kind = 0;
        this.owner = owner;
        this.callback = callback;
        this.startTime = startTime;
        this.page = page;
        this.listener = listener;
        this.data = data;
    }

    /**
     * Only the parameter order differs from the other constructor; this order sets kind 1.
     */
    public DelayedTask(OfferFragment owner, EmptyAction callback, ScrollTarget data, MainActivityCallback listener, int page, long startTime) {
        kind = 1;
        this.owner = owner;
        this.callback = callback;
        this.data = data;
        this.listener = listener;
        this.page = page;
        this.startTime = startTime;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    MainActivityCallback mainCallback = this.listener;
                    ScrollTarget info = this.data;
                    this.owner.runWhenOfferReady(this.callback, info, this.startTime, this.page, mainCallback);
                    return;
                }
            default:
                {
                    if (owner.isAdded() && owner.getView() != null) {
                        // Passes page - 1 on, e.g. a task built with page 3 calls runAfterScroll
                        // with 2.
                        owner.runAfterScroll(this.data, this.listener, this.callback, this.page - 1, this.startTime);
                    } else {
                        // A detached fragment or missing view schedules nothing further and runs
                        // the callback, so the caller still receives it.
                        callback.invoke();
                    }
                    return;
                }
        }
    }
}
