/*
 * Shows a task screen of up to three steps and keeps it in sync with FiveStarReviewViewModel.
 * onCreate first renders the task extras from the intent. It then asks ApiClient for the offer
 * status through a TaskOfferCallback that feeds the view model, and from then on LiveData
 * observers rebind the offer, restyle each step row through setStepState and open comment, reward
 * or tip dialogs. EventBus events about uploaded or removed images and app installs are passed on
 * to the view model, while an MMKV flag keyed by the task number hides the tap hint once the
 * bottom button has been pressed. The companion exposes private steps as static calls that take
 * the activity.
 */
package com.zenlerix.mone.task.act.fiveStar

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import callbacks.CheckStepCallback
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.AppInstall
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.Notification
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.databinding.ActivityTaskDetailsTwoBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.dialog.FaqDialogHelper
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
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds

/**
 * Adds the "+ " prefix at most once: text already starting with "+" is left alone, so a repeated
 * COMPLETED refresh of "5" stays "+ 5" instead of becoming "+ + 5". A null or empty text keeps the
 * current label, which is how the non-completed states, passing "", leave the reward number
 * untouched.
 */
fun TaskDetailsTwoActivity.setTvRewardToday(textView: TextView, text: String?) {
    if (!textView.text.startsWith("+")) {
        textView.text = if (TextUtils.isEmpty(text)) textView.text else "+ $text"
    }
}

class TaskDetailsTwoActivity : BaseActivity() {
    // Shared with TaskDetailsTwoArrowRunner.
    internal lateinit var binding: ActivityTaskDetailsTwoBinding
    private lateinit var viewModel: FiveStarReviewViewModel
    /**
     * Task number from the extras; it is the MMKV key for the hint flag, the filter for AppInstall
     * events and the id handed to reward dialogs and photo layouts.
     */
    private var no: String = ""
    private var fire: Int = 0
    private var eventName: String = ""
    private var iconUrl: String = ""
    private var reward: Int = 0
    /**
     * Internal so TaskDetailsTwoArrowRunner, posted on handler, can use the index and the two
     * arrow frames.
     */
    internal var currentIndex = 0
    internal val images = listOf(
        DrawableRes.arrow_animation,
        DrawableRes.arrow_animation_2
    )
    /**
     * totalCoin comes from offer.reward and completeCoin grows by every reward dialog, so the
     * remainder shown is their difference: with a total of 100 and rewards of 30 then 20, the
     * dialogs show 70 and then 50.
     */
    private var totalCoin: Int = 0
    private var completeCoin: Int = 0
    /**
     * Collects the TaskPhotoLayouts built for step three.
     */
    private val views = ArrayList<TaskPhotoLayout>()

    /**
     * Delivered on the main thread, so the view model's LiveData can be updated directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(imageUpLoadSuccess: ImageUpLoadSuccess) {
        viewModel.addUploadImage(imageUpLoadSuccess.upLoadImageUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(removeImage: RemoveImage) {
        viewModel.removeUploadImage(removeImage.upLoadImageUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(appInstall: AppInstall) {
        // Only an install event carrying this task's number counts; the step status is set before
        // the countdown stops and the current step is rechecked, so the check sees the new status.
        if (appInstall.no == no) {
            viewModel.updateStepStatus(1)
            viewModel.stopCountdown()
            viewModel.checkCurrentStep()
        }
    }

    /**
     * Reached from the comment dialog's confirm action, after the offer has loaded. It opens the
     * offer app, marks status 2 and copies the review comment so it can be pasted there.
     */
    private fun checkBaseOfferStatus() {
        viewModel.launchOfferApp()
        viewModel.updateStepStatus(2)
        EventTracker.trackEvent("star_click_copy")
        ClipboardHelper.copyToClipboard(this, viewModel.offerEntity.value!!.comment)
    }

    /**
     * Runs again on each currentStep change; setOnClickListener replaces the earlier listener, so
     * one click still triggers one onBottomClick.
     */
    private fun setupBottomClick() {
        binding.bottomLL.setOnClickListener { onBottomClick() }
    }

    /**
     * The flag is stored before hideCompletedViews runs, so the tap hint disappears on the first
     * press and stays hidden on later visits.
     */
    private fun onBottomClick() {
        MMKV.defaultMMKV().putBoolean(no, true)
        hideCompletedViews()
        val offer = viewModel.offerEntity.value
        val step = viewModel.currentStep.value

        // For an offer of type 2 at step 0 or -1, the user first sees a dialog with the search
        // word, and the step only runs from its confirm action; the return keeps the step from
        // also running at once.
        if (offer?.type == 2 && (step == 0 || step == -1)) {
            NormalDialog.showTitledDialog(
                this,
                getString(StringIds.search) + "\"${viewModel.offerEntity.value?.search_word}\"",
                getString(StringIds.please_search),
                ""
            ) {
                onStepClick()
            }
            return
        }

        onStepClick()
    }

    /**
     * Main-looper handler that drives the arrow animation runnable; it is posted in onCreate and
     * removed in onDestroy.
     */
    internal val handler = Handler(Looper.getMainLooper())
    private val imageSwitcherRunnable = TaskDetailsTwoArrowRunner(this)

    /**
     * Gives an exit check only when the offer has loaded, this is the first start and
     * ReasonSelectDialog allows it for this task number; otherwise it returns null. Cancelling
     * sets finishAct, which the observer in onCreate turns into finish().
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        return viewModel.offerEntity.value?.takeIf { viewModel.isFirstStart() && ReasonSelectDialog.shouldShow(it.no) }
            ?.let { offer ->
                ExitCheckConfig(
                    taskType = offer.type,
                    taskNo = offer.no,
                    onCancel = {
                        viewModel.finishAct.value = true
                    },
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskDetailsTwoBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[FiveStarReviewViewModel::class.java]
        val extras = intent.extras
        if (extras != null) {
            // The string templates turn a missing string extra into the text "null" rather than a
            // null value.
            no = "${extras.getString("no")}"
            fire = extras.getInt("fire")
            eventName = "${extras.getString("name")}"
            iconUrl = "${extras.getString("icon")}"
            reward = extras.getInt("reward")
        }
        // Extras give an immediate title, icon and reward; bindOfferDetails overwrites them once
        // the server's offer arrives.
        binding.tvTitle.text = eventName
        GlideImageEngine.loadRoundedImage(
            this, iconUrl,
            binding.imgOfferIcon,
            DensityUtils.dpToPx(this, 3f)
        )
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()

        ApiClient.queryOfferStatus(no, TaskOfferCallback(viewModel, no, 0))

        viewModel.offerEntity.observe(this) { bindOfferDetails(it!!) }
        viewModel.currentStep.observe(this) { setupBottomClick() }
        viewModel.showDialogByType.observe(this, ::showOfferDialog)
        viewModel.stepOneStatus.observe(this, ::refreshStepOneLayout)
        viewModel.stepTwoStatus.observe(this, ::refreshStepTwoLayout)
        viewModel.stepThreeStatus.observe(this, ::refreshStepThreeLayout)
        viewModel.finishAct.observe(this) { if (it == true) finish() }
        binding.imgClose.setOnClickListener {
            finish()
        }
        val userInfo = TaskStateHolder.info.value
        // Help is hidden only when user info is loaded and cash_group_status is 0; with no user
        // info the help button stays active.
        if (userInfo != null && userInfo.cash_group_status == 0) {
            binding.LLHelp.visibility = View.GONE
        } else {
            binding.LLHelp.setOnClickListener {
                EventTracker.trackEvent("Offer_click_help")
                LoadingDialog.show(this)
                val location = IntArray(2)
                binding.imgFaq.getLocationOnScreen(location)
                // The loading dialog stays up until the faq observer receives the text, then
                // hideLottiePosition dismisses it and showCsView opens the FAQ.
                viewModel.fetchFaqs(2)
            }
        }
        // Starts the arrow animation through handler.
        handler.post(imageSwitcherRunnable)

        setContentView(binding.root)
        GlideImageEngine.loadGif(
            this, DrawableRes.white_tap, binding.lottieView
        )
        // Counts launches that came from a recall notification.
        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }
        viewModel.faq.observe(this) {
            it?.let { faqList ->
                hideLottiePosition(this, binding.imgFaq)
                showCsView(faqList)
            }
        }
        binding.imgFaq.setOnClickListener {
            showSfaqList()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post of the arrow runnable so it cannot run after the activity is
        // destroyed.
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    // The FAQ came in (after the help button): the loading spinner over the button goes and the FAQ opens
    private fun hideLottiePosition(activity: TaskDetailsTwoActivity, anchor: View) = LoadingDialog.dismiss()

    private fun showCsView(faq: String) = FaqDialogHelper.showFaq(this, faq)

    // The FAQ button: fetch this page's FAQ (shown by the faq observer)
    private fun showSfaqList() {
        // Same path as the help button: the faq observer closes the loading dialog and shows the
        // result.
        EventTracker.trackEvent("Offer_click_help")
        LoadingDialog.show(this)
        viewModel.fetchFaqs(2)
    }

    private fun onStepClick() {
        viewModel.executeStep()
    }

    /**
     * Finishes only when the current step equals the step count: with 3 steps, a reward closed at
     * step 3 closes the page, while one closed at step 2 keeps it open.
     */
    private fun finishIfSame() {
        if (viewModel.currentStep.value == viewModel.stepCount.value) {
            finish()
        }
    }

    /**
     * Fills the header and the three step rows from the offer; the rows' reward labels get their
     * raw number here and the "+ " prefix only when a step completes.
     */
    private fun bindOfferDetails(offer: OfferEntity) {
        with(binding) {
            tvTitle.text = offer.name
            GlideImageEngine.loadRoundedImage(
                this@TaskDetailsTwoActivity,
                offer.icon,
                imgOfferIcon,
                DensityUtils.dpToPx(this@TaskDetailsTwoActivity, 3f)
            )
            tvCoin.text = "${offer.reward}"
            totalCoin = offer.reward
            tvEqual.visibility = View.VISIBLE
            tvMoney.text = "${offer.local_money}"

            tvStepHint.text = String.format(
                getString(StringIds.making_money_in),
                viewModel.stepCount.value.toString()
            )

            // Rows are only made visible and never hidden again, so a step count of 2 shows rows
            // one and two and leaves row three as laid out.
            viewModel.stepCount.observe(this@TaskDetailsTwoActivity) { stepCount ->
                if (stepCount >= 1) {
                    layoutStepOne.root.visibility = View.VISIBLE
                }
                if (stepCount >= 2) {
                    layoutStepTwo.root.visibility = View.VISIBLE
                }
                if (stepCount >= 3) {
                    layoutStepThree.root.visibility = View.VISIBLE
                }
            }

            layoutStepOne.apply {
                tvStepNum.text = "1"
                tvStepTitle.text = offer.step_one_title
                tvRewardToday.text = offer.step_one_reward.toString()
            }
            layoutStepTwo.apply {
                tvStepNum.text = "2"
                tvStepTitle.text = offer.step_two_title
                tvRewardToday.text = offer.step_two_reward.toString()
            }
            layoutStepThree.apply {
                tvStepNum.text = "3"
                tvStepTitle.text = offer.step_three_title
                tvRewardToday.text = offer.step_three_reward.toString()
            }
            tvRewardBottom.text = offer.reward.toString()
        }
    }

    /**
     * Step one has no greyed locked look: LOCKED and CURRENT_STEP share the active style.
     * COMPLETED reuses the row's own reward text so it gains the "+ " prefix.
     */
    private fun refreshStepOneLayout(stepStatus: TaskStatus?) {
        val offer = viewModel.offerEntity.value
        val desc = offer?.step_one_desc
        when (stepStatus) {
            StepStatus.LOCKED, StepStatus.CURRENT_STEP -> setStepState(
                binding.layoutStepOne, "1", 1, ColorRes.gray333,
                ColorRes.gray333, ""
            )

            StepStatus.COMPLETED -> setStepState(
                binding.layoutStepOne,
                "√",
                0,
                ColorRes.gray,
                ColorRes.yellowHalf,
                binding.layoutStepOne.tvRewardToday.text.toString()
            )

            else -> {}
        }
    }

    /**
     * Unlike step one, a locked step two uses the grey background (state 0) and grey colours.
     */
    private fun refreshStepTwoLayout(stepStatus: TaskStatus?) {
        val offer = viewModel.offerEntity.value
        val desc = offer?.step_two_desc
        when (stepStatus) {
            StepStatus.LOCKED -> setStepState(
                binding.layoutStepTwo, "2", 0, ColorRes.gray, ColorRes.gray, ""
            )

            StepStatus.CURRENT_STEP -> setStepState(
                binding.layoutStepTwo,
                "2",
                1,
                ColorRes.gray333,
                ColorRes.gray333,
                ""
            )

            StepStatus.COMPLETED -> setStepState(
                binding.layoutStepTwo, "√", 0, ColorRes.gray, ColorRes.yellowHalf,
                binding.layoutStepTwo.tvRewardToday.text.toString()
            )

            else -> {}
        }
    }

    /**
     * Step three uses a white palette; only its CURRENT_STEP case does more than restyle the row.
     */
    private fun refreshStepThreeLayout(stepStatus: TaskStatus?) {
        when (stepStatus) {
            StepStatus.LOCKED -> {
                setStepState(
                    binding.layoutStepThree,
                    "3",
                    0,
                    ColorRes.white,
                    ColorRes.half_white,
                    ""
                )
            }

            StepStatus.CURRENT_STEP -> {
                setStepState(
                    binding.layoutStepThree,
                    "3",
                    1,
                    ColorRes.white,
                    ColorRes.teal_200,
                    ""
                )
                // Photo layouts are built once, only for a three-step offer whose container is
                // still empty, so later CURRENT_STEP updates do not add duplicates. The first
                // example is bound to app_url and the second to the first example's image; any
                // further example gets a layout with no bindViews call.
                if (viewModel.stepCount.value == 3 && binding.layoutStepThree.llPhotoView.childCount == 0) {
                    viewModel.offerEntity.value?.let { offerEntity ->
                        offerEntity.img_example.forEachIndexed { index, _ ->
                            val photoRootView = TaskPhotoLayout(
                                context = this,
                                showType = offerEntity.img_example[index].img,
                                taskNo = no,
                                taskType = 2
                            ).also {
                                if (index == 0) it.bindViews(
                                    offerEntity.img_example[index].img,
                                    offerEntity.app_url
                                )
                                if (index == 1) it.bindViews(
                                    offerEntity.img_example[index].img,
                                    offerEntity.img_example[0].img
                                )
                                it.setCheckStep(CheckStepCallback(22))
                                views.add(it)
                            }
                            binding.layoutStepThree.llPhotoView.addView(
                                photoRootView,
                                LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                            )
                        }
                    }
                }
            }

            // For "√", setStepState replaces the background with check_org, so the state argument
            // does not affect the badge here.
            StepStatus.COMPLETED -> setStepState(
                binding.layoutStepThree, "√", 1, ColorRes.white, ColorRes.half_white,
                binding.layoutStepThree.tvRewardToday.text.toString()
            )

            else -> {}
        }
    }

    private fun showOfferDialog(dialogType: DialogType?) {
        when (dialogType) {
            is ShowCommentDialog -> {
                // With no comment to paste, the dialog and clipboard copy are skipped and the app
                // is launched with status 2 straight away.
                if (TextUtils.isEmpty(viewModel.offerEntity.value!!.comment)) {
                    viewModel.launchOfferApp()
                    viewModel.updateStepStatus(2)
                    return
                }
                NormalDialog.showTitledDialog(
                    this,
                    getString(StringIds.comment),
                    viewModel.offerEntity.value!!.comment,
                    getString(StringIds.to_paste)
                ) { checkBaseOfferStatus() }
            }

            is ShowRewardDialog -> {
                // Each reward is posted as a Notification and added to completeCoin before the
                // dialog shows, so the remainder shown already leaves this reward out.
                val coin = dialogType.coin
                EventBus.getDefault().post(Notification(coin))
                completeCoin += coin
                // Without a submitBean a plain reward dialog is shown; with one, the detailed
                // dialog also shows its extra reward, conditions and money. Both call finishIfSame
                // when closed.
                if (viewModel.submitBean == null) {
                    RewardDialogHelper.showReward(
                        this, coin, totalCoin - completeCoin, no
                    ) { finishIfSame() }
                    return
                }
                viewModel.submitBean?.let { bean ->
                    RewardDialogHelper.showRewardDetailed(
                        this,
                        coin,
                        false,
                        bean.additional_reward,
                        totalCoin - completeCoin,
                        bean.success_conditions,
                        bean.completion_conditions,
                        bean.money,
                        no
                    ) { finishIfSame() }
                }
            }

            is ShowIncompleteTip -> {
                // Builds the reminder from the step-two title and the total reward, highlights the
                // reward number and inserts the coin drawable at the coins word.
                val message = String.format(
                    getString(StringIds.please_complete),
                    viewModel.offerEntity.value!!.step_two_title,
                    getString(StringIds.coins),
                    viewModel.offerEntity.value!!.reward.toString()
                )
                val spannable = SpanHelper.createHighlightedText(
                    this,
                    message,
                    viewModel.offerEntity.value!!.reward.toString(),
                    ColorRes.ffcc00
                )
                SpanHelper.insertDrawable(this, spannable, getString(StringIds.coins), DrawableRes.coin)
                NormalDialog.showTipDialog(this, spannable.toString()) { }
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on return from the offer app, so the step is rechecked after the countdown stops.
        hideCompletedViews()
        viewModel.stopCountdown()
        viewModel.checkCurrentStep()
    }

    private fun hideCompletedViews() {
        // The flag is the one stored by onBottomClick for this task number; until then the hint
        // views stay shown.
        if (MMKV.defaultMMKV().getBoolean(no, false)) {
            binding.apply {
                textView9.visibility = View.GONE
                imageView10.visibility = View.GONE
                lottieView.visibility = View.GONE
            }
        }
    }

    /**
     * State 0 gives the grey badge and any other value the button badge; the label "√" swaps the
     * badge for check_org with empty text. The reward label then goes through setTvRewardToday.
     */
    @SuppressLint("SetTextI18n")
    private fun setStepState(
        binding: LayoutTaskStepBinding,
        stepNum: String,
        state: Int,
        titleColor: Int,
        rewardColor: Int,
        rewardText: String
    ) {
        binding.apply {
            tvStepNum.text = stepNum
            tvStepNum.background = DrawableUtils.getDrawable(
                this@TaskDetailsTwoActivity,
                if (state == 0) DrawableRes.solid_gray_15 else DrawableRes.btn_shape15_bg
            )
            if (stepNum == "√") {
                tvStepNum.background = DrawableUtils.getDrawable(
                    this@TaskDetailsTwoActivity,
                    DrawableRes.check_org
                )
                tvStepNum.text = ""
            }
            tvStepTitle.setTextColor(getColor(titleColor))
            tvRewardToday.setTextColor(getColor(rewardColor))
            setTvRewardToday(tvRewardToday, rewardText)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        // The page's steps under the names its merged-lambda classes (TaskDetailsAction/Callback/ClickListener) call
        @JvmStatic fun observeCompletion(activity: TaskDetailsTwoActivity) =
            activity.viewModel.currentStep.observe(activity) { activity.setupBottomClick() }
        @JvmStatic fun refreshProgress(activity: TaskDetailsTwoActivity) = activity.setupBottomClick()
        @JvmStatic fun finishIfUnchanged(activity: TaskDetailsTwoActivity) = activity.finishIfSame()
        /**
         * Setting finishAct to true makes the observer in onCreate close the activity.
         */
        @JvmStatic fun showProgress(activity: TaskDetailsTwoActivity) { activity.viewModel.finishAct.value = true }
        @JvmStatic fun bindOfferEntity(activity: TaskDetailsTwoActivity, offer: OfferEntity) = activity.bindOfferDetails(offer)
        @JvmStatic fun reloadData(activity: TaskDetailsTwoActivity) = activity.viewModel.checkCurrentStep()
        /**
         * Runs the whole bottom-button path, including storing the hint flag and the search dialog
         * for type 2 offers.
         */
        @JvmStatic fun markTaskShown(activity: TaskDetailsTwoActivity) = activity.onBottomClick()
        @JvmStatic fun onCopyCommentClicked(activity: TaskDetailsTwoActivity) = activity.checkBaseOfferStatus()
        @JvmStatic fun onHelpClicked(activity: TaskDetailsTwoActivity) = activity.showSfaqList()
        /**
         * Same visibility rule as the stepCount observer in bindOfferDetails.
         */
        @JvmStatic fun showVisibleSteps(activity: TaskDetailsTwoActivity, count: Int) {
            if (count >= 1) activity.binding.layoutStepOne.root.visibility = View.VISIBLE
            if (count >= 2) activity.binding.layoutStepTwo.root.visibility = View.VISIBLE
            if (count >= 3) activity.binding.layoutStepThree.root.visibility = View.VISIBLE
        }
    }
}
