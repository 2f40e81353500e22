/*
 * Shows one multi-step recharge offer task and moves the user through its steps. onCreate reads
 * the launch extras, starts a request whose RechargeResultCallback fills RechargeTaskViewModel,
 * and registers LiveData observers. When offerEntity emits, bindOffer builds one card per step:
 * the first step uses LayoutTaskStepImgsBinding with an example-image grid whose expanded state is
 * stored in MMKV per task number, and later steps use LayoutTaskStepBinding. Changes to
 * currentStep, the step-status LiveData, uiAction and dialogType then restyle those cards, show
 * dialogs and finish the screen once currentStep equals totalStep. A main-looper Handler swaps an
 * arrow drawable every second until onDestroy, and the companion object exposes static bridges for
 * Java callers.
 */
package com.zenlerix.mone.task.act.taskrecharge

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider

import callbacks.CheckStepCallback

import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ResponseCallback
import com.zenlerix.mone.task.api.TaskParamCallback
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
import com.zenlerix.mone.task.tools.LogUtils
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.ArrayList

/**
 * Fields filled from the launch extras seed the header before the offer arrives, and bindOffer
 * later overwrites the title, icon and coin text with the server values.
 */
class OfferRechargeActivity : BaseActivity() {
    private lateinit var binding: ActivityTask25Binding
    private lateinit var viewModel: RechargeTaskViewModel
    private var no = ""
    private var fire=0
    private var eventName = ""
    private var iconUrl = ""
    /**
     * totalCoin is set from offer.reward in bindOffer, and completeCoin holds a reward already
     * earned; reward dialogs show totalCoin - completeCoin as remaining, e.g. 500 - 100 = 400.
     */
    private var reward: Int = 0
    private var totalCoin: Int = 0
    private var completeCoin: Int = 0
    /**
     * imageSwitcherRunnable cycles currentIndex through these two drawables: 0, 1, 0, 1 and so on.
     */
    private val images = listOf(R.drawable.arrow_animation, R.drawable.arrow_animation_2)
    private var currentIndex = 0
    /**
     * TaskPhotoLayout views created for a step with status 0; bindOffer clears the list for each
     * non-first step, so it ends up holding only the last such step's photos.
     */
    private val views = ArrayList<TaskPhotoLayout>()
    /**
     * Bound to the main looper so the posted runnable can touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Reposts itself after each swap, so it runs until onDestroy removes it.
     */
    private val imageSwitcherRunnable = object : Runnable {
        override fun run() {
            currentIndex = (currentIndex + 1) % images.size // 在两个图片之间循环
            binding.imageView10.setImageResource(images[currentIndex]) // 切换图片
            handler.postDelayed(this, 1000) // 每隔1秒切换一次
        }
    }
    /**
     * imgSteps holds the first step card; otherSteps holds the cards for step indices 1 and up, so
     * otherSteps[0] is step two and otherSteps[1] is step three.
     */
    private var imgSteps = mutableListOf<LayoutTaskStepImgsBinding>()
    private var otherSteps = mutableListOf<LayoutTaskStepBinding>()
    @Subscribe(threadMode = ThreadMode.MAIN) // 指定ThreadMode
    fun onMessageEvent(event: ImageUpLoadSuccess) {
        viewModel.addUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = getString(R.string.screenshot_uploaded)
        binding.tvBottomImg.setImageResource(R.drawable.green_check2)
    }
    @Subscribe(threadMode = ThreadMode.MAIN) // 指定ThreadMode
    fun onMessageEvent(event: RemoveImage) {
        viewModel.removeUploadImage(event.upLoadImageUrl)
        binding.llImageStatus.visibility = View.VISIBLE
        binding.tvBottomHint.text = getString(R.string.screenshot_not_uploaded)
        binding.tvBottomImg.setImageResource(R.drawable.red_error)
    }
    /**
     * The view model exists before the first observer is added, and updateProgress runs before any
     * data arrives, so with no totalStep yet the progress bar starts hidden.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTask25Binding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(RechargeTaskViewModel::class.java)
        setContentView(binding.root)
        intent.extras?.let { bundle ->
            no = bundle.getString("no").toString()
            fire = bundle.getInt("fire")
            eventName = bundle.getString("name").toString()
            iconUrl = bundle.getString("icon").toString()
            reward = bundle.getInt("reward")
        }
        binding.tvTitle.text = eventName
        GlideImageEngine.loadRoundedImage(this, iconUrl,binding.imgOfferIcon, DensityUtils.dp2px(this, 3f))
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()
        updateProgress()
        viewModel.stepExplain.observe(this) { updateStepExplain(it) }
        // The request starts before most observers are registered; LiveData replays the latest
        // value once the activity is started, so an early result still reaches bindOffer and the
        // other handlers.
        ApiClient.performRequest(
            TaskParamCallback(no, 2),
            true,
            ResponseCallback(RechargeResultCallback(viewModel, no, 0), 11)
        )
        viewModel.uiAction.observe(this) { handleUiEvent(it) }
        // Expects a non-null offer, because a null emission throws at the !!.
        viewModel.offerEntity.observe(this) { bindOffer(it!!) }
        // currentStep has two observers, and they run in registration order: applyStoredState
        // first, then setupBottomButton.
        viewModel.currentStep.observe(this) { applyStoredState() }
        viewModel.totalStep.observe(this) { updateProgress() }
        viewModel.currentStep.observe(this) { setupBottomButton() }
        viewModel.dialogType.observe(this, this::showOfferDialog)
        viewModel.stepOneStatus.observe(this, this::refreshStepOneLayout)
        viewModel.stepTwoStatus.observe(this, this::refreshStepTwoLayout)
        viewModel.stepThreeStatus.observe(this, this::refreshStepThreeLayout)
        viewModel.finishAct.observe(this) { if (it) finish() }
        binding.imgClose.setOnClickListener(OfferActionClickListener(0))
        binding.LLHelp.setOnClickListener(OfferActionClickListener(2))
        // Starts the alternating arrow animation right away; the first swap happens immediately
        // and later swaps come every second.
        handler.post(imageSwitcherRunnable)
        GlideImageEngine.loadGif(this,R.drawable.white_tap,binding.lottieView)
        // Sets a tracking event only when the activity was opened from a notification that put
        // click_notification = true.
        if (intent.getBooleanExtra("click_notification",false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Without this removal the runnable would keep reposting and writing to binding after the
        // activity is gone.
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Resumes the task state first, then asks for fresh data every time the screen comes back
        // into view.
        viewModel.resumeTask()
        viewModel.refreshTask()
    }

    /**
     * Runs on every currentStep change and reassigns the bottom button listener; at step 2 it also
     * replaces the button text with continue_go.
     */
    fun setupBottomButton(){
        binding.bottomLL.setOnClickListener(OfferActionClickListener(1))
        if (viewModel.currentStep.value == 2) {
            viewModel.stepExplain.setValue(getString(R.string.continue_go))
        }
    }
    /**
     * Uses currentStep, or -1 when it is unset, but never a value below savedStep. For example,
     * currentStep 1 with savedStep 2 and totalStep 3 shows progress 2/3 and sets the text to
     * "contiue". A negative step is drawn as 0, and a totalStep of 0 or unset hides the bar.
     */
    fun updateProgress() {
        var step = viewModel.currentStep.value ?: -1
        if (step <= viewModel.savedStep) {
            step = viewModel.savedStep
            if (step >= 2) {
                viewModel.stepExplain.setValue(getString(R.string.contiue))
            }
        }
        val maxStep = viewModel.totalStep.value ?: 0
        val safeStep = if (step < 0) 0 else step
        if (maxStep > 0) {
            binding.progressCountdownView.setProgress(safeStep, maxStep)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }
        Log.e("xxxxx","aaaaaaaa"+viewModel.offerEntity.value?.task_time_out.toString())
        // The countdown runs from the offer's task_time_out. When it finishes it refreshes the
        // task, and without an offer or with a timeout of 0 or less it stays hidden.
        viewModel.offerEntity.value?.let { offer ->
            val timeOut = offer.task_time_out
            if (timeOut > 0) {
                binding.progressCountdownView.setCountdown(timeOut)
                binding.progressCountdownView.setCountdownVisible(true)
                binding.progressCountdownView.onCountdownFinishListener = { viewModel.refreshTask() }
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } ?: binding.progressCountdownView.setCountdownVisible(false)
    }
    private fun readStepTwoDesc() {
        viewModel.offerEntity.value?.step_two_desc
    }
    private fun readStepOneDesc() {
        viewModel.offerEntity.value?.step_one_desc
    }
    /**
     * Sends one tracking event per known button text, and the "contiue" text sends none. The label
     * then shows the current stepExplain value rather than the argument; these match when the
     * method runs from the stepExplain observer.
     */
    fun updateStepExplain(text: String?) {
        if (text == getString(R.string.start_earn)) {
            EventTracker.trackEvent("cta_ex_start_recharge")
        } else if (text == getString(R.string.submit_purchase_proof)) {
            EventTracker.trackEvent("cta_ex_Review_recharge")
        } else if (text == getString(R.string.contiue)) {

        } else if (text == getString(R.string.wait_review)) {
            EventTracker.trackEvent("cta_ex_SPurchase_recharge")
        }
        binding.tvStepExplain.text = viewModel.stepExplain.value
    }

    /**
     * Every action first dismisses any loading dialog, so ShowLoadingAction ends up with exactly
     * one loading dialog and all other actions end with none.
     */
    private fun handleUiEvent(event: RechargeAction) {
        LogUtils.log("xxxxx", event.toString())
        LoadingDialog.dismiss()
        when (event) {
            is ShowCommentAction -> {
                // A non-empty comment opens a dialog whose paste button runs copyComment. An empty
                // comment confirms and advances to step 1 right away.
                if (viewModel.offerEntity.value!!.comment.length > 0) {
                    NormalDialog.showTitledDialog(
                        this,
                        getString(R.string.comment),
                        viewModel.offerEntity.value!!.comment,
                        getString(R.string.to_paste),
                        { copyComment() }
                    )
                } else {
                    viewModel.confirmComment()
                    viewModel.updateStep(1)
                }
            }

            is PleaseCompleteAction -> {
                // Fills please_complete with the step-two title, the coins label and the reward,
                // highlights the reward number in ffcc00, and then puts the coin drawable where
                // the coins label appears.
                val hintText = SpanHelper.createHighlightedText(
                    this,
                    String.format(
                        getString(R.string.please_complete),
                        viewModel.offerEntity.value!!.step_two_title,
                        getString(R.string.coins),
                        viewModel.offerEntity.value!!.reward.toString()
                    ),
                    viewModel.offerEntity.value!!.reward.toString(),
                    R.color.ffcc00
                )
                SpanHelper.insertDrawable(
                    this,
                    hintText,
                    getString(R.string.coins), R.drawable.coin
                )
                NormalDialog.showHintDialog(
                    this,
                    hintText.toString(),
                    StartupInitializer(6)
                )
            }

            is ShowLoadingAction -> {
                LoadingDialog.show(this)
            }

            is CoinRewardAction -> {
                // Only the first reward received is kept, because later CoinRewardActions leave a
                // non-zero completeCoin as it is.
                val coins = event.coins
                if (completeCoin == 0) {
                    completeCoin = coins
                }
                // Without submitBean a plain reward dialog is shown, and closing it runs
                // finishOnOfferComplete. Otherwise the detailed dialog shows the submitted reward,
                // extra reward, conditions and money, and closing it runs
                // finishOnOfferCompleteCheck.
                if (viewModel.submitBean == null) {
                    RewardDialogHelper.showReward(
                        context = this,
                        reward = coins,
                        remainReward = totalCoin - completeCoin,
                        no = no,
                        call = { finishOnOfferComplete() },
                    )
                } else {
                    viewModel.submitBean?.let {
                        RewardDialogHelper.showRewardDetailed(
                            context = this,
                            reward = it.reward,
                            showAds = true,
                            extraReward = it.additional_reward,
                            remainReward = totalCoin - completeCoin,
                            success = it.success_conditions,
                            complete = it.completion_conditions,
                            money = it.money,
                            no = no,
                            call = { finishOnOfferCompleteCheck() },
                        )
                    }
                }
                // Sent after either reward dialog is shown.
                ApiClient.fetchDefault(requestType = ActionDispatcher(14))
            }

            is ScreenshotSubmittedAction -> {
                NormalDialog.showHintDialog(
                    this,
                    getString(R.string.the_screenshot_has_been2),
                    StartupInitializer(6)
                )
            }

            else -> Unit
        }
    }
    /**
     * Every dialog type from the view model goes through RechargeDialogHelper, which gets the
     * finish check as its completion callback.
     */
    private fun showOfferDialog(type: DialogType) {
        RechargeDialogHelper.show(this, viewModel, type, this::finishOnOfferCompleteCheck)
    }

    /**
     * Finishes only when currentStep equals totalStep: with 3 of 3 it posts OfferCompleted and
     * closes, and with 2 of 3 it stays open. Two unset values also count as equal.
     */
    private fun finishOnOfferCompleteCheck() {
        if (viewModel.currentStep.value == viewModel.totalStep.value) {
            EventBus.getDefault().post(OfferCompleted())
            finish()
        }
    }

    /**
     * Does nothing until bindOffer has inflated the first card. STATUS_UNSELECTED gives the same
     * look bindOffer uses for step status 1 (check icon, grey "+reward"), and STATUS_ONE gives the
     * status 0 look.
     */
    private fun refreshStepOneLayout(status: TaskProgressState) {
        if (imgSteps.isEmpty()) return
        val stepView = imgSteps[0]
        when (status) {
            StepStatus.STATUS_UNSELECTED -> {
                stepView.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
                stepView.tvStepNum.text = ""
                stepView.tvStepNum.background = resources.getDrawable(R.drawable.ic_status1)
                stepView.tvRewardToday.text = "+" + viewModel.offerEntity.value!!.step[0].reward
            }
            StepStatus.STATUS_ONE -> {
                stepView.tvRewardToday.setTextColor(resources.getColor(R.color.title_color))
                stepView.tvStepNum.background = getDrawable(R.drawable.btn_shape15_bg)
                stepView.llMore.visibility = View.VISIBLE
                val showGrid = viewModel.offerEntity.value?.task_details_expanded == 1
                stepView.recyclerImages.visibility = if (showGrid) View.VISIBLE else View.GONE
            }
            else -> Unit
        }
    }

    /**
     * Styles otherSteps[0], the card for step two. STATUS_UNSELECTED restores the number "2" and
     * the grey status -1 look, and STATUS_ONE only swaps in the highlighted number background.
     */
    private fun refreshStepTwoLayout(status: TaskProgressState) {
        if (otherSteps.isEmpty()) return
        val stepView = otherSteps[0]
        when (status) {
            StepStatus.STATUS_UNSELECTED -> {
                stepView.tvStepNum.text = "2"
                stepView.tvStepNum.background = resources.getDrawable(R.drawable.solid_gray_15)
                stepView.tvStepNum.setTextColor(resources.getColor(R.color.half_white))
                stepView.tvStepTitle.setTextColor(resources.getColor(R.color.color_999))
                stepView.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
            }
            StepStatus.STATUS_ONE -> {
                stepView.tvStepNum.background = resources.getDrawable(R.drawable.btn_shape15_bg)
            }
            else -> Unit
        }
    }

    /**
     * Needs at least two later cards, so offers with fewer than three steps skip this.
     */
    private fun refreshStepThreeLayout(status: TaskProgressState) {
        if (otherSteps.size < 2) return
        val stepView = otherSteps[1]
        when (status) {
            StepStatus.STATUS_UNSELECTED -> {
                stepView.tvStepNum.text = "3"
                stepView.tvStepNum.background = resources.getDrawable(R.drawable.solid_gray_15)
                stepView.tvStepNum.setTextColor(resources.getColor(R.color.half_white))
                stepView.tvStepTitle.setTextColor(resources.getColor(R.color.color_999))
                stepView.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
            }
            StepStatus.STATUS_ONE -> {
                stepView.tvStepNum.background = resources.getDrawable(R.drawable.btn_shape15_bg)
            }
            else -> Unit
        }
    }

    /**
     * Uses the same completion rule as finishOnOfferCompleteCheck and is the callback of the plain
     * reward dialog.
     */
    private fun finishOnOfferComplete() {
        if (viewModel.currentStep.value == viewModel.totalStep.value) {
            EventBus.getDefault().post(OfferCompleted())
            finish()
        }
    }
    /**
     * Confirms the comment and moves the view model to step 1 before copying the comment text to
     * the clipboard.
     */
    private  fun copyComment(){
        viewModel.confirmComment()
        viewModel.updateStep(1)
        ClipboardHelper.copyText(this,viewModel.offerEntity.value!!.comment)
    }
    /**
     * Action codes: 0 closes the screen, 1 runs the current step from the bottom button, and 2
     * opens the help hint. Code 2 only acts once an offer has loaded, because the
     * PleaseCompleteAction handler dereferences offerEntity with !!.
     */
    private inner class OfferActionClickListener(private val action: Int) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (action) {
                0 -> finish()
                1 -> viewModel.executeStep()
                2 -> if (viewModel.offerEntity.value != null) viewModel.uiAction.setValue(PleaseCompleteAction)
            }
        }
    }
    /**
     * Rebuilds the step list from scratch each time an offer arrives: it clears llRoot, resets
     * completeCoin, inflates one card per entry in offer.step, and then refreshes the FAQ button
     * and progress.
     */
    private fun bindOffer(offer: OfferEntity) {
        binding.tvTitle.setText(offer.name)
        GlideImageEngine.loadRoundedImage(
            this,
            offer.icon,
            binding.imgOfferIcon,
            DensityUtils.dp2px(this,3f)
        )
        binding.tvCoin.text = offer.reward.toString()
        totalCoin = offer.reward
        binding.tvEqual.visibility = View.VISIBLE
        binding.tvMoney.text = offer.local_money.toString()
        binding.tvStepHint.text =
            String.format(getString(R.string.making_money_in), viewModel.totalStep.value.toString())
        binding.llRoot.removeAllViews()
        completeCoin = 0
        for (index in 0 until offer.step.size) {
            // Only the first step gets the image-grid card; every later index uses the simpler
            // step card.
            if (index == 0) {
                val stepBinding = LayoutTaskStepImgsBinding.inflate(layoutInflater)
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // The 40 is in pixels and is not scaled by screen density.
                params.bottomMargin = 40
                stepBinding.root.layoutParams = params
                imgSteps.add(stepBinding)
                binding.llRoot.addView(stepBinding.root)
                stepBinding.tvStepTitle.setText(offer.step[index].step_title)
                stepBinding.tvStepHint.setText(Html.fromHtml(offer.step[index].step_desc, Html.FROM_HTML_MODE_LEGACY));

                stepBinding.tvRewardToday.setText(offer.step[index].reward)
                stepBinding.tvStepNum.text = (index + 1).toString()
                stepBinding.recyclerImages.visibility = View.VISIBLE
                stepBinding.tvStepHint.visibility = View.VISIBLE
                val spanCount = 2
                val spacing = resources.getDimensionPixelSize(R.dimen.dp_10)
                val includeEdge = false
                // The grid is one third of the screen height, e.g. 2400 px gives a 792 px grid.
                val height = DensityUtils.getScreenHeight(this) * 0.33
                val params1 = stepBinding.recyclerImages.layoutParams
                params1.height = height.toInt()
                stepBinding.recyclerImages.layoutParams = params1
                var photoAdapter=OfferPhotoAdapter(this,offer, index,offer.step[index].img_example);
                stepBinding.recyclerImages.setAdapter(photoAdapter);
                stepBinding.recyclerImages.addItemDecoration(GridSpacingItemDecoration (spanCount, spacing, includeEdge));
                stepBinding.recyclerImages.addOnScrollListener(RechargeScrollListener(stepBinding));
                // Status 0 highlights the card and shows the grid only if task_details_expanded is
                // 1. Status 1 shows the check icon and a grey "+reward" and records that reward in
                // completeCoin. Any other value keeps the defaults.
                when(offer.step[index].status){
                    0-> {
                        stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.title_color))
                        stepBinding.tvStepNum.setBackground(getDrawable(R.drawable.btn_shape15_bg))
                        stepBinding.llMore.visibility = View.VISIBLE
                        stepBinding.recyclerImages.visibility = if (viewModel.offerEntity.value?.task_details_expanded == 1) View.VISIBLE else View.GONE
                    }
                    1->{
                        stepBinding.tvStepNum.text = ""
                        stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.ic_status1)
                        stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
                        stepBinding.tvRewardToday.text = "+"+offer.step[index].reward
                        stepBinding.tvRewardToday.text = "+"+offer.step[index].reward
                        // A reward that is not a plain integer is ignored, so completeCoin keeps
                        // the 0 set earlier in this method.
                        try {
                            completeCoin = offer.step[index].reward.toInt()
                        } catch (ex: Exception) {
                        }
                        stepBinding.llMore.visibility = View.VISIBLE
                        stepBinding.recyclerImages.visibility = View.GONE
                    }
                }
                // After the user has tapped the toggle for this task number, the stored state
                // wins, and it defaults to expanded. Before that, the server flag
                // task_details_expanded == 1 decides.
                val isUserDefinedExpanded = viewModel.offerEntity.value?.task_details_expanded
                val userClickedExpand = MMKV.defaultMMKV().getBoolean("user_clicked_expand_25_${no}", false)
                val desiredExpanded = if (userClickedExpand) {
                    MMKV.defaultMMKV().getBoolean("user_expand_state_25_${no}", true)
                } else {
                    isUserDefinedExpanded == 1
                }

                // When expanded, the grid appears only if the adapter has images. The swipe mask
                // also needs is_sweep_25, which defaults to true.
                if (desiredExpanded) {
                    val imgSwip = stepBinding.imgSwipGif
                    GlideImageEngine.loadGif(this, R.drawable.swip, imgSwip)
                    stepBinding.recyclerImages.visibility = if (photoAdapter.itemCount.toInt() > 0) View.VISIBLE else View.GONE
                    stepBinding.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_25",true) && photoAdapter.itemCount>0) View.VISIBLE else View.GONE
                    stepBinding.tvStepHint.visibility = View.VISIBLE
                    stepBinding.imgMore.setImageResource(R.drawable.polygon_1)
                    stepBinding.tvHint.setText(getString(R.string.hide_instructions))
                } else {
                    stepBinding.recyclerImages.visibility = View.GONE
                    stepBinding.constrainMask.visibility = View.GONE
                    stepBinding.tvStepHint.visibility = View.GONE
                    stepBinding.tvHint.setText(getString(R.string.view_instructions_examples))
                    stepBinding.imgMore.setImageResource(R.drawable.polygon_2)
                }
                // Marks this task as user-toggled, then flips the grid (only when it has items)
                // and the step hint. The stored state is expanded if either is visible afterwards,
                // e.g. both visible before the tap means both hidden after it and false stored.
                stepBinding.llMore.setOnClickListener {
                    EventTracker.trackEvent("recharge_click_detail")
                    val userClickedKey = "user_clicked_expand_25_$no"
                    val userExpandStateKey = "user_expand_state_25_$no"
                    MMKV.defaultMMKV().putBoolean(userClickedKey, true)

                    val adapter = stepBinding.recyclerImages.adapter
                    if (adapter != null) {
                        if (adapter.itemCount > 0) {
                            stepBinding.recyclerImages.visibility =
                                if (stepBinding.recyclerImages.visibility == View.VISIBLE) View.GONE else View.VISIBLE
                        } else {
                            stepBinding.recyclerImages.visibility = View.GONE
                            stepBinding.constrainMask.visibility = View.GONE
                        }
                    }
                    stepBinding.tvStepHint.visibility =
                        if (stepBinding.tvStepHint.visibility == View.VISIBLE) View.GONE else View.VISIBLE

                    val expandedState = stepBinding.recyclerImages.visibility == View.VISIBLE || stepBinding.tvStepHint.visibility == View.VISIBLE
                    MMKV.defaultMMKV().putBoolean(userExpandStateKey, expandedState)

                    // If either view is still visible after the flip, the hint is forced visible
                    // so that the arrow, label and mask match the expanded look.
                    if (stepBinding.recyclerImages.visibility == View.VISIBLE || stepBinding.tvStepHint.visibility == View.VISIBLE) {
                        stepBinding.tvStepHint.visibility = View.VISIBLE
                        stepBinding.imgMore.setImageResource(R.drawable.polygon_1)
                        stepBinding.tvCopyComment.visibility = View.GONE
                        stepBinding.tvHint.setText(getString(R.string.hide_instructions))
                        stepBinding.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_25",true) && photoAdapter.getItemCount()>0) View.VISIBLE else View.GONE

                    } else {
                        stepBinding.tvStepHint.visibility = View.GONE
                        stepBinding.imgMore.setImageResource(R.drawable.polygon_2)
                        stepBinding.tvCopyComment.visibility = View.GONE
                        stepBinding.constrainMask.visibility = View.GONE
                        stepBinding.tvHint.setText(getString(R.string.view_instructions_examples))
                    }
                }

            } else {
                // Runs for every non-first step, so photos collected for an earlier step are
                // dropped from the list.
                views.clear()
                val stepBinding = LayoutTaskStepBinding.inflate(layoutInflater)
                val params = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                params.bottomMargin = 40
                stepBinding.root.layoutParams = params
                otherSteps.add(stepBinding)
                binding.llRoot.addView(stepBinding.root)
                stepBinding.tvStepNum.text = (index+1).toString()
                stepBinding.tvStepTitle.setText(offer.step[index].step_title)
                stepBinding.tvStepHint.setText(
                    Html.fromHtml(
                        offer.step[index].step_desc,
                        Html.FROM_HTML_MODE_LEGACY
                    )
                );
                stepBinding.tvRewardToday.setText(offer.step[index].reward)

                // Status -1 greys out the card. Status 0 sets the button text to
                // submit_purchase_proof and adds one TaskPhotoLayout per example image. Status 1
                // shows the check icon, and status 2 shows the review icon, a grey button and
                // wait_review. Steps are handled in order, so the last step that sets stepExplain
                // wins.
                when(offer.step[index].status){
                    -1-> {
                        stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.solid_gray_15)
                        stepBinding.tvStepNum.setTextColor(resources.getColor(R.color.half_white))
                        stepBinding.tvStepTitle.setTextColor(resources.getColor(R.color.color_999))
                        stepBinding.tvRewardToday.setTextColor(resources.getColor(R.color.color_999))
                    }
                    0->{
                        viewModel.stepExplain.setValue(getString(R.string.submit_purchase_proof))
                        stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.btn_shape15_bg)
                        for (indexPicture in 0 until offer.step[index].img_example.size) {
                            viewModel.offerEntity.value!!.package_name.equals("h5")
                            // Passes 98 when package_name is "h5" and 99 otherwise, and binds
                            // app_url instead of package_name for "h5" offers.
                            var view= TaskPhotoLayout(this,offer.step[index].img_example[indexPicture],no,if (viewModel.offerEntity.value!!.package_name=="h5") 98 else 99)
                            view.bindViews(offer.step[index].img_example[indexPicture], if (viewModel.offerEntity.value!!.package_name =="h5") viewModel.offerEntity.value!!.app_url else viewModel.offerEntity.value!!.package_name)
                            view.setCheckStep(CheckStepCallback(28))
                            views.add(view)
                            // -1 is MATCH_PARENT for both width and height.
                            stepBinding.llPhotoView.addView(view, LinearLayout.LayoutParams(-1, -1))
                            binding.llImageStatus.visibility = View.VISIBLE
                        }
                    }
                    1->{
                        stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.ic_status1)
                        binding.bottomLL.background = resources.getDrawable(R.drawable.btn_shape50_bg)
                        stepBinding.tvStepNum.text = ""
                    }
                    2->{
                        stepBinding.tvStepNum.background = resources.getDrawable(R.drawable.ic_status2)
                        stepBinding.tvStepNum.text = ""
                        binding.bottomLL.background = resources.getDrawable(R.drawable.shape_gray_20)
                        Log.e("xxxxx--viewModel.currentStep.value", viewModel.currentStep.value.toString())
                        viewModel.stepExplain.setValue(getString(R.string.wait_review))
                    }
                }
            }
        }
        // Replaces the bottom reward text set in onCreate with the offer's local money.
        binding.tvRewardBottom.setText(offer.local_money)
        // The FAQ icon appears only for a non-null, non-empty faq, and tapping it shows the text
        // in a titled dialog.
        if (offer.faq!=null&&!"".equals(offer.faq)){
            binding.imgFaq.visibility=View.VISIBLE
            binding.imgFaq.setOnClickListener {
                EventTracker.trackEvent("recharge_click_ques")
                NormalDialog.showTitledDialog(this,getString(R.string.faq),offer.faq,getString(R.string.ok),StartupInitializer(6))
            }
        }else {
            binding.imgFaq.visibility=View.GONE
        }
        // Runs after the offer is bound, so the countdown picks up this offer's task_time_out.
        updateProgress()
    }
    /**
     * A true MMKV flag stored under the bare task number hides the arrow hint, its text and the
     * tap animation. The view model then re-checks the step either way.
     */
    private fun applyStoredState() {
        LogUtils.log("xxxxx-step=",viewModel.currentStep.value.toString())
        if (MMKV.defaultMMKV().getBoolean(no,false)){
            binding.textView9.visibility=View.GONE
            binding.imageView10.visibility=View.GONE
            binding.lottieView.visibility=View.GONE
        }
        viewModel.checkStep();
    }

    // The progress bar and countdown again (the merged observers in OfferRechargeCallback call it)
    fun refreshTaskState() = updateProgress()

    // The static forms that the Java callbacks, StartupInitializer and the arrow/click helpers call
    companion object {
        // Static bridges that take the activity as their first argument and forward to its private
        // state or methods.
        const val DEFAULT_ZERO = 0
        @JvmStatic fun getCurrentIndex(a: OfferRechargeActivity) = a.currentIndex
        @JvmStatic fun setCurrentIndex(a: OfferRechargeActivity, index: Int) { a.currentIndex = index }
        @JvmStatic fun getImages(a: OfferRechargeActivity) = a.images
        @JvmStatic fun getBinding(a: OfferRechargeActivity) = a.binding
        @JvmStatic fun getHandler(a: OfferRechargeActivity) = a.handler
        @JvmStatic fun applyStoredState(a: OfferRechargeActivity) = a.applyStoredState()
        @JvmStatic fun finishOnOfferComplete(a: OfferRechargeActivity) = a.finishOnOfferComplete()
        @JvmStatic fun finishOnOfferCompleteCheck(a: OfferRechargeActivity) = a.finishOnOfferCompleteCheck()
        @JvmStatic fun bindOffer(a: OfferRechargeActivity, offer: OfferEntity) = a.bindOffer(offer)
        @JvmStatic fun setStepExplain(a: OfferRechargeActivity, text: String?) = a.updateStepExplain(text)
        // Forwards to the view model's refresh, the same call onResume and the countdown finish
        // listener make.
        @JvmStatic fun refreshData(a: OfferRechargeActivity) = a.viewModel.refreshTask()
        @JvmStatic fun copyComment(a: OfferRechargeActivity) = a.copyComment()
    }
}
