/*
 * Loads the user's offers in pages of MY_OFFER_PAGE_SIZE and publishes them through myOfferList,
 * with invite data kept in inviteInfo. reloadFirstPage starts over at page 1 and loadNextPage
 * appends the next page; both go through loadOfferPage, whose isLoadingOfferList flag keeps
 * load-more requests from overlapping, and onOfferPageLoaded then updates the list and paging
 * state.
 */
package com.zenlerix.mone.task.fragment

import androidx.lifecycle.MutableLiveData
import app.dispatch2.ResponseCallback
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.InviteData
import com.zenlerix.mone.task.bean.MyOfferBean

class MyOfferViewModel : FaqViewModel(){

    private var isLoadingOfferList = false
    val myOfferList = MutableLiveData<MutableList<MyOfferBean>>()
    val inviteInfo = MutableLiveData<InviteData>()

    private var nextPageToLoad = 1
    var hasMorePages = true
        private set

    fun postInviteInfo(inviteInfo: InviteData){
        this.inviteInfo.value = inviteInfo
    }

    fun reloadFirstPage() {
        nextPageToLoad = 1
        hasMorePages = true
        loadOfferPage(nextPageToLoad, false)
    }

    fun loadNextPage() {
        if (!isLoadingOfferList && hasMorePages) {
            loadOfferPage(nextPageToLoad, true)
        }
    }

    fun loadOfferPage(offerPageToLoad: Int, isLoadingMore: Boolean) {
        // A reload clears the in-flight flag first, so it always sends a request even while
        // another is pending; load-more is dropped while busy or after the last page.
        if (!isLoadingMore) {
            isLoadingOfferList = false
        }
        if (isLoadingMore && (isLoadingOfferList || !hasMorePages)) {
            return
        }
        if (isLoadingOfferList) {
            return
        }
        isLoadingOfferList = true
        ApiClient.performRequest(
            PageApiLambda(offerPageToLoad, 0),
            true,
            ResponseCallback({ offers: MutableList<MyOfferBean> ->
                onOfferPageLoaded(
                    isLoadingMore,
                    offerPageToLoad,
                    offers
                )
            }, 6)
        )
    }

    fun onOfferPageLoaded(isLoadingMore: Boolean, pageLoaded: Int, offers: MutableList<MyOfferBean>) {
        isLoadingOfferList = false

        // A full page means there may be more: 10 offers sets hasMorePages true, 7 sets it false.
        hasMorePages = offers.size >= MY_OFFER_PAGE_SIZE
        if (isLoadingMore) {
            var list = myOfferList.value
            if (list == null) {
                list = mutableListOf()
            }
            list.addAll(offers)
            // The same list instance is mutated and then reassigned so observers still receive the
            // update.
            myOfferList.value = list
            if (hasMorePages) {
                nextPageToLoad = pageLoaded + 1
            }
            return
        }
        myOfferList.value = offers
        // After a reload that returns a full page, page 2 is next; a short first page leaves it at
        // 1.
        nextPageToLoad = when (hasMorePages) {
            true -> 2
            else -> 1
        }
    }

    companion object{
        const val MY_OFFER_PAGE_SIZE = 10
    }
}
