/*
 * Runs the screen for a multi-step offer task: it reads the task number and display fields from
 * the launching intent, asks TaskMultiViewModel for the offer status, and redraws everything from
 * the OfferBean it publishes. Rendering picks the first step whose status is 0 as the current
 * step, passes that step's full_time to the shared TimerHelper, and wires the play button. Tapping
 * play checks usage-stats access, then either starts tracking usage directly (is_get == 1) or asks
 * the view model to start the event, and an OfferStarted bus event also starts tracking. When
 * tracking reaches its target, the used time is submitted, and each submit result refetches the
 * offer status, which renders again.
 */
package com.zenlerix.mone.task.act.taskmulti

import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.lxj.xpopup.XPopup
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.UserSettingsManager
import com.zenlerix.mone.task.adapter.StepAdapter
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.AppInstall
import com.zenlerix.mone.task.bean.Notification
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferStarted
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.StepMulti
import com.zenlerix.mone.task.bean.SubmitMultiBean
import com.zenlerix.mone.task.databinding.ActivityTaskMultieventBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.dialog.UsageAccessDialog2
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import boot.TimerHelper
import com.zenlerix.mone.task.tools.OfferHelper

class TaskMultiEventActivity : BaseActivity() {

    /**
     * Task number that every view model call in this class is keyed by; other code can read it,
     * but only this class assigns it.
     */
    var no = ""
        private set
    private var fire = 0
    private var eventName = ""
    private var iconUrl = ""
    private var reward = 0
    private lateinit var binding: ActivityTaskMultieventBinding
    /**
     * Sum of rewards of steps with status 1, reset on every render and raised by each submitted
     * reward; totalCoin minus this is the remaining reward shown in the reward dialog.
     */
    private var completeCoin = 0
    private var totalCoin = 0
    /**
     * Offer create_time in seconds turned into milliseconds, e.g. 1700000000 becomes
     * 1700000000000, and used as the start time for usage tracking.
     */
    private var curStartTime = 0L
    /**
     * First step with status 0 from the latest render; the loop only assigns, so if no step is
     * pending the previous value stays.
     */
    private var curStepMulti: StepMulti? = null
    private var curPackageName = ""
    internal  var curAppUrl = ""
    internal lateinit var viewModel: TaskMultiViewModel
    /**
     * Returns a config only when offer info has loaded, the view model reports a first start and
     * ReasonSelectDialog.shouldShow accepts the task number; every other case returns null.
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        val bean = viewModel.multiEventInfo.value
        if (bean != null) {
            val data = if (viewModel.isFirstStart && ReasonSelectDialog.shouldShow(bean.no)) bean else null
            if (data != null) {
                return ExitCheckConfig(
                    taskType = data.type,
                    taskNo = data.no
                )
            }
        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is obtained before any observer below is attached, so the observers all
        // bind to the same instance.
        viewModel = ViewModelProvider(this).get(TaskMultiViewModel::class.java)
        binding = ActivityTaskMultieventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the intent carries no extras, the fields keep their defaults of empty strings and
        // zeros.
        intent.extras?.also { b ->
            no = b.getString("no").toString()
            fire = b.getInt("fire")
            eventName = b.getString("name").toString()
            iconUrl = b.getString("icon").toString()
            reward = b.getInt("reward")
        }
        binding.tvTitle.text = eventName
        Glide.with(this).load(iconUrl).into(binding.multiIcon)

        binding.LLHelp.setOnClickListener {
            onHelpClick()
        }
        binding.back.setOnClickListener {
            finish()
        }

        // Help is hidden only when user info is already loaded with cash_group_status 0; if the
        // info is not loaded yet, the button stays visible.
        UserSettingsManager.getInfo().value?.let { u ->
            if (u.cash_group_status == 0) {
                binding.LLHelp.visibility = View.GONE
            }
        }
        // These observers close the loop: fetched offer info renders, submit results trigger
        // refetches, and error or finish signals show a toast or close the screen.
        viewModel.multiEventInfo.observe(this) { renderOffer(it) }
        viewModel.submitInfo.observe(this) { onSubmitSuccess(it) }
        viewModel.notCallbackData.observe(this) {
            reloadTask()
        }
        viewModel.errorTips.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.finishTips.observe(this) { finish() }
        viewModel.btnText.observe(this) { updateEarnText(it) }

        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }

        // Dismisses the loading dialog that onHelpClick shows once the FAQ data arrives.
        viewModel.faq.observe(this) { LoadingDialog.dismiss() }

        binding.imgFaq.setOnClickListener {
            onHelpClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the status 500 ms after each resume, for example on coming back from the usage
        // settings or another app, and attaches this activity to TimerHelper.
        Handler().postDelayed({ reloadTask() }, 500)
        TimerHelper.instance.attach(this)
    }

    fun onHelpClick() {
        EventTracker.trackEvent("Offer_click_help")
        LoadingDialog.show(this)
        val location = IntArray(2)
        binding.imgFaq.getLocationOnScreen(location)
        viewModel.fetchFaqs(22)
    }

    fun renderOffer(bean: OfferBean) {
        if (isFinishing || isDestroyed) return

        // Step counts come from the view model's current value rather than the bean argument; a
        // missing or negative success count becomes 0, e.g. -1 gives 0, and the progress bar is
        // hidden when the total is 0.
        val successCount = viewModel.multiEventInfo.value?.success_step_num ?: -1
        val totalCount = viewModel.multiEventInfo.value?.total_step_num ?: 0
        val successNum = if (successCount < 0) 0 else successCount

        if (totalCount > 0) {
            binding.progressCountdownView.setProgress(successNum, totalCount)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }

        // The countdown shows only for a positive task_time_out; 0 or a missing value hides it.
        val countdownSeconds = viewModel.multiEventInfo.value?.task_time_out ?: 0L
        if (countdownSeconds > 0L) {
            binding.progressCountdownView.setCountdown(countdownSeconds)
            binding.progressCountdownView.setCountdownVisible(true)
            binding.progressCountdownView.onCountdownFinishListener = {

            }
        } else {
            binding.progressCountdownView.setCountdownVisible(false)
        }

        completeCoin = 0
        Glide.with(this).load(bean.icon).into(binding.multiIcon)
        totalCoin = bean.reward
        binding.tvTitle.text = bean.app_name
        binding.tvCoin.text = "$totalCoin"
        binding.tvMoney.text = bean.local_money
        binding.tvTotalReward.text = "$totalCoin"

        // When is_get is 1 the task status is also fetched and the button reads continue; any
        // other value shows the start label.
        if (bean.is_get == 1) {
            viewModel.fetchTaskStatus(no)
            viewModel.btnText.value = getString(R.string.contiue)
        } else {
            viewModel.btnText.value = getString(R.string.start_earn)
        }
        curPackageName = bean.package_name
        curAppUrl = bean.app_url
        curStartTime = bean.create_time * 1000L

        binding.multiRecycler.adapter = StepAdapter(bean.step.toMutableList())

        // Example: steps with rewards 10 (status 1), 20 (status 0) and 30 (status 1) give
        // completeCoin 40.
        bean.step.forEach { step ->
            if (step.status == 1) {
                completeCoin += step.reward
            }
        }

        //取第一个未完成任务
        for (step in bean.step) {
            if (step.status == 0) {
                curStepMulti = step
                ViewFinder.log("取第一个未完成任务：action = " + step.action)
                break
            }
        }
        curStepMulti?.also { stepMulti ->
            TimerHelper.instance.setTrackedTargetMillis(stepMulti.full_time)
            // A pending download step whose package is already installed is submitted at once with
            // 0 ms of use.
            if ("download" == stepMulti.action) {
                if (OfferHelper.isAppInstalled(this@TaskMultiEventActivity, curPackageName)) {
                    viewModel.submitEvent(0L, no, stepMulti.action)
                }
            }
        }


        // When is_get is 2 the tracked target is cleared, other screens are told to refresh, and
        // the dialog closes this screen; the play button gets no new listener in that case.
        if (bean.is_get == 2) {
            TimerHelper.instance.resetTrackedTargetMillis()
            EventBus.getDefault().post(RefreshAllTask())
            NormalDialog.showTitledDialog(this, "", getString(R.string.complete_all_task), getString(R.string.ok)) { finish() }
        } else {
            binding.llPlay.setOnClickListener {
                onEarnClick(bean)
            }
        }
    }

    private fun onEarnClick(bean: OfferBean) {
        EventTracker.trackEvent("offer_click_neweven")
        val appOps = getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED for GET_USAGE_STATS counts as granted; any other mode shows the dialog
        // that opens the usage access settings.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), packageName) == AppOpsManager.MODE_ALLOWED) {
            if (bean.is_get == 1) {
                startTracking()
                return
            }
            curStepMulti?.also { stepMulti ->
                EventTracker.trackEvent("offer_get_neweven")
                viewModel.startEvent(no, stepMulti.action, curPackageName)
            }
        } else {
            showExitDialog()
        }
    }

    fun reloadTask() {
        viewModel.fetchOfferStatus(no)
    }

    fun showExitDialog() {
        UsageAccessDialog2.show(this) {
            startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(appInstall: AppInstall) {
        // Only installs for this task number trigger a delayed status reload and a TimerHelper
        // attach.
        if (appInstall.no == no) {
            Handler().postDelayed({ reloadTaskOnRetry() }, 500)
            TimerHelper.instance.attach(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(startTrack: OfferStarted) {
        // Starts tracking for every OfferStarted event, without checking a task number.
        startTracking()
    }

    fun updateEarnText(text: String) {
        binding.tvEarn.text = text
        // The analytics event is chosen by comparing the label with the start_earn string, so any
        // other text counts as continue.
        if (text == getString(R.string.start_earn)) {
            EventTracker.trackEvent("cta_ex_start_even")
        } else {
            EventTracker.trackEvent("cta_ex_Continue_even")
        }
    }



    fun startTracking() {
        // Does nothing when no pending step is known; otherwise TimerHelper tracks the package
        // against the step's full_time from curStartTime.
        curStepMulti?.also { stepMulti ->
            TimerHelper.instance.startTracking(curPackageName, stepMulti.full_time, curStartTime, object : TimerHelper.OnTrackListener {
                override fun onTargetReached(usedMillis: Long) {
                    // Reports the used milliseconds for the current step; the submit result
                    // arrives through submitInfo into onSubmitSuccess.
                    viewModel.submitEvent(usedMillis, no, stepMulti.action)
                }

                // Usage access is not granted
                override fun onNoPermission() {
                    showExitDialog()
                }
            })
        }
    }

    fun reloadTaskOnRetry() {
        viewModel.fetchOfferStatus(no)
    }


    fun onSubmitSuccess(info: SubmitMultiBean) {
        // Only a positive reward refreshes user info and shows the reward dialog; e.g. totalCoin
        // 100, completeCoin 40, reward 20 gives completeCoin 60 and shows 40 remaining.
        if (info.reward > 0) {
            viewModel.refreshUserInfo()
            EventBus.getDefault().post(RefreshAllTask())
            ViewFinder.log("上报完成,显示奖励弹窗-----------------------------------" + info.reward)
            completeCoin += info.reward
            RewardDialogHelper.showReward(this,info.reward,totalCoin-completeCoin,no){ }
            EventBus.getDefault().post(Notification(info.reward))
        }
        ViewFinder.log( "上报完成,更新任务信息----------------------------------->>>>")
        // The status is refetched after every submit result, which renders again and selects the
        // next pending step.
        viewModel.fetchOfferStatus(no)

    }

    companion object : TaskMultiEventCompanion() {
        /**
         * Lets code outside the class call the private onEarnClick on a given activity instance.
         */
        fun onEarnClick(activity: TaskMultiEventActivity, bean: OfferBean) = activity.onEarnClick(bean)
    }


}
