/*
 * Shows one multi-step recharge offer and lets the user work through it. The header is first
 * filled from intent extras, then the step list is rebuilt from the offer that RechargeViewModel
 * publishes. LiveData from the view model is observed through RechargeCallback objects tagged with
 * type constants, and through method references for dialogs and step states. Clicks go through
 * ActionClickListener. EventBus upload and remove events update the view model's screenshot list
 * and the bottom status row. Per-offer MMKV flags keyed by the offer number remember how the user
 * left the first step's instructions.
 */
package com.zenlerix.mone.task.act.new_recharge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.api.ApiRepository
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.databinding.ActivityTask25Binding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepImgsBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.LogUtil
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import callbacks.CheckStepCallback

/**
 * Holds the view state for one offer, identified by no. The step views, coin totals and the bottom
 * button text are all rebuilt by bindOffer.
 */
class OfferNewRechargeActivity : BaseActivity() {
    internal lateinit var binding: ActivityTask25Binding
    private lateinit var viewModel: RechargeViewModel
    /**
     * Offer number from the extras. It is the suffix of the MMKV keys and is passed to dialogs and
     * photo layouts.
     */
    private var no: String = ""
    private var fire = 0
    private var eventName = ""
    private var iconUrl = ""
    private var reward = INITIAL_VALUE
    /**
     * bindOffer overwrites this with offer.reward. Reward dialogs show totalCoin - completeCoin as
     * the coins still to earn, so 500 total with 100 completed shows 400.
     */
    private var totalCoin = INITIAL_VALUE
    private var completeCoin = INITIAL_VALUE // 完成步骤后的所得的总金币


    /**
     * These are internal together with handler, so code in the same module that is handed this
     * activity, such as the runnable below, can reach them.
     */
    internal var currentIndex = 0
    internal val images = listOf(R.drawable.arrow_animation, R.drawable.arrow_animation_2)
    /**
     * Filled with the photo layouts created for a later step in bindOffer.
     */
    private val views = mutableListOf<TaskPhotoLayout>()
    internal val handler = Handler(Looper.getMainLooper())
    private val imageSwitcherRunnable = ArrowAnimationRunnable(this)
    /**
     * One binding is appended per bound step: the first step goes to imgSteps, later steps to
     * otherSteps.
     */
    private var imgSteps = mutableListOf<LayoutTaskStepImgsBinding>()
    private var otherSteps = mutableListOf<LayoutTaskStepBinding>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTask25Binding.inflate(layoutInflater)
        // Scoped to this activity's ViewModelStore, so the same RechargeViewModel instance
        // survives configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[RechargeViewModel::class.java]
        setContentView(binding.root)

        // With no extras, every field keeps its default. A missing string extra becomes the text
        // "null" through toString, not an empty string.
        intent.extras?.let {
            no = it.getString("no").toString()
            fire = it.getInt("fire")
            eventName = it.getString("name").toString()
            iconUrl = it.getString("icon").toString()
            reward = it.getInt("reward")
        }

        // Gives the page a header from the extras before the offer arrives. With no data yet,
        // updateCountdown hides both the progress bar (step count 0) and the countdown (timeout
        // 0).
        binding.tvTitle.text = eventName
        GlideImageEngine.loadRoundedImage(this, iconUrl, binding.imgOfferIcon, DensityUtils.dp(this, 3f))
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()
        updateCountdown()

        viewModel.btnText.observe(this, RechargeCallback(this, TYPE_BTN_TEXT))
        // LiveData hands its latest value to observers once they become active, so the observers
        // registered after this call still get whatever the load produces.
        viewModel.loadTaskStatus(no)
        viewModel.errorTips.observe(this, RechargeCallback(this, TYPE_ERROR_TIPS))
        viewModel.offerEntity.observe(this, RechargeCallback(this, TYPE_OFFER_ENTITY))
        viewModel.currentStep.observe(this, RechargeCallback(this, TYPE_CURRENT_STEP))
        viewModel.stepCount.observe(this, RechargeCallback(this, TYPE_STEP_COUNT))
        // currentStep is observed twice, once as TYPE_CURRENT_STEP and once as TYPE_PROGRESS, so
        // every step change reaches both callback types.
        viewModel.currentStep.observe(this, RechargeCallback(this, TYPE_PROGRESS))
        viewModel.showDialogByType.observe(this, ::showOfferDialog)
        viewModel.stepOneStatus.observe(this, ::refreshStepOneLayout)
        viewModel.stepTwoStatus.observe(this, ::refreshStepTwoLayout)
        viewModel.stepThreeStatus.observe(this, ::refreshStepThreeLayout)
        viewModel.finishAct.observe(this) { if (it) finish() }

        binding.imgClose.setOnClickListener(ActionClickListener(this, TYPE_CLOSE))
        binding.LLHelp.setOnClickListener(ActionClickListener(this, TYPE_HELP))

        // Starts the arrow animation on the main thread. onDestroy removes the runnable again.
        handler.post(imageSwitcherRunnable)

        GlideImageEngine.loadGif(this, R.drawable.white_tap, binding.lottieView)

        intent.getBooleanExtra("click_notification", false)
    }

    /**
     * The two groups of constants reuse the same values, 0 to 2 for clicks and 0 to 7 for
     * callbacks. They are told apart only by the class that receives them, ActionClickListener or
     * RechargeCallback.
     */
    companion object {
        const val INITIAL_VALUE = 0
        private const val TYPE_CLOSE = 0
        private const val TYPE_HELP = 1
        private const val TYPE_BOTTOM_CLICK = 2

        private const val TYPE_BTN_TEXT = 0
        private const val TYPE_HOUR_STATUS = 1
        private const val TYPE_CHECKED_FAILED = 2
        private const val TYPE_ERROR_TIPS = 3
        private const val TYPE_OFFER_ENTITY = 4
        private const val TYPE_CURRENT_STEP = 5
        private const val TYPE_STEP_COUNT = 6
        private const val TYPE_PROGRESS = 7
    }

    /**
     * EventBus calls this on the main thread, so it may touch views directly. It only receives
     * events while this instance is registered with the bus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageUpLoadSuccess) {
        viewModel.addUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = getString(R.string.screenshot_uploaded)
        binding.tvBottomImg.setImageResource(R.drawable.green_check2)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoveImage) {
        viewModel.removeUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = getString(R.string.screenshot_not_uploaded)
        binding.tvBottomImg.setImageResource(R.drawable.red_error)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending post of the animation runnable, so it does not run against a destroyed
        // activity.
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Every return to the foreground stops the running countdown and reloads the offer, so
        // step states come back fresh from the view model.
        viewModel.cancelCountDown()
        viewModel.reloadOffer()
    }

    /**
     * Installs the bottom-bar click handler. If the current step is locked (status -1) but has
     * destination_status 1, the button text becomes come_tomorrow.
     */
    fun handleBottomClick() {
        binding.bottomLL.setOnClickListener(ActionClickListener(this, TYPE_BOTTOM_CLICK))
        viewModel.currentStep.value?.let {
            // getOrNull guards the index. When currentStep equals the number of steps, for example
            // 3 of 3, there is no step and nothing changes.
            val step = viewModel.offerEntity.value?.step?.getOrNull(it)
            if (step != null && step.status == -1 && step.destination_status == 1) {
                viewModel.btnText.value = getString(R.string.come_tomorrow)
                return
            }
        }
    }

    // Closes the page once every step of the offer is done
    fun onRewardDialogClosed() {
        // Both values are nullable Ints. With 3 steps and currentStep 3 the check passes,
        // OfferCompleted is posted so other screens can react, and the page closes.
        if (viewModel.currentStep.value == viewModel.stepCount.value) {
            EventBus.getDefault().post(OfferCompleted())
            finish()
        }
    }

    /**
     * Same completion check as onRewardDialogClosed, for the dialog shown after a submission.
     */
    fun onSubmitRewardDialogClosed() {
        if (viewModel.currentStep.value == viewModel.stepCount.value) {
            EventBus.getDefault().post(OfferCompleted())
            finish()
        }
    }

    fun onCountdownFinished() {
        // Reloading fetches fresh step data for the offer once the countdown view reports it ran
        // out.
        viewModel.reloadOffer()
    }

    /**
     * Marks step 1 and copies the offer comment to the clipboard. The !! throws if no offer has
     * been loaded yet.
     */
    fun pasteComment() {
        viewModel.openApp()
        viewModel.updateStep(1)
        ClipboardHelper.copy(this, viewModel.offerEntity.value!!.comment)
    }

    fun onBtnTextChanged(text: String?) {
        when (text) {
            getString(R.string.start_earn) -> EventTracker.trackEvent("cta_ex_start_recharge8")
            getString(R.string.submit_purchase_proof) -> {}
            getString(R.string.wait_review) -> {}
        }
        // The explanation text is read back from btnText rather than from the argument.
        binding.tvStepExplain.text = viewModel.btnText.value
    }

    fun onBottomClick() {
        LogUtil.d("xxxxx-step=", viewModel.currentStep.value.toString())
        when (viewModel.btnText.value) {
            getString(R.string.start_earn) -> {}
            getString(R.string.submit_purchase_proof) -> EventTracker.trackEvent("cta_click_Review_recharge8")
            getString(R.string.wait_review) -> EventTracker.trackEvent("cta_click_wReview_recharge8")
        }
        // Once the boolean stored under this offer's number is true, the tap hint, its arrow image
        // and the tap gif are hidden for good on this page.
        if (MMKV.defaultMMKV().getBoolean(no, false)) {
            binding.textView9.visibility = View.GONE
            binding.imageView10.visibility = View.GONE
            binding.lottieView.visibility = View.GONE
        }
        // Which action runs for the current step is decided by the view model, not here.
        viewModel.executeStep()
    }

    private fun showOfferDialog(offerDialogType: DialogType) {
        LogUtil.d("xxxxx", offerDialogType.toString())
        // Any dialog event first dismisses the loading spinner. The Loading type then shows it
        // again.
        LoadingDialog.hideLoading()
        when (offerDialogType) {
            is DialogType.CopyComment -> {
                // An offer without a comment skips the copy dialog and does what pasteComment
                // does, without the clipboard step.
                if (viewModel.offerEntity.value!!.comment.isEmpty()) {
                    viewModel.openApp()
                    viewModel.updateStep(1)
                    return
                }
                NormalDialog.showCopyDialog(
                    this,
                    getString(R.string.comment),
                    viewModel.offerEntity.value!!.comment,
                    getString(R.string.to_paste),
                    OfferRechargeAction(this, 0)
                )
            }
            is DialogType.Reward -> {
                val rewardCoin = offerDialogType.reward
                // The first reward seen while completeCoin is 0 becomes the completed amount. With
                // reward 100 and total 500, the dialog shows 400 left.
                if (completeCoin == 0) {
                    completeCoin = rewardCoin
                }
                // Without a submit result, only the coin reward is shown. With one, the detailed
                // dialog shows its reward, extra reward, conditions and money.
                if (viewModel.submitBean == null) {
                    RewardDialogHelper.showReward(
                        this,
                        rewardCoin,
                        totalCoin - completeCoin,
                        no,
                        RechargeCallback(this, TYPE_HOUR_STATUS)
                    )
                } else {
                    // Read into a local value so the null check also holds for the call below,
                    // even if the property changes.
                    val bean = viewModel.submitBean
                    if (bean != null) {
                        RewardDialogHelper.showRewardDetailed(
                            this,
                            bean.reward,
                            true,
                            bean.additional_reward,
                            totalCoin - completeCoin,
                            bean.success_conditions,
                            bean.completion_conditions,
                            bean.money,
                            no,
                            RechargeCallback(this, TYPE_CHECKED_FAILED)
                        )
                    }
                }
                // Refreshes the user's info after a reward dialog is shown.
                ApiRepository.refreshUserInfo(ActionDispatcher(8))
            }
            is DialogType.Incomplete -> {
                // Fills please_complete with the step-two title, the word for coins and the offer
                // reward, in that order.
                val text = String.format(
                    getString(R.string.please_complete),
                    viewModel.offerEntity.value!!.step_two_title,
                    getString(R.string.coins),
                    viewModel.offerEntity.value!!.reward.toString()
                )
                // Highlights the reward number in the given color, and puts the coin drawable in
                // place of the coins word.
                val span = SpanHelper.createHighlightedText(this, text, viewModel.offerEntity.value!!.reward.toString(), R.color.ffcc00)
                SpanHelper.insertDrawable(this, span, getString(R.string.coins), R.drawable.coin)
                NormalDialog.showTipDialog(this, span.toString()) {}
            }
            is DialogType.ScreenshotSubmitted -> {
                NormalDialog.showTipDialog(this, getString(R.string.the_screenshot_has_been2)) {}
            }
            is DialogType.Loading -> {
                LoadingDialog.showLoading(this)
            }
            else -> LoadingDialog.hideLoading()
        }
    }

    private fun refreshStepOneLayout(step: StepStatus) {
        viewModel.offerEntity.value?.step_one_desc
    }

    private fun refreshStepTwoLayout(step: StepStatus) {
        viewModel.offerEntity.value?.step_two_desc
    }

    private fun refreshStepThreeLayout(step: StepStatus) {
    }

    /**
     * Progress uses the larger of the view model's server step and the current step, floored at 0.
     * For example, current 1 and server 2 shows 2 of maxStep. A missing current step counts as -1,
     * so the server value wins when it is 0 or more.
     */
    fun updateCountdown() {
        val currentStep = viewModel.currentStep.value ?: -1
        val serverStep = viewModel.getServiceNUm().takeIf { it > currentStep } ?: currentStep
        val maxStep = viewModel.stepCount.value ?: 0
        val safeProgress = serverStep.coerceAtLeast(0)
        if (maxStep > 0) {
            binding.progressCountdownView.setProgress(safeProgress, maxStep)
            binding.progressCountdownView.setProgressVisible(true)
        } else binding.progressCountdownView.setProgressVisible(false)
        val timeout = viewModel.offerEntity.value?.task_time_out ?: 0L
        // Only a positive timeout shows the countdown and attaches the finish listener. Otherwise
        // the countdown stays hidden.
        if (timeout > 0) {
            binding.progressCountdownView.setCountdown(timeout)
            binding.progressCountdownView.setCountdownVisible(true)
            binding.progressCountdownView.onCountdownFinishListener = OfferRechargeAction(this, 1)
        } else binding.progressCountdownView.setCountdownVisible(false)
    }

    /**
     * Rebuilds the whole step list from the offer and throws if it is null. The first step uses
     * the image layout with example pictures, and each later step uses the plain layout styled by
     * its status.
     */
    fun bindOffer(offerEntity: OfferEntity?) {
        val offer = offerEntity!!
        binding.tvTitle.text = offer.name
        GlideImageEngine.loadRoundedImage(this, offer.icon, binding.imgOfferIcon, DensityUtils.dp(this, 3f))
        binding.tvCoin.text = offer.reward.toString()
        // From here on, the remaining coins in reward dialogs are measured against this offer's
        // reward.
        totalCoin = offer.reward
        binding.tvEqual.visibility = View.VISIBLE
        binding.tvMoney.text = offer.local_money.toString()
        binding.tvStepHint.text = java.lang.String.format(getString(R.string.making_money_in), viewModel.stepCount.value.toString())
        binding.llRoot.let {
            it.removeAllViews()
            // Reset before the loop. Only a completed first step (status 1) sets it again.
            completeCoin = 0
            for (i in 0 until offer.step.size) {
                if (i == 0) {
                    val imgStep = LayoutTaskStepImgsBinding.inflate(layoutInflater)
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Margins in LayoutParams are raw pixels, not dp.
                    params.bottomMargin = 40
                    imgStep.root.layoutParams = params
                    imgSteps.add(imgStep)
                    binding.llRoot.addView(imgStep.root)

                    imgStep.tvStepTitle.text = offer.step.get(i).step_title
                    imgStep.tvStepHint.text = Html.fromHtml(offer.step.get(i).step_desc, Html.FROM_HTML_MODE_LEGACY)
                    imgStep.tvRewardToday.text = offer.step.get(i).reward.toString()
                    imgStep.tvStepNum.text = (i + 1).toString()
                    imgStep.recyclerImages.visibility = View.VISIBLE

                    imgStep.tvStepHint.visibility = View.VISIBLE
                    // The example image grid takes 45% of the screen height, so 900 px on a 2000
                    // px screen.
                    val height = (DensityUtils.screenHeight(this).toDouble() * 0.45).toInt()
                    val layoutParams = imgStep.recyclerImages.layoutParams
                    layoutParams.height = height
                    imgStep.recyclerImages.layoutParams = layoutParams
                    val adapter = OfferPhotoAdapter(this, offer, i, offer.step.get(i).img_example)
                    imgStep.recyclerImages.adapter = adapter
                    // Two-column grid spacing. It is added to a freshly inflated binding on each
                    // rebuild.
                    imgStep.recyclerImages.addItemDecoration(
                        GridSpacingItemDecoration(
                            2,
                            resources.getDimensionPixelSize(R.dimen.dp_10),
                            false
                        )
                    )
                    imgStep.recyclerImages.addOnScrollListener(RechargeScrollListener(imgStep))
                    // Status 0 means the step is pending and 1 means it is done. Any other value
                    // keeps the layout defaults.
                    when(offer.step.get(i).status) {
                        0 -> {
                            imgStep.tvRewardToday.setTextColor(resources.getColor(R.color.gray333))
                            imgStep.tvStepTitle.setTextColor(resources.getColor(R.color.gray333))
                            imgStep.tvStepNum.background = getDrawable(R.drawable.btn_shape15_bg)
                            imgStep.llMore.visibility = View.VISIBLE
                            // The expand decision below sets recyclerImages visibility in both of
                            // its branches, so this value and the one in the done branch are
                            // replaced.
                            imgStep.recyclerImages.visibility = if (viewModel.offerEntity.value?.task_details_expanded == 1) View.VISIBLE else View.GONE
                        }
                        1 -> {
                            imgStep.tvStepNum.text = ""
                            imgStep.tvStepNum.background = resources.getDrawable(R.drawable.ic_status1)
                            imgStep.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
                            imgStep.tvRewardToday.text = "+" + offer.step.get(i).reward
                            try {
                                // If the step reward can't be converted, completeCoin stays 0.
                                completeCoin = offer.step.get(i).reward.toInt()
                            } catch (_: Exception) {}
                            imgStep.llMore.visibility = View.VISIBLE
                            imgStep.recyclerImages.visibility = View.GONE
                        }
                    }
                    val expanded = viewModel.offerEntity.value?.task_details_expanded
                    // A choice the user made by hand wins over the server's default
                    val isUserExpand = MMKV.defaultMMKV().getBoolean("user_clicked_expand_25_$no", false)
                    // A choice the user made earlier beats the server flag. For example, if the
                    // user collapsed the step, the stored state is false and it stays hidden even
                    // when task_details_expanded is 1.
                    val display = if (isUserExpand) {
                        val userDismiss = MMKV.defaultMMKV().getBoolean("user_expand_state_25_$no", true)
                        userDismiss
                    } else {
                        expanded == 1
                    }
                    if (display) {
                        GlideImageEngine.loadGif(this, R.drawable.swip, imgStep.imgSwipGif)
                        // Images and the swipe mask appear only when the adapter has items. The
                        // mask also needs is_sweep_25, which is true until something stores false.
                        imgStep.recyclerImages.visibility = if (adapter.itemCount > 0) View.VISIBLE else View.GONE
                        imgStep.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_25", true) && adapter.itemCount > 0) View.VISIBLE else View.GONE
                        imgStep.tvStepHint.visibility = View.VISIBLE
                        imgStep.imgMore.setImageResource(R.drawable.polygon_1)
                        imgStep.tvHint.text = getString(R.string.hide_instructions)
                    } else {
                        imgStep.recyclerImages.visibility = View.GONE
                        imgStep.constrainMask.visibility = View.GONE
                        imgStep.tvStepHint.visibility = View.GONE
                        imgStep.tvHint.text = getString(R.string.view_instructions_examples)
                        imgStep.imgMore.setImageResource(R.drawable.polygon_2)
                    }
                    imgStep.llMore.setOnClickListener {
                        toggleStepDetails(this, imgStep, adapter)
                    }
                } else {
                    // Cleared for each later step, so it ends up holding only the photo layouts of
                    // the last step that had status 0.
                    views.clear()
                    val step = offer.step[i]
                    val stepBinding = LayoutTaskStepBinding.inflate(layoutInflater)
                    val params = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    params.bottomMargin = 40
                    stepBinding.root.layoutParams = params
                    otherSteps.add(stepBinding)
                    binding.llRoot.addView(stepBinding.root)

                    stepBinding.tvStepNum.text = (i + 1).toString()
                    stepBinding.tvStepTitle.text = step.step_title
                    stepBinding.tvStepHint.text = Html.fromHtml(step.step_desc, Html.FROM_HTML_MODE_LEGACY)
                    stepBinding.tvRewardToday.text = step.reward.toString()
                    // Status -1 is locked and gray, 2 is under review, 1 is done, and 0 is the
                    // current step that takes proof screenshots.
                    when(step.status) {
                        -1 -> {
                            stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.solid_gray_15)
                            stepBinding.tvStepNum.setTextColor(resources.getColor(R.color.half_white))
                            stepBinding.tvStepTitle.setTextColor(resources.getColor(R.color.color_999))
                            stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
                        }

                        2 -> {
                            stepBinding.tvStepTitle.setTextColor(resources.getColor(R.color.gray333))
                            stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.gray333))
                            stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.ic_status2)
                            stepBinding.tvStepNum.text = ""
                            binding.bottomLL.background = resources.getDrawable(R.drawable.shape_gray_20)
                            Log.e("xxxxx--viewModel.currentStep.value", viewModel.currentStep.value.toString())
                            // The button text is set while looping, so the last matching step
                            // wins. For example, step 2 under review followed by step 3 at status
                            // 0 leaves submit_purchase_proof.
                            viewModel.btnText.value = getString(R.string.wait_review)
                        }

                        1 -> {
                            stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.ic_status1)
                            binding.bottomLL.background = resources.getDrawable(R.drawable.btn_shape50_bg)
                            stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.gray))
                            stepBinding.tvRewardToday.text = "+" + step.reward
                            stepBinding.tvStepNum.text = ""
                        }

                        0 -> {
                            stepBinding.tvStepTitle.setTextColor(resources.getColor(R.color.gray333))
                            stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.gray333))
                            viewModel.btnText.value = getString(R.string.submit_purchase_proof)
                            stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.btn_shape15_bg)
                            for (e in 0 until step.img_example.size) {
                                viewModel.offerEntity.value!!.package_name.equals("h5")
                                val imgUrl = step.img_example.get(e)
                                // TaskPhotoLayout receives 98 for h5 offers and 99 for all others.
                                val userAgent = if (viewModel.offerEntity.value!!.package_name == "h5") 98 else 99
                                val photoLayout = TaskPhotoLayout(this, imgUrl, no, userAgent)
                                val customUrl = step.img_example[e]
                                // H5 offers open their app_url, the rest open their package
                                val packageNameOrUrl = if (viewModel.offerEntity.value!!.package_name == "h5") viewModel.offerEntity.value!!.app_url else viewModel.offerEntity.value!!.package_name
                                photoLayout.bindViews(customUrl, packageNameOrUrl)
                                photoLayout.setCheckStep(CheckStepCallback(28))
                                views.add(photoLayout)
                                // -1 for both sizes is MATCH_PARENT. Each example image gets its
                                // own photo layout in the step's photo row.
                                stepBinding.llPhotoView.addView(photoLayout, LinearLayout.LayoutParams(-1, -1))
                                binding.llImageStatus.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
        // The bottom reward switches from the coin count given in the extras to the offer's local
        // money.
        binding.tvRewardBottom.text = offer.local_money
        // Runs after the step views exist, so progress and countdown match the newly bound offer.
        updateCountdown()
    }

    /**
     * Remembers that the user chose by hand, so bindOffer follows the stored state from now on. It
     * flips the image grid only when the adapter has items, flips the hint, and then restyles the
     * step to match.
     */
    private fun toggleStepDetails(activity: OfferNewRechargeActivity, binding: LayoutTaskStepImgsBinding, adapter: OfferPhotoAdapter) {
        EventTracker.trackEvent("recharge8_click_detail")
        val userClickedExpandKey = "user_clicked_expand_25_${activity.no}"
        val userExpandStateKey = "user_expand_state_25_${activity.no}"
        MMKV.defaultMMKV().putBoolean(userClickedExpandKey, true)
        if (binding.recyclerImages.adapter != null) {
            if (binding.recyclerImages.adapter!!.itemCount > 0) {
                binding.recyclerImages.visibility = if (binding.recyclerImages.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            } else {
                binding.recyclerImages.visibility = View.GONE
                binding.constrainMask.visibility = View.GONE
            }
        }

        binding.tvStepHint.visibility = if (binding.tvStepHint.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // For example, grid hidden to shown and hint shown to hidden gives true. The hint is then
        // forced visible again below, so both end up shown.
        val willBeExpanded = binding.recyclerImages.visibility == View.VISIBLE || binding.tvStepHint.visibility == View.VISIBLE
        // Saved under this offer's number and read back by bindOffer on the next rebuild.
        MMKV.defaultMMKV().putBoolean(userExpandStateKey, willBeExpanded)
        if (binding.recyclerImages.visibility == View.VISIBLE || binding.tvStepHint.visibility == View.VISIBLE) {
            binding.tvStepHint.visibility = View.VISIBLE
            binding.imgMore.setImageResource(R.drawable.polygon_1)
            // The copy-comment view is hidden in both the expanded and the collapsed state.
            binding.tvCopyComment.visibility = View.GONE
            binding.tvHint.text = activity.getString(R.string.hide_instructions)
            // The swipe mask comes back with the expanded state under the same rule as in
            // bindOffer: is_sweep_25 set and at least one image.
            binding.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_25", true) && adapter.itemCount > 0) View.VISIBLE else View.GONE
        } else {
            binding.tvStepHint.visibility = View.GONE
            binding.imgMore.setImageResource(R.drawable.polygon_2)
            binding.tvCopyComment.visibility = View.GONE
            binding.tvHint.text = activity.getString(R.string.view_instructions_examples)
            binding.constrainMask.visibility = View.GONE
        }
    }

}
