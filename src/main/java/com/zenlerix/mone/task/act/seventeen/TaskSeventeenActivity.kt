/*
 * Runs the three-step offer screen: it reads the offer number and header values from the intent,
 * asks OfferTaskViewModel to load the offer, and then redraws itself from the view model's
 * LiveData. Separate step-status streams feed refreshStepOneLayout, refreshStepTwoLayout and
 * refreshStepThreeLayout, which style each step card through styleStepOne or styleStep. EventBus
 * screenshot events update the view model's upload list and the bottom status row. MMKV entries
 * keyed by the offer number hold the viewed flag and the user's expand choice. A main-thread
 * handler runs the arrow animation from onCreate until onDestroy, and binding and viewModel must
 * be set in onCreate before any observer or exit check reads them.
 */
package com.zenlerix.mone.task.act.seventeen

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import callbacks.CheckStepCallback
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.act.TaskStateHolder
import app.dispatch2.IntCallback
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.databinding.ActivityTaskSeventeenBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepImgsBinding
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
import com.zenlerix.mone.task.widget.SpaceItemDecoration
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.res.ColorRes
import res.DialogHide
import app.res.DrawableRes
import app.res.StringIds

class TaskSeventeenActivity : BaseActivity() {

    companion object : TaskSeventeenCompanion()

    internal lateinit var binding: ActivityTaskSeventeenBinding
    private lateinit var viewModel: OfferTaskViewModel
    /**
     * Offer number from the "no" extra; it is the ID passed to loadOffer and the suffix of every
     * per-offer MMKV key used here.
     */
    private var no: String = ""
    /**
     * Full offer reward copied from the entity in bindOffer; showOfferDialog subtracts a step's
     * coin from it to get the amount still left.
     */
    private var totalCoin = 0
    private var eventName = ""
    private var iconUrl = ""
    private var reward = 0
    /**
     * Not read in this class; it is internal, so package code that is given this activity can
     * update it.
     */
    internal var currentIndex = 0
    private var fire = 0

    /**
     * The two arrow frames, internal so code that holds this activity can read them.
     */
    internal val images = listOf(
        DrawableRes.arrow_animation,
        DrawableRes.arrow_animation_2,
    )
    /**
     * Collects every TaskPhotoLayout built for steps two and three; this class only adds to it.
     */
    private val views = mutableListOf<TaskPhotoLayout>()
    /**
     * Bound to the main looper, so posted runnables run on the UI thread and may touch views.
     */
    internal val handler = Handler(Looper.getMainLooper())
    private val imageSwitcherRunnable = ArrowAnimationRunnable(this)

    /**
     * Delivered on the main thread, so views can be changed directly: records the uploaded URL in
     * the view model and shows the green "uploaded" state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageUpLoadSuccess) {
        viewModel.addUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = this.getString(StringIds.screenshot_uploaded)
        binding.tvBottomImg.setImageResource(DrawableRes.green_check2)
    }

    /**
     * Mirror of the upload handler: drops the URL from the view model's list and switches the
     * status row to the red "not uploaded" state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoveImage) {
        viewModel.removeUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = this.getString(StringIds.screenshot_not_uploaded)
        binding.tvBottomImg.setImageResource(DrawableRes.red_error)
    }

    /**
     * Returning null means leaving needs no reason prompt; a config is built only when the offer
     * has loaded, the view model's firstStart flag is set and ReasonSelectDialog.shouldShow allows
     * this offer number.
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        val entity = viewModel.offerEntity.value ?: return null

        if (!viewModel.firstStart) return null
        if (!ReasonSelectDialog.shouldShow(entity.no)) return null

        return ExitCheckConfig(
            taskType = entity.type,
            taskNo = entity.no,
            onCancel = TaskSeventeenAction(this, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskSeventeenBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(OfferTaskViewModel::class.java)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)
        // A missing extras bundle leaves every field at its default, so no stays empty and
        // loadOffer is called with "".
        intent.extras?.let {
            no = it.getString("no").toString()
            fire = it.getInt("fire")
            eventName = it.getString("name").toString()
            iconUrl = it.getString("icon").toString()
            reward = it.getInt("reward")
        }
        binding.tvTitle.text = eventName // 设置标题
        GlideImageEngine.loadRoundedImage(
            this,
            iconUrl,
            binding.imgOfferIcon,
            DensityUtils.dp2px(this, 3f)
        )
        // The intent's reward is shown straight away; bindOffer overwrites these texts with the
        // entity's values once the offer loads.
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()
        // Observers are registered after loadOffer; LiveData still hands each new observer the
        // latest value once the activity is started, so a fast load is not lost.
        viewModel.loadOffer(no)

        // The !! throws if the view model ever posts a null offer.
        viewModel.offerEntity.observe(this) {
            bindOffer(it!!)
        }
        // currentStep gets two observers, with handler codes 6 and 2, and both run on every step
        // change.
        viewModel.currentStep.observe(this, FunctionObserver(TaskSeventeenResultHandler(this, 6)))
        viewModel.stepCount.observe(this) {
            showSteps(it)
        }

        viewModel.showDialogByType.observe(this) {
            showOfferDialog(it)
        }

        viewModel.stepOneStatus.observe(this) {
            refreshStepOneLayout(it)
        }

        viewModel.stepTwoStatus.observe(this) {
            refreshStepTwoLayout(it)
        }

        viewModel.stepThreeStatus.observe(this) {
            refreshStepThreeLayout(it)
        }

        viewModel.isCompleted.observe(this, FunctionObserver(TaskSeventeenResultHandler(this, 8)))

        viewModel.btnText.observe(this) {
            setStepExplain(it)
        }

        viewModel.currentStep.observe(this, FunctionObserver(TaskSeventeenResultHandler(this, 2)))

        binding.imgClose.setOnClickListener(TaskSeventeenClickListener(this, 4))
        // With no user info loaded the comparison is false, so the help row stays visible and
        // clickable; only status 0 hides it.
        val isDirectSub = TaskStateHolder.getUserInfo().value?.cash_group_status == 0
        if (isDirectSub) {
            binding.LLHelp.visibility = View.GONE
        } else {
            binding.LLHelp.setOnClickListener(TaskSeventeenClickListener(this, 5))
        }
        // Starts the arrow animation; onDestroy removes the same runnable instance.
        handler.post(imageSwitcherRunnable)
        // Counts the open as a recall click only when the launch intent carries
        // click_notification=true.
        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }

        //faq
        viewModel.faq.observe(this, FunctionObserver(TaskSeventeenResultHandler(this, 0)))
        // Runs showHelp, which shows a loading dialog and starts the FAQ fetch whose result
        // arrives through the faq observer above.
        binding.imgFaq.setOnClickListener(TaskSeventeenClickListener(this, 3))

    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post of the arrow runnable so it cannot run against a destroyed
        // activity.
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    /**
     * Runs on each return to the screen, so the viewed flag, the timer and the auto-advance check
     * are re-applied after the user comes back from another app.
     */
    override fun onResume() {
        super.onResume()
        hideCompletedViews()
        viewModel.startTimer()
        viewModel.checkAutoAdvance()
    }

    /**
     * Setting isCompleted fires the completion observer registered in onCreate.
     */
    fun postTrueFlag() {
        viewModel.isCompleted.value = true
    }

    fun hideCompletedViews() {
        // The flag is the MMKV boolean stored under the bare offer number by markOfferViewed;
        // while it is unset (false by default) the views stay.
        if (!MMKV.defaultMMKV().getBoolean(no, false)) return

        binding.textView9.visibility = View.GONE
        binding.imageView10.visibility = View.GONE
        binding.lottieView.visibility = View.GONE
    }

    fun setStepExplain(html: String) {
        binding.tvStepExplain.text = html
    }

    /**
     * Re-runs the view model's auto-advance check, the same call onResume makes.
     */
    fun refreshData() {
        viewModel.checkAutoAdvance()
    }

    fun closeIfOfferDone() {
        // Fires only when the current step equals the step count, for example step 3 of 3; it then
        // posts OfferCompleted before closing.
        if (viewModel.currentStep.value == viewModel.stepCount.value) {
            EventBus.getDefault().post(OfferCompleted())
            finish()
        }
    }

    fun refreshBottomState() {
        // The click listener on the bottom bar is attached here, so onBottomClicked's performClick
        // reaches it only after this has run at least once.
        binding.bottomLL.setOnClickListener(TaskSeventeenClickListener(this, 2))
        val step = viewModel.currentStep.value
        // From step 1 on, the example images and copy button of step one are hidden; a null step
        // leaves them as they are.
        if (step != null && step >= 1) {
            binding.layoutStepOne.recyclerImages.visibility = View.GONE
            binding.layoutStepOne.tvCopyComment.visibility = View.GONE
        }
        // Only at step 1 exactly is the screenshot status row forced visible.
        if (viewModel.currentStep.value == 1) {
            binding.llImageStatus.visibility = View.VISIBLE
        }
        updateProgress()
    }

    fun updateProgress() {
        // A missing step becomes -1 and is then clamped to 0; a missing count becomes 0, which
        // hides the progress bar.
        val currentStep = viewModel.currentStep.value ?: -1
        val stepCount = viewModel.stepCount.value ?: 0

        val safeStep = if (currentStep < 0) 0 else currentStep
        // Example: step 2 with count 3 draws 2 of 3; a count of 0 hides the bar instead of
        // dividing by it.
        if (stepCount > 0) {
            binding.progressCountdownView.setProgress(safeStep, stepCount)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }

        // The countdown is shown only when the loaded offer has a positive task_time_out; a zero
        // or negative value, or no offer yet, hides it.
        viewModel.offerEntity.value?.let { entity ->
            val timeOut = entity.task_time_out
            if (timeOut > 0L) {
                binding.progressCountdownView.setCountdown(timeOut)
                binding.progressCountdownView.setCountdownVisible(true)
                // Reassigned on every call, so the finish listener always points at the current
                // activity action.
                binding.progressCountdownView.onCountdownFinishListener = TaskSeventeenAction(this, 3)
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } ?: run {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    /**
     * Only reveals cards; a smaller count never hides a card that an earlier value showed.
     */
    fun showSteps(stepCount: Int) {
        if (stepCount >= 1) binding.layoutStepOne.root.visibility = View.VISIBLE
        if (stepCount >= 2) binding.layoutStepTwo.root.visibility = View.VISIBLE
        if (stepCount >= 3) binding.layoutStepThree.root.visibility = View.VISIBLE
    }

    /**
     * Styles the card of step two or three: stepBg 0 selects the gray number badge and any other
     * value the button-shaped one, and the "√" label replaces both with the check icon and blank
     * text.
     */
    fun styleStep(
        step: LayoutTaskStepBinding,
        stepNum: String,
        stepBg: Int,
        titleColor: Int,
        coinColor: Int,
        reward: String,
        explain: String
    ) {
        step.tvStepNum.text = stepNum
        step.tvStepNum.background = DrawableUtils.getDrawable(
            this,
            if (stepBg == 0) DrawableRes.solid_gray_15 else DrawableRes.btn_shape15_bg
        )
        if (stepNum == "√") {
            step.tvStepNum.background = DrawableUtils.getDrawable(this, DrawableRes.check_org)
            step.tvStepNum.text = ""
        }
        step.tvStepTitle.setTextColor(getColor(titleColor))
        step.tvRewardToday.setTextColor(getColor(coinColor))
        // The "+" guard prevents a double prefix: text "30" with reward "30" becomes "+ 30", and a
        // later call finds the "+" and leaves it. An empty reward keeps the current text.
        if (!step.tvRewardToday.text.startsWith("+"))
            step.tvRewardToday.text = if (TextUtils.isEmpty(reward)) step.tvRewardToday.text else "+ $reward"
        // The hint text is set, but the three lines below always hide the hint, coin and reward,
        // whatever explain holds.
        step.tvStepHint.text = Html.fromHtml(explain, Html.FROM_HTML_MODE_LEGACY)

        step.tvStepHint.visibility = View.GONE
        step.imgCoin.visibility = View.GONE
        step.tvRewardToday.visibility = View.GONE
    }

    /**
     * Styles step one, which uses a different layout: the badge is always the solid orange shape
     * unless the label is "√", and the hint shows only when explain is non-empty.
     */
    fun styleStepOne(
        step: LayoutTaskStepImgsBinding,
        stepNum: String,
        titleColor: Int,
        coinColor: Int,
        reward: String,
        explain: String
    ) {
        step.tvStepNum.text = stepNum
        step.tvStepNum.background = DrawableUtils.getDrawable(this, DrawableRes.solid_org_100)
        if (stepNum == "√") {
            step.tvStepNum.background = DrawableUtils.getDrawable(this, DrawableRes.check_org)
            step.tvStepNum.text = ""
        }
        step.tvStepTitle.setTextColor(getColor(titleColor))
        step.tvRewardToday.setTextColor(getColor(coinColor))
        if (!step.tvRewardToday.text.startsWith("+"))
            step.tvRewardToday.text =
                if (TextUtils.isEmpty(reward)) step.tvRewardToday.text else "+ $reward"
        step.tvStepHint.text = Html.fromHtml(explain, Html.FROM_HTML_MODE_LEGACY)
        // The Completed branch passes an empty explain, so a finished step one hides its hint.
        step.tvStepHint.visibility = if (TextUtils.isEmpty(explain)) View.GONE else View.VISIBLE
    }

    /**
     * Stores the viewed flag under the offer number before asking the view model to run the step,
     * so hideCompletedViews removes the intro views at once and on later visits.
     */
    fun markOfferViewed() {
        MMKV.defaultMMKV().putBoolean(no, true)
        hideCompletedViews()
        viewModel.executeStep()
    }

    fun toggleDetails() {
        EventTracker.trackEvent("web_click_detail")
        // The sweep key is shared by all offers, while the click and expand keys carry the offer
        // number, so the expand choice is kept per offer.
        val sweep = "is_sweep_17"
        val clickKey = "user_clicked_expand_17_$no"
        val expandKey = "user_expand_state_17_$no"
        val mmkv = MMKV.defaultMMKV()
        // Marking the click makes refreshStepOneLayout follow the user's stored choice from now on
        // instead of the server's task_details_expanded.
        mmkv.putBoolean(clickKey, true)

        // Flips the current visibility; the new value is saved as the expand state before the rest
        // of the step-one views are matched to it.
        binding.layoutStepOne.recyclerImages.isVisible = !binding.layoutStepOne.recyclerImages.isVisible
        mmkv.putBoolean(expandKey, binding.layoutStepOne.recyclerImages.isVisible)

        if (binding.layoutStepOne.recyclerImages.isVisible) {
            binding.layoutStepOne.imgMore.setImageResource(DrawableRes.polygon_1)
            binding.layoutStepOne.tvCopyComment.isVisible = true
            binding.layoutStepOne.tvHint.text = getString(StringIds.hide_instructions)
            binding.layoutStepOne.tvStepHint.isVisible = true
            // The mask over the images appears only when expanding and the sweep flag is true or
            // was never set (default true).
            if (mmkv.getBoolean(sweep, true)) {
                binding.layoutStepOne.constrainMask.isVisible = true
            } else {
                binding.layoutStepOne.constrainMask.isVisible = false
            }
        } else {
            // Collapsing hides the hint, the copy button and the mask, and swaps the arrow icon
            // and label back.
            binding.layoutStepOne.tvStepHint.isVisible = false
            binding.layoutStepOne.imgMore.setImageResource(DrawableRes.polygon_2)
            binding.layoutStepOne.tvCopyComment.isVisible = false
            binding.layoutStepOne.constrainMask.isVisible = false
            binding.layoutStepOne.tvHint.text = getString(StringIds.view_instructions_examples)
        }
    }

    /**
     * Cancels the countdown and moves to step 1 before copying; the !! throws if no offer has
     * loaded yet.
     */
    fun copyComment() {
        viewModel.cancelCountDown()
        viewModel.updateStep(1)
        ClipboardHelper.copy(this, viewModel.offerEntity.value!!.comment)
        EventTracker.trackEvent("web_click_copy")
    }

    fun onBottomClicked() {
        // An is_get of 1 goes to the comment flow; any other value, or no offer, replays a tap on
        // the bottom bar.
        if (viewModel.offerEntity.value?.is_get == 1) {
            // With no comment there is nothing to paste, so the step advances at once; otherwise
            // the comment is shown in a titled dialog first.
            if (viewModel.offerEntity.value!!.comment.isEmpty()) {
                viewModel.cancelCountDown()
                viewModel.updateStep(1)
            } else {
                NormalDialog.showTitledDialog(
                    this,
                    getString(StringIds.comment),
                    viewModel.offerEntity.value!!.comment,
                    getString(StringIds.to_paste),
                    TaskSeventeenAction(this, 1)
                )
            }
        } else {
            // performClick runs whatever listener refreshBottomState has set on bottomLL; before
            // that it has no effect.
            binding.bottomLL.performClick()
        }
    }

    private fun refreshStepOneLayout(status: TaskStatus?) {
        // Falls back to an empty description when no offer is loaded, which hides the hint through
        // styleStepOne.
        val desc = viewModel.offerEntity.value?.step_one_desc ?: ""
        when (status) {
            // Completed passes the current reward text back in, which the "+" guard in
            // styleStepOne leaves unchanged once prefixed.
            StepStatus.Completed -> styleStepOne(
                binding.layoutStepOne,
                "√",
                ColorRes.color_9696,
                ColorRes.coin_color,
                binding.layoutStepOne.tvRewardToday.text.toString(),
                ""
            ).also {
                binding.layoutStepOne.llMore.isVisible = true
            }

            // Incomplete and InProgress look the same for step one; a null or other status leaves
            // the styling untouched but still runs the expand logic below.
            StepStatus.Incomplete, StepStatus.InProgress -> {
                binding.layoutStepOne.llMore.isVisible = true
                styleStepOne(
                    binding.layoutStepOne,
                    "1",
                    ColorRes.title_color,
                    ColorRes.coin_color,
                    "",
                    desc
                )
            }
            else -> {}
        }

        // 是否启用浮动蒙版
        val sweepKey = "is_sweep_17"
        // Read fresh on each refresh and true when the key was never written, so the swipe mask
        // shows by default.
        val is_sweep = MMKV.defaultMMKV().getBoolean(sweepKey, true)

        // 处理详情展开的状态（实时读取）
        val state = viewModel.offerEntity.value?.task_details_expanded
        val clickKey = "user_clicked_expand_17_$no"
        val expandKey = "user_expand_state_17_$no"
        val mmkv = MMKV.defaultMMKV()
        // After a tap, the stored expand state wins (true if unwritten); before any tap, the card
        // is expanded only when the server's task_details_expanded is exactly 1, so null or 0
        // collapses it.
        val isExpand = when {
            mmkv.getBoolean(clickKey, false) -> {
                mmkv.getBoolean(expandKey, true)
            }
            else -> state == 1
        }

        // The expanded branch sets the same views as toggleDetails' expand branch and also loads
        // the swipe GIF each time.
        if (isExpand) {
            GlideImageEngine.loadGif(this, DrawableRes.swip, binding.layoutStepOne.imgSwipGif)
            binding.layoutStepOne.recyclerImages.isVisible = true
            binding.layoutStepOne.constrainMask.isVisible = is_sweep
            binding.layoutStepOne.tvStepHint.isVisible = true
            binding.layoutStepOne.tvCopyComment.isVisible = true
            binding.layoutStepOne.imgMore.setImageResource(DrawableRes.polygon_1)
            binding.layoutStepOne.tvHint.text = getString(StringIds.hide_instructions)
        } else {
            // Collapsed state mirrors toggleDetails' collapse branch, so a refresh and a tap leave
            // step one looking the same.
            binding.layoutStepOne.recyclerImages.isVisible = false
            binding.layoutStepOne.constrainMask.isVisible = false
            binding.layoutStepOne.tvStepHint.isVisible = false
            binding.layoutStepOne.tvCopyComment.isVisible = false
            binding.layoutStepOne.imgMore.setImageResource(DrawableRes.polygon_2)
            binding.layoutStepOne.tvHint.text = getString(StringIds.view_instructions_examples)
        }

    }

    private fun refreshStepTwoLayout(status: TaskStatus?) {
        val desc = viewModel.offerEntity.value?.step_two_desc ?: ""
        // A null or other status changes nothing on step two.
        when (status) {
            // Incomplete passes an empty explain; styleStep hides the hint in every case anyway.
            StepStatus.Incomplete -> {
                styleStep(
                    binding.layoutStepTwo,
                    "2",
                    0,
                    ColorRes.title_color,
                    ColorRes.coin_color,
                    "",
                    ""
                )
            }

            StepStatus.InProgress -> {
                styleStep(
                    binding.layoutStepTwo,
                    "2",
                    0,
                    ColorRes.title_color,
                    ColorRes.coin_color,
                    "",
                    desc
                )
                // The childCount check builds the example photos only once, so repeated InProgress
                // values do not add duplicates.
                if (binding.layoutStepTwo.llPhotoView.childCount == 0) {
                    // One full-size TaskPhotoLayout per entry in step2_img_example, each bound to
                    // the offer's app_url; with no offer loaded nothing is added.
                    viewModel.offerEntity.value?.let { entity ->
                        for (i in 0 until entity.step2_img_example.size) {
                            val layout = TaskPhotoLayout(this, entity.step2_img_example[i].img, no, 17)
                            layout.bindViews(entity.step2_img_example[i].img,entity.app_url)
                            // Each photo layout gets the step callback created with code 26.
                            layout.setCheckStep(CheckStepCallback(26))
                            views.add(layout)
                            binding.layoutStepTwo.llPhotoView.addView(
                                layout,
                                LinearLayout.LayoutParams(-1, -1)
                            )
                        }
                    }
                }
            }

            // Completed uses the filled badge (stepBg 1) and the purple coin color, passing the
            // current reward text back in.
            StepStatus.Completed -> styleStep(
                binding.layoutStepTwo,
                "√",
                1,
                ColorRes.title_color,
                ColorRes.purple_700,
                binding.layoutStepTwo.tvRewardToday.text.toString(),
                ""
            )

            else -> {}
        }
    }

    /**
     * Step three follows the same pattern as step two, but its photos come from img_example and
     * its InProgress colors differ.
     */
    private fun refreshStepThreeLayout(status: TaskStatus?) {

        when (status) {
            StepStatus.Incomplete -> {
                styleStep(
                    binding.layoutStepThree,
                    "3",
                    0,
                    ColorRes.title_color,
                    ColorRes.coin_color,
                    "",
                    ""
                )
            }

            // Completed step three draws both title and coin in purple with the filled badge.
            StepStatus.Completed -> styleStep(
                binding.layoutStepThree,
                "√",
                1,
                ColorRes.purple_700,
                ColorRes.purple_700,
                binding.layoutStepThree.tvRewardToday.text.toString(),
                ""
            )

            // InProgress draws the step-three title in white.
            StepStatus.InProgress -> {
                styleStep(
                    binding.layoutStepThree,
                    "3",
                    0,
                    ColorRes.white,
                    ColorRes.purple_700,
                    "",
                    ""
                )
                // Photos for step three are added only when the offer has exactly three steps and
                // the row is still empty; they reuse img_example, the same list step one previews,
                // bound to package_name with the step callback created with code 25.
                if (viewModel.stepCount.value == 3 && binding.layoutStepThree.llPhotoView.childCount == 0) {
                    viewModel.offerEntity.value?.let { entity ->
                        for (i in 0 until entity.img_example.size) {
                            val layout = TaskPhotoLayout(this, entity.img_example[i].img, no, 17)
                            layout.bindViews(entity.img_example[i].img,entity.package_name)
                            layout.setCheckStep(CheckStepCallback(25))
                            views.add(layout)
                            binding.layoutStepThree.llPhotoView.addView(
                                layout,
                                LinearLayout.LayoutParams(-1, -1)
                            )
                        }
                    }
                }
            }

            else -> {}
        }
    }

    @SuppressLint("SetTextI18n")
    fun bindOffer(entity: OfferEntity) {
        // Replaces the intent values shown in onCreate with the loaded offer's name, icon and
        // reward.
        binding.tvTitle.text = entity.name
        // 加载圆角图标（3dp）
        GlideImageEngine.loadRoundedImage(
            this,
            entity.icon,
            binding.imgOfferIcon,
            DensityUtils.dp2px(this, 3f)
        )

        // 显示奖励和货币
        binding.tvCoin.text = "${entity.reward}"
        // Kept for showOfferDialog, which reports totalCoin minus the step's coin as the amount
        // still to earn.
        totalCoin = entity.reward
        binding.tvEqual.isVisible = true
        binding.tvMoney.text = "${entity.local_money}"
        // The step count is read at bind time, so the hint shows whatever stepCount holds when the
        // offer arrives.
        binding.tvStepHint.text = String.format(
            getString(StringIds.making_money_in),
            viewModel.stepCount.value.toString()
        )

        // Progress is refreshed both before and after the step texts are set, so the countdown
        // uses the new offer's task_time_out.
        updateProgress()

        // Steps one and two start with reward and coin hidden; step three's are not touched here.
        binding.layoutStepOne.tvRewardToday.isVisible = false
        binding.layoutStepOne.imgCoin.isVisible = false
        binding.layoutStepTwo.tvRewardToday.isVisible = false
        binding.layoutStepTwo.imgCoin.isVisible = false
        // Registered on each call of bindOffer, so every new offer value adds another stepCount
        // observer.
        viewModel.stepCount.observe(this, FunctionObserver(TaskSeventeenResultHandler(this, 3)))

        binding.layoutStepOne.apply {
            tvStepNum.text = "1"
            tvStepTitle.text = entity.step_one_title
            tvRewardToday.text = "${entity.step_one_reward}"

            // The preview adapter takes the image URLs and the full example list, both copied into
            // new ArrayLists.
            val adapter = PreviewImageAdapter(
                this@TaskSeventeenActivity,
                ArrayList(entity.img_example.map { it.img }),
                ArrayList(entity.img_example)
            )

            // Each call also adds another spacing decoration to the same RecyclerView.
            recyclerImages.adapter = adapter
            val spacing = resources.getDimensionPixelSize(DialogHide.dp_10)
            recyclerImages.addItemDecoration(SpaceItemDecoration(spacing, false))

            // Height is a third of the screen width, for example 1080 px wide gives (1080 *
            // 0.33).toInt() = 356 px.
            val screenWidth = DensityUtils.getScreenWidth(this@TaskSeventeenActivity)
            val layoutParams: ViewGroup.LayoutParams = recyclerImages.layoutParams
            layoutParams.height = (screenWidth * 0.33).toInt()
            recyclerImages.layoutParams = layoutParams

            // The expand row and the copy button use click listeners with codes 0 and 1; code 1's
            // button text comes from step_one_button.
            llMore.setOnClickListener(TaskSeventeenClickListener(this@TaskSeventeenActivity, 0))
            tvCopyComment.text = entity.step_one_button
            tvCopyComment.setOnClickListener(TaskSeventeenClickListener(this@TaskSeventeenActivity, 1))

            // Scroll events on the example images go to ScrollTrackingListener with this activity.
            recyclerImages.addOnScrollListener(ScrollTrackingListener(this@TaskSeventeenActivity))
        }

        // Steps two and three only get their number, title and plain reward here;
        // refreshStepTwoLayout and refreshStepThreeLayout do their styling.
        binding.layoutStepTwo.apply {
            tvStepNum.text = "2"
            tvStepTitle.text = entity.step_two_title
            tvRewardToday.text = "${entity.step_two_reward}"
        }

        binding.layoutStepThree.apply {
            tvStepNum.text = "3"
            tvStepTitle.text = entity.step_three_title
            tvRewardToday.text = "${entity.step_three_reward}"
        }
        // The bottom reward shows the full offer reward, not a step reward.
        binding.tvRewardBottom.text = "${entity.reward}"
        updateProgress()
    }

    private fun showOfferDialog(type: Any?) {
        // Any dialog event first closes the loading dialog, including the Loading type, which
        // reopens it.
        LoadingDialog.dismiss()
        when (type) {
            is DialogType.Comment -> onBottomClicked()

            is CoinReward -> {
                // Example: total 500 and a step coin of 200 show 200 earned with 300 left.
                val coin = type.coin
                // The result handler is chosen by whether the view model has a reward record: code
                // 9 when it is null, code 1 otherwise.
                if (viewModel.rewardRecord == null) {
                    RewardDialogHelper.showReward(this, coin, totalCoin - coin, no, TaskSeventeenResultHandler(this, 9))
                } else if (viewModel.rewardRecord != null) {
                    RewardDialogHelper.showReward(this, coin, totalCoin - coin, no, TaskSeventeenResultHandler(this, 1))
                }
            }

            is DialogType.CompleteStepTwo -> {
                // Fills the template with step two's title, the coins word and the reward; the !!
                // calls throw if the offer is not loaded.
                val text = String.format(
                    getString(StringIds.please_complete),
                    viewModel.offerEntity.value!!.step_two_title,
                    getString(StringIds.coins),
                    viewModel.offerEntity.value!!.reward.toString()
                )
                // Colors the reward number in the coin color, and the next call places the coin
                // icon where the coins word appears.
                val span = SpanHelper.createHighlightedText(
                    this,
                    text,
                    viewModel.offerEntity.value!!.reward.toString(),
                    ColorRes.coin_color
                )
                SpanHelper.insertDrawable(this, span, getString(StringIds.coins), DrawableRes.coin)
                // The dialog receives span.toString(), so it gets plain text without the color and
                // icon spans.
                NormalDialog.show(this, span.toString(), IntCallback(28))
            }

            is DialogType.ScreenshotUploaded -> {
                // Confirms the screenshot upload; the dialog's action is the activity action with
                // code 1's sibling code 0.
                NormalDialog.show(
                    this,
                    getString(StringIds.the_screenshot_has_been2),
                    TaskSeventeenAction(this, 0)
                )
            }

            is DialogType.Loading -> LoadingDialog.show(this)

            else -> {}
        }
    }

    /**
     * Maps a call-to-action state: -1 only logs the start, 0 does nothing, 1 and 2 set the button
     * text (which the btnText observer shows in tvStepExplain), and 2 also shows the screenshot
     * status row; other values are ignored.
     */
    fun handleCtaState(it: Int?) {
        when (it) {
            -1 -> {
                EventTracker.trackEvent("cta_ex_start_web")
            }

            0 -> {
            }

            // State 1 logs the review event as well as setting the submit text.
            1 -> {
                viewModel.btnText.value = getString(StringIds.submit_review)
                EventTracker.trackEvent("cta_ex_Review_web")
            }

            2 -> {
                viewModel.btnText.value = getString(StringIds.submit_review)
                binding.llImageStatus.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows a loading dialog and requests the FAQs for type 17; the reply arrives through the faq
     * observer registered in onCreate.
     */
    fun showHelp() {
        EventTracker.trackEvent("Offer_click_help")
        LoadingDialog.show(this@TaskSeventeenActivity)
        val location = IntArray(2)
        binding.imgFaq.getLocationOnScreen(location)
        viewModel.fetchFaqs(17)
    }

}
