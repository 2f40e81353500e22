/*
 * Runs the screen for one multi-step reward task whose data and progress live in TaskTenViewModel.
 * onCreate reads the task id and header values from the launching intent, asks the view model to
 * fetch the task, and attaches observers to its LiveData. Those observers redraw the header, the
 * step rows, the progress and countdown bar and the action button; most of them hand off to
 * TaskApiHandler with an integer code. The companion holds static helpers that take the activity
 * and reach into its binding and view model. EventBus events and MMKV flags keyed by the task id
 * carry state from other screens and across launches.
 */
package com.zenlerix.mone.task.act.taskapi

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import callbacks.CheckStepCallback
import app.res.Resources2
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.AppInstall
import com.zenlerix.mone.task.bean.ImageUpLoadSuccess
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.RefreshUserInfo
import com.zenlerix.mone.task.bean.RemoveImage
import com.zenlerix.mone.task.databinding.ActivityTaskTenBinding
import com.zenlerix.mone.task.databinding.LayoutTaskStepBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.FaqDialogHelper
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.tools.ClipboardHelper
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.DrawableUtils
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.Logger2
import com.zenlerix.mone.task.tools.MoneyFormatter
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.SpanHelper
import com.zenlerix.mone.task.widget.TaskPhotoLayout
import com.tencent.mmkv.MMKV
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskApiActivity : BaseActivity() {

    /**
     * Exposed without private because the companion helpers write to the views through it.
     */
    lateinit var binding: ActivityTaskTenBinding
    private lateinit var viewModel: TaskTenViewModel
    /**
     * Screen coordinates of the centre of the FAQ icon, saved by onFaqClicked for the FAQ popup;
     * they stay -1 until the icon is first tapped.
     */
    private var faqAnchorX = -1
    private var faqAnchorY = -1
    /**
     * Also used as the MMKV key for the tutorial flag, and compared with the stored "NEWTASK"
     * value and with AppInstall events.
     */
    private var no: String = ""  //task id
    private var eventName: String = ""
    private var fire: Int = 0
    private var reward: Int = 0
    private var iconUrl: String = ""
    /**
     * Total task reward, set from the offer in bindOffer; the reward dialogs subtract the coins
     * just earned from it to show what is left.
     */
    private var totalCoin: Int = 0

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ImageUpLoadSuccess) {
        // Uploaded image URLs are passed to the view model, which owns the list of images to
        // submit.
        viewModel.addUploadImage(event.upLoadImageUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RemoveImage) {
        viewModel.removeUploadImage(event.upLoadImageUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: AppInstall) {
        // An install event for another task is ignored. For this task it marks step 1 as reached
        // and asks the view model to check the offer again.
        if (event.no == no) {
            viewModel.updateStep(1)
            viewModel.checkOfferFlag()
        }
    }

    ///////////////动画部分//////////////
    val images = listOf(
        Resources2.DrawableRes.arrow_animation,
        Resources2.DrawableRes.arrow_animation_2
    )
    /**
     * Photo rows built for step three, kept in the order they were added to the layout.
     */
    private val views: ArrayList<TaskPhotoLayout> = arrayListOf()
    var currentIndex: Int = 0
    /**
     * Bound to the main looper so the arrow animation runnable posted in onCreate runs on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())
    private val imageSwitcherRunnable = ArrowAnimationRunnable(this)

    /**
     * The tutorial hint, arrow and tap animation stay hidden once trackCtaClick has stored true
     * under this task id. The flag persists in MMKV, so later launches of the same task also skip
     * the tutorial.
     */
    private fun hideTutorialViews() {
        if (MMKV.defaultMMKV().getBoolean(no, false)) {
            binding.textView9.visibility = View.GONE
            binding.imageView10.visibility = View.GONE
            binding.lottieView.visibility = View.GONE
        }
    }

    /**
     * Draws the progress bar and countdown from whatever the view model holds at the time of the
     * call. Because it does not observe anything itself, it is called again after the offer is
     * bound and from observeTaskStatus.
     */
    fun updateCountdown() {
        val currentStep = viewModel.currentStep.value ?: 0
        val totalSteps = viewModel.stepCount.value ?: 0
        // A step of -1 is drawn as 0. For example, currentStep -1 with stepCount 3 gives progress
        // 0 of 3.
        val safeStep = if (currentStep < 0) 0 else currentStep
        // A step count that is null or 0 hides the progress part instead of drawing 0 of 0.
        if (totalSteps > 0) {
            binding.progressCountdownView.setProgress(safeStep, totalSteps)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }
        // A missing offer or a timeout of 0 hides the countdown. This is the usual case on the
        // first call from onCreate, before the fetch has returned.
        val totalMs = viewModel.offerEntity.value?.task_time_out ?: 0L
        if (totalMs > 0L) {
            binding.progressCountdownView.setCountdown(totalMs)
            binding.progressCountdownView.setCountdownVisible(true)
            binding.progressCountdownView.onCountdownFinishListener = TaskApiAction(this, 0)
        } else {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    /**
     * Styles one step row. A stepNumBg of 0 gives the gray badge and any other value gives the
     * button-shaped badge. Colours are resource ids resolved through getColor.
     */
    private fun bindStepLayout(
        itemBinding: LayoutTaskStepBinding,
        stepNum: String,
        stepNumBg: Int,
        titleColor: Int,
        coinColor: Int,
        coinNum: String,
        hint: String
    ) {
        itemBinding.tvStepNum.text = stepNum
        itemBinding.tvStepNum.background =
            DrawableUtils.getDrawable(
                this,
                if (stepNumBg == 0) Resources2.DrawableRes.solid_gray_15 else Resources2.DrawableRes.btn_shape15_bg
            )
        // The check mark text marks a finished step. The badge is replaced by the check drawable
        // and its text is cleared, so only the drawable shows.
        if (stepNum == "√") {
            itemBinding.tvStepNum.background =
                DrawableUtils.getDrawable(this, Resources2.DrawableRes.check_org)
            itemBinding.tvStepNum.text = ""
        }
        itemBinding.tvStepTitle.setTextColor(getColor(titleColor))
        itemBinding.tvRewardToday.setTextColor(getColor(coinColor))
        // The "+ " prefix is added once. For example, a row text of "50" with coinNum "50" becomes
        // "+ 50"; a later call sees the leading "+" and leaves it alone. An empty coinNum keeps
        // the current text.
        if (!itemBinding.tvRewardToday.text.startsWith("+")) {
            itemBinding.tvRewardToday.text =
                if (coinNum.isEmpty()) itemBinding.tvRewardToday.text else "+ $coinNum"
        }
        itemBinding.tvStepHint.text = Html.fromHtml(hint, Html.FROM_HTML_MODE_LEGACY)
        // Whatever the arguments, the hint, coin icon and reward text end hidden after every call.
        itemBinding.tvStepHint.visibility = View.GONE
        itemBinding.imgCoin.visibility = View.GONE
        itemBinding.tvRewardToday.visibility = View.GONE

    }

    /**
     * The status comes from the view model's stepOneStatus. HIDDEN and VISIBLE give the same
     * active look with the step-one description. BLOCKED shows the check and passes the row's
     * current reward text back in. Null or any other status leaves the row unchanged.
     */
    private fun refreshStepOneLayout(status: TaskStatus?) {
        val stepOneDesc = viewModel.offerEntity.value?.step_one_desc ?: ""
        when (status) {
            StepStatus.HIDDEN -> {
                bindStepLayout(
                    binding.layoutStepOne,
                    "1",
                    1,
                    Resources2.ColorRes.gray333,
                    Resources2.ColorRes.gray333,
                    "",
                    stepOneDesc
                )
            }

            StepStatus.VISIBLE -> {
                bindStepLayout(
                    binding.layoutStepOne,
                    "1",
                    1,
                    Resources2.ColorRes.gray333,
                    Resources2.ColorRes.gray333,
                    "",
                    stepOneDesc
                )
            }

            StepStatus.BLOCKED -> {
                bindStepLayout(
                    binding.layoutStepOne,
                    "√",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.yellowHalf,
                    binding.layoutStepOne.tvRewardToday.text.toString(),
                    ""
                )
            }

            else -> {

            }
        }
    }

    /**
     * Unlike step one, HIDDEN draws step two grayed out with no description, and only VISIBLE
     * shows the step-two description.
     */
    private fun refreshStepTwoLayout(status: TaskStatus?) {
        val stepTwoDesc = viewModel.offerEntity.value?.step_two_desc ?: ""
        when (status) {
            StepStatus.HIDDEN -> {
                bindStepLayout(
                    binding.layoutStepTwo,
                    "2",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.gray,
                    "",
                    ""
                )
            }

            StepStatus.VISIBLE -> {
                bindStepLayout(
                    binding.layoutStepTwo,
                    "2",
                    1,
                    Resources2.ColorRes.gray333,
                    Resources2.ColorRes.gray333,
                    "",
                    stepTwoDesc
                )
            }

            StepStatus.BLOCKED -> {
                bindStepLayout(
                    binding.layoutStepTwo,
                    "√",
                    0,
                    Resources2.ColorRes.gray,
                    Resources2.ColorRes.yellowHalf,
                    binding.layoutStepTwo.tvRewardToday.text.toString(),
                    ""
                )
            }

            else -> {}
        }
    }

    /**
     * Step three has no description text. When it is VISIBLE on a three-step task, it also fills
     * the photo area with the example images.
     */
    private fun refreshStepThreeLayout(status: TaskStatus?) {

        when (status) {
            StepStatus.HIDDEN -> {
                bindStepLayout(
                    binding.layoutStepThree,
                    "3",
                    0,
                    Resources2.ColorRes.purple_700,
                    Resources2.ColorRes.purple_700,
                    "",
                    ""
                )
            }

            StepStatus.VISIBLE -> {
                bindStepLayout(
                    binding.layoutStepThree,
                    "3",
                    1,
                    Resources2.ColorRes.white,
                    Resources2.ColorRes.purple_500,
                    "",
                    ""
                )
                val value = viewModel.stepCount.value
                if (value != null && value == 3) {
                    // The photo area is filled only while it is empty, so repeated VISIBLE
                    // emissions do not add duplicate photo rows.
                    if (binding.layoutStepThree.llPhotoView.childCount == 0) {
                        // With no offer loaded, this returns from the whole method.
                        val entity = viewModel.offerEntity.value ?: return
                        // One TaskPhotoLayout is built per example image, bound to that image and
                        // the offer's package name. Each is kept in views and added to the photo
                        // container at full width and height.
                        entity.img_example.forEachIndexed { index, _ ->
                            run {
                                val tpview =
                                    TaskPhotoLayout(
                                        this,
                                        entity.img_example[index].img,
                                        no,
                                        0
                                    )
                                tpview.bindViews(
                                    entity.img_example[index].img,
                                    entity.package_name
                                )
                                tpview.setCheckStep(CheckStepCallback(28))
                                views.add(tpview)
                                binding.layoutStepThree.llPhotoView.addView(
                                    tpview, LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.MATCH_PARENT
                                    )
                                )
                            }
                        }
                    }
                }

            }

            StepStatus.BLOCKED -> {
                bindStepLayout(
                    binding.layoutStepThree,
                    "√",
                    1,
                    Resources2.ColorRes.purple_700,
                    Resources2.ColorRes.purple_700,
                    binding.layoutStepThree.tvRewardToday.text.toString(),
                    ""
                )

            }

            else -> {

            }
        }
    }

    /**
     * With no offer loaded there is no exit check. Otherwise a config is returned only when the
     * view model reports a first start and ReasonSelectDialog allows the prompt for this task id.
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        val item = viewModel.offerEntity.value ?: return null
        val showDialog = viewModel.isFirstStart() && ReasonSelectDialog.shouldShow(item.no)
        return if (showDialog) {
            ExitCheckConfig(item.type, item.no)
        } else null

    }

    /**
     * The view model is created before any observer is attached. LiveData hands each new observer
     * its latest value once the activity is started, so a fetch that finishes early is still
     * delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskTenBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this)[TaskTenViewModel::class.java]
        setContentView(binding.root)
        // 获取 Bundle 数据
        intent.extras?.let {
            // getString returns null for a missing key, and toString turns that into the text
            // "null" rather than leaving an empty string.
            no = it.getString("no").toString()
            // The companion records the task currently shown; onDestroy clears it.
            userProgressNo = no
            fire = it.getInt("fire")
            eventName = it.getString("name").toString()
            iconUrl = it.getString("icon").toString()
            reward = it.getInt("reward")
        }
        //请求
        viewModel.fetchTask(no)
        binding.tvTitle.text = eventName
        GlideImageEngine
            .loadRoundedImage(
                this,
                iconUrl,
                binding.imgOfferIcon,
                DensityUtils.dpToPx(this, 3f)
            )

        // Uses the reward from the intent until bindOffer replaces it with the fetched offer's
        // reward.
        binding.tvCoin.text = reward.toString()
        binding.tvRewardBottom.text = reward.toString()

        updateCountdown()

        viewModel.offerEntity.observe(this, Observer(TaskApiHandler(this, 8)))
        viewModel.btnText.observe(this, Observer(TaskApiHandler(this, 2)))
        // currentStep gets two observers here with different handler codes; observeTaskStatus can
        // add a third.
        viewModel.currentStep.observe(this, Observer(TaskApiHandler(this, 9)))
        viewModel.stepCount.observe(this, Observer(TaskApiHandler(this, 10)))
        viewModel.currentStep.observe(this, Observer(TaskApiHandler(this, 11)))
        viewModel.showDialogByType.observe(this, Observer(TaskApiHandler(this, 12)))
        // The three step rows are redrawn straight from their own status LiveData, without going
        // through TaskApiHandler.
        viewModel.stepOneStatus.observe(this, Observer(::refreshStepOneLayout))
        viewModel.stepTwoStatus.observe(this, Observer(::refreshStepTwoLayout))
        viewModel.stepThreeStatus.observe(this, Observer(::refreshStepThreeLayout))
        viewModel.finishAct.observe(this, Observer(TaskApiHandler(this, 0)))
        viewModel.notCallbackData.observe(
            this,
            Observer(TaskApiHandler(this, 1))
        )
        binding.imgClose.setOnClickListener(TaskApiClickListener(this, 1))
        val user = TaskStateHolder.info.value
        // A cash_group_status of 0 hides the help entry. Any other value, or no user info, makes
        // it clickable.
        if (user?.cash_group_status == 0) binding.LLHelp.visibility = View.GONE
        else binding.LLHelp.setOnClickListener(TaskApiClickListener(this, 2))

        //执行提示
        handler.post(imageSwitcherRunnable)
        GlideImageEngine.loadGif(this,Resources2.DrawableRes.white_tap,binding.lottieView)

        // The "new task" tip shows only when the task id stored under "NEWTASK" equals this task
        // id.
        binding.tvNewTaskTips.visibility =
            if (MMKV.defaultMMKV().getString("NEWTASK","").equals(no)) View.VISIBLE else View.GONE
        //任务召回点击事件
        if (intent.getBooleanExtra("click_notification", false)) {
            EventTracker.trackEvent("task_recall_clicked")
        }
        viewModel.faq.observe(
            this,
            Observer(TaskApiHandler(this, 7))
        )
        binding.imgFaq.setOnClickListener(TaskApiClickListener(this, 3))
    }

    /**
     * Posts RefreshUserInfo when the screen closes, and removes any pending animation post so the
     * handler no longer runs the runnable after destroy.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(RefreshUserInfo())
        userProgressNo = ""
        handler.removeCallbacks(imageSwitcherRunnable)
    }

    /**
     * Each time the screen comes back to the front, the view model re-checks the current step and
     * the tutorial views are hidden if the CTA was clicked in the meantime.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onPageResume()
        reloadTask(this)
        hideTutorialViews()
    }

    companion object : TaskApiCompanion() {
        private var userProgressNo: String = ""
        private var isRunning: Boolean = false

        //显示悬浮弹框
        @JvmStatic fun showFaqDialog(activity: TaskApiActivity, html: String?) {
            if (!html.isNullOrEmpty()) {
                LoadingDialog.dismiss()
                FaqDialogHelper.showFaq(activity, html, activity.faqAnchorX, activity.faqAnchorY)
            }
        }
        /**
         * The event type decides the dialog. Every branch reads offerEntity with !!, so the offer
         * must already be loaded or the call throws.
         */
        @JvmStatic fun handleDialogEvent(activity: TaskApiActivity, event: TaskReward?) {
            when (event) {
                is CommentHint -> {
                    val offerEntity = activity.viewModel.offerEntity.value!!
                    val title = offerEntity.comment
                    NormalDialog.showHintDialog(
                        activity,
                        title,
                        TaskApiAction(activity, 1)
                    )
                }
                is CoinReward -> {
                    // The remaining reward is the total minus the coins just earned. For example,
                    // totalCoin 100 and coins 30 give 70.
                    val coins = event.coins

                    // Without submit data from the view model the short reward dialog is shown;
                    // otherwise the detailed one is shown with the extra reward, conditions and
                    // money from that data.
                    if (activity.viewModel.submitBean==null){
                        RewardDialogHelper.showReward(
                            activity,
                            coins,
                            activity.totalCoin - coins,
                            activity.no,
                            ActionDispatcher(9)
                        )
                    }else{
                        activity.viewModel.submitBean?.let { data ->
                            RewardDialogHelper.showRewardDetailed(
                                activity,
                                reward = coins,
                                showAds = false,
                                extraReward = data.additional_reward,
                                remainReward = activity.totalCoin - coins,
                                success = data.success_conditions,
                                complete = data.completion_conditions,
                                money = data.money,
                                no = activity.no,
                                call = TaskApiHandler(activity, 3)
                            )
                        }

                    }

                }

                is DialogButtonListener -> {
                    // Fills the please_complete format with the step-two title, the word for coins
                    // and the offer's total reward.
                    val title = String.format(activity.getString(Resources2.StringIds.please_complete), activity.viewModel.offerEntity.value!!.step_two_title, activity.getString(Resources2.StringIds.coins),activity.viewModel.offerEntity.value!!.reward.toString()
                    )
                    // The reward number is highlighted, and the coins word is then replaced by the
                    // coin drawable in the same span.
                    val span= SpanHelper.createHighlightedText(
                        activity,
                        title,
                        activity.viewModel.offerEntity.value!!.reward.toString(),
                        Resources2.ColorRes.purple_200
                    )
                    SpanHelper.insertDrawable(activity, span,  activity.getString(Resources2.StringIds.coins), Resources2.DrawableRes.coin)
                    NormalDialog.showHintDialog(activity, span.toString()) {}
                }
            }
        }
        /**
         * Stops the view model's countdown, moves the task to step 2 and copies the offer's
         * comment to the clipboard.
         */
        @JvmStatic fun showCommentDialog(activity: TaskApiActivity) {
            activity.viewModel.cancelCountDown()
            activity.viewModel.updateStep(2)
            val comment = activity.viewModel.offerEntity.value!!.comment //评论
            ClipboardHelper.copyToClipboard(activity, comment)
        }

        /**
         * Called with the task status. The status sets the button text through btnText, which has
         * its own observer, and sends the matching analytics event.
         */
        @JvmStatic fun updateActionButton(activity: TaskApiActivity, status: Int?) {
            // On the new-user task, the new-user hint replaces the default one. Step 1 shows the
            // step-two description and steps -1 and 0 show the step-one description; other steps
            // leave the text as it was.
            if (MMKV.defaultMMKV().getString("NEWTASK","").equals(activity.no)){
                activity.binding.llNewUser.visibility=View.VISIBLE
                activity.binding.tvDefaultHint.visibility=View.GONE
                when (activity.viewModel.currentStep.value) {
                    1 -> {
                        activity.binding.tvNewUserHint.text= Html.fromHtml(activity.viewModel.offerEntity.value?.step_two_desc,Html.FROM_HTML_MODE_LEGACY)
                    }
                    -1, 0 -> {
                        activity.binding.tvNewUserHint.text= Html.fromHtml(activity.viewModel.offerEntity.value?.step_one_desc,Html.FROM_HTML_MODE_LEGACY)
                    }
                }
            }
            when (status) {
                0 -> {
                    activity.viewModel.btnText.value =
                        activity.getString(Resources2.StringIds.install_app)
                    EventTracker.trackEvent("cta_ex_install_API")
                }

                //(1,3）体验应用//(2,4,5,6,7) 注册账户
                1 -> {
                    // After install, the label depends on the channel task type. Types 1 and 3 get
                    // the try label, types 2 and 4 to 7 get the sign-in label, and any other type
                    // keeps the current text.
                    when (activity.viewModel.offerEntity.value?.channel_task_type) {
                        1, 3 -> {
                            activity.viewModel.btnText.value =
                                activity.getString(Resources2.StringIds.open_try)
                            EventTracker.trackEvent("cta_ex_try_API")
                        }

                        2, 4, 5, 6, 7 -> {
                            activity.viewModel.btnText.value =
                                activity.getString(Resources2.StringIds.signin)
                            EventTracker.trackEvent("cta_ex_SignUpl_API")
                        }

                        else -> {}
                    }
                }

                2 -> {
                    activity.viewModel.btnText.value =
                        activity.getString(Resources2.StringIds.submit_review)
                }

                -1 -> {
                    EventTracker.trackEvent("cta_ex_start_API")
                }
            }
        }
        /**
         * Each call adds another currentStep observer in addition to those attached in onCreate.
         */
        @JvmStatic fun observeTaskStatus(activity: TaskApiActivity) {
            activity.updateCountdown()
            activity.viewModel.currentStep.observe(activity, Observer(TaskApiHandler(activity, 4)))
        }
        @JvmStatic fun onFaqClicked(activity: TaskApiActivity) {
            EventTracker.trackEvent("Offer_click_help")
            LoadingDialog.show(activity)
            // Stores the centre of the FAQ icon on screen. For example, a position of (900, 120)
            // with a 48 by 48 icon gives an anchor of (924, 144).
            val location = IntArray(2)
            activity.binding.imgFaq.getLocationOnScreen(location)
            activity.faqAnchorX = location[0] + activity.binding.imgFaq.width / 2
            activity.faqAnchorY = location[1] + activity.binding.imgFaq.height / 2
            // The answer comes back through the faq LiveData, whose observer was attached in
            // onCreate.
            activity.viewModel.fetchFaqs(10)
        }
        @JvmStatic fun reloadTask(activity: TaskApiActivity) {
            activity.viewModel.checkCurrentStep()
        }

        @JvmStatic fun setupBottomButton(activity: TaskApiActivity) {
            activity.binding.bottomLL.setOnClickListener(TaskApiClickListener(activity, 0))
        }
        @JvmStatic fun setEarnText(activity: TaskApiActivity, text: String) {
            activity.binding.tvEarn.text = text
        }
        /**
         * Reveals the rows up to the given step. For example, step 2 shows rows one and two. Rows
         * are never hidden here, and a step below 1 changes nothing.
         */
        @JvmStatic fun updateStepVisibility(activity: TaskApiActivity, step: Int) {
            activity.binding.apply {
                if (step >= 1) layoutStepOne.root.visibility = View.VISIBLE
                if (step >= 2) layoutStepTwo.root.visibility = View.VISIBLE
                if (step >= 3) layoutStepThree.root.visibility = View.VISIBLE
            }

        }
        /**
         * Fills the screen from a fetched offer. An offer with is_get 1 first asks the view model
         * to reset the task.
         */
        @JvmStatic fun bindOffer(activity: TaskApiActivity, item: OfferEntity) {
            if (item.is_get == 1) {
                //重置任务
                activity.viewModel.resetTask(activity.no)
            }

            activity.binding.tvTitle.text = item.name
            GlideImageEngine
                .loadRoundedImage(
                    activity,
                    item.icon,
                    activity.binding.imgOfferIcon,
                    DensityUtils.dpToPx(activity, 3f)
                )
            activity.binding.tvCoin.text = item.reward.toString()
            activity.totalCoin= item.reward
            Logger2.log("API","totalCoin = ${activity.totalCoin}")

            activity.binding.tvEqual.visibility = View.VISIBLE
            activity.binding.tvMoney.text = item.local_money.toString()
            // Reads the step count as it is at this moment; the observer added just below reacts
            // to later changes.
            activity.binding.tvStepHint.text =
                String.format(
                    activity.getString(Resources2.StringIds.making_money_in),
                    activity.viewModel.stepCount.value.toString()
                )
            activity.binding.layoutStepCardView.visibility = View.VISIBLE
            //提示
            activity.viewModel.stepCount.observe(
                activity,
                Observer(TaskApiHandler(activity, 6))
            )
            activity.binding.layoutStepOne.apply {
                tvStepNum.text = "1"
                tvStepTitle.text = item.step_one_title
                // Raw reward numbers are stored here; bindStepLayout later adds the "+ " prefix.
                tvRewardToday.text = item.step_one_reward.toString()
            }
            //第二步
            activity.binding.layoutStepTwo.apply {
                tvStepNum.text = "2"
                tvStepTitle.text = item.step_two_title
                tvRewardToday.text = item.step_two_reward.toString()

            }
            //第三步
            activity.binding.layoutStepThree.apply {
                tvStepNum.text = "3"
                tvStepTitle.text = item.step_three_title
                tvRewardToday.text = item.step_three_reward.toString()
            }
            //底部全部
            activity.binding.tvRewardBottom.text = item.reward.toString()
            // A positive pay_money switches the bottom bar from coins to a cash-out label, showing
            // the user's currency symbol and the formatted amount.
            if (item.pay_money > 0) {
                activity.binding.tvEarn.text = activity.getString(Resources2.StringIds.cashout)
                activity.binding.imgCoinBottom.visibility = View.GONE
                activity.binding.tvRewardBottom.text =
                    "${(TaskStateHolder.info.value?.money_fuhao_res)}${MoneyFormatter.format(item.pay_money)}"
            }
            // Redrawn after the offer is set so the countdown uses this offer's task_time_out.
            activity.updateCountdown()
        }
        /**
         * Saves the tutorial flag first so the tutorial hides at once and on later launches, then
         * tells the view model about the click.
         */
        @JvmStatic fun trackCtaClick(activity: TaskApiActivity) {
            MMKV.defaultMMKV().putBoolean(activity.no, true)
            activity.hideTutorialViews()
            activity.viewModel.onEarnClick()
            val text = activity.binding.tvEarn.text.toString().trim()
            // The event is picked by comparing the button text with the app's localized strings.
            // Text that matches none of them sends no event.
            when (text) {
                TaskApp.instance.getString(Resources2.StringIds.start_earn) -> EventTracker.trackEvent("cta_click_start_API")
                TaskApp.instance.getString(Resources2.StringIds.install_app) -> EventTracker.trackEvent("cta_click_install_API")
                TaskApp.instance.getString(Resources2.StringIds.open_try) -> EventTracker.trackEvent("cta_click_try_API")
                TaskApp.instance.getString(Resources2.StringIds.signin) -> EventTracker.trackEvent("cta_click_SignUpl_API")
                TaskApp.instance.getString(Resources2.StringIds.contiue) -> EventTracker.trackEvent("cta_click_Continue_API")
            }
        }

    }

}
