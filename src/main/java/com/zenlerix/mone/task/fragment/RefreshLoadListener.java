/*
 * Connects a SmartRefreshLayout's refresh and load-more gestures to OfferFragment, forwarding the
 * same layout object to onOfferRefresh or onOfferLoadMore.
 */
package com.zenlerix.mone.task.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * One instance can be registered for both roles, since it implements both listener interfaces.
 */
public final class RefreshLoadListener implements OnRefreshListener, OnLoadMoreListener {
    public final OfferFragment owner;

    public RefreshLoadListener(OfferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        this.owner.onOfferLoadMore(layout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        this.owner.onOfferRefresh(layout);
    }
}
