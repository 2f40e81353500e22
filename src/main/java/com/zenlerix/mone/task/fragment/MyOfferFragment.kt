/*
 * Shows the user's own offers with pull-to-refresh and load-more, with MyOfferViewModel fetching
 * pages and publishing them through LiveData. onCreateView wires the refresh gestures to
 * reloadFirstPage and loadNextPage, and an observer turns each published list into adapter items,
 * footer state and a MyTaskPoint event. OfferStarted, OfferCompleted and RefreshMyTask events, and
 * every onResume, reload page one. When the user info allows it, an invite request fills the
 * refer-a-friend header.
 */
package com.zenlerix.mone.task.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.FriendClickListener
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.adapter.OfferBannerItem
import com.zenlerix.mone.task.adapter.OfferItem
import com.zenlerix.mone.task.adapter.OfferListAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.base.BaseFragment
import com.zenlerix.mone.task.bean.InviteData
import com.zenlerix.mone.task.bean.MyOfferBean
import com.zenlerix.mone.task.bean.MyTaskPoint
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.RefreshMyTask
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.databinding.FragmentMyOfferBinding
import com.zenlerix.mone.task.dialog.MultiActionClickListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyOfferFragment : BaseFragment() {
    /**
     * Set in onCreateView; the event handlers and onResume use it, so they rely on onCreateView
     * having run first.
     */
    private lateinit var myOfferViewModel: MyOfferViewModel
    private lateinit var binding: FragmentMyOfferBinding
    private lateinit var adapter: OfferListAdapter


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefreshMyTask) {
        myOfferViewModel.reloadFirstPage()
    }


    /**
     * Only OfferStarted and OfferCompleted trigger a reload here; any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: Any){
        when(event){
            is OfferStarted -> {
                myOfferViewModel.reloadFirstPage()
            }
            is OfferCompleted -> {
                myOfferViewModel.reloadFirstPage()
            }
        }
    }





    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        myOfferViewModel = ViewModelProvider(this).get(MyOfferViewModel::class.java)
        binding = FragmentMyOfferBinding.inflate(inflater, container, false)
        binding.smartRefresh.setOnRefreshListener {
            myOfferViewModel.reloadFirstPage()
        }

        binding.smartRefresh.setOnLoadMoreListener {
            myOfferViewModel.loadNextPage()
        }

        adapter = OfferListAdapter(ArrayList())
        adapter.isStateViewEnable = false
        adapter.animationEnable = false
        adapter.isAnimationFirstOnly = true

        var view =  layoutInflater.inflate(R.layout.empty_layout, null)
        adapter.stateView = view
        binding.myTaskRecycler.adapter = adapter

        // Runs for every value the view model posts, whether a reloaded first page or an appended
        // longer list, so it always rebuilds the whole item list.
        myOfferViewModel.myOfferList.observe(viewLifecycleOwner) {
                if(it.isNullOrEmpty().not()){
                    binding.smartRefresh.setEnableLoadMore(true)
                    adapter.isStateViewEnable = false
                    // offers with status 2 are posted as the task point count
                    var pointCount = 0
                    it?.forEach {
                        if(it.status == 2){
                            pointCount++
                        }
                    }
                    EventBus.getDefault().post(MyTaskPoint(pointCount))

                    val items = mutableListOf<Any>()
                    // Both checks pass when no user info is loaded, since null differs from 0 and
                    // 1, so the banner shows by default; it is left out when cash_group_status is
                    // 0 or check_version_flag is 1.
                    if((TaskStateHolder.getInfo().value as UserInfoBean?)?.cash_group_status != 0
                        && (TaskStateHolder.getInfo().value as UserInfoBean?)?.check_version_flag != 1) {
                        items.add(OfferBannerItem())
                    }
                    items.addAll(it.map { OfferItem(it) })
                    adapter.submitList(items)
                }else{
                    // With nothing to show, load-more is turned off and the no-more-data flag
                    // cleared so a later reload can page again; the point count drops to 0.
                    binding.smartRefresh.setEnableLoadMore(false)
                    binding.smartRefresh.resetNoMoreData()
                    adapter.isStateViewEnable = true
                    adapter.submitList(ArrayList())
                    EventBus.getDefault().post(MyTaskPoint(0))
                }

                binding.smartRefresh.finishRefresh()
                // The third finishLoadMore argument is SmartRefreshLayout's no-more-data flag, so
                // this is true only for a non-empty list once the view model has no more pages,
                // e.g. after a last page of 7 offers.
                val hasMore = if(it.isNullOrEmpty().not()) myOfferViewModel.hasMorePages.not() else false
                binding.smartRefresh.finishLoadMore(0, true, hasMore)
                // Switches to the second child once any list result arrives, empty or not; the
                // eligible branch below starts on child 0.
                binding.viewSwitcher.displayedChild = 1
        }

        // Fills the referral reward text and shows the header block with its click handlers; it
        // only fires after postInviteInfo has been called.
        myOfferViewModel.inviteInfo.observe(viewLifecycleOwner) {
                binding.tvReferGet.text = String.format(getString(R.string.refer_friend_get), it.invite_total_reward)
                binding.rlTgOrFriend.visibility = View.VISIBLE
                binding.rlTg.setOnClickListener(MultiActionClickListener(this, 2))
                binding.llFriend.setOnClickListener(FriendClickListener(4))
        }

        // Same test as for the banner: invite info is requested only then, and its response
        // reaches the observer above through postInviteInfo; otherwise the header block is hidden.
        if((TaskStateHolder.getInfo().value as UserInfoBean?)?.cash_group_status != 0
            && (TaskStateHolder.getInfo().value as UserInfoBean?)?.check_version_flag != 1) {
            binding.viewSwitcher.displayedChild = 0
            ApiClient.performRequest(CommonApiRouter(9), true,
                ApiResponseHandler({ data: Any? ->
                    myOfferViewModel.postInviteInfo(data as InviteData)
                }, 22))
        }else{
            binding.rlTgOrFriend.visibility = View.GONE
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        myOfferViewModel.reloadFirstPage()
    }





    // The list's actions as InviteDataCallback and InviteRefreshListener run them
    fun renderOfferList(list: List<MyOfferBean>) {
        myOfferViewModel.myOfferList.value = list.toMutableList()
    }

    fun showInviteInfo(data: InviteData) = myOfferViewModel.postInviteInfo(data)

    fun loadMoreOffers(layout: RefreshLayout) = myOfferViewModel.loadNextPage()

    fun refreshList(layout: RefreshLayout) = myOfferViewModel.reloadFirstPage()
}
