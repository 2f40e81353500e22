package com.zenlerix.mone.task.act

import androidx.lifecycle.MutableLiveData
import com.zenlerix.mone.task.base.FaqViewModel

class TaskListViewModel : FaqViewModel() {
    private val list = MutableLiveData<List<UserTaskListBean.ListBean?>?>()
    private val redeemList = MutableLiveData<List<RecordBean?>?>()
    fun getList() = list

    fun getRedeemList() = redeemList

    companion object {
        @JvmStatic
        fun onRedeemListLoaded(viewModel: TaskListViewModel, it: List<RecordBean?>) {
            viewModel.redeemList.value = it
        }

        @JvmStatic
        fun onListLoaded(viewModel: TaskListViewModel, it: List<UserTaskListBean.ListBean?>) {
            viewModel.list.value = it
        }
    }
}
