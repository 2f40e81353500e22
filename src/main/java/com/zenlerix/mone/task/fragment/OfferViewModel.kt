/*
 * Loads offers page by page and publishes them through LiveData, along with video-ad config,
 * filter data, new-user reward status and a recommendation text. loadOffers reads the stored type
 * and label: it sends a filtered request, answered via OfferResponseCallback mode 1 into
 * handleOfferPage, or a plain page request, answered via mode 0 into handleOfferPageList. Every
 * first-page load bumps pagingEpoch and each request carries the epoch it was sent under, so
 * replies from an older sequence are dropped.
 */
package com.zenlerix.mone.task.fragment

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.OfferListRequest
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.NewUserReward
import com.tencent.mmkv.MMKV
import app.dispatch2.ResponseCallback

class OfferViewModel : FaqViewModel()   {


    /**
     * Holds the accumulated offers; later pages are appended into this same list instance.
     */
    val offerList = MutableLiveData<MutableList<*>?>()


    // 视频广告数据
    val videoAdsData = MutableLiveData<com.zenlerix.mone.task.bean.VideoAdsConfig?>()


    val newUserRewardStatus = MutableLiveData<NewUserReward>()


    // 筛选数据
    val filterData = MutableLiveData<com.zenlerix.mone.task.bean.FilterData?>()


    // 控制是否显示新用户奖励
    private val newUserRewardVisible = MutableLiveData<Any?>()


    // 推荐文本提示
    val recommendTxt = MutableLiveData<String>()


    // 分页相关
    private var page = 1
    /**
     * True while the last page had at least 20 items; for example, 20 keeps it true, while 13
     * makes it false and stops loadMoreOffers from requesting.
     */
    var hasMorePages = true
        private set
    private var isRefreshing = false
    private var requestInFlight = false
    /**
     * Incremented on every page-1 load; the response handlers compare the epoch they were given
     * against it.
     */
    private var pagingEpoch = 0

    companion object {
        const val PAGE_LIMIT = 20
    }

    fun handleOfferPage(epoch: Int, baseResponse: BaseResponse<Any>) {
        requestInFlight = false
        isRefreshing = false
        // The flags are cleared before this check, so a stale reply still releases them while its
        // data is dropped. For example, a refresh during a page-3 load moves the epoch from 5 to
        // 6, and the page-3 reply, carrying 5, is ignored.
        if (epoch != pagingEpoch) {
            return
        }

        val takeAsIntOrDefault: Int
        // The text changes only on a 200 code: a msg equal to the literal below clears it, and any
        // other msg is shown as is.
        if (baseResponse.code == 200) {
            recommendTxt.setValue(
                if (baseResponse.msg == "成功") {
                    ""
                } else {
                    baseResponse.msg
                }
            )
        } else {
            val arrayList = ArrayList<Any>()
            // A failed reply counts as an empty page, so hasMorePages turns false, and on page 1
            // the list becomes empty.
            baseResponse.data = arrayList
        }

        // This is an unchecked cast; data that is not a List throws ClassCastException.
        var list: MutableList<Any?>? = baseResponse.data as MutableList<Any?>?
        if (list == null) {
            list = mutableListOf()
        }
        takeAsIntOrDefault = 20
        hasMorePages = list.size >= takeAsIntOrDefault

        // The first page replaces the whole list and moves page to 2 for the next load.
        if (page == 1) {
            page = 2

            offerList.setValue(list)
        } else {

            // An empty later page leaves page unchanged, so the same page number is requested
            // again.
            if (list.isNotEmpty()) {
                page++
            }

            // Re-setting the same appended list still notifies observers, because setValue
            // dispatches on every call.
            val list2: MutableList<Any?>? = this@OfferViewModel.offerList.value as MutableList<Any?>?
            if (list2 != null) {
                list2.addAll(list)
                offerList.setValue(list2)
            } else {
                offerList.setValue(list)
            }
        }
    }


    fun applyFilterData(response : BaseResponse<*>)   {
        filterData.setValue(response.data as com.zenlerix.mone.task.bean.FilterData?)
    }

    fun applyVideoAds(res: BaseResponse<*>)   {
        if ((res?.code ?: 0) == 200) {
            videoAdsData.setValue(res.data as com.zenlerix.mone.task.bean.VideoAdsConfig?)
        }
    }

    fun handleOfferPageList(epoch: Int, list: List<Any?>) {
        requestInFlight = false
        isRefreshing = false
        if (epoch != pagingEpoch) {
            return
        }

        val takeAsIntOrDefault: Int
        takeAsIntOrDefault = 20
        hasMorePages = list.size >= takeAsIntOrDefault

        if (page == 1) {
            page = 2

            // Copies the caller's list so that later appends never modify it.
            offerList.setValue(list.toMutableList())
        } else {

            if (list.isNotEmpty()) {
                (++page)
            }

            val list2: MutableList<Any?>? = this@OfferViewModel.offerList.value as MutableList<Any?>?
            if (list2 != null) {
                list2.addAll(list)
                offerList.setValue(list2)
            } else {
                offerList.setValue(list.toMutableList())

            }

        }

    }


    fun applyNewUserReward( reward: NewUserReward)   {
        val get_flag: Int = reward.get_flag

        var flag = true

        // A get_flag of 1 hides the reward; any other value shows it.
        newUserRewardVisible.setValue(
            if (get_flag == 1) {
                false
            } else {
                flag
            }
        )

        newUserRewardStatus.setValue(reward)

    }



    fun loadFilteredOffers(type: Int, label: Int) {
        // A first-page request starts a new epoch and overrides any pending flag; later pages are
        // skipped while another request is in flight.
        if (page == 1) {
            pagingEpoch++
            requestInFlight = false
        } else if (requestInFlight) {
            return
        }
        val current_page = pagingEpoch

        // The defaults that loadOffers reads, type 7 and label 18, are sent as empty strings; any
        // other value is sent as its decimal text.
        val typeValue = if (type == 7) {
            ""
        } else {
            type.toString()
        }

        val labelValue = if (label == 18) {
            ""
        } else {
            label.toString()
        }

        requestInFlight = true

        ApiClient.performRequest(
                OfferListRequest(page, labelValue, typeValue, 1),
                true,
                ResponseCallback(OfferResponseCallback(this, current_page, 1), 9)
            )

    }

    fun requestNewUserReward() {
        // The reply comes back through NewUserRewardCallback mode 2 into applyNewUserReward.
        ApiClient.performRequest(ActionDispatcher(25), true, ResponseCallback(NewUserRewardCallback(2, this), 10))
    }



    /**
     * Resets only the counter; the epoch is bumped by the next load.
     */
    fun resetPage() {
        this.page = 1
    }

    fun refresh() {
        // The flag clears only when a response handler runs, so a second refresh before the reply
        // is ignored.
        if (isRefreshing) return

        isRefreshing = true
        resetPage()
        hasMorePages = true
        requestInFlight = false
        loadOffers()
    }

    /**
     * 加载更多任务
     */
fun loadMoreOffers() {

    // Re-posts the current list, or an empty one, so observers still get an update when no request
    // is made.
    if (!hasMorePages) {
            offerList.postValue(offerList.value ?: ArrayList<Any?>() )
            return
        }
        
        if (requestInFlight) {
            offerList.postValue(offerList.value ?: ArrayList<Any?>() )
            return
        }
        loadOffers()
    }




    fun loadOffers()  {


        // 检查筛选条件
        val type = MMKV.defaultMMKV().getInt("type_index", 7)
        val label = MMKV.defaultMMKV().getInt("label_index", 18)

        // The stored type defaults to 7, so every load takes the filtered path unless a type of
        // zero or less is stored; that path manages the epoch itself.
        if (type > 0) {
            loadFilteredOffers(type, label)
            return
        }

        // 普通分页加载
        if (page == 1) {
            pagingEpoch++
            requestInFlight = false
        } else {
            if (requestInFlight) return
        }

        val current_page = pagingEpoch

        requestInFlight = true
        // Answered through OfferResponseCallback mode 0 into handleOfferPageList, with the epoch
        // captured above.
        ApiClient.performRequest(
                PageApiLambda(page, 10),
                true,
                ApiResponseHandler(OfferResponseCallback(this, current_page, 0), 13)
        )
    }


}
