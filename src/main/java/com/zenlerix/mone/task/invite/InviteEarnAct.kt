/*
 * Shows the invite-earnings screen: commission, pending and referral totals, a paged list of
 * reward rows, and the invite level rules. onCreate sets up two recyclers inside one
 * NestedScrollView, then requests the rule config and the first reward page. After that, the outer
 * scroll listener asks for further pages. loadRewards and onRewardsResponse share the paging state
 * (nextPage, hasMorePages, isLoadingList). loadRewards sets the loading flag and picks the page,
 * and onRewardsResponse clears the flag, merges rows into rewardList and hands a copy to the
 * adapter. Rule responses fill the new-rule banner and the level section separately from the list.
 */
package com.zenlerix.mone.task.invite

import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.adapter.InviteRewardAdapter
import com.zenlerix.mone.task.adapter.LevelRulesAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.Item0
import com.zenlerix.mone.task.bean.MyInviteRewardInfo
import com.zenlerix.mone.task.bean.NewInviteRule
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.toInviteRulesDialogData
import com.zenlerix.mone.task.databinding.ActInviteEarnBinding
import app.dispatch2.ResponseCallback
import inviteearn.InviteClickListener
import levels.LevelInfoRenderer

class InviteEarnAct : BaseActivity() {

    companion object {
        /**
         * Rows per page. A page that returns fewer rows than this is treated as the last one.
         */
        private const val PAGE_SIZE = 30

        // A page of the reward list answered (InviteCallback)
        @JvmStatic
        fun onRewardListResponse(activity: InviteEarnAct, isLoadMore: Boolean, page: Int, response: BaseResponse<MyInviteRewardInfo>) =
            activity.onRewardsResponse(isLoadMore, page, response)
    }

    private lateinit var binding: ActInviteEarnBinding

    /**
     * Rows from every page loaded so far. The adapter gets a fresh copy of this after each
     * response.
     */
    private val rewardList = mutableListOf<Item0>()

    private lateinit var adapter: InviteRewardAdapter
    private lateinit var levelRulesAdapter: LevelRulesAdapter

    /**
     * Last non-null rule config received.
     */
    private var inviteRulesCache: NewInviteRule? = null

    /**
     * Page that the next load-more request asks for. A refresh always requests page 1.
     */
    private var nextPage = 1

    /**
     * isLoadingList blocks overlapping requests until a response arrives. hasMorePages turns false
     * once a short page comes back.
     */
    private var isLoadingList = false
    private var hasMorePages = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActInviteEarnBinding.inflate(layoutInflater)
        setContentView(binding.root)

        adapter=InviteRewardAdapter(mutableListOf())

        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        // Nested scrolling is off so the list scrolls with the outer NestedScrollView, whose
        // listener below drives paging.
        binding.recycler.isNestedScrollingEnabled = false
        binding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
                onNestedScrollChanged(view, scrollY)
            }
        )

        levelRulesAdapter = LevelRulesAdapter(emptyList())
        binding.recyclerLevels.layoutManager = LinearLayoutManager(this)
        binding.recyclerLevels.adapter = levelRulesAdapter
        binding.recyclerLevels.isNestedScrollingEnabled = false
        binding.imageView11.setOnClickListener(InviteClickListener(this,0))
        binding.tips.setOnClickListener(InviteClickListener(this,1))
        ApiClient.fetchConfig(::onInviteRulesResponse)
        loadRewards(isLoadMore = false)
    }

    // Loads the next page once the scroll position is near the bottom of the content
    private fun onNestedScrollChanged(view: NestedScrollView, scrollY: Int) {
        if (isLoadingList || !hasMorePages) return
        val child = view.getChildAt(0) ?: return
        // Fires within 120 px of the end. For example, with view height 1000 and child height
        // 2000, scrollY 880 gives 1880 >= 1880 and loads the next page.
        if (view.height + scrollY >= child.height - 120) {
            loadRewards(isLoadMore = true)
        }
    }

    fun onInviteRulesResponse(res: BaseResponse<NewInviteRule>) {
        // A response without data leaves the cache and views unchanged.
        val data = res.data ?: return
        inviteRulesCache = data
        // The banner shows only when effectiveTime is non-empty.
        binding.llNewRule.visibility = if (!TextUtils.isEmpty(data.effectiveTime)) View.VISIBLE else View.GONE
        binding.tvNewRule.text = data.effectiveTime
        val userInfo = TaskStateHolder.userInfo().value as UserInfoBean?
        val dialogData = data.toInviteRulesDialogData(userInfo?.money_fuhao_res)
        if (dialogData.levels.isEmpty()) {
            binding.levelInfo.visibility = View.GONE
            return
        }
        binding.levelInfo.visibility = View.VISIBLE
        LevelInfoRenderer.render(
            this,
            binding.tvValidInvitations,
            binding.recyclerLevels,
            dialogData,
            levelRulesAdapter
        )
        // Kept off after rendering so the levels list scrolls with the outer view.
        binding.recyclerLevels.isNestedScrollingEnabled = false
    }

    private fun onRewardsResponse(isLoadMore: Boolean, page: Int, response: BaseResponse<MyInviteRewardInfo>) {
        // Cleared first, so even a null-data response lets the next scroll retry.
        isLoadingList = false
        val data = response.data
        if (data == null) {
            Log.e("InviteEarnAct", "\u9080\u8bf7\u5956\u52b1\u6570\u636e\u4e3anull")
            return
        }
        // Summary totals refresh only on the first page.
        if (!isLoadMore) {
            binding.tvCommission.text = data.commision
            binding.tvPedding.text = data.pending
            binding.tvRefer.text = data.referrals.toString()
        }
        val list = data.list
        // 30 rows keep paging on, and 29 or fewer end it.
        hasMorePages = list.size >= PAGE_SIZE
        if (isLoadMore) {
            rewardList.addAll(list)
            if (hasMorePages) {
                // For example, a full page 2 sets nextPage to 3. A short page leaves nextPage as
                // it is, but hasMorePages then blocks further loads.
                nextPage = page + 1
            }
        } else {
            rewardList.clear()
            rewardList.addAll(list)
            // After a full first page, the next load-more asks for page 2.
            nextPage = if (hasMorePages) 2 else 1
            if (list.isEmpty()) {
                Log.e("InviteEarnAct", "\u9080\u8bf7\u5956\u52b1\u5217\u8868\u4e3a\u7a7a")
            }
        }
        // toList hands the adapter a snapshot, separate from rewardList, which keeps changing.
        adapter.submitList(rewardList.toList())
    }

    fun loadRewards(isLoadMore: Boolean) {
        // Ignored while a request is in flight. A refresh is not blocked by hasMorePages.
        if (isLoadingList || (isLoadMore && !hasMorePages)) return
        val targetPage = if (isLoadMore) nextPage else 1
        // A refresh resets paging and drops the old rows before requesting.
        if (!isLoadMore) {
            nextPage = 1
            hasMorePages = true
            rewardList.clear()
        }
        // targetPage is captured, so the handler knows which page answered even if nextPage
        // changes in the meantime.
        val callback: (BaseResponse<MyInviteRewardInfo>) -> Unit = { response ->
            onRewardsResponse(isLoadMore, targetPage, response)
        }
        // Set before the request, so scroll events during the call do not start another one.
        isLoadingList = true
        ApiClient.performRequest(PageApiLambda(targetPage, 1), true, ResponseCallback(callback, 19))
    }

}
