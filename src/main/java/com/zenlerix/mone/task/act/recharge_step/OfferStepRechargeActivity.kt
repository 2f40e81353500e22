/*
 * Runs one recharge offer as a screen of numbered steps that the user completes one after another,
 * with example images, screenshot uploads, a progress bar and a countdown. onCreate reads the
 * offer's extras, draws a first header from them and then asks the RechargeStepViewModel to load
 * the task. The LiveData observers then redraw everything: offerEntity rebuilds the step list,
 * buttonText drives the bottom label and analytics, and currentStep rebinds the bottom button.
 * EventBus events for uploads, removals, socket status changes and errors feed back into the view
 * model or reload the task. The companion functions take the activity as a parameter and reach its
 * private state directly.
 */
package com.zenlerix.mone.task.act.recharge_step

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.DialogErrorMsg
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.databinding.ActivityTaskStepRechargeBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.socket.SocketBean
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.OfferHelper
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter4.BaseQuickAdapter
import callbacks.CheckStepCallback

/**
 * Host screen for one offer; every piece of per-offer state below is keyed on `no`, which comes
 * from the launching intent.
 */
class OfferStepRechargeActivity : BaseActivity() {

    /**
     * Internal and lateinit because the companion functions and other helpers in the module read
     * it; it is only valid after onCreate has inflated it.
     */
    internal lateinit var binding: ActivityTaskStepRechargeBinding
    private lateinit var viewModel: RechargeStepViewModel

    /**
     * Offer identifier from the intent; it is passed to loadTask and is part of the MMKV keys that
     * remember the example panel's expand state.
     */
    private var no = ""
    private var eventName = ""
    private var iconUrl = ""
    private var reward = 0
    private var totalCoin = 0
    private var completeCoin = 0
    private var fire = 0


    /**
     * Shared with ArrowAnimationRunnable, which is built with this activity, so the arrow frames
     * and their index stay internal rather than private.
     */
    internal var currentIndex = 0
    internal val images = listOf(
        R.drawable.arrow_animation,
        R.drawable.arrow_animation_2
    )

    /**
     * Guards onStart so the arrow runnable is posted at most once while the activity is visible;
     * onStop clears it again.
     */
    private var arrowAnimationRunning = false

    /**
     * Set to true the first time bindOfferEntity runs, so the decoration, scroll listener and
     * adapter are attached only once even though the offer can be bound many times.
     */
    private var exampleRecyclerReady = false
    /**
     * The single adapter for the example images; later binds only replace its items.
     */
    private var exampleImageAdapter: BaseQuickAdapter<String, *>? = null

    /**
     * Holds the binding of each inflated step row; it is cleared together with llRoot on every
     * bind, so rows never pile up across reloads.
     */
    private val otherSteps = arrayListOf<LayoutTaskStepBinding>()

    /**
     * Order matters here: binding and viewModel must exist before the header is drawn and the
     * observers are registered, because each observer callback touches both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskStepRechargeBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[RechargeStepViewModel::class.java]

        setContentView(binding.root)

        // Intent extras give an immediate header (title, icon, reward) before the network result
        // arrives; bindOfferEntity later overwrites these views with server data.
        val extras = intent.extras
        extras?.let {
            no = extras.getString("no").toString()
            fire = extras.getInt("fire")
            eventName = extras.getString("name").toString()
            iconUrl = extras.getString("icon").toString()
            reward = extras.getInt("reward")
        }

        binding.tvTitle.text = eventName
        GlideImageEngine.loadRoundedImage(this, iconUrl, binding.imgOfferIcon, DensityUtils.dipToPx(this, 3f))
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()
        // Runs before any data is loaded, so stepCount is still null and the progress bar is
        // hidden until the stepCount observer calls this again.
        updateProgress()

        // Every buttonText change updates the bottom label and, for some labels, sends an
        // analytics event.
        viewModel.buttonText.observe(this) { updateStepExplain(this, it) }
        viewModel.loadTask(no)
        // Two observers sit on currentStep: this one rebinds the bottom click listener and the one
        // two lines below recomputes the button text for steps with no tasks left.
        viewModel.currentStep.observe(this) { bindBottomButton(this) }
        viewModel.offerEntity.observe(this) { bindOfferEntity(this, it) }
        viewModel.currentStep.observe(this) { refreshBottomButton(this) }
        viewModel.stepCount.observe(this) { updateProgress() }
        // A dialog request from the view model is passed to showOfferDialog; the three step-status
        // streams go to their own refresh functions.
        viewModel.showDialogByType.observe(this, ::showOfferDialog)
        viewModel.stepOneStatus.observe(this, ::refreshStepOneLayout)
        viewModel.stepTwoStatus.observe(this, ::refreshStepTwoLayout)
        viewModel.stepThreeStatus.observe(this, ::refreshStepThreeLayout)

        binding.imgClose.setOnClickListener {
            finish()
        }

        binding.LLHelp.setOnClickListener {
            OfferHelper.openUrl(this, TaskStateHolder.getInfo().value?.cash_group_url)

        }
        // The white_tap drawable is played as a GIF in lottieView; handleMainAction hides this
        // hint once the MMKV flag stored under `no` is true.
        val urlGif = R.drawable.white_tap
        GlideImageEngine.loadGif(this, urlGif, binding.lottieView)
        intent.getBooleanExtra("click_notification", false)
    }

    /**
     * Removes the arrow runnable as well, so a post that was still queued cannot run against a
     * destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    /**
     * Photo views created for in-progress steps; bindOfferEntity clears it at the start of each
     * step's iteration, so after a bind it holds only the views of the last step it processed.
     */
    private val views = arrayListOf<TaskPhotoLayout>()
    /**
     * Runs on the main thread because every branch changes views or shows dialogs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: Any) {
        super.onMessageEvent(event)
        when (event) {
             is ImageUpLoadSuccess -> {
                viewModel.addUpLoadImage(event.upLoadImageUrl)
                binding.llImageStatus.visibility = View.VISIBLE
                val offerEntity = viewModel.offerEntity.value ?: return
                val currentStepValue = viewModel.currentStep.value ?: return
                val stepList = offerEntity.step.getOrNull(currentStepValue) ?: return
                // The status row is made visible before the early returns, so it still appears
                // when the offer or current step is not loaded yet.
                if (viewModel.upLoadImages.size >= stepList.img_example.size) {
                    binding.tvBottomHint.setText(getString(R.string.screenshot_uploaded))
                    binding.tvBottomImg.setImageResource(R.drawable.green_check2)
                } else {
                    binding.tvBottomHint.setText(getString(R.string.screenshot_not_uploaded))
                    binding.tvBottomImg.setImageResource(R.drawable.red_error)
                }
            }
            is SocketBean.TaskStepStatusChangedBean -> viewModel.loadTask(no)
            is DialogErrorMsg-> {
                LoadingDialog.dismiss()
                // Any DialogErrorMsg closes the loading dialog and then ends this screen when the
                // user dismisses the hint.
                NormalDialog.showHintDialog(this, event.msg) {
                    finish()
                }
            }
            is RemoveImage -> {
                // Removing any image always resets the hint to not uploaded, without comparing the
                // remaining count with the examples.
                viewModel.removeUpLoadImage(event.upLoadImageUrl)
                binding.llImageStatus.visibility = View.VISIBLE
                binding.tvBottomHint.setText(getString(R.string.screenshot_not_uploaded))
                binding.tvBottomImg.setImageResource(R.drawable.red_error)
            }
        }
    }

    /**
     * Reloads only when the view model's onResumeRefreshFlag is set, so returning to the screen
     * does not always trigger a network call.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.onResumeRefreshFlag) {
            viewModel.loadTask(no)
        }
    }

    /**
     * Progress uses the larger of currentStep and serviceNUm; for example currentStep 1 with
     * serviceNUm 2 shows 2, and a null currentStep is first read as -1 and so also becomes
     * serviceNUm.
     */
    fun updateProgress() {
        val currentStep = (viewModel.currentStep.value ?: -1).let { current ->
            if (current <= viewModel.serviceNUm) viewModel.serviceNUm else current
        }
        // Despite its name this is the step count from the view model; it is the total passed to
        // the progress bar.
        val totalSeconds = viewModel.stepCount.value ?: 0


        val safeCurrentStep = if (currentStep < 0) 0 else currentStep // 提前过滤负值，统一逻辑
        // A zero or missing total hides the bar instead of drawing progress against a total of 0.
        if (totalSeconds > 0) {
            binding.progressCountdownView.setProgress(safeCurrentStep, totalSeconds)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }
        // 倒计时
        viewModel.offerEntity.value?.let { offer ->
            if (offer.task_time_out > 0) {
                // The offer-wide countdown is shown only for a positive task_time_out; a missing
                // offer or a value of 0 or less hides it.
                binding.progressCountdownView.setCountdown(offer.task_time_out)
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } ?: binding.progressCountdownView.setCountdownVisible(false)
    }

    /**
     * Starts the arrow animation whenever the activity becomes visible; the flag keeps a second
     * onStart from posting a duplicate.
     */
    override fun onStart() {
        super.onStart()
        if (arrowAnimationRunning) return   // 防止重复 post
        arrowAnimationRunning = true
        handler.post(imageSwitcherRunnable)
    }

    /**
     * Stops the arrow loop while the screen is hidden; onStart posts it again.
     */
    override fun onStop() {
        super.onStop()
        arrowAnimationRunning = false
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    /**
     * Bound to the main looper so the arrow runnable can change views; it is declared before
     * imageSwitcherRunnable, so it already exists when that field is built.
     */
    internal val handler = Handler(android.os.Looper.getMainLooper())
    /**
     * 箭头动画
     */
    private val imageSwitcherRunnable = ArrowAnimationRunnable(this)

    /**
     * Rebuilt from the offer's img_example on every bind and then copied into the adapter's items.
     */
    var currentExampleImageUrls: List<String> = emptyList()

    /**
     * Every dialog request first closes any loading dialog, so only the LoadingDialogType branch
     * leaves one on screen.
     */
    private fun showOfferDialog(dialogType: DialogType) {
        ViewFinder.log("xxxxx-showOfferDialog",dialogType.toString())
        LoadingDialog.dismiss()
        when (dialogType) {
            is CommentDialogType -> {
                val offerEntity = viewModel.offerEntity.value ?: return
                // With no comment to paste, the uploads are reset and step status 1 is sent at
                // once; otherwise the same two calls run through copyOfferComment when the dialog
                // button is pressed.
                if (offerEntity.comment.isEmpty()) {
                    viewModel.resetUploads()
                    viewModel.updateStepStatus(1)
                } else {
                    NormalDialog.showTitledDialog(
                        this,
                        title = getString(R.string.comment),
                        hint = offerEntity.comment,
                        btnText = getString(R.string.to_paste)
                    ) {
                        copyOfferComment(this, offerEntity)
                    }
                }
            }

            is ScreenshotDialogType -> {
                // Informational only: the callback is empty, so closing the dialog changes no
                // state.
                NormalDialog.showHintDialog(this, getString( R.string.the_screenshot_has_been2)) {
                }
            }
            is CompleteStepDialogType -> {
                val offerEntity = viewModel.offerEntity.value ?: return

                // The reward text appears both inside the formatted message and as the string that
                // SpanHelper highlights, so both must come from the same reward value.
                val rewardStr = offerEntity.reward.toString()
                val rawText = getString(R.string.please_complete).format(
                    offerEntity.step_two_title,
                    getString(R.string.coins),
                    rewardStr
                )

                val spanned = SpanHelper.createHighlightedText(
                    this,
                    rawText,
                    rewardStr,
                    R.color.ffcc00
                )
                SpanHelper.insertDrawable(
                    this,
                    spanned,
                    getString(R.string.coins),
                    R.drawable.coin,
                )
                NormalDialog.showHintDialog(this,  spanned.toString() ) {
                }
            }

            is LoadingDialogType -> LoadingDialog.show(this)
            else -> LoadingDialog.dismiss()
        }
    }

    private fun refreshStepOneLayout(stepStatus: StepStatus) {
    }

    private fun refreshStepTwoLayout(stepStatus: StepStatus) {
    }

    private fun refreshStepThreeLayout(stepStatus: StepStatus) {
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Rebuilds the whole screen from one OfferEntity: header, example panel, one inflated row
         * per step, bottom reward and progress. It can run many times, so anything added to a
         * container is cleared first.
         */
        @JvmStatic fun bindOfferEntity(activity: OfferStepRechargeActivity, offerEntity: OfferEntity) {
            Log.e("xxxxx-viewModel.offerEntity.observe", "viewModel.offerEntity.observe(this) { offerEntity ->")
            val b = activity.binding
            // Server data replaces the title, icon and reward that onCreate took from the intent
            // extras.
            b.tvTitle.text = offerEntity.name

            GlideImageEngine.loadRoundedImage(
                activity, offerEntity.icon, b.imgOfferIcon,
                DensityUtils.dipToPx(activity, 3f)
            )

            b.tvCoin.text = offerEntity.reward.toString()
            // totalCoin keeps the offer reward as an int; tvRewardBottom later shows local_money
            // instead.
            activity.totalCoin = offerEntity.reward
            b.tvEqual.visibility = View.VISIBLE
            b.tvMoney.text = "${offerEntity.local_money}"

            // The step count is read at bind time; if stepCount has not been posted yet its text
            // is "null".
            b.tvStepHint.text = activity.getString(R.string.making_money_in).format(
                activity.viewModel.stepCount.value.toString()
            )

            // Removes the rows and bindings from the last bind so that each reload shows each step
            // only once.
            b.llRoot.removeAllViews()
            activity.otherSteps.clear()

            // Runs only once per activity, so the grid spacing and scroll listener are not added
            // again on every reload.
            if (!activity.exampleRecyclerReady) {
                activity.exampleRecyclerReady = true

                // 添加间距装饰
                val spacePx =
                    activity.resources.getDimensionPixelSize(R.dimen.dp_10)

                b.recyclerImages.addItemDecoration(GridSpacingItemDecoration(2, spacePx, false))
                b.recyclerImages.addOnScrollListener(RechargeScrollListener(activity))
                // 初始化适配器（只 new 一次）
                activity.exampleImageAdapter = PhotoPagerAdapter(activity, ArrayList())
                b.recyclerImages.adapter = activity.exampleImageAdapter
                b.llMore.setOnClickListener {
                    toggleExampleImages(activity)
                }
            }
            // The example list is capped at 45% of the screen height; for example a 2000 px screen
            // gives 900 px.
            val screenH = DensityUtils.screenHeight(activity)
            val maxH = (screenH * 0.45).toInt()
            val lp = b.recyclerImages.layoutParams
            lp.height = maxH
            b.recyclerImages.layoutParams = lp

            // 每次都重新创建 List（不创建 Adapter）
            activity.currentExampleImageUrls = offerEntity.img_example.map { it.img }

            // 使用 setItems 更新数据
            activity.exampleImageAdapter?.items = activity.currentExampleImageUrls.toMutableList()
            // The adapter's item count decides whether the example list and swipe mask can be
            // shown at all.
            val datas = activity.exampleImageAdapter?.itemCount?:0
            val serverExpanded = activity.viewModel.offerEntity.value?.task_details_expanded
            // These per-offer MMKV keys are shared with toggleExampleImages; the clicked key, once
            // set, makes the user's saved choice win over the server flag.
            val clickedKey = "user_clicked_expand_27_${activity.no}"
            val stateKey = "user_expand_state_27_${activity.no}"

            val userClicked = MMKV.defaultMMKV().getBoolean(clickedKey, false)
            val userExpanded = MMKV.defaultMMKV().getBoolean(stateKey, true)
            // Example: a user who never tapped, with task_details_expanded 0, sees the panel
            // collapsed; once they tap, the stored state is used (true if nothing was saved).
            val isExpand = if (userClicked) {
                userExpanded       // 用户已经操作 → 使用用户状态
            } else {
                (serverExpanded == 1)        // 默认遵循服务端
            }

            // In the expanded state the swipe mask shows only while the "is_sweep_27" flag is
            // unset or true and there is at least one image.
            if (isExpand) {
                val pathUrl = R.drawable.swip
                GlideImageEngine.loadGif(activity, pathUrl, b.imgSwipGif)
                b.recyclerImages.visibility = if (datas>0)View.VISIBLE else View.GONE
                b.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_27",true)&&datas>0) View.VISIBLE else View.GONE
                b.imgMore.setImageResource(R.drawable.polygon_1)
                b.tvHint.setText(activity.getString(R.string.hide_instructions))
            } else {
                b.recyclerImages.visibility = View.GONE
                b.constrainMask.visibility = View.GONE
                b.tvHint.setText(activity.getString(R.string.view_instructions_examples))
                b.imgMore.setImageResource(R.drawable.polygon_2)
            }

            activity.completeCoin = 0
            // One row per step. Its status picks the styling, and statuses 0, 2 and 3 also write
            // buttonText, so the last step in the list with one of those statuses sets the final
            // label.
            offerEntity.step.forEachIndexed { index, item ->
                activity.views.clear()
                val stepBinding = LayoutTaskStepBinding.inflate(activity.layoutInflater)
                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                // This margin is in pixels, not dp, because LayoutParams take raw pixel values.
                layoutParams.bottomMargin = 40
                stepBinding.root.layoutParams = layoutParams
                activity.otherSteps.add(stepBinding)
                b.llRoot.addView(stepBinding.root)

                stepBinding.tvStepNum.text = (index + 1).toString()
                // Read from the view model rather than from the parameter; the in-progress branch
                // below skips a row's remaining setup when it is null.
                val currentOffer = activity.viewModel.offerEntity.value

                stepBinding.tvStepTitle.text = offerEntity.step[index].step_title
                stepBinding.tvStepHint.text = Html.fromHtml(offerEntity.step[index].step_desc, Html.FROM_HTML_MODE_LEGACY)
                stepBinding.tvRewardToday.text = offerEntity.step[index].reward.toString()

                when (offerEntity.step[index].status) {

                    1 -> { // ✅ 已完成
                        stepBinding.tvStepNum.background =
                            activity.resources.getDrawable(R.drawable.ic_status1)
                        // Changes the shared bottom button background, so any later step with
                        // status 1 or 2 decides which background is kept.
                        b.bottomLL.background =
                            ContextCompat.getDrawable(activity, R.drawable.btn_shape50_bg)
                        stepBinding.tvRewardToday.setTextColor(activity.resources.getColor(R.color.gray))
                        stepBinding.tvRewardToday.text = "+${offerEntity.step[index].reward}"
                        stepBinding.tvStepNum.text = ""
                    }

                    2 -> { // 审核中
                        stepBinding.tvStepTitle.setTextColor(activity.resources.getColor(R.color.gray333))
                        stepBinding.tvRewardToday.setTextColor(activity.resources.getColor(R.color.gray333))
                        stepBinding.tvStepNum.background =
                            activity.resources.getDrawable(R.drawable.ic_status2)
                        stepBinding.tvStepNum.text = ""
                        b.bottomLL.background =
                            activity.resources.getDrawable(R.drawable.shape_gray_20)
                        Log.e("xxxxx--viewModel.currentStep.value",activity.viewModel.currentStep.value.toString())
                        // Setting this value fires the buttonText observer, which updates the
                        // label and may send analytics.
                        activity.viewModel.buttonText.value=activity.getString(R.string.wait_review)

                                }

                    0,3 -> { // ✅ 进行中

                        // Returning from the lambda skips only the rest of this step; later steps
                        // are still bound.
                        currentOffer ?: return@forEachIndexed
                        stepBinding.tvStepTitle.setTextColor(activity.resources.getColor(R.color.gray333))
                        stepBinding.tvRewardToday.setTextColor(activity.resources.getColor(R.color.gray333))
                        stepBinding.tvStepNum.background =
                            activity.resources.getDrawable(R.drawable.btn_shape15_bg)
                        for (i in 0 until offerEntity.step[index].img_example.size) {

                            // One TaskPhotoLayout per example image, each given the offer number
                            // and type so the uploads that follow belong to this offer.
                            val photoView = TaskPhotoLayout(
                                activity,
                                offerEntity.step[index].img_example[i],
                                activity.no,
                                currentOffer.type
                            )
                            // For H5 offers (package_name "h5") the photo view receives app_url
                            // instead of the package name.
                            photoView.bindViews(offerEntity.step[index].img_example[i], if (currentOffer.package_name == "h5") currentOffer.app_url else currentOffer.package_name)
                            photoView.setCheckStep(CheckStepCallback(28))
                            activity.views.add(photoView)
                            stepBinding.llPhotoView.addView(photoView, LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                            b.llImageStatus.visibility = View.VISIBLE

                        }

                        // Statuses 0 and 3 share the photo setup above and differ only in the
                        // state set here.
                        when (offerEntity.step[index].status) {

                            0 -> { // ✅ Start Earning
                                stepBinding.llPhotoView.visibility = View.GONE
                                activity.viewModel.buttonText.value=activity.getString(R.string.start_earn)
                                Log.e("xxxxx-viewModel.currentStep.value",activity.viewModel.currentStep.value.toString())
                                // Only the very first step (currentStep 0) says start earning; a
                                // later not-started step shows next step and the claim hint.
                                if (activity.viewModel.currentStep.value==0){
                                    activity.viewModel.buttonText.value=activity.getString(R.string.start_earn)
                                    b.tvBottomHint2Claim.visibility = View.GONE
                                }else{
                                    b.tvBottomHint2Claim.visibility = View.VISIBLE
                                    activity.viewModel.buttonText.value=activity.getString(R.string.next_step)
                                }
                                b.llImageStatus.visibility = View.GONE
                                stepBinding.llLeftCount.visibility = View.VISIBLE
                                stepBinding.llCountDown.visibility = View.GONE
                                stepBinding.tvCount.setText(offerEntity.step[index].available_tasks.toString())
                            }

                            3 -> { // ✅ Opened, awaiting completion
                                b.tvBottomHint2Claim.visibility = View.GONE
                                // Example images were added above for every in-progress step, so a
                                // non-zero child count means the step has examples and needs proof
                                // uploads.
                                stepBinding.llPhotoView.visibility = View.VISIBLE

                                // 根据照片区是否有子视图决定按钮文字
                                if (stepBinding.llPhotoView.childCount != 0) {
                                    activity.viewModel.buttonText.value=activity.getString(R.string.submit_purchase_proof)

                                } else {
                                    activity.viewModel.buttonText.value=activity.getString(R.string.contiue)

                                }
                                // The upload status row is shown only when this step asks for
                                // screenshots.
                                if (offerEntity.step[index].img_example.isNotEmpty()) {
                                    b.llImageStatus.visibility = View.VISIBLE
                                } else {
                                    b.llImageStatus.visibility = View.GONE
                                }
                                stepBinding.llLeftCount.visibility = View.GONE
                                stepBinding.llCountDown.visibility = View.VISIBLE
                                // When the step's countdown ends, onTaskTimeOut reloads the task
                                // and raises the timeout error dialog.
                                stepBinding.tvCountDown.onCountdownFinishListener = {
                                    onTaskTimeOut(activity)
                                }
                                // Each in-progress step counts down from its own
                                // task_step_time_out, separate from the offer-wide countdown in
                                // updateProgress.
                                stepBinding.tvCountDown.setCounter(offerEntity.step[index].task_step_time_out)
                            }
                        }
                    }

                    -1 -> { // 灰色
                        // Status -1 only greys the row; it does not touch buttonText or the bottom
                        // button.
                        stepBinding.tvStepNum.background =
                            activity.resources.getDrawable(R.drawable.solid_gray_15)
                        stepBinding.tvStepNum.setTextColor(activity.resources.getColor(R.color.half_white))
                        stepBinding.tvStepTitle.setTextColor(activity.resources.getColor(R.color.color_999))
                        stepBinding.tvRewardToday.setTextColor(activity.resources.getColor(R.color.color_999))
                    }
                }

            }
            // Replaces the reward number that onCreate wrote with the local money text.
            b.tvRewardBottom.text = offerEntity.local_money
            // Called last so the progress bar and countdown read the offer that has just been
            // bound.
            activity.updateProgress()
        }

        /**
         * Acts only when the current step has no available tasks left: statuses -1 and 1 give the
         * come-tomorrow label and status 0 gives next step; any other status keeps the current
         * text.
         */
        @JvmStatic fun refreshBottomButton(activity: OfferStepRechargeActivity) {
            val stepList = activity.viewModel.currentStep.value ?: return
            val offerEntity = activity.viewModel.offerEntity.value ?: return
            val currentStep = offerEntity.step.getOrNull(stepList) ?: return

            // For example, a step with available_tasks 0 and status 1 shows come tomorrow even if
            // bindOfferEntity set another label.
            if (currentStep.available_tasks <= 0) {
                val statusMap = currentStep.status
                Log.e("xxxxx---status","status=${currentStep.status}")
                when (statusMap) {
                    -1 -> {
                        activity.viewModel.buttonText .value=activity.getString( R.string.come_tomorrow)

                    }
                    0 -> {
                        activity.viewModel.buttonText .value=activity.getString( R.string.next_step)

                    }
                    1 -> {
                        activity.viewModel.buttonText .value=activity.getString( R.string.come_tomorrow)

                    }
                }
            }
        }

        /**
         * Called for every buttonText change; it matches the new text against localized strings to
         * choose an analytics event, so the events follow the device language's resources.
         */
        @JvmStatic fun updateStepExplain(activity: OfferStepRechargeActivity, text: String) {
            if (text == activity.getString( R.string.start_earn)){
                EventTracker.trackEvent("cta_ex_start_recharge10")
            }else if (text == activity.getString( R.string.submit_purchase_proof)){
                EventTracker.trackEvent("cta_click_SPurchase_recharge10")
            }else if (text == activity.getString( R.string.wait_review)){

            }
            // Reads the LiveData value rather than the parameter; since this runs inside that
            // LiveData's observer, both hold the same text.
            activity.binding.tvStepExplain.text = activity.viewModel.buttonText.value
        }

        /**
         * Rebound on each currentStep change; setOnClickListener replaces the earlier listener, so
         * clicks are never handled twice.
         */
        @JvmStatic fun bindBottomButton(activity: OfferStepRechargeActivity) {
            // All bottom-button behaviour goes through handleMainAction; which action runs is
            // decided by the view model in executeStep.
            activity.binding.bottomLL.setOnClickListener {
                handleMainAction(activity)
            }
        }

        /**
         * Logs an analytics event based on the visible label, hides the tap-guide views when
         * needed, then hands the step logic to the view model.
         */
        @JvmStatic fun handleMainAction(activity: OfferStepRechargeActivity) {
            ViewFinder.log("xxxxx-step=", activity.viewModel.currentStep.value.toString())
            val text = activity.viewModel.buttonText.value

            // The label string is the only input here; start earning sends no event from this
            // function.
            when(text){
                activity.getString(R.string.start_earn)->{

                }
                activity.getString(R.string.submit_purchase_proof)->{
                    EventTracker.trackEvent("cta_click_Review_recharge10")
                }
                activity.getString(R.string.wait_review)->{
                    EventTracker.trackEvent("cta_click_wReview_recharge10")
                }

            }
            // The boolean stored under the bare offer number hides the guide text, arrow image and
            // tap GIF for this offer.
            if (MMKV.defaultMMKV().getBoolean(activity.no, false)) {
                activity.binding.textView9.visibility = View.GONE
                activity.binding.imageView10.visibility = View.GONE
                activity.binding.lottieView.visibility = View.GONE
            }

            // Runs on every click, whatever the label says.
            activity.viewModel.executeStep()

        }

        /**
         * Flips the example panel and saves the result per offer, so the next bindOfferEntity uses
         * the user's choice instead of the server flag.
         */
        @JvmStatic fun toggleExampleImages(activity: OfferStepRechargeActivity) {
            // 1️⃣ 埋点
            EventTracker.trackEvent("recharge10_click_detail")

            // 2️⃣ 计算当前 offer 的 key
            val clickedKey = "user_clicked_expand_27_${activity.no}"
            // The same key pattern as in bindOfferEntity; the two must stay identical or saved
            // choices will be ignored.
            val stateKey = "user_expand_state_27_${activity.no}"

            // 3️⃣ 用户点击 → 永远锁定（核心）
            MMKV.defaultMMKV().putBoolean(clickedKey, true)

            // 4️⃣ 当前是否有图
            val itemCount = activity.exampleImageAdapter?.itemCount
                ?: activity.binding.recyclerImages.adapter?.itemCount
                ?: 0

            // Example: with images and the list visible, a tap hides it and saves false; with no
            // images the list and mask are always forced hidden and false is saved.
            if (itemCount > 0) {
                // ⚪ 有图 → 正常折叠 / 展开
                activity.binding.recyclerImages.visibility =
                    if (activity.binding.recyclerImages.visibility ==
                        android.view.View.VISIBLE
                    ) {
                        android.view.View.GONE
                    } else {
                        android.view.View.VISIBLE
                    }
            } else {
                // 🔴 没图 → 强制关闭，不可展开
                activity.binding.recyclerImages.visibility = android.view.View.GONE
                activity.binding.constrainMask.visibility = android.view.View.GONE

            }

            // 5️⃣ 保存“最终展开状态”
            val isExpanded =
                activity.binding.recyclerImages.visibility ==
                        android.view.View.VISIBLE

            // The saved state comes from the resulting visibility, so a tap with no images always
            // stores false.
            MMKV.defaultMMKV().putBoolean(stateKey, isExpanded)

            // 6️⃣ UI 同步
            if (isExpanded) {
                activity.binding.imgMore.setImageResource(R.drawable.polygon_1)
                // The mask follows the same rule as in bindOfferEntity: the sweep flag must be
                // unset or true and there must be images.
                activity.binding.constrainMask.visibility = if (MMKV.defaultMMKV().getBoolean("is_sweep_27",true)&&itemCount>0)
                    android.view.View.VISIBLE
                else
                    android.view.View.GONE

                activity.binding.tvHint.text = activity.getString( R.string.hide_instructions)

            } else {
                activity.binding.imgMore.setImageResource(R.drawable.polygon_2)
                activity.binding.tvHint.text =
                    activity.getString( R.string.view_instructions_examples)
                activity.binding.constrainMask.visibility = android.view.View.GONE

            }
        }

        /**
         * Resets the uploads and reports step status 1 before copying, the same pair of calls made
         * when an offer has no comment at all.
         */
        @JvmStatic fun copyOfferComment(activity: OfferStepRechargeActivity, offerEntity: OfferEntity) {
            activity.viewModel.resetUploads()
            activity.viewModel.updateStepStatus(1)
            ClipboardHelper.copyText(activity, offerEntity.comment)
        }

        /**
         * Handles a step countdown reaching zero: the task is reloaded and an error message goes
         * onto the default EventBus.
         */
        @JvmStatic fun onTaskTimeOut(activity: OfferStepRechargeActivity) {
            Log.e("xxxxx", "setOnCountdownFinishListener")
            activity.viewModel.loadTask(activity.no)
            // When this activity is registered on the bus, its DialogErrorMsg branch shows the
            // timeout message and finishes the screen after it is dismissed.
            EventBus.getDefault().post(DialogErrorMsg(activity.getString(R.string.task_time_out)))
        }

    }

}
