/*
 * Holds the coin history and the cash-out history as LiveData for a screen to observe. Each
 * request method passes ApiClient a router and a TaskListCallback that holds this view model.
 * Results come back through the static companion setters, which use setValue and so must run on
 * the main thread. getList and coinHistoryList return the same object, as do getRedeemList and
 * redeemHistoryList.
 */
package com.zenlerix.mone.task.act

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.CoinHistoryEntity

class TaskListViewModel : FaqViewModel() {
    private val list = MutableLiveData<List<CoinHistoryEntity>>()
    private val redeemList = MutableLiveData<List<RecordBean>>()
    fun getList() = list

    fun getRedeemList() = redeemList

    /** CoinHistoryActivity's names for the coin history and the cash-out (redeem) history. */
    val coinHistoryList get() = list
    val redeemHistoryList get() = redeemList

    /** Loads the coin history (well_balance_index). */
    fun requestHistory() {
        ApiClient.performRequest(CommonApiRouter(6), true, ApiResponseHandler(TaskListCallback(this, 1), 24))
    }

    /** Loads the cash-out history (daily_pay_my_bank_request). */
    fun requestWithdrawHistory() {
        ApiClient.performRequest(CommonApiRouter(10), true, ApiResponseHandler(TaskListCallback(this, 0), 20))
    }

    /**
     * Callback entry points. Each call replaces the whole list rather than appending to it.
     */
    companion object {
        @JvmStatic
        fun onRedeemListLoaded(viewModel: TaskListViewModel, it: List<RecordBean>) {
            viewModel.redeemList.value = it
        }

        @JvmStatic
        fun onListLoaded(viewModel: TaskListViewModel, it: List<CoinHistoryEntity>) {
            viewModel.list.value = it
        }
    }
}
