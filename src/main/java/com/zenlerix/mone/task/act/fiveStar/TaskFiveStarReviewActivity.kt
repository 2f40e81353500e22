package com.zenlerix.mone.task.act.fiveStar

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.IntCallback
import app.res.Resources2
import callbacks.CheckStepCallback
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.AppInstall
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.Notification
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RefreshUserInfo
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.databinding.ActivityTaskDetailsBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.DrawableUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskFiveStarReviewActivity : BaseActivity() {
    internal lateinit var binding: ActivityTaskDetailsBinding
    private lateinit var viewModel: FiveStarReviewViewModel
    private var no = ""
    private var eventName = ""
    private var iconUrl = ""
    private var fire = 0
    private var reward = 0
    internal var currentIndex = INITIAL_INDEX
    private var totalCoin = 0
    private var completeCoin = 0
    internal val images = listOf(Resources2.DrawableRes.arrow_animation, Resources2.DrawableRes.arrow_animation_2)
    private val views = mutableListOf<TaskPhotoLayout>()
    internal val handler = Handler(Looper.getMainLooper())
    private val imageSwitcherRunnable = FiveStarArrowRunner(this)

    override fun getExitCheckConfig(): ExitCheckConfig? {
        val entity = viewModel.offerEntity.value ?: return null
        if (!viewModel.isFirstStart()) return null
        if (!ReasonSelectDialog.shouldShow(entity.no)) return null
        return ExitCheckConfig(
            taskType = entity.type,
            taskNo = entity.no,
            onCancel = TaskFiveStarAction(this,3)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskDetailsBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[FiveStarReviewViewModel::class.java]

        intent?.extras?.run {
            this@TaskFiveStarReviewActivity.no = "${getString("no")}"
            this@TaskFiveStarReviewActivity.fire = getInt("fire")
            this@TaskFiveStarReviewActivity.eventName = "${getString("name")}"
            this@TaskFiveStarReviewActivity.iconUrl = "${getString("icon")}"
            this@TaskFiveStarReviewActivity.reward = getInt("reward")
        }
        binding.tvTitle.text = eventName
        GlideImageEngine
            .loadRoundedImage(this, iconUrl, binding.imgOfferIcon, DensityUtils.dp2px(this, 3f))
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()
        updateCountdown()
        ApiClient.queryOfferStatus(no, TaskOfferCallback(viewModel,no,0))
        viewModel.offerEntity.observe(this, { bindOfferEntity(this, it) })
        viewModel.currentStep.observe(this, { onButtonStateChanged(this, it) })
        viewModel.stepCount.observe(this, { showVisibleSteps(this, it) })
        viewModel.btnText.observe(this, { setStepExplainText(this, it) })
        viewModel.currentStep.observe(this, { setBottomClickListener(this) })
        viewModel.showDialogByType.observe(this, { showOfferDialog(this, it) })
        viewModel.stepOneStatus.observe(this, { refreshStepOneLayout(this, it) })
        viewModel.stepTwoStatus.observe(this, { refreshStepTwoLayout(this, it) })
        viewModel.stepThreeStatus.observe(this, { refreshStepThreeLayout(this, it) })
        viewModel.finishAct.observe(this, ReviewFunctionObserver(TaskFiveStarCallback(this,10)))

        binding.imgClose.setOnClickListener(TaskFiveStarClickListener(this,2))
        val info = TaskStateHolder.info.value as UserInfoBean?

        if (info != null && info.cash_group_status == 0)
        {   binding.LLHelp.visibility=View.GONE}
        else
        {
            binding.LLHelp.setOnClickListener(TaskFiveStarClickListener(this,3))
        }

        handler.post(imageSwitcherRunnable)
        setContentView(binding.root)

        val url = Resources2.DrawableRes.white_tap

        GlideImageEngine.loadGif(this, url, binding.lottieView)

        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }
        viewModel.faq.observe(this, ReviewFunctionObserver(TaskFiveStarCallback(this,5)))
        binding.imgFaq.setOnClickListener(TaskFiveStarClickListener(this,1))

    }

    override fun onDestroy() {
        EventBus.getDefault().post(RefreshUserInfo())
        super.onDestroy()
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    override fun onResume() {
        super.onResume()
        hideSeenViews()
        viewModel.stopCountdown()
        viewModel.checkCurrentStep()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageUpLoadSuccess) {
        viewModel.addUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.setText(getString(Resources2.StringIds.screenshot_uploaded))
        binding.tvBottomImg.setImageResource(Resources2.DrawableRes.green_check2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoveImage) {
        viewModel.removeUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.setText(getString(Resources2.StringIds.screenshot_not_uploaded))
        binding.tvBottomImg.setImageResource(Resources2.DrawableRes.red_error)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppInstall) {
        if (event.no != no) return
        viewModel.updateStepStatus(1)
        viewModel.stopCountdown()
        viewModel.checkCurrentStep()
    }


    private fun hideSeenViews() {
        val mmkv = MMKV.defaultMMKV()
        val flag = mmkv.getBoolean(no, false)
        if (!flag) return
        binding.textView9.visibility = View.GONE
        binding.imageView10.visibility = View.GONE
        binding.lottieView.visibility = View.GONE
    }

    fun updateCountdown() {
        val phase = viewModel.currentStep.value ?: -1
        val total = viewModel.stepCount.value ?: 0
        val safePhase = if (phase < 0) 0 else phase

        if (total > 0) {
            binding.progressCountdownView.setProgress(safePhase, total)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }
        val offer = viewModel.offerEntity.value
        if (offer != null) {
            if (offer.task_time_out > 0) {
                binding.progressCountdownView.setCountdown(offer.task_time_out)
                binding.progressCountdownView.setCountdownVisible(true)
                binding.progressCountdownView.onCountdownFinishListener = TaskFiveStarAction(this, 0)
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } else {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    private fun styleStepRow(
        bind: LayoutTaskStepBinding,
        num: String,
        state: Int,
        titleColor: Int,
        rewardColor: Int,
        reward: String
    ) {
        bind.tvStepNum.text = num
        bind.tvStepNum.background = DrawableUtils.getDrawable(
            this,
            if (state == 0) Resources2.DrawableRes.solid_gray_15 else Resources2.DrawableRes.btn_shape15_bg
        )
        // "√" marks a finished step: show the check icon instead of a number
        if (num == "√") {
            bind.tvStepNum.background = DrawableUtils.getDrawable(this, Resources2.DrawableRes.check_org)
            bind.tvStepNum.text = ""
        }
        bind.tvStepTitle.setTextColor(getColor(titleColor))
        bind.tvRewardToday.setTextColor(getColor(rewardColor))
        if (!bind.tvRewardToday.text.contains("+")) {
            bind.tvRewardToday.text =
                if (TextUtils.isEmpty(reward)) bind.tvRewardToday.text else "+ $reward"
        }
    }

    companion object {
        const val INITIAL_INDEX = 0

        fun showOfferDialog(
            activity: TaskFiveStarReviewActivity,
            type: DialogType
        ) {
            when (type) {
                is DismissedReward -> {
                    val offer = activity.viewModel.offerEntity.value!!
                    if (TextUtils.isEmpty(offer.comment)) {
                        activity.viewModel.launchOfferApp()
                        activity.viewModel.updateStepStatus(2)
                    } else {
                        val title = activity.getString(Resources2.StringIds.comment)
                        val content = activity.viewModel.offerEntity.value!!.comment
                        val btn = activity.getString(Resources2.StringIds.to_paste)

                        NormalDialog.showTitledDialog(
                            activity,
                            title,
                            content,
                            btn,
                            TaskFiveStarAction(activity,1)
                        )
                    }
                }

                is CoinReward -> {
                    val reward = type.coins
                    EventBus.getDefault().post(Notification(reward))
                    activity.completeCoin = activity.completeCoin + reward
                    Log.e("xxxxx--completeCoin", activity.completeCoin.toString())
                    if (activity.viewModel.submitBean != null) {
                        activity.viewModel.submitBean?.let {
                            RewardDialogHelper.showRewardDetailed(
                                activity,
                                reward, true,
                                it.additional_reward,
                                activity.totalCoin - activity.completeCoin,
                                it.success_conditions,
                                it.completion_conditions,
                                it.money,
                                activity.no,
                                TaskFiveStarCallback(activity,1)
                            )
                        }
                    } else {
                        RewardDialogHelper.showReward(
                            activity, reward,
                            activity.totalCoin - activity.completeCoin,
                            activity.no,
                            TaskFiveStarCallback(activity,0)
                        )
                    }

                }

                is ClaimedReward -> {
                    var message = activity.getString(Resources2.StringIds.please_complete)
                    message = String.format(
                        message,
                        activity.viewModel.offerEntity.value!!.step_two_title,
                        activity.getString(Resources2.StringIds.coins),
                        activity.viewModel.offerEntity.value!!.reward.toString()
                    )
                    val split = activity.viewModel.offerEntity.value!!.reward.toString()
                    val span = SpanHelper.createHighlightedText(
                        activity,
                        message,
                        split,
                        Resources2.ColorRes.ffcc00
                    )
                    val coins = activity.getString(Resources2.StringIds.coins)
                    SpanHelper.insertDrawable(activity, span, coins, Resources2.DrawableRes.coin)
                    NormalDialog.showHintDialog(activity, span.toString(), IntCallback(28))
                }

                is ExpiredReward -> {
                    val message = activity.getString(Resources2.StringIds.the_screenshot_has_been2)
                    NormalDialog.showHintDialog(activity, message, TaskFiveStarAction(activity,2))
                }
            }

        }

        @JvmStatic fun showProgress(activity: TaskFiveStarReviewActivity) {
            activity.viewModel.finishAct.value = true
        }

        @JvmStatic fun setStepExplainText(
            activity: TaskFiveStarReviewActivity,
            show: String
        ) {
            activity.binding.tvStepExplain.text = show
        }

        @JvmStatic fun setBottomClickListener(activity: TaskFiveStarReviewActivity) {
            activity.binding.bottomLL.setOnClickListener(TaskFiveStarClickListener(activity,0))
        }

        @JvmStatic fun onButtonStateChanged(activity: TaskFiveStarReviewActivity, state: Int) {
            when (state) {
                -1 -> EventTracker.trackEvent("cta_ex_start_star")
                0 -> {
                    activity.viewModel.btnText.value = activity.getString(Resources2.StringIds.install_app)
                    EventTracker.trackEvent("cta_ex_install_star")
                }

                1 -> {
                    activity.viewModel.btnText.value = activity.getString(Resources2.StringIds.to_paste)
                    EventTracker.trackEvent("cta_ex_Paste_star")
                }

                2 -> {
                    activity.viewModel.btnText.value = activity.getString(Resources2.StringIds.submit_review)
                    activity.binding.llImageStatus.visibility = View.VISIBLE
                    EventTracker.trackEvent("cta_ex_Review_star")
                }
            }
        }

        @JvmStatic fun onCopyCommentClicked(activity: TaskFiveStarReviewActivity) {
            activity.viewModel.launchOfferApp()
            activity.viewModel.updateStepStatus(2)
            EventTracker.trackEvent("star_click_copy")
            ClipboardHelper.copyText(activity, activity.viewModel.offerEntity.value!!.comment)
        }


        @JvmStatic fun observeCompletion(activity: TaskFiveStarReviewActivity) {
            activity.updateCountdown()
            activity.viewModel.currentStep.observe(activity, ReviewFunctionObserver(TaskFiveStarCallback(activity,2)))
        }


        @JvmStatic fun bindOfferEntity(activity: TaskFiveStarReviewActivity, entity: OfferEntity) {
            activity.binding.tvTitle.text = entity.name
            GlideImageEngine
                .loadRoundedImage(activity, entity.icon, activity.binding.imgOfferIcon, DensityUtils.dp2px(activity, 3f))
            activity.binding.tvCoin.text = entity.reward.toString()
            activity.totalCoin = entity.reward
            activity.binding.tvEqual.visibility = View.VISIBLE
            activity.binding.tvMoney.text = "" + entity.local_money
            activity.binding.tvStepHint.text = String.format(
                activity.getString(Resources2.StringIds.making_money_in),
                activity.viewModel.stepCount.value.toString()
            )
            activity.viewModel.stepCount.observe(activity, ReviewFunctionObserver(TaskFiveStarCallback(activity,3)))

            val stepOne = activity.binding.layoutStepOne
            stepOne.tvStepNum.text = "1"
            stepOne.tvStepTitle.text = entity.step_one_title
            stepOne.tvRewardToday.text = entity.step_one_reward.toString()

            val stepTwo = activity.binding.layoutStepTwo
            stepTwo.tvStepNum.text = "2"
            stepTwo.tvStepTitle.text = entity.step_two_title
            stepTwo.tvRewardToday.text = entity.step_two_reward.toString()

            val stepThree = activity.binding.layoutStepThree
            stepThree.tvStepNum.text = "3"
            stepThree.tvStepTitle.text = entity.step_three_title
            stepThree.tvRewardToday.text = entity.step_three_reward.toString()
            activity.binding.tvRewardBottom.text = entity.reward.toString()
            activity.updateCountdown()
        }


        @JvmStatic fun onHelpClicked(activity: TaskFiveStarReviewActivity) {
            EventTracker.trackEvent("Offer_click_help")
            LoadingDialog.show(activity)
            val lastPosition = IntArray(2)
            activity.binding.imgFaq.getLocationOnScreen(lastPosition)
            activity.viewModel.fetchFaqs(3)
        }

        @JvmStatic fun showVisibleSteps(activity: TaskFiveStarReviewActivity, count: Int) {
            if (count >= 1) activity.binding.layoutStepOne.root.visibility = View.VISIBLE
            if (count >= 2) activity.binding.layoutStepTwo.root.visibility = View.VISIBLE
            if (count >= 3) activity.binding.layoutStepThree.root.visibility = View.VISIBLE
        }


        @JvmStatic fun finishIfUnchanged(activity: TaskFiveStarReviewActivity) {
            val step = activity.viewModel.currentStep.value
            if (step == activity.viewModel.stepCount.value) activity.finish()
        }


        @JvmStatic fun reloadData(activity: TaskFiveStarReviewActivity) {
            activity.viewModel.checkCurrentStep()
        }


        @JvmStatic fun markTaskShown(activity: TaskFiveStarReviewActivity) {
            val mmkv = MMKV.defaultMMKV()
            mmkv.putBoolean(activity.no, true)
            activity.hideSeenViews()
            activity.viewModel.executeStep()
        }

        @JvmStatic fun finishOnTimeout(activity: TaskFiveStarReviewActivity) {
            val step = activity.viewModel.currentStep.value
            if (step == activity.viewModel.stepCount.value) activity.finish()
        }


        fun refreshStepOneLayout(
            activity: TaskFiveStarReviewActivity,
            status: TaskStatus?
        ) {
            val title = activity.viewModel.offerEntity.value?.step_one_desc
            when (status) {
                StepStatus.PENDING, StepStatus.CLAIMED -> activity.styleStepRow(
                    activity.binding.layoutStepOne,
                    "1",
                    1,
                    Resources2.ColorRes.gray333,
                    Resources2.ColorRes.gray333,
                    ""
                )

                StepStatus.COMPLETED -> activity.styleStepRow(
                    activity.binding.layoutStepOne,
                    "√",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.yellowHalf,
                    activity.binding.layoutStepOne.tvRewardToday.text.toString()
                )

                else -> Unit
            }
        }

        fun refreshStepTwoLayout(activity: TaskFiveStarReviewActivity, status: TaskStatus?) {
            val title = activity.viewModel.offerEntity.value?.step_two_desc
            when (status) {
                StepStatus.PENDING -> activity.styleStepRow(
                    activity.binding.layoutStepTwo,
                    "2",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.gray,
                    ""
                )

                StepStatus.CLAIMED -> activity.styleStepRow(
                    activity.binding.layoutStepTwo,
                    "2",
                    1,
                    Resources2.ColorRes.gray333,
                    Resources2.ColorRes.gray333,
                    ""
                )

                StepStatus.COMPLETED -> activity.styleStepRow(
                    activity.binding.layoutStepTwo,
                    "√",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.yellowHalf,
                    activity.binding.layoutStepTwo.tvRewardToday.text.toString()
                )

                else -> Unit
            }
        }

        fun refreshStepThreeLayout(activity: TaskFiveStarReviewActivity, status: TaskStatus?) {

            when (status) {
                StepStatus.PENDING -> activity.styleStepRow(
                    activity.binding.layoutStepThree,
                    "3",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.gray,
                    ""
                )

                StepStatus.CLAIMED -> {
                    activity.styleStepRow(
                        activity.binding.layoutStepThree,
                        "3",
                        1,
                        Resources2.ColorRes.gray333,
                        Resources2.ColorRes.gray333,
                        ""
                    )
                    if (activity.viewModel.stepCount.value == 3) {
                        if (activity.binding.layoutStepThree.llPhotoView.childCount == 0) {
                            val entity = activity.viewModel.offerEntity.value
                            if (entity != null) {
                                repeat(entity.img_example.size) { index ->
                                    val event_imgLayout = TaskPhotoLayout(
                                        context = activity,
                                        showType = entity.img_example[index].img,
                                        taskNo = activity.no,
                                        taskType = 3
                                    )
                                    event_imgLayout.bindViews(
                                        demo = entity.img_example[index].img,
                                        name = entity.package_name
                                    )
                                    event_imgLayout.setCheckStep(CheckStepCallback(22))
                                    activity.views.add(event_imgLayout)
                                    activity.binding.layoutStepThree.llPhotoView.addView(
                                        event_imgLayout, LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.MATCH_PARENT
                                        )
                                    )

                                }
                            }
                        }
                    }
                }

                StepStatus.COMPLETED -> {
                    activity.styleStepRow(
                        activity.binding.layoutStepThree,
                        "√",
                        0,
                        Resources2.ColorRes.gray,
                        Resources2.ColorRes.yellowHalf,
                        activity.binding.layoutStepThree.tvRewardToday.text.toString()
                    )

                }

                else -> Unit
            }
        }
    }
}
