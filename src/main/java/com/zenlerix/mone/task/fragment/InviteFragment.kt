/*
 * Builds the invite and referral page of a ViewPager2 main screen from an InviteNewBinding layout.
 * It fills the page with data requested through ApiClient: announcement lines, weekly and total
 * earnings, the invite rules, page details with rankings, and a help list. onViewCreated makes the
 * first round of requests and wires the click handlers. MainTabPageChangeCallback then reports
 * when the invite tab is entered or left, and entering it runs loadInviteData again. Response
 * callbacks fill the shared state: week, total, mDetails and inviteRulesCache. Click handlers and
 * updateRankingViews read that state back, together with isWeek and isExpanded, so several
 * handlers do nothing until their data has arrived.
 */
package com.zenlerix.mone.task.fragment

import app.dispatch2.ResponseCallback
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds
import app.res.ViewIds
import com.zenlerix.mone.task.tools.OfferHelper
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.adapter.BannerAdapter2
import com.zenlerix.mone.task.adapter.HelpAdapter2
import com.zenlerix.mone.task.adapter.RankAdapter
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiQueryRequest
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.api.TaskParamCallback
import com.zenlerix.mone.task.base.BaseFragment
import com.zenlerix.mone.task.bean.HelpBean2
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.InviteEarnInfo
import com.zenlerix.mone.task.bean.InvitePageDetails
import com.zenlerix.mone.task.bean.NewInviteRule
import com.zenlerix.mone.task.bean.OneLineMsgBean
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.resolvedCurrentTier
import com.zenlerix.mone.task.bean.shareRateDisplay
import com.zenlerix.mone.task.bean.toInviteRulesDialogData
import com.zenlerix.mone.task.databinding.InviteNewBinding
import com.zenlerix.mone.task.dialog.InviteDialog
import com.zenlerix.mone.task.dialog.InviteEarningsDialog
import com.zenlerix.mone.task.dialog.InviteRulesDialog
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.tools.ToastUtil

// 主页 ViewPager2 切换监听：进入/离开邀请 Tab
class MainTabPageChangeCallback(private val fragment: InviteFragment) : ViewPager2.OnPageChangeCallback() {
    /**
     * ViewPager2 calls this for every newly selected page. The invite index goes to
     * selectInviteTab and any other index goes to leaveInviteTab. Both methods return early on a
     * repeat, so several selections of the same side in a row have no further effect.
     */
    override fun onPageSelected(position: Int) {
        if (position == InviteFragment.INVITE_TAB_INDEX) {
            // 切换到邀请 Tab -> 调用 Fragment 的公开方法
            fragment.selectInviteTab()
        } else {
            // 离开邀请 Tab -> 调用 Fragment 的公开方法
            fragment.leaveInviteTab()
        }
    }
}


/**
 * The views are touched only through binding, which exists from onCreateView until the view is
 * destroyed. Many callbacks therefore check isAdded before writing to it.
 */
class InviteFragment : BaseFragment() {
    /**
     * Chooses which list updateRankingViews shows. True gives the weekly list with the prize
     * column and the time row; false gives the total list without them. The tvWeek and tvAll
     * clicks set it, as do showWeekRanking and showTotalRanking.
     */
    private var isWeek: Boolean = true
    private lateinit var helpAdapter: HelpAdapter2
    
    /**
     * Set by selectInviteTab so that the next onResume seen on the invite tab returns without
     * calling loadInviteData a second time. That onResume clears it, and so does onDestroyView.
     */
    private var skipResumePageEnterOnce: Boolean = false
    /**
     * Latest earnings for each period, written by the earnings callbacks. The tvInviteWeek and
     * tvInviteAll handlers read them through let, so a click before the matching response arrives
     * changes nothing.
     */
    private var week: InviteEarnInfo? = null
    private var total: InviteEarnInfo? = null

    /**
     * Returns the text unchanged when the highlight is empty or absent, so SpanHelper only
     * receives a substring that is really present. For example, text "Get 5 coins" with highlight
     * "5" gets a coloured span, while highlight "" returns the plain string. requireContext throws
     * if the fragment is detached, so call this only while attached.
     */
    fun highlightText(text: String, highlight: String): CharSequence {
        return when {
            highlight.isEmpty() -> text
            !text.contains(highlight) -> text
            else -> SpanHelper.createHighlightedText(
                requireContext(),
                text,
                highlight,
                ColorRes.color_4db
            )
        }
    }

     /**
      * The guard makes repeated selections cheap: only the first switch onto the tab reloads data.
      * Setting skipResumePageEnterOnce before loading stops an onResume that follows on the same
      * tab from loading everything again.
      */
     fun selectInviteTab() {
         if (isInviteTabSelected) return
         isInviteTabSelected = true
         skipResumePageEnterOnce = true
         Log.d("InviteFragmentNew", "邀请 Tab 选中")
         loadInviteData()
     }

     /**
      * Only clears the flag. Requests already in flight still complete and update the views, and
      * the displayed data stays as it is.
      */
     fun leaveInviteTab() {
         if (!isInviteTabSelected) return
         isInviteTabSelected = false
         Log.d("InviteFragmentNew", "邀请 Tab 离开")
     }

    /**
     * Issues five independent requests back to back without waiting for any of them. Each success
     * callback updates only its own views, so the order of the answers does not change the result.
     * The ranking request passes this fragment to FragmentResultCallback with code 7.
     */
    fun loadInviteData() {
        Log.d("InviteFragmentNew", "页面进入")
        // --- 1. 获取底部公告 ---
        ApiClient.performRequest(
            ApiQueryRequest(4),
            true,
            ResponseCallback(
            onSuccess = { response ->
                Log.e("xxxxx--getInviteBroadcast",response.data.toString())
                if (response.data != null) {
                    // The cast to List<OneLineMsgBean> is unchecked for the element type, so only
                    // the outer list type is verified at this point.
                    binding.banner.setAdapter(
                        BannerAdapter2(data = response.data as List<OneLineMsgBean>)
                    )
                    binding.banner.start()
                    binding.banner.addBannerLifecycleObserver(this).setAdapter(
                        BannerAdapter2(data = response.data as List<OneLineMsgBean>)
                    )
                }
            }
            ))

        // --- 2. 获取周收益 ---
        ApiClient.performRequest(
            TaskParamCallback("week", 10),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    week = response.data as InviteEarnInfo?
                    // 模拟点击周按钮
                    binding.tvInviteWeek.performClick()
                }
            )
        )

        // --- 3. 获取总收益 ---
        ApiClient.performRequest(
            TaskParamCallback("total", 10),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    total = response.data as InviteEarnInfo?
                    (response.data as InviteEarnInfo?)?.let {
                        // TextUtils.isEmpty is true for both null and "". The earnings card is
                        // hidden only when pending and total money are both empty and invite_count
                        // is zero or less. For example, "" / "" / 0 gives GONE, while "" / "" / 1
                        // gives VISIBLE. A null response leaves visibility unchanged.
                        if (TextUtils.isEmpty(it.pending_money) &&
                            TextUtils.isEmpty(it.total_money) &&
                            it.invite_count <= 0
                        ) {
                            binding.layoutEarn.visibility = View.GONE
                        } else {
                            binding.layoutEarn.visibility = View.VISIBLE
                        }
                    }
                }
            )
        )
        // --- 4. 获取新邀请规则 ---
        ApiClient.fetchDefault(
            onSuccess = { response ->
                (response.data as NewInviteRule?)?.let { applyInviteRule(it) }
            }
        )
        // --- 5. 获取本周排名 ---
        ApiClient.performRequest(CommonApiRouter(13), true, ApiResponseHandler(FragmentResultCallback(this, 7), 1))
    }

    /**
     * 保存新邀请规则并更新规则相关的 view
     */
    private fun applyInviteRule(rule: NewInviteRule) {
        // 1. 保存规则缓存
        inviteRulesCache = rule
        // The help strings live in the companion so getHelpMessage can read them without an
        // instance. The cache and these strings are stored before the isAdded check, so they
        // update even when the views cannot.
        helpMsg = rule.helpText.orEmpty()
        helpTitle = rule.helpTitle.orEmpty()
        // Everything below writes to binding, so it runs only while the fragment is attached.
        if (!isAdded) return

        // 2. 更新 UI 展示
        binding.llNewRule.isVisible = !TextUtils.isEmpty(rule.effectiveTime)
        // The new-rule row is hidden when effectiveTime is null or empty. The text is still
        // assigned either way.
        binding.tvNewRule.text = rule.effectiveTime

        // 3. 解析分成层级数据
        val currentTier = rule.resolvedCurrentTier()
        // A rule-level registerReward takes priority. Otherwise the current tier's registerReward
        // is used as text, and "" is used when both are missing. For example, a null rule value
        // and a tier value of 500 give "500".
        val coinRegisterDisplay = rule.registerReward ?: currentTier?.registerReward?.toString().orEmpty()
        val coinShareDisplay = currentTier?.shareRateDisplay().orEmpty()

        // Shows "0" when the tier is missing or its coinShareRate is null or empty.
        binding.tvCenter.text =
            if (TextUtils.isEmpty(currentTier?.coinShareRate)) "0" else currentTier?.coinShareRate

        // 4. 更新第一步：达成目标
        binding.tvStepTitle1.text =
            getString(StringIds.earn_target_coin)
                .format(rule.validCoinThreshold.toString())

        // 5. 更新第二步：新用户奖励
        binding.tvStepTitle2.text =
            getString(StringIds.get_1).format(coinRegisterDisplay)

        // When coinRegisterDisplay is "", the placeholder is filled with nothing and highlightText
        // returns the plain string with no span.
        val step1Template = getString(StringIds.instant_reward_s_per_friend)
        val step1Text = String.format(step1Template, coinRegisterDisplay)
        binding.tvStep1.text = highlightText(step1Text, coinRegisterDisplay)

        // 6. 更新第二步：分成规则
        val step2Template = getString(StringIds.ongoing_commission)
        // The share-rate display comes from the tier's shareRateDisplay, or "" without a tier. The
        // same empty-highlight rule from highlightText applies.
        val step2Text = String.format(step2Template, coinShareDisplay)
        binding.tvStep2.text = highlightText(step2Text, coinShareDisplay)

        // 7. 更新第三步：有效用户阈值
        binding.tvStep3.text = getString(StringIds.referred_friend_new)
            .format(rule.validCoinThreshold.toString())

        // 8. 更新等级
        binding.tvRate.text = currentTier?.level ?: rule.currentLevel.orEmpty()

        // 更新绑定码状态
        updateBindCodeVisibility()
    }

    /**
     * 更新底部view
     */
    fun updateBindCodeVisibility() {
        if (!isAdded) return

        // The flag must equal 1 exactly. While no rules are cached, the bind button stays hidden.
        val canManualBindProxy = inviteRulesCache?.canManualBindProxy == 1
        val bean = TaskStateHolder.getInfo().value as UserInfoBean?
        val isBindProxy = bean?.is_bind_proxy == 1
        // The button shows only when the rules allow manual binding and the user is not yet bound.
        // The tracking event fires on every call where the button comes out visible, including
        // each user-info update and each rules load.
        binding.tvBindCode.isVisible = canManualBindProxy && !isBindProxy
        if (canManualBindProxy && !isBindProxy) {
            EventTracker.trackEvent("invite_ex_Additi")
        }
    }

    /**
     * 更新排行信息
     */
    fun updateRankingViews() {
        // Returns silently until the details response has set mDetails, so toggling week/total
        // before then has no visible effect.
        val details = mDetails ?: return
        // 获取当前需要展示的数据源
        val currentRankingList = if (isWeek) details.week_ranking_list else details.total_ranking_list

        // Styles the two toggles as selected or unselected. It also switches the prize header, the
        // prize cell in "my rank" and the time row, so that they match the adapter's setShowPrize.
        if (isWeek) {
            binding.tvWeek.setBackgroundResource(DrawableRes.solid_black_100)
            binding.tvWeek.setTextColor(Color.parseColor("#C4E860"))
            binding.tvAll.setBackgroundResource(DrawableRes.solid_gray2_15)
            binding.tvAll.setTextColor(Color.parseColor("#7B7B7B"))
            binding.tvHeaderPrize.visibility=View.VISIBLE
            binding.tvMePrize.visibility=View.VISIBLE
            rankAdapter.setShowPrize(true)
            binding.llTime.visibility = View.VISIBLE
        } else {
            binding.tvWeek.setBackgroundResource(DrawableRes.solid_gray2_15)
            binding.tvWeek.setTextColor(Color.parseColor("#7B7B7B"))
            binding.tvAll.setBackgroundResource(DrawableRes.solid_black_100)
            binding.tvAll.setTextColor(Color.parseColor("#C4E860"))
            binding.tvHeaderPrize.visibility=View.GONE
            binding.tvMePrize.visibility=View.GONE
            rankAdapter.setShowPrize(false)
            binding.llTime.visibility = View.GONE
        }
        // The first three entries fill the fixed podium views at index 0, 1 and 2. Every entry
        // from index 3 on goes to the RecyclerView. A null list leaves all ranking views
        // untouched.
        currentRankingList?.let { fullList ->
            if (fullList.isNotEmpty()) {
                val it0 = fullList[0]
                GlideImageEngine.loadRoundedImage(
                    requireContext(), it0.touxiang, binding.imageView9, 100
                )
                binding.tvNameOne.text = it0.nickname
                binding.tvCountOne.text = it0.invite_count.toString()
                binding.tvMoneyOne.text = it0.reward_money
            }

            if (fullList.size > 1) {
                val it1 = fullList[1]
                GlideImageEngine.loadRoundedImage(
                    requireContext(), it1.touxiang, binding.imgAvaUserTwo, 100
                )
                binding.tvNameTwo.text = it1.nickname
                binding.tvCountTwo.text = it1.invite_count.toString()
                binding.tvMoneyTwo.text = it1.reward_money
            }

            if (fullList.size > 2) {
                val it2 = fullList[2]
                GlideImageEngine.loadRoundedImage(
                    requireContext(), it2.touxiang, binding.imageView9Thd, 100
                )
                binding.tvNameThd.text = it2.nickname
                binding.tvCountThd.text = it2.invite_count.toString()
                binding.tvMoneyThree.text = it2.reward_money
            }

            // 列表 RecyclerView 展示
            if (fullList.size > 3) {
                // Collapsed, the list shows at most two of the entries after the podium. For
                // example, with 10 entries the sub list holds 7: collapsed it shows entries 3 and
                // 4, expanded it shows all 7, and the more row is visible. With 5 entries both
                // remaining entries show and the more row is hidden.
                val subList = fullList.subList(3, fullList.size)
                val finalDisplayList = if (isExpanded || subList.size <= 2) {
                    subList
                } else {
                    subList.subList(0, 2)
                }
                rankAdapter.setItems(finalDisplayList)
                binding.llMore.isVisible = subList.size > 2
                if (isExpanded) {
                    // The arrow turns 180 degrees while the list is expanded and back to 0 when
                    // collapsed.
                    binding.imgMore.rotation = 180f
                } else {
                    binding.imgMore.rotation = 0f
                }
            } else {
                // With three or fewer entries, nothing goes past the podium, so the list is
                // cleared and the more row hidden.
                rankAdapter.setItems(emptyList())
                binding.llMore.visibility = View.GONE
            }
        }
    }
    // 绑定视图
    private lateinit var binding: InviteNewBinding

    // --- 1. 重写 onCreateView 绑定布局 ---
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // binding is lateinit. Any access before this line throws, which is why every use happens
        // from onViewCreated onward.
        binding = InviteNewBinding.inflate(inflater, container, false)
        return binding.root
    }
    

    /**
     * Unregisters the shared callback so the pager stops calling into a destroyed view. It also
     * resets both flags, so a recreated view's onViewCreated can call selectInviteTab again
     * without hitting its guard.
     */
    override fun onDestroyView() {
        val vp = activity?.findViewById<ViewPager2>(ViewIds.viewPager2)
        vp?.unregisterOnPageChangeCallback(mainTabPageChangeCallback)
        isInviteTabSelected = false
        skipResumePageEnterOnce = false
        super.onDestroyView()
    }

    // --- 3. 重写 onResume 刷新数据 ---
    override fun onResume() {
        // The tracking event fires on every resume, before any of the tab checks below.
        super.onResume()
        // 进入邀请页面 / 前台恢复：如果当前正是邀请 Tab，且不是首次页面进入（skipResumePageEnterOnce），则刷新一次
        EventTracker.trackEvent("invite_ex")

        // Reloads only when the pager exists and is showing the invite tab.
        val vp = activity?.findViewById<ViewPager2>(ViewIds.viewPager2) ?: return
        if (vp.currentItem != INVITE_TAB_INDEX) return

        // This consumes the one-time skip set by selectInviteTab, so a tab switch followed by a
        // resume loads once rather than twice.
        if (skipResumePageEnterOnce) {
            skipResumePageEnterOnce = false
            return
        }

        // Covers coming back to the foreground while the invite tab is already selected.
        if (isInviteTabSelected) {
            loadInviteData()
        }
    }

    /**
     * Mirrors whether the invite page is current, as reported through selectInviteTab and
     * leaveInviteTab. It guards both methods and is readable through isTabSelected.
     */
    private var isInviteTabSelected = false
    private lateinit var rankAdapter: RankAdapter
    /**
     * Whether the ranking list past the podium shows all entries or only two. It is flipped by
     * llMore and toggleRankExpanded.
     */
    private var isExpanded = false
    /**
     * Written by applyInviteRule, by the tips handler and by onInviteRulesForDialog.
     * updateBindCodeVisibility reads it, and the tips handler reads it to open the rules dialog
     * without a new request.
     */
    private var inviteRulesCache: NewInviteRule? = null
    /**
     * One instance is kept so that onDestroyView can unregister exactly the object that was
     * registered.
     */
    private val mainTabPageChangeCallback : MainTabPageChangeCallback = MainTabPageChangeCallback(this)
    /**
     * Page details that hold the rankings and invite_info. The ranking views and every share or
     * copy handler depend on it being non-null.
     */
    private var mDetails: InvitePageDetails? = null
    /**
     * 更新我的邀请码
     */
    fun updateInviteCodeView() {
        // Trims the proxy number and shows "--" when it is null or blank; for example, " AB12 "
        // becomes "AB12". The copy handler treats "--" as no code.
        if (!isAdded) return
        val bean = TaskStateHolder.getInfo().value as UserInfoBean?
        binding.tvMyInviteCode.text = bean?.prxoy_num?.trim().orEmpty()
            .takeIf { it.isNotBlank() }
            ?: "--"
        updateBindCodeVisibility()
    }

    /**
     * These statics are shared by every instance, so the most recent writer of the help text wins.
     */
    companion object {
        @JvmStatic
        var helpMsg: String = ""

        @JvmStatic
        var helpTitle: String = ""

        /**
         * Must stay equal to the literal 2 used in onViewCreated, because that check and this
         * constant both identify the invite page.
         */
        const val INVITE_TAB_INDEX = 2

        fun isTabSelected(fragment: InviteFragment): Boolean = fragment.isInviteTabSelected

        /** The help text shown by the invite rewards list's help button. */
        @JvmStatic
        fun getHelpMessage(): String = helpMsg

        /** The invitation policy arrived for the rules dialog: keep it and show the dialog. */
        @JvmStatic
        fun onInviteRulesForDialog(fragment: InviteFragment, activity: FragmentActivity, response: BaseResponse<*>) {
            // A null payload returns before anything changes. The cache and help strings are
            // updated even when the fragment is detached, but the dialog opens only while it is
            // attached.
            val rules = response.data as NewInviteRule? ?: return
            fragment.inviteRulesCache = rules
            helpMsg = rules.helpText.orEmpty()
            helpTitle = rules.helpTitle.orEmpty()
            if (!fragment.isAdded) return
            val bean = TaskStateHolder.getInfo().value as UserInfoBean?
            InviteRulesDialog.show(activity, rules.toInviteRulesDialogData(bean?.money_fuhao_res))
        }
    }
    /**
     * Order matters here. The adapters are created before the requests whose callbacks use them.
     * Click listeners are set before selectInviteTab can run, because the earnings callbacks drive
     * the page by calling performClick on those views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 为列表设置 LayoutManager
        binding.recycler.apply {
            // Sets up the help list. The help request further down passes its results to
            // helpAdapter.
            layoutManager = LinearLayoutManager(requireContext())
            // 设置 Adapter
            helpAdapter = HelpAdapter2(
                onAccountClick = {}
            )
            adapter = helpAdapter
        }

        binding.recyclerRank.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // 初始化 Adapter，传入空集合
            rankAdapter = RankAdapter(mutableListOf())
            // Starts with an empty list so updateRankingViews can call setItems and setShowPrize
            // as soon as details arrive.
            adapter = rankAdapter
        }
        // 获取帮助列表
        ApiClient.performRequest(
            ApiQueryRequest(2),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    // 处理成功数据
                    if (response.data != null) {
                        // The cast checks only that the data is a List; the element type is
                        // unchecked.
                        helpAdapter.setData(response.data as List<HelpBean2>)
                    } else {
                        // 空数据处理
                        Log.e("xxxxx--getHelpList","帮助列表为空")
                    }
                },
            )
        )

        // 获取邀请详情
        ApiClient.performRequest(
            ApiQueryRequest(7),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    val details = response.data as InvitePageDetails? ?: return@ResponseCallback
                    if (!isAdded) return@ResponseCallback

                    mDetails = details
                    val week_ranking_reward = details.week_ranking_reward

                    context?.let { ctx ->
                        val greenColor = ColorRes.invite_green1

                        // --- 处理 tvTitle2 ---
                        // 先格式化字符串，再调用高亮工具类
                        val fullText2 = getString(StringIds.s_leaderboard)
                            .format(week_ranking_reward) // 补全格式化，防止只显示 %s

                        // week_ranking_reward is both the format argument and the text to
                        // highlight, so the highlighted part is exactly the inserted amount.
                        binding.tvTitle2.text = SpanHelper.createHighlightedText(
                            ctx, // 传入 Context
                            fullText2,
                            week_ranking_reward,
                            greenColor
                        )

                        // --- 处理 tvTopTitle ---
                        val fullTextTop = getString(StringIds.refer_friends_amp_earn_s_bonus)
                            .format(week_ranking_reward)
                        binding.tvTopTitle.text = SpanHelper.createHighlightedText(
                            ctx, // 传入 Context
                            fullTextTop,
                            week_ranking_reward,
                            greenColor
                        )

                        // --- 处理我的排名信息 ---
                        details.member_ranking?.let { me ->
                            binding.tvMeRank.text = me.ranking
                            // These views are filled only when member_ranking is present.
                            // Otherwise they keep their earlier content.
                            binding.tvMeName.text = me.nickname
                            binding.tvMeInviteCount.text = me.invite_count.toString()
                            binding.tvMeComm.text = me.total_reward

                            binding.tvMePrize.text =me.ranking_reward_money

                            // 4. 头像
                            GlideImageEngine.loadRoundedImage(
                                ctx, me.touxiang, binding.imgMeRank, 100
                            )
                        }

                        // 5. 倒计时等其他信息
                        binding.tvTime.text = details.week_end_time
                    }

                    // 6. 刷新排行信息列表
                    updateRankingViews()
                }

            )

        )
        // 获取新邀请规则
        ApiClient.fetchDefault(
            onSuccess = { response ->
                (response.data as NewInviteRule?)?.let { applyInviteRule(it) }
            }
        )

        // 用户信息变化时刷新邀请码
        val ll_info = TaskStateHolder.getInfo()
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed. It
        // runs again on every user-info change, which refreshes the invite code and, through
        // updateInviteCodeView, the bind button.
        ll_info.observe(viewLifecycleOwner, Observer {
            updateInviteCodeView()
        })
        
        // 点击监听
        binding.imgTop.setOnClickListener(View.OnClickListener { shareInviteLink() })
        // Opens the group from the user's info first, then copies the share text; see
        // shareTelegramGroup.
        binding.cardView3.setOnClickListener(View.OnClickListener { shareTelegramGroup() })

        binding.cardView2.setOnClickListener(View.OnClickListener { OfferHelper.openMessenger(requireContext(), "YOUR_FACEBOOK_PAGE_ID") })

        // The tracking event is recorded on every click, but the dialog opens only once details
        // with invite_info have loaded.
        binding.cardView4.setOnClickListener(View.OnClickListener {
            EventTracker.trackEvent("refer_click_refer")
            mDetails?.invite_info?.let { info ->
                InviteDialog.show(requireActivity(), info.share_txt, info.share_url)
            }
        })

        binding.layoutEarn.setOnClickListener(View.OnClickListener {
            if (activity != null) {
                InviteEarningsDialog(requireActivity())
            }
        })

        // 排行展开/收起
        binding.llMore.setOnClickListener(View.OnClickListener {
            // Flips the state and redraws from mDetails; nothing is requested again.
            isExpanded = !isExpanded
            updateRankingViews() // 重新刷新列表显示
        })

        binding.tvWeek.setOnClickListener(View.OnClickListener {
            isWeek = true // 修改为周排行
            updateRankingViews()
        })

        binding.tvAll.setOnClickListener(View.OnClickListener {
            isWeek = false // 修改为总排行
            updateRankingViews()
        })

        // The server report and both tracking events run before the data checks, so they are
        // recorded even when nothing ends up copied.
        binding.textView14.setOnClickListener(View.OnClickListener {
            ApiClient.performRequest(ApiCallLambda("invite_link_click", 14), true, ResponseCallback(
                onSuccess = {}
            ))
            EventTracker.trackEvent("refer_click_share")
            EventTracker.trackEvent("invite_link_click")
            val inviteDetails = mDetails?.invite_info ?: return@OnClickListener
            val shareText = inviteDetails.share_txt
            val shareUrl = inviteDetails.share_url
            if (shareText.isEmpty()) {
                ToastUtil.showToast(getString(StringIds.no_data))
                return@OnClickListener
            }
            // Only the first share text is used. It is joined directly to share_url with no
            // separator.
            val content = shareText.first()

            // 2. 复制到剪贴板
            ClipboardHelper.copyText(requireActivity(), content + shareUrl)
            ToastUtil.showToast(getString(StringIds.copy_success))
        })

        // The week-earnings callback also runs this handler through performClick. The total shows
        // "0" when it is null or empty, and the invite count always shows.
        binding.tvInviteWeek.setOnClickListener(View.OnClickListener {
            week?.let {
                binding.tvLeft.text =
                    if (TextUtils.isEmpty(it.total_money)) "0" else it.total_money
                binding.tvRight.text = it.invite_count.toString()
                binding.tvInviteWeek.setBackgroundResource(DrawableRes.solid_black_100)
                binding.tvInviteWeek.setTextColor(Color.parseColor("#C4E860"))
                binding.tvInviteAll.setBackgroundResource(DrawableRes.solid_gray2_15)
                binding.tvInviteAll.setTextColor(Color.parseColor("#7B7B7B"))
            }
        })
        // Mirror of the week handler for the total figures. It does nothing until total has
        // loaded.
        binding.tvInviteAll.setOnClickListener(View.OnClickListener {
            total?.let {
                binding.tvInviteAll.setBackgroundResource(DrawableRes.solid_black_100)
                binding.tvInviteAll.setTextColor(Color.parseColor("#C4E860"))
                binding.tvInviteWeek.setBackgroundResource(DrawableRes.solid_gray2_15)
                binding.tvInviteWeek.setTextColor(Color.parseColor("#7B7B7B"))

                binding.tvLeft.text = if (TextUtils.isEmpty(
                        it.total_money
                    )
                ) "0" else it.total_money
                binding.tvRight.text = it.invite_count.toString()
            }
        })

        // Uses the cached rules when present, so repeated taps open the dialog at once. Without a
        // cache it fetches the rules, stores them, and shows them only if the fragment is still
        // attached.
        binding.tips.setOnClickListener(View.OnClickListener {
            EventTracker.trackEvent("refer_click_wenhao")

            val fragAct = activity ?: return@OnClickListener
            if (!isAdded) return@OnClickListener

            inviteRulesCache?.let { cached ->
                val bean = TaskStateHolder.getInfo().value as UserInfoBean?
                val ruleData = cached.toInviteRulesDialogData(bean?.money_fuhao_res)
                InviteRulesDialog.show(fragAct, ruleData)
                return@OnClickListener
            }

            ApiClient.fetchDefault(
                onSuccess = { response ->
                    val data = response.data as NewInviteRule?
                    if (data != null) {
                        inviteRulesCache = data
                        if (isAdded) {
                            val bean = TaskStateHolder.getInfo().value as UserInfoBean?
                            val ruleData = data.toInviteRulesDialogData(bean?.money_fuhao_res)
                            InviteRulesDialog.show(fragAct, ruleData)

                            // On this path the help strings update only while the fragment is
                            // attached, unlike applyInviteRule, which stores them first.
                            helpMsg = data.helpText.orEmpty()
                            helpTitle = data.helpTitle.orEmpty()
                        }
                    }
                }
            )
        })

        binding.tvBindCode.setOnClickListener(View.OnClickListener {
            // Returns before requireActivity when the fragment is detached.
            if(!isAdded) return@OnClickListener
            bindProxyFragment(requireActivity().supportFragmentManager)
        })

        binding.btnCopyInviteCode.setOnClickListener(View.OnClickListener {
            EventTracker.trackEvent("invite_code_copy")
            // Reads the code back from the view, so the "--" placeholder set by
            // updateInviteCodeView counts as having no code.
            val code = binding.tvMyInviteCode.text?.toString()?.trim().orEmpty()
            if (code.isEmpty() || code == "--") {
                ToastUtil.showToast(getString(StringIds.no_data))
                return@OnClickListener
            }

            // Copies and confirms first, then reports the copy to the server with an empty success
            // handler.
            ClipboardHelper.copyText(requireActivity(), code)
            ToastUtil.showToast(getString(StringIds.copy_success))
            ApiClient.performRequest(
                ApiCallLambda("invite_code_copy", 14),
                true,
                ResponseCallback(onSuccess = {})
            )
        })

        // 获取底部公告
        ApiClient.performRequest(
            ApiQueryRequest(4),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    if (response.data != null) {
                        binding.banner.setAdapter(
                            BannerAdapter2(data = response.data as List<OneLineMsgBean>)
                        )
                        binding.banner.start()
                        binding.banner.addBannerLifecycleObserver(this)
                    }
                }
            )
        )

        // 获取周收益
        ApiClient.performRequest(
            TaskParamCallback("week", 10),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    week = response.data as InviteEarnInfo?
                    // 模拟点击周按钮
                    binding.tvInviteWeek.performClick()
                }
            )
        )

        // 获取总收益
        ApiClient.performRequest(
            TaskParamCallback("total", 10),
            true,
            ResponseCallback(
                onSuccess = { response ->
                    total = response.data as InviteEarnInfo?
                    (response.data as InviteEarnInfo?)?.let {
                        if (TextUtils.isEmpty(it.pending_money) &&
                            TextUtils.isEmpty(it.total_money) &&
                            it.invite_count <= 0
                        ) {
                            binding.layoutEarn.visibility = View.GONE
                        } else {
                            binding.layoutEarn.visibility = View.VISIBLE
                        }
                    }
                }
            )
        )

        // Fills the code from the current user info right away. The observer above will also
        // deliver the current value once the view is started.
        updateInviteCodeView()

        // 添加 tab 选中监听
        activity?.findViewById<ViewPager2>(ViewIds.viewPager2)?.let { vp ->
            // 监听 pager2 页面切换 tab 选中/离开 邀请
            vp.registerOnPageChangeCallback(mainTabPageChangeCallback)
            // 如果一开始就已经是邀请 tab，补触发一次
            if (vp.currentItem == 2) {
                // Registering the callback does not replay the current page, so an
                // already-selected invite tab is handled here by hand.
                selectInviteTab()
            }
        }
    }

    /**
     * 分享 Telegram 群组
     */
    fun shareTelegramGroup() {
        // The group link is opened only when user info is present. Copying still goes ahead
        // without it, as long as invite details with a non-empty share text exist.
        val userInfoLiveData = TaskStateHolder.getInfo()
        EventTracker.trackEvent("refer_click_share")
        // 1. 打开群组 (尝试 App, 失败则 Web)
        (userInfoLiveData.value as UserInfoBean?)?.let { info -> OfferHelper.openUrl(requireActivity(),"tg://resolve?domain=${info.cash_group_url}", "https://t.me/${info.cash_group_url}") }

        // 2. 复制分享文案
        val inviteDetails = mDetails?.invite_info ?: return
        val shareText = inviteDetails.share_txt
        val shareUrl = inviteDetails.share_url
        if (shareText.isEmpty()) return
        val content = shareText.first()

        // 复制到剪贴板
        ClipboardHelper.copyText(requireActivity(), content + shareUrl)
    }

    /**
     * Opens fixed URLs with an app scheme first and a web fallback, then copies the first share
     * text plus share_url if details are loaded.
     */
    fun shareInviteLink() {
        EventTracker.trackEvent("refer_click_share")

        // 1. 打开Messenger (尝试 App, 失败则 Web)
        OfferHelper.openUrl(requireActivity(),"fb://facewebmodal/f?href=http://m.me", "http://m.me")

        // 2. 复制分享文案
        val inviteDetails = mDetails?.invite_info ?: return
        val shareText = inviteDetails.share_txt
        val shareUrl = inviteDetails.share_url
        if (shareText.isEmpty()) return
        val content = shareText.first()

        // 复制到剪贴板
        ClipboardHelper.copyText(requireActivity(), content + shareUrl)
    }

    /** Opens the bind-invite-code dialog; the code is sent and its result shown through [FragmentResultCallback]. */
    fun bindProxyFragment(fragmentManager: FragmentManager) = FragmentClickListener(this, 1).onClick(binding.tvBindCode)

    // The page's actions and results under the names FragmentClickListener and FragmentResultCallback use
    fun showInviteRules() = binding.tips.performClick()
    /**
     * Each of these simulates a click, so it runs the same handler as a tap, tracking events and
     * server reports included.
     */
    fun copyInviteCode() = binding.btnCopyInviteCode.performClick()
    fun onInviteLinkClick() = binding.textView14.performClick()
    fun showReferDialog() = binding.cardView4.performClick()
    fun updateWeekEarnViews() = binding.tvInviteWeek.performClick()
    fun updateTotalEarnViews() = binding.tvInviteAll.performClick()
    /**
     * Same effect as tapping llMore: flips isExpanded and redraws.
     */
    fun toggleRankExpanded() { isExpanded = !isExpanded; updateRankingViews() }
    fun showWeekRanking() { isWeek = true; updateRankingViews() }
    fun showTotalRanking() { isWeek = false; updateRankingViews() }
    /**
     * Replaces week even with null, then re-runs the week click handler, which ignores a null
     * value.
     */
    fun onWeekEarnInfo(response: BaseResponse<WeekEarn>) { week = response.data; updateWeekEarnViews() }
    fun onTotalEarnInfo(response: BaseResponse<TotalEarn>) {
        total = response.data
        // Same visibility rule as the total-earnings callback: hidden only when both amounts are
        // empty and invite_count is zero or less.
        response.data?.let { binding.layoutEarn.isVisible = !(TextUtils.isEmpty(it.pending_money) && TextUtils.isEmpty(it.total_money) && it.invite_count <= 0) }
    }
    /**
     * A null payload leaves the current banner running unchanged.
     */
    fun onBroadcastLoaded(response: BaseResponse<List<BroadcastBean>>) {
        val lines = response.data ?: return
        binding.banner.setAdapter(BannerAdapter2(data = lines))
        binding.banner.start()
    }
    fun onInviteRulesLoaded(response: BaseResponse<InviteRules>) { response.data?.let { applyInviteRule(it) } }
    /**
     * mDetails is replaced only by non-null data. Only the ranking views are redrawn; the titles
     * and "my rank" row are not.
     */
    fun onInvitePageDetails(response: BaseResponse<InvitePageDetails>) { mDetails = response.data ?: return; updateRankingViews() }
    /**
     * Null data leaves the current help list in place.
     */
    fun onHelpListLoaded(response: BaseResponse<List<HelpListData>>) { response.data?.let { helpAdapter.setData(it) } }
}
