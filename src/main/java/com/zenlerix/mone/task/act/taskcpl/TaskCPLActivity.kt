/*
 * Shows the details of one CPL offer and drives its tabs, progress, countdown and reward dialog.
 * onCreate reads the offer number, name, icon and reward from the intent extras and fills a
 * provisional header. It also registers TaskCplHandler observers on the CplTaskViewModel's
 * LiveData, and onResume asks for the offer details again on every resume. The companion helpers
 * work on the passed activity's binding and view model, so they can only run after onCreate has
 * set both. showOfferDetails switches to the content view, rebuilds the pager and tabs, and
 * recomputes completeCoin before any reward dialog is requested.
 */
package com.zenlerix.mone.task.act.taskcpl

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.tabs.TabLayoutMediator
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.FriendClickListener
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.adapter.TaskPagerAdapter
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.GaidError
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.databinding.ActivityTaskCpl2Binding
import com.zenlerix.mone.task.databinding.LayoutTabBinding
import com.zenlerix.mone.task.dialog.UsageAccessDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.EventTracker

import fragment.OfferListFragment

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskCPLActivity : BaseActivity() {
    companion object : TaskCplCompanion() {
        /**
         * This is separate from the instance field of the same name, and the helpers below read
         * activity.no, which comes from the intent.
         */
        var no: String = ""
        @JvmStatic fun loadTaskDetails(activity: TaskCPLActivity) {
            // The loading child is shown first, so the old content stays hidden while the details
            // are requested again.
            activity.binding.viewSwitcher.displayedChild = 0 // Show loading view
            activity.viewModel.getOfferDetails(activity.no)
        }

        /**
         * Fills the whole screen from one details bean, replacing the provisional header that
         * onCreate set from the extras.
         */
        @JvmStatic fun showOfferDetails(activity: TaskCPLActivity, bean: OfferCplDetailsBean) {
            activity.binding.viewSwitcher.displayedChild = 1 // Show content view
            activity.binding.tvTitle.text = bean.name
            // bean.icon is forced non-null, so a bean without an icon throws here before any tab,
            // reward or button work is done.
            GlideImageEngine.loadRoundedImage(
                activity,
                bean.icon!!,
                activity.binding.imgOfferIcon,
                DensityUtils.dpToPx(
                    activity,
                    3f
                )
            )
            activity.binding.tvCoin.text = bean.reward.toString()
            activity.binding.tvEqual.visibility = View.VISIBLE
            activity.binding.tvMoney.text = bean.local_money.toString()
            // Update progress bar and countdown
            activity.updateProgress()
            // Only the first role entry is used because the loop body acts on index 0 alone, so
            // three roles still give one tracking event and one ID. A null or empty list shows the
            // no-info layout and hides the details layout.
            if (!bean.game_role_info.isNullOrEmpty()) {
                activity.binding.llInfoNone.visibility = View.GONE
                for (index in bean.game_role_info.indices) {
                    if (index == 0) {
                        EventTracker.trackEvent("CPL_succ_gameid")
                        activity.binding.tvId.text = bean.game_role_info[index].value.toString()
                    }
                }
            } else {
                activity.binding.llInfoNone.visibility = View.VISIBLE
                activity.binding.llInfoDetails.visibility = View.GONE
            }

            // -------- Dynamic tabs based on data --------
            // Collect tab titles and fragments only for non-empty datasets.
            val tabTitles = mutableListOf<String>()
            val fragments = mutableListOf<Fragment>()

            // At most one fragment is added, and it gets its data and the offer number through the
            // static setDatas rather than through arguments.
            if (bean.all.isNotEmpty()) {
                tabTitles.add(activity.getString(R.string.offer))
                val frag = OfferListFragment()
                OfferListFragment.setDatas(bean.all, activity.no)
                fragments.add(frag)
            }
            activity.binding.tabs.visibility = View.VISIBLE
            // The tab strip is shown only with two or more fragments, so with the single possible
            // page it stays hidden.
            if (fragments.size < 2) {
                activity.binding.tabs.visibility = View.GONE
            }
            // Setup ViewPager and TabLayout configuration
            val pagerAdapter = TaskPagerAdapter(activity, fragments)
            // The mediator creates one tab per adapter page and titles it by position, so
            // tabTitles and fragments must stay parallel lists of equal length.
            activity.binding.viewPager.adapter = pagerAdapter
            // Attach TabLayoutMediator to sync TabLayout with ViewPager2
            TabLayoutMediator(
                activity.binding.tabs,
                activity.binding.viewPager
            ) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // Each tab gets an inflated LayoutTabBinding as its custom view, which lets
            // TabColorListener find tvTitle later.
            val tabViews = ArrayList<LayoutTabBinding>()
            for (i in 0 until activity.binding.tabs.tabCount) {
                val b = LayoutTabBinding.inflate((activity.layoutInflater))
                b.tvTitle.text = activity.binding.tabs.getTabAt(i)?.text
                activity.binding.tabs.getTabAt(i)?.customView = b.root
                tabViews.add(b)
            }
            // Highlight the title of the first tab
            try {
                // When bean.all is empty there are no tabs and tabViews[0] throws. The catch stops
                // that case from ending the method before the listener, rewards and button text
                // are set.
                tabViews[0].tvTitle.setTextColor(
                    ContextCompat.getColorStateList(
                        activity, R.color.white
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Update tab title colors when the selected tab changes
            activity.binding.tabs.addOnTabSelectedListener(TabColorListener(activity))
            // The value is reset on each call and then takes the reward of the last status-1 item
            // in the first group. For example, statuses 1 (reward 50), 0 and 1 (reward 30) leave
            // it at 30.
            activity.completeCoin = 0
            if (bean.all != null && bean.all.size > 0) {
                for (item in bean.all[0].data) {
                    if (item.status == 1) {
                        activity.completeCoin = item.reward
                    }
                }
            }
            activity.binding.tvTotalReward.text = bean.reward.toString()
            // With a task reward and no completed item found, the task reward counts as completed.
            // For example, reward 500, task_reward 100 and completeCoin 0 give a remaining amount
            // of 400 in the dialog.
            if (bean.task_reward > 0) {
                if (activity.completeCoin == 0) {
                    activity.completeCoin = bean.task_reward
                }
                RewardDialogHelper.showReward(
                    activity,
                    bean.task_reward,
                    bean.reward - activity.completeCoin,
                    activity.no,
                    ActionDispatcher(10)
                )
            }
            // is_get at or below zero selects the start label and anything above it selects the
            // continue label, and the btnText observer set in onCreate receives the value.
            if (bean.is_get <= 0) {
                activity.viewModel.btnText.setValue(activity.getString(R.string.start_earn))
            } else {
                activity.viewModel.btnText.setValue(activity.getString(R.string.contiue))
            }
            activity.updateProgress()
        }

        /**
         * Only asks the view model to start the task for this activity's offer number, and changes
         * nothing on screen directly.
         */
        @JvmStatic fun refreshTaskData(activity: TaskCPLActivity) {

            activity.viewModel.startTask(
                activity.no
            )

        }
    }

    /**
     * Both are set in onCreate, and the companion helpers and getExitCheckConfig read them, so
     * they must not be used before that.
     */
    lateinit var binding: ActivityTaskCpl2Binding
    lateinit var viewModel: CplTaskViewModel

    /**
     * Coins already earned, which showOfferDetails subtracts from the total to get the remaining
     * amount for the reward dialog.
     */
    private var completeCoin = 0

    /**
     * These are filled from the extras in initView. A missing string extra becomes the text "null"
     * through toString, and a missing reward becomes 0.
     */
    private var reward = 0
    private var no: String = ""
    private var eventName: String = ""
    private var iconUrl: String = ""

    /**
     * Returns a config only on the view model's first start when ReasonSelectDialog.shouldShow
     * agrees for the offer number, and returns null when info has no value yet.
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        val info = viewModel.info.value ?: return null
        if (::viewModel.isInitialized && viewModel.isFirstStart && ReasonSelectDialog.shouldShow(info.no)) {
            return ExitCheckConfig(info.type, info.no)
        }

        return null
    }

    /**
     * Order matters here: initView must read the extras before the header is filled from
     * eventName, iconUrl and reward.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskCpl2Binding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(CplTaskViewModel::class.java)
        setContentView(binding.root)
        initView(binding.root)
        initData(binding.root)
        // Each observer is a TaskCplHandler, and they differ only by the integer code passed to
        // it.
        viewModel.info.observe(this, TaskCplHandler(this, 5))
        viewModel.finishTips.observe(this, TaskCplHandler(this, 3))
        viewModel.currentStep.observe(this, TaskCplHandler(this, 7))
        viewModel.stepCount.observe(this, TaskCplHandler(this, 6))
        binding.tvTitle.text = eventName
        GlideImageEngine.loadRoundedImage(
            this,
            iconUrl,
            binding.imgOfferIcon,
            DensityUtils.dpToPx(
                this, 3f
            )
        )
        binding.tvCoin.text = reward.toString()
        binding.tvTotalReward.text = reward.toString()
        viewModel.btnText.observe(
            this,
            TaskCplHandler(
                this,
                2
            )
        )
        viewModel.startActEvent.observe(
            this,
            TaskCplHandler(
                this,
                1
            )
        )
        // Tracks an open from a notification only when the click_notification extra is true.
        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }
        viewModel.faq.observe(
            this,
            TaskCplHandler(
                this,
                4
            )
        )
        binding.imgFaq.setOnClickListener(TaskCplClickListener(this, 0));
        // Starts on the loading child, and showOfferDetails later switches to the content child.
        binding.viewSwitcher.displayedChild = 0
    }

    fun initView(root: View) {
        intent.extras?.let {
            no =
                it.getString("no").toString()
            eventName =
                it.getString("name").toString()
            iconUrl =
                it.getString("icon").toString()
            reward = it.getInt("reward")
        }
    }

    fun initData(root: View) {
        binding.imgClose.setOnClickListener(
            TaskCplClickListener(
                this,
                1
            )
        )
        binding.bottomLL.setOnClickListener(
            TaskCplClickListener(
                this,
                2
            )
        )
        binding.imgRefresh.setOnClickListener(
            TaskCplClickListener(
                this,
                3
            )
        )
        binding.tvTitle.setOnClickListener(FriendClickListener(2))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared game ad identification when this screen is destroyed.
        CurrentGameAdIdentity.setCurrentGameAdIdentification("")
    }


    /**
     * EventBus delivers this on the main thread. Every event goes to the base class first, and
     * only a GaidError then opens a UsageAccessDialog with the event's message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: Any) {
        super.onMessageEvent(event)
        when (event) {
            is GaidError ->{
                UsageAccessDialog.showDialog(
                    this, event.msg,
                    TaskCplHandler(
                        this,
                        0
                    )
                )
            }
        }
    }

    /**
     * Reads info from the view model on each call, and hides the progress or countdown whenever
     * its total is zero or missing.
     */
    fun updateProgress() {
        var successStepNum = viewModel.info.value?.success_step_num ?: 0
        val info = viewModel.info.value
        val totalSteps = info?.total_step_num ?: 0

        // Avoid negative steps
        if (successStepNum < 0) successStepNum = 0

        // For example, 3 of 5 steps sets the progress to 3/5, and a negative success count is
        // shown as 0.
        if (totalSteps > 0) {
            binding.progressCountdownView.setProgress(successStepNum, totalSteps)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }

        // Countdown visibility and start
        val timeoutMs = viewModel.info.value?.task_time_out?.toLong() ?: 0L
        // task_time_out is passed on as milliseconds. Each call replaces the finish listener with
        // an empty lambda.
        if (timeoutMs > 0L) {
            binding.progressCountdownView.setCountdown(timeoutMs)
            binding.progressCountdownView.setCountdownVisible(true)

            binding.progressCountdownView.onCountdownFinishListener = {

            }
        } else {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Details are requested on every resume, so coming back to this screen asks for fresh
        // offer data each time.
        viewModel.getOfferDetails(no)

        CurrentGameAdIdentity.getCurrentGameAdIdentification()
    }


}
