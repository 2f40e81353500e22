/*
 * Connects a SmartRefreshLayout's pull-to-refresh and load-more gestures to MyOfferFragment,
 * forwarding the same layout object to refreshList or loadMoreOffers.
 */
package com.zenlerix.mone.task.fragment;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public final class InviteRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MyOfferFragment owner;

    public InviteRefreshListener(MyOfferFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        this.owner.loadMoreOffers(layout);
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        this.owner.refreshList(layout);
    }
}
