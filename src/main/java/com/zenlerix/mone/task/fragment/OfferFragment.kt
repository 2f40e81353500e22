/*
 * Shows a paged list of offers under a header row that carries category and label filters,
 * new-user reward steps with a progress bar, and a short recommend line, plus an unlock panel and
 * a countdown box. onCreateView builds the view model, places HeaderAdapter ahead of OfferAdapter
 * in one ConcatAdapter, sends two start-up requests and observes LiveData, and each observer
 * redraws one part of the screen. The header is bound lazily, so headerBinding stays null until
 * bindHeader runs, and code that touches the header either skips or retries until then. Filter
 * choices are stored in MMKV under "type_index" and "label_index", and a new choice reloads the
 * list from its first page. EventBus events trigger refreshes, dialogs and a one-time tip, and a
 * chain of posted retries lets MainActivity's guide find the first offer row.
 */
package com.zenlerix.mone.task.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.EmptyAction
import com.zenlerix.mone.task.act.FriendClickListener
import com.zenlerix.mone.task.act.MainActivity
import com.zenlerix.mone.task.act.MainActivityCallback
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.adapter.HeaderAdapter
import com.zenlerix.mone.task.adapter.OfferAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.CommonApiRouter
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.base.BaseFragment
import com.zenlerix.mone.task.bean.AutoClickTask
import com.zenlerix.mone.task.bean.FilterData
import com.zenlerix.mone.task.bean.FilterItem
import com.zenlerix.mone.task.bean.NewUserReward
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferRewardCoin
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RewardStep
import com.zenlerix.mone.task.bean.ShowFirstTaskTips
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.databinding.FragmentOfferBinding
import com.zenlerix.mone.task.databinding.ItemOfferListHeaderBinding
import com.zenlerix.mone.task.dialog.FilterDialog
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NewUserTipDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.dialog.RewardDialogLauncher
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.tencent.mmkv.MMKV
import com.tombcato.particlesmasher.ParticleSmasher
import app.dispatch2.ClickDispatcher2
import app.dispatch2.ResponseCallback
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.TimeFormatter
import com.zenlerix.mone.task.tools.ViewFinder

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The header and the offers share one ConcatAdapter, so adapter position 0 is the header and
 * position 1 is the first offer. The guide lookup, the first-task tip and the scroll target all
 * rely on that layout.
 */
class OfferFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, so any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentOfferBinding
    /**
     * Both fields hold the id of the chosen FilterItem, not a list position. applyFilters reloads
     * them from MMKV on every header bind, so MMKV is the value that lasts.
     */
    private var typeIndex = 0
    private var labelIndex = 0

    /**
     * Stays null until HeaderAdapter calls bindHeader. Until then, header updates are skipped, or
     * retried in the case of showNewUserReward.
     */
    private var headerBinding: ItemOfferListHeaderBinding? = null

    /**
     * The first non-null user info asks for the new-user reward status and sets this flag. Later
     * updates either redraw the reward or ask for it again.
     */
    private var isInit: Boolean = false
    private lateinit var offerAdapter: OfferAdapter
    /**
     * Set by the first showOfferList call. It gates the novice guide, which runs once, and
     * isOfferListReady.
     */
    private var offerInitialListLoaded = false

    private lateinit var offerViewModel: OfferViewModel
    private lateinit var headerAdapter: HeaderAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FragmentOfferBinding.inflate(inflater, container, false)

        // Scoped to this fragment, so the same view model and its LiveData values are returned
        // when the view is created again.
        offerViewModel = ViewModelProvider(this)[OfferViewModel::class.java]
        binding.smartRefresh.setOnRefreshListener(::onOfferRefresh)
        binding.smartRefresh.setOnLoadMoreListener(::onOfferLoadMore)

        // Item animation is off and the empty state view stays off until showOfferList receives an
        // empty or null list.
        offerAdapter = OfferAdapter(mutableListOf<Any>()).apply {
            animationEnable = false
        }
        offerAdapter.isAnimationFirstOnly = true
        offerAdapter.isStateViewEnable = false
        val emptyView = layoutInflater.inflate(R.layout.empty_layout, null)
        offerAdapter.stateView = emptyView
        // The lambda hands each header binding back to the fragment as soon as the adapter binds
        // it.
        headerAdapter = HeaderAdapter { h -> bindHeader(h) }
        binding.offerRecycler.adapter = ConcatAdapter(headerAdapter, offerAdapter)
        // Child 0 stays shown until showOfferList switches to child 1. A filter change switches
        // back to child 0 while the new page loads.
        binding.viewSwitcher.displayedChild = 0
        // Both start-up results reach offerViewModel through OfferViewModelCallback, with selector
        // 0 and selector 1 respectively. The observers below redraw from whatever LiveData changes
        // follow.
        ApiClient.performRequest(
            CommonApiRouter(19), true,
            ApiResponseHandler(OfferViewModelCallback(0, offerViewModel), 27)
        )
        ApiClient.performRequest(
            ActionDispatcher(16), true,
            ResponseCallback(OfferViewModelCallback(1, offerViewModel), 5)
        )

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
        // TaskStateHolder.userInfo is shared state held outside this fragment.
        offerViewModel.filterData.observe(viewLifecycleOwner, ::applyFilterData)
        offerViewModel.recommendTxt.observe(viewLifecycleOwner, ::showRecommendText)
        offerViewModel.videoAdsData.observe(viewLifecycleOwner, ::showBoxCountdown)
        TaskStateHolder.userInfo.observe(viewLifecycleOwner, ::updateUserInfo)
        offerViewModel.newUserRewardStatus.observe(viewLifecycleOwner, ::showNewUserReward)
        offerViewModel.offerList.observe(viewLifecycleOwner, ::showOfferList)

        return binding.root
    }


    /**
     * Values may have arrived before the header existed, so binding replays the current filter
     * data and user info onto the new header.
     */
    fun bindHeader(
        binding: ItemOfferListHeaderBinding,
    ) {
        headerBinding = binding
        val filter = offerViewModel.filterData.value
        applyFilters(binding, filter)
        val userInfo = TaskStateHolder.userInfo.value
        if (userInfo != null) {
            binding.tvRewardEnd.text = "${userInfo.money_fuhao_res}${userInfo.first_money}"
        }
    }

    /**
     * Drops the value while the header is unbound, because bindHeader later reads filterData.value
     * itself.
     */
    fun applyFilterData(filterData: FilterData?) {
        val header = headerBinding
        if (header != null) {
            applyFilters(header, filterData)
        }
    }

    fun updateUserInfo(userInfo: UserInfoBean?) {
        if (userInfo == null) return
        headerBinding?.tvRewardEnd?.text = "${userInfo.money_fuhao_res}${userInfo.first_money}"
        // The first call only requests the reward status and returns. Drawing then happens through
        // the newUserRewardStatus observer.
        if (!isInit) {
            offerViewModel.requestNewUserReward()
            isInit = true
            return
        }
        val reward = offerViewModel.newUserRewardStatus.value
        // On later updates, a reward already collected (get_flag 1) is redrawn. Any other flag
        // triggers a new request; for example, get_flag 0 asks again and returns.
        if (reward != null && offerViewModel.newUserRewardStatus.value != null) {
            if (reward.get_flag != 1) {
                offerViewModel.requestNewUserReward()
                return
            }
            showNewUserReward(reward)
        }
    }

     /**
      * Null filter data hides the whole filter row. Otherwise the type chip and the tag chip are
      * each shown only when their own list is non-empty.
      */
     fun applyFilters(binding: ItemOfferListHeaderBinding, filterData: FilterData?) {
        if (filterData == null) {
            binding.llFilter.visibility = View.GONE
        } else {
            binding.llFilter.visibility = View.VISIBLE


            // The defaults 7 and 18 apply only when nothing is saved yet. If no item carries the
            // saved id, the first item is used and its id is written back; for example, saved type
            // 7 with category ids [3, 5] shows 3 and stores 3.
            typeIndex = MMKV.defaultMMKV().getInt("type_index", 7)
            labelIndex = MMKV.defaultMMKV().getInt("label_index", 18)
            val taskCategoryList = filterData.task_category
            val taskLabelList = filterData.task_label

            if (taskCategoryList.isNotEmpty()) {
                binding.llType.visibility = View.VISIBLE
                var item = taskCategoryList.firstOrNull { it.id == typeIndex }
                if (item == null) {
                    item = taskCategoryList[0]
                    MMKV.defaultMMKV().putInt("type_index", item.id)
                    typeIndex = item.id
                }
                Glide.with(this).load(item.icon).into(binding.ivTypeIcon)
                binding.tvTypeTitle.text = item.name


                // The listener is set again on every bind and captures this header binding and
                // this category list.
                binding.llType.setOnClickListener {
                    showTypePicker(binding, taskCategoryList)
                }
            } else {
                binding.llType.visibility = View.GONE
            }

            if (taskLabelList.isNotEmpty()) {
                binding.llTag.visibility = View.VISIBLE


                var item = taskLabelList.firstOrNull { it.id == labelIndex }
                if (item == null) {
                    item = taskLabelList[0]
                    MMKV.defaultMMKV().putInt("label_index", item.id)
                    labelIndex = item.id
                }
                Glide.with(this).load(item.icon).into(binding.ivTagIcon)
                binding.tvTagTitle.text = item.name
                binding.llTag.setOnClickListener {
                    showTagPicker(binding, taskLabelList)
                }
            } else {
                binding.llTag.visibility = View.GONE
            }
        }
    }

    /**
     * Picking the current id does nothing. Otherwise the new id is saved, the chip is redrawn,
     * paging is reset and both current ids are sent, so the type and tag filters always combine.
     */
    fun onTypePicked(
        binding: ItemOfferListHeaderBinding,
        filterItem: FilterItem
    ) {
        if (filterItem.id == typeIndex) return
        typeIndex = filterItem.id
        MMKV.defaultMMKV().putInt("type_index", typeIndex)
        EventTracker.trackEvent("Offertype_click_${filterItem.id}")
        binding.tvTypeTitle.text = filterItem.name
        Glide.with(this).load(filterItem.icon).into(binding.ivTypeIcon)
        getBinding().viewSwitcher.displayedChild = 0
        offerViewModel.resetPage()
        offerViewModel.loadFilteredOffers(typeIndex, labelIndex)
    }

    /**
     * Works the same way as onTypePicked but for the label filter. The type id chosen earlier is
     * kept in the new request.
     */
    fun onTagPicked(
        binding: ItemOfferListHeaderBinding,
        filterItem: FilterItem
    ) {
        if (filterItem.id == labelIndex) return
        labelIndex = filterItem.id
        MMKV.defaultMMKV().putInt("label_index", labelIndex)
        EventTracker.trackEvent("Offertag_click_${filterItem.id}")
        binding.tvTagTitle.text = filterItem.name
        Glide.with(this).load(filterItem.icon).into(binding.ivTagIcon)
        getBinding().viewSwitcher.displayedChild = 0
        offerViewModel.resetPage()
        offerViewModel.loadFilteredOffers(typeIndex, labelIndex)
    }

    fun getBinding(): FragmentOfferBinding = binding

    /**
     * The panel is hidden once completed reaches condition. Otherwise it shows the counts and
     * progress; for example, 2 of 5 shows "2/5", 3 remaining and progress 2*100/5 = 40.
     */
    fun updateUnlockView(unLockProgress: UnLockProgress) {
        if (unLockProgress.download_completed >= unLockProgress.download_condition) {
            binding.offerLocked.root.visibility = View.GONE
        } else {
            EventTracker.trackEvent("lock_task_ex")
            binding.offerLocked.root.visibility = View.VISIBLE
            binding.offerLocked.tvCoin.text = String.format(
                getString(R.string.s_offer),
                "${unLockProgress.download_completed}/${unLockProgress.download_condition}"
            )
            binding.offerLocked.tvAmount.text = unLockProgress.unlock_amount.toString()
            // Clamped to 0 for display, because the completed count can exceed the condition.
            val remaining = unLockProgress.download_condition - unLockProgress.download_completed
            binding.offerLocked.tvXXX.text = requireContext().getString(
                R.string.unlock_high_after_remaining,
                if (remaining < 0) 0 else remaining
            )
            // Keeps the divisor at least 1 so the progress calculation cannot divide by zero.
            // Integer division truncates, so 1 of 3 gives 33.
            val max = if (unLockProgress.download_condition < 1) 1 else unLockProgress.download_condition
            binding.offerLocked.progressBar.progress =
                unLockProgress.download_completed * 100 / max
        }
    }

    /**
     * Returns silently once the fragment is detached. While the header is unbound, the call
     * reposts itself on the list's message queue until bindHeader has run.
     */
    fun showNewUserReward(infoData: NewUserReward) {
        if (!isAdded) return
        if (headerBinding == null) {
            // The header is not bound yet, try again once the list has laid out
            binding.offerRecycler.post {
                showNewUserReward(infoData)
            }
            return
        }
        // Runs 500 ms later on the main thread. It reads the header views' widths at that moment,
        // not now.
        Handler(Looper.getMainLooper()).postDelayed({
            animateNewUserProgress(infoData)
        }, 500)


        if (infoData.data != null) {
            // The box ends up hidden when get_flag is 1 and visible for any other flag.
            headerBinding!!.llBoxReward.visibility = View.VISIBLE
            headerBinding!!.llBoxReward.visibility =
                if (infoData.get_flag == 1) View.GONE else View.VISIBLE
            // Step indices 0 to 3 fill rewardOne through rewardFour with text, state and a click
            // listener. Index 4 only gets FriendClickListener(5), and any index above 4 is
            // ignored.
            for (i in 0 until  infoData.data.size) {
                ViewFinder.logWith("xxxxx-until", i.toString())
                val rewardStep = infoData.data[i]
                when (i) {
                    0 -> {
                        headerBinding!!.rewardOne.root.setOnClickListener(
                            RewardStepClickListener(rewardStep, this, 0)
                        )
                        headerBinding!!.rewardOne.tvReward.text = rewardStep.reward
                        applyRewardStepState(
                            rewardStep,
                            headerBinding!!.rewardOne.imgCoin,
                            headerBinding!!.rewardOne.rewardIcon,
                            headerBinding!!.rewardOne.tvReward
                        )
                    }

                    1 -> {
                        headerBinding!!.rewardTwo.root.setOnClickListener(
                            RewardStepClickListener(rewardStep, this, 1)
                        )
                        headerBinding!!.rewardTwo.tvReward.text = rewardStep.reward
                        applyRewardStepState(
                            rewardStep,
                            headerBinding!!.rewardTwo.imgCoin,
                            headerBinding!!.rewardTwo.rewardIcon,
                            headerBinding!!.rewardTwo.tvReward
                        )
                    }

                    2 -> {
                        headerBinding!!.rewardThree.root.setOnClickListener(
                            RewardStepClickListener(rewardStep, this, 2)
                        )
                        headerBinding!!.rewardThree.tvReward.text = rewardStep.reward
                        applyRewardStepState(
                            rewardStep,
                            headerBinding!!.rewardThree.imgCoin,
                            headerBinding!!.rewardThree.rewardIcon,
                            headerBinding!!.rewardThree.tvReward
                        )
                    }

                    3 -> {
                        headerBinding!!.rewardFour.root.setOnClickListener(
                            RewardStepClickListener(rewardStep, this, 3)
                        )
                        headerBinding!!.rewardFour.tvReward.text = rewardStep.reward
                        applyRewardStepState(
                            rewardStep,
                            headerBinding!!.rewardFour.imgCoin,
                            headerBinding!!.rewardFour.rewardIcon,
                            headerBinding!!.rewardFour.tvReward
                        )
                    }
                    4 -> {
                        headerBinding!!.rewardFive.setOnClickListener(FriendClickListener(5))
                    }
                }
            }
        }
    }

    /**
     * Flag 1 rocks the icon between -20 and 20 degrees in a one-second, endlessly repeating cycle.
     * Flag 2 shows the check icon and dims the coin and text to half opacity. Any other flag
     * leaves all three views as they are.
     */
    private fun applyRewardStepState(
        reward: RewardStep,
        imgCoin: android.widget.ImageView,
        rewardIcon: android.widget.ImageView,
        tvReward: android.widget.TextView
    ) {
        when (reward.flag) {
            1 -> {
                rewardIcon.clearAnimation()
                val animator = ObjectAnimator.ofFloat(rewardIcon, "rotation", -20f, 20f, -20f)
                animator.duration = 1000
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.start()
            }

            2 -> {
                rewardIcon.clearAnimation()
                rewardIcon.setImageResource(R.drawable.status_icon_check)
                imgCoin.alpha = 0.5f
                tvReward.alpha = 0.5f
                val animator = ObjectAnimator.ofFloat(rewardIcon, "rotation", 0f, 0f, 0f)
                animator.duration = 1000
                animator.repeatCount = ObjectAnimator.INFINITE
                animator.interpolator = LinearInterpolator()
                animator.start()
            }

        }
    }

    /**
     * Every resume starts a refresh, which reaches onOfferRefresh, unless one is already running.
     */
    override fun onResume() {
        super.onResume()
        if (binding.smartRefresh.isRefreshing) return
        binding.smartRefresh.autoRefresh()
    }

    fun onOfferRefresh(it: RefreshLayout) {
        offerViewModel.refresh()
    }


    /**
     * A null or empty list turns load-more off, clears the no-more-data mark and shows the empty
     * view. A non-empty list turns load-more back on.
     */
    fun showOfferList(offerListData: MutableList<*>?) {
        getBinding().viewSwitcher.displayedChild = 1
        val hasData = offerListData != null && offerListData.size > 0
        val empty = !hasData
        if (empty) {
            binding.smartRefresh.setEnableLoadMore(false)
            binding.smartRefresh.resetNoMoreData()
        } else {
            binding.smartRefresh.setEnableLoadMore(true)
        }
        // The elements are passed through untyped; OfferAdapter decides how each row is drawn.
        @Suppress("UNCHECKED_CAST")
        offerAdapter.submitList(offerListData as MutableList<Any>?)
        offerAdapter.isStateViewEnable = empty
        binding.smartRefresh.finishRefresh()
        // The no-more-data footer appears only for a non-empty list when the view model reports no
        // further pages. Refresh and load-more are both finished here, whichever one started the
        // load.
        val noMore = !empty && !offerViewModel.hasMorePages
        binding.smartRefresh.finishLoadMore(0, true, noMore)
        // The novice guide is started only on the first delivery. Its later steps look for the
        // first offer row through showGuideHighlight.
        if (!offerInitialListLoaded) {
            offerInitialListLoaded = true
            (activity as? MainActivity)?.showNoviceGuide()
        }
    }


    fun onOfferLoadMore(it: RefreshLayout) {
        offerViewModel.loadMoreOffers()
    }


    /** Hides the recommend line again (FragmentRunnable kind 0). */
    fun hideRecommendText() {
        headerBinding?.tvRecommendTxt?.visibility = View.GONE
    }

    /**
     * An empty string is ignored. Any other text is shown and hidden again 3 seconds later.
     */
    fun showRecommendText(txt: String) {
        if (txt.isNotEmpty()) {
            headerBinding?.tvRecommendTxt?.text = txt
            headerBinding?.tvRecommendTxt?.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                headerBinding?.tvRecommendTxt?.visibility = View.GONE
            }, 3000)
        }
    }

    /**
     * The bar width follows user_balance*100/first_jf, with first_jf 0 treated as 1. For example,
     * balance 30 of 120 gives ratio 25, so on a 400 px track the target is 100 px.
     */
    fun animateNewUserProgress(infoData: NewUserReward) {
        ViewFinder.log("initNewUserRewardStatus = ${infoData.user_balance}--${infoData.first_jf}")
        val binding = headerBinding ?: return
        val safeTarget = if (infoData.first_jf == 0) 1 else infoData.first_jf
        val ratio = infoData.user_balance * 100 / safeTarget
        val beforeWidth = binding.viewFore.width
        val targetWidth = binding.view.width * ratio / 100
        // The target is capped at the track width, and a result of 0 becomes 10 dp so the bar
        // never vanishes completely.
        val finalTarget = if (targetWidth > binding.view.width) binding.view.width else {
            if (targetWidth == 0) {
                DensityUtils.dp2px(TaskApp.instance, 10f)
            } else {
                targetWidth
            }
        }
        // Animates from the bar's current width over 2 seconds by rewriting its layout params on
        // each frame.
        val valueAnimator = ValueAnimator.ofInt(beforeWidth, finalTarget)
        valueAnimator.setDuration(2000)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = binding.viewFore.layoutParams
            layoutParams.width = value
            binding.viewFore.layoutParams = layoutParams
        }
        valueAnimator.start()
    }

    fun showVideoAd(infoData: VideoAdsConfig) {
        EventTracker.trackEvent("ad_click_video_1")
        LoadingDialog.dismiss()
        RewardDialogLauncher.show(
            requireActivity(), infoData.reward, BoxSceneCallback(this, infoData, 0)
        )
    }


    /**
     * boxKey must be a decimal integer string, because toInt throws NumberFormatException on
     * anything else.
     */
    fun showVideoAdById(currentFlag: Int, boxKey: String) {
        EventTracker.trackEvent("ad_click_video_2")
        RewardDialogLauncher.show(
            requireActivity(),
            boxKey.toInt(), ProgressBoxCallback(this, currentFlag, 0)
        )
    }


    /**
     * Returns when there is no view. Otherwise the progress is published to TaskStateHolder first,
     * so other observers see it even when this fragment only animates.
     */
    fun onUnlockProgress(unLockProgress: UnLockProgress) {
        if (!isAdded || view == null) {
            return
        }
        TaskStateHolder.unlockProgress.value = unLockProgress
        // A met, positive condition makes the panel visible and breaks it apart with the particle
        // animation. ParticleAnimationListener receives the fragment and the progress object for
        // the animation's end.
        if (unLockProgress.download_condition > 0 && unLockProgress.download_completed >= unLockProgress.download_condition) {
            EventTracker.trackEvent("unlock_task_succ")
            binding.offerLocked.root.visibility = View.VISIBLE
            ParticleSmasher.get(this)
                .with(binding.offerLocked.root)
                .setStyle(7)
                .setShape(0)
                .setDuration(1500)
                .setStartDelay(100)
                .addAnimatorListener(ParticleAnimationListener(this, unLockProgress))
                .start()
        } else {
            // A zero condition also takes this path, and updateUnlockView then hides the panel
            // whenever completed is at least 0.
            updateUnlockView(unLockProgress)
        }
    }

    /**
     * True only after the first list has been shown while the fragment is attached.
     */
    fun isOfferListReady(): Boolean = (isAdded && offerInitialListLoaded)

    /** MainActivity's name for [isOfferListReady]: the novice guide waits for the first list. */
    fun isContentReady(): Boolean = isOfferListReady()

    /** Newbie guide step two: highlights the first offer row through [callback], or runs [onMissing] when there is none. */
    fun showGuideHighlight(
        target: OfferGuideAction,
        callback: MainActivityCallback,
        onMissing: () -> Any?,
        maxRetryCount: Int,
        firstItemVisibilityDelayMs: Long
    ) = runAfterScroll(ScrollTarget, callback, onMissing, maxRetryCount, firstItemVisibilityDelayMs)

    /**
     * Gives up through emptyAction if the view is gone. Otherwise it scrolls to the first offer
     * and posts the lookup so a layout pass can run first.
     */
    fun runAfterScroll(
        tag: OfferTag,
        callback: MainActivityCallback,
        emptyAction: () -> Any?,
        maxRetryCount: Int,
        firstItemVisibilityDelayMs: Long
    ) {
        if (!this.isAdded || view == null) {
            emptyAction.invoke()
        } else {
            // Fails loudly when onCreateView never ran, rather than scrolling a list without
            // adapters.
            if (!::headerAdapter.isInitialized) {
                throw UninitializedPropertyAccessException("headerAdapter")
            }
            binding.offerRecycler.scrollToPosition(1)
            binding.offerRecycler.post {
                runWhenOfferReady(
                    emptyAction,
                    tag,
                    firstItemVisibilityDelayMs,
                    maxRetryCount,
                    callback
                )
            }
        }
    }

    /**
     * Looks up the row at position 1 through the layout manager, falling back to the view holder.
     * It retries up to maxRetryCount times and calls emptyAction when the retries run out.
     */
    fun runWhenOfferReady(
        emptyAction: () -> Any?,
        tag: OfferTag,
        firstItemVisibilityDelayMs: Long,
        maxRetryCount: Int,
        callback: MainActivityCallback
    ) {
        if (!this.isAdded || view == null) {
            emptyAction.invoke()
        } else {
            val layoutManager = binding.offerRecycler.layoutManager as? LinearLayoutManager
            val firstItemView = layoutManager?.findViewByPosition(1)
                ?: binding.offerRecycler.findViewHolderForAdapterPosition(1)?.itemView

            if (firstItemView == null) {
                if (maxRetryCount <= 0) {
                    emptyAction.invoke()
                } else {
                    // Wait longer while the list has not been filled yet
                    val delayMs = if (offerAdapter.items.isEmpty()) 280L else 48L
                    binding.offerRecycler.postDelayed(
                        {
                            runWhenOfferReady(
                                emptyAction,
                                tag,
                                firstItemVisibilityDelayMs,
                                maxRetryCount - 1,
                                callback
                            )
                        },
                        delayMs
                    )
                }
            } else {
                // An optional extra delay lets the row settle before the final check in
                // runAfterFirstItemVisible.
                if (firstItemVisibilityDelayMs > 0L) {
                    binding.offerRecycler.postDelayed(
                        {
                            runAfterFirstItemVisible(emptyAction, callback, maxRetryCount, tag)
                        },
                        firstItemVisibilityDelayMs
                    )
                } else {
                    runAfterFirstItemVisible(emptyAction, callback, maxRetryCount, tag)
                }
            }
        }
    }

    /**
     * Checks the row again, since it may have been recycled during the delay. If it is gone, the
     * whole sequence restarts from the scroll with one fewer retry and no delay, so the retry
     * budget keeps shrinking until it reaches zero.
     */
    private fun runAfterFirstItemVisible(
        emptyAction: () -> Any?,
        callback: MainActivityCallback,
        maxRetryCount: Int,
        tag: OfferTag
    ) {
        if (!this.isAdded || view == null) {
            emptyAction.invoke()
        } else {
            val layoutManager = binding.offerRecycler.layoutManager as? LinearLayoutManager
            var firstItemView = layoutManager?.findViewByPosition(1)
            if (firstItemView == null) {
                firstItemView =
                    binding.offerRecycler.findViewHolderForAdapterPosition(1)?.itemView
            }
            if (firstItemView != null) {
                callback.invoke(firstItemView)
            } else if (maxRetryCount <= 0) {
                emptyAction.invoke()
            } else {
                runAfterScroll(
                    tag,
                    callback,
                    emptyAction,
                    maxRetryCount - 1,
                    0L
                )
            }
        }
    }



    /**
     * failPos -1 only closes the loading dialog. failPos 4 closes it, sends a request built from
     * currentFlag and checks offer status 2 seconds later. Any other value leaves the dialog open.
     */
    fun onVideoAdResult(currentFlag: Int, failPos: Int) {
        when (failPos) {
            -1 -> LoadingDialog.dismiss()
            4 -> {
                LoadingDialog.dismiss()
                ApiClient.performRequest(
                    ApiCallLambda(currentFlag.toString(), 27), true,
                    ApiResponseHandler(OfferViewModelCallback(3, offerViewModel), 4)
                )
                Handler(Looper.getMainLooper()).postDelayed({ requestOfferStatus() }, 2000)
            }
        }
    }


    /**
     * Delivered on the main thread. Start, completion and refresh-all events all reload the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: Any) {
        when (event) {
            is RefreshAllTask -> offerViewModel.refresh()
            is OfferStarted -> offerViewModel.refresh()
            is OfferCompleted -> offerViewModel.refresh()
            is AutoClickTask -> {
                // Clicks the first offer row only when TaskStateHolder.isTop is true. Exceptions
                // from getFirstBinding, for instance with no rows, are printed and ignored.
                if (TaskStateHolder.isTop) {
                    try {
                        offerAdapter.getFirstBinding().rlRoot.performClick()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            is UnLockProgress -> updateUnlockView(event)
            is OfferRewardCoin -> RewardDialogHelper.showReward(
                requireActivity(),
                event.reward,
                0,
                "",
                ActionDispatcher(15)
            )

            is ShowFirstTaskTips -> {
                // Position 1 is the first offer row because the header sits at position 0.
                val viewHolder = binding.offerRecycler.findViewHolderForAdapterPosition(1)
                var childAt: View? = null
                if (viewHolder != null) {
                    childAt = viewHolder.itemView
                }
                if (childAt != null) {
                    val tag = childAt.tag
                    ViewFinder.log("childAt = $childAt,tag = $tag")
                    // The tip appears once per MMKV store, and only when that row's tag equals
                    // "isFirstShow100TaskTag".
                    if ((!MMKV.defaultMMKV()
                            .getBoolean("isFirstShowTaskTag", false)) && "isFirstShow100TaskTag" == tag
                    ) {
                        // The flag is saved before the popup opens, so a repeated event does not
                        // show the tip again.
                        MMKV.defaultMMKV().putBoolean("isFirstShowTaskTag", true)
                        NewUserTipDialog.setDialog(
                            NewUserTipDialog(
                                requireActivity(), ActionDispatcher(15)
                            )
                        )
                        // The popup is anchored to the row, has no dimmed background and closes on
                        // back press or on an outside touch.
                        val popupInfo = PopupInfo()
                        popupInfo.isHasStatusBar = true
                        popupInfo.isAnimationEnabled = false
                        popupInfo.targetView = childAt
                        popupInfo.popupGravity = 80
                        popupInfo.popupStyle = 2
                        popupInfo.hasShadowBg = false
                        popupInfo.isDismissOnBackPressed = true
                        popupInfo.isDismissOnTouchOutside = true
                        val popupView = NewUserTipDialog.getDialog()
                        popupView.popupInfo = popupInfo
                        popupView.show()
                    }
                }
            }
        }
    }


    fun requestOfferStatus() {
        // Reading the view model fails early when it has not been created yet
        offerViewModel
        ApiClient.fetchSettings(CommonApiRouter(24))
    }

    fun requestOfferRefreshTask() {
        // Reading the view model fails early when it has not been created yet
        offerViewModel
        ApiClient.fetchSettings(CommonApiRouter(24))
    }

    /**
     * A null config is ignored. A positive ad_down_time starts a countdown and a guarded click
     * handler; zero or less hides the timer and sends clicks to ClickDispatcher2 straight away.
     */
    fun showBoxCountdown(adsData: VideoAdsConfig?) {
        if (adsData == null) return
        val remaining = adsData.ad_down_time
        if (remaining > 0) {
            binding.tvBoxTime.text = TimeFormatter.formatSeconds(remaining)
            GlideImageEngine.loadGif(
                requireActivity(), R.mipmap.fly_money, binding.ivBoxImg
            )
            // Shared between the countdown and the box click handler
            val countdownRef = kotlin.jvm.internal.Ref.BooleanRef()
            // ad_down_time is in seconds, so 90 becomes 90000 ms for the timer.
            val inTick = remaining * 1000L
            BoxCountdownTimer(this, remaining, countdownRef, inTick).start()
            binding.llBox.setOnClickListener(
                VideoBoxClickListener(countdownRef, this, adsData, 4)
            )
            binding.llBox.visibility = View.VISIBLE
        } else {
            GlideImageEngine.loadGif(
                requireActivity(), R.mipmap.fly_money, binding.ivBoxImg
            )
            binding.llBox.visibility = View.VISIBLE
            binding.tvBoxTime.visibility = View.GONE
            binding.llBox.setOnClickListener(ClickDispatcher2(13, this, adsData))
        }
    }

    /**
     * The popup is anchored to the type chip and receives the current id. The item picked there
     * goes to onTypePicked.
     */
    fun showTypePicker(binding: ItemOfferListHeaderBinding, filterData: List<FilterItem>) {
        EventTracker.trackEvent("Offer_click_type")
        FilterDialog.showFilterPopup(
            requireActivity(), binding.llType, typeIndex, filterData
        ) { picked -> onTypePicked(binding, picked) }
    }

    /**
     * Works like showTypePicker, but anchored to the tag chip with the current label id, and the
     * item picked there goes to onTagPicked.
     */
    fun showTagPicker(binding: ItemOfferListHeaderBinding, filterData: List<FilterItem>) {
        EventTracker.trackEvent("Offer_click_tag")
        FilterDialog.showFilterPopup(
            requireActivity(), binding.llTag, labelIndex, filterData
        ) { picked -> onTagPicked(binding, picked) }
    }

    /**
     * Uses the same result codes as onVideoAdResult. Code 4 sends a request with the ad's id and
     * passes its reward to OfferResponseCallback, then asks for a refresh 2 seconds later.
     */
    fun onAdRewardResult(adsData: VideoAdsConfig, failPos: Int) {
        if (failPos != -1) {
            if (failPos == 4) {
                LoadingDialog.dismiss()
                ApiClient.performRequest(
                    PageApiLambda(adsData.id, 7), true,
                    ApiResponseHandler(OfferResponseCallback(adsData.reward, offerViewModel), 3)
                )
                Handler(Looper.getMainLooper()).postDelayed({ requestOfferRefreshTask() }, 2000)
            }
        } else {
            LoadingDialog.dismiss()
        }
    }
}
