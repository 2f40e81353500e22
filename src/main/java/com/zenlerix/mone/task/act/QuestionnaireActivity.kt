/*
 * Shows a questionnaire task screen: it reads the task number, name, icon and reward from the
 * launching intent, asks the view model to load the questions, and redraws the header, progress
 * bar, option list and bottom button whenever the view model's LiveData change. Each observer and
 * click listener is wired through QuestionnaireCallback or QuestionnaireClickListener with its own
 * integer code. The companion functions take the activity as a parameter and reach its private
 * binding, view model and fields, so code outside the instance can drive the screen. On destroy, a
 * per-task flag is cleared in MMKV.
 */
package com.zenlerix.mone.task.act

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.IntCallback
import app.res.DrawableRes
import app.res.MipmapRes
import app.res.StringIds
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.adapter.QuestionAdapter
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.Question
import com.zenlerix.mone.task.bean.QuestionEntity
import com.zenlerix.mone.task.bean.QuestionReward
import com.zenlerix.mone.task.databinding.ActivityQuestionnaireBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.act.QuestionnaireClickListener as QuestionClickListener
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.DrawableUtils
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ViewFinder
import com.tencent.mmkv.MMKV

class QuestionnaireActivity : BaseActivity() {

    /**
     * Built on the first question shown and reused for later questions, so the recycler keeps one
     * adapter instance.
     */
    private var adapter: QuestionAdapter? = null
    private lateinit var binding: ActivityQuestionnaireBinding
    private lateinit var viewModel: QuestionnaireViewModel

    /**
     * Reward from the intent, shown before the questions load; getInt gives 0 when the extra is
     * missing.
     */
    private var reward: Int = 0
    /**
     * Total reward of the loaded task, kept so the reward dialog can compute what is still left to
     * earn.
     */
    private var totalCoin = 0
    /**
     * Task number from the intent; it keys the MMKV flag, the view model load and the reward
     * dialog.
     */
    private var no: String = ""
    private var eventName: String = ""
    private var iconUrl: String = ""

    override fun getExitCheckConfig(): ExitCheckConfig? {
        val questionInfo = viewModel.questionInfo.value
        // An exit check is offered only after the questions have loaded and while the view model
        // reports a first start; otherwise null is returned.
        if (questionInfo != null && viewModel.firstStart) {
            val taskNo = questionInfo.no
            if (!taskNo.isNullOrEmpty()) {
                val shouldShow = ReasonSelectDialog.shouldShow(questionInfo.no)
                if(shouldShow) {
                    // The type comes from the loaded info, but the task number is the one read
                    // from the intent.
                    return ExitCheckConfig(
                        taskType = questionInfo.type,
                        taskNo = no
                    )
                }
            }

        }
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is created first because getExitCheckConfig and every later step read it.
        viewModel = ViewModelProvider(this)[QuestionnaireViewModel::class.java]
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        binding = ActivityQuestionnaireBinding.inflate(layoutInflater)
        setContentView(binding.root)

        intent.extras?.let { bundle ->
            no = bundle.getString("no").toString()
            eventName = bundle.getString("name").toString()
            iconUrl = bundle.getString("icon").toString()
            reward = bundle.getInt("reward")
        }

        binding.tvTitle.text = eventName

        Glide.with(this)
            .load(iconUrl)
            .placeholder(MipmapRes.ic_launcher)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(this, 3f))))
            .into(binding.imgOfferIcon)

        // Shows the intent reward until renderQuestionEntity replaces it with the loaded reward.
        binding.tvCoin.text = reward.toString()

        // Runs before any data loads, so it falls back to step 1 and zero questions and hides the
        // progress bar.
        updateProgressViews()
        initObservers()
        initListeners()

        // The load starts only after the observers are registered, so its result reaches them.
        viewModel.loadQuestions(no)
        initFaq()
    }

    private fun updateProgressViews() {
        // A missing step counts as 1; the step is 1-based and the progress view takes a 0-based
        // index.
        val currentStep = viewModel.currentQuestionStep.value?.toInt() ?: 1
        val stepIndex = currentStep - 1

        val questionInfo = viewModel.questionInfo.value
        val total = questionInfo?.questions?.size ?: 0

        // Example: step 3 of 5 questions gives setProgress(2, 5); a step of 0 would give -1, which
        // is clamped to 0.
        if (total > 0) {
            val currentStepForProgress = if (stepIndex >= 0) stepIndex else 0
            binding.progressCountdownView.setProgress(currentStepForProgress, total)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }

        // The countdown shows only for a positive timeout; zero, negative or missing hides it.
        questionInfo?.task_time_out?.let { timeout ->
            if (timeout > 0) {
                binding.progressCountdownView.setCountdown(timeout)
                binding.progressCountdownView.setCountdownVisible(true)
                binding.progressCountdownView.onCountdownFinishListener = IntCallback(25)
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } ?: run {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    private fun initListeners() {
        binding.imgClose.setOnClickListener(QuestionClickListener(this, 0))
    }

    private fun initObservers() {

        // Each LiveData gets a separate callback code so one callback class can tell the sources
        // apart.
        viewModel.questionInfo.observe(this, Observer(QuestionnaireCallback(this, 1)))
        viewModel.currentQuestionStep.observe(this, Observer(QuestionnaireCallback(this, 2)))
        viewModel.currentButtonStatus.observe(this, Observer(QuestionnaireCallback(this, 3)))
        viewModel.currentQuestion.observe(this, Observer(QuestionnaireCallback(this, 4)))
        viewModel.reward.observe(this, Observer(QuestionnaireCallback(this, 5)))

    }

    private fun initFaq() {
        viewModel.faq.observe(this, Observer(QuestionnaireCallback(this, 6)))
        binding.imgFaq.setOnClickListener(QuestionClickListener(this, 3))
    }

    override fun onDestroy() {
        // The key joins the prefix with the task number, e.g. "firstStart" plus "A12", so every
        // task keeps its own flag.
        MMKV.defaultMMKV().putBoolean("firstStart$no", false)
        super.onDestroy()
    }

    companion object{

        /**
         * Sets the bottom button's background, label and click handler for each status the view
         * model reports.
         */
        @JvmStatic fun updateBottomButton(activity: QuestionnaireActivity, buttonStatus: QuestionButtonStatus) {
            when (buttonStatus) {
                QuestionButtonStatus.UNABLE_NEXT -> {
                    ViewFinder.log("BtnStatus.UNABLE_NEXT")
                    activity.binding.tvBottom.background = DrawableUtils.getDrawable(activity.binding.tvBottom.context, DrawableRes.question_solid_false)
                    // The disabled states swap in a different listener instead of removing it.
                    activity.binding.tvBottom.setOnClickListener(FriendClickListener(1))
                }
                QuestionButtonStatus.NEXT -> {
                    val nextStr = activity.getString(StringIds.next)
                    ViewFinder.log("BtnStatus.NEXT")
                    val tvBottom =  activity.binding.tvBottom
                    val currentQuestion = activity.viewModel.currentQuestion.value
                    // For type-4 questions the button is not enabled at once: the three countdown
                    // runnables are posted at 0, 1 and 2 seconds and the button runnable at 3
                    // seconds; the label check means the sequence starts only while the button
                    // shows the plain "next" text.
                    if (currentQuestion != null && currentQuestion.type == 4 && tvBottom?.text == nextStr) {
                        Handler(Looper.getMainLooper()).post(CountdownTextRunnable(tvBottom, nextStr, 0))
                        Handler(Looper.getMainLooper()).postDelayed(CountdownTextRunnable(tvBottom, nextStr, 1), 1000)
                        Handler(Looper.getMainLooper()).postDelayed(CountdownTextRunnable(tvBottom, nextStr, 2), 2000)
                        Handler(Looper.getMainLooper()).postDelayed(QuestionButtonRunnable(tvBottom, nextStr, activity, 0), 3000)
                    } else {
                        // A type-4 question whose label no longer matches gets no change here, so
                        // its pending runnables are left to finish.
                        if (activity.viewModel.currentQuestion.value?.type != 4) {
                            activity.binding.tvBottom.background = DrawableUtils.getDrawable(activity.binding.tvBottom.context, DrawableRes.btn_shape20_bg)
                            activity.binding.tvBottom.setOnClickListener(QuestionClickListener(activity, 2))
                        }
                    }
                }
                // This status changes nothing on the button.
                QuestionButtonStatus.COUNTER -> {

                }
                QuestionButtonStatus.SUBMIT -> {
                    val submitStr = activity.getString(StringIds.submit)
                    ViewFinder.log("BtnStatus.SUBMIT")
                    val tvBottom =  activity.binding.tvBottom
                    val currentQuestion = activity.viewModel.currentQuestion.value
                    // Same timed sequence as NEXT, with the submit label and their own runnable
                    // codes.
                    if (currentQuestion != null && currentQuestion.type == 4 && tvBottom?.text == submitStr) {
                        Handler(Looper.getMainLooper()).post(CountdownTextRunnable(tvBottom, submitStr, 3))
                        Handler(Looper.getMainLooper()).postDelayed(CountdownTextRunnable(tvBottom, submitStr, 4), 1000)
                        Handler(Looper.getMainLooper()).postDelayed(CountdownTextRunnable(tvBottom, submitStr, 5), 2000)
                        Handler(Looper.getMainLooper()).postDelayed(QuestionButtonRunnable(tvBottom, submitStr, activity, 1), 3000)
                    } else {
                        if (activity.viewModel.currentQuestion.value?.type != 4) {
                            activity.binding.tvBottom.background = DrawableUtils.getDrawable(activity.binding.tvBottom.context, DrawableRes.btn_shape20_bg)
                            activity.binding.tvBottom.setOnClickListener(QuestionClickListener(activity, 1))
                        }
                    }
                }
                QuestionButtonStatus.SUBMIT_UNABLE -> {
                    ViewFinder.log("BtnStatus.SUBMIT_UNABLE")
                    activity.binding.tvBottom.background = DrawableUtils.getDrawable(activity.binding.tvBottom.context, DrawableRes.question_solid_false)
                    activity.binding.tvBottom.setOnClickListener(FriendClickListener(1))
                    // Restores the submit label, which the countdown may have replaced.
                    activity.binding.tvBottom.text = activity.getString(StringIds.submit)
                }
            }
        }

        @JvmStatic fun showSubmitUnable(activity: QuestionnaireActivity) {
            // The button is disabled before the request goes out, so it cannot be pressed again
            // while the loading dialog is up.
            activity.viewModel.currentButtonStatus.setValue(QuestionButtonStatus.SUBMIT_UNABLE)
            LoadingDialog.show(activity)
            activity.viewModel.submitAnswer()
        }

        /**
         * Same as showSubmitUnable, but first writes the given label onto the button.
         */
        @JvmStatic fun setLabelAndShowSubmitUnable(
            tvBottom: TextView,
            labelStr: String,
            activity: QuestionnaireActivity
        ) {
            tvBottom.text = labelStr
            activity.viewModel.currentButtonStatus.setValue(QuestionButtonStatus.SUBMIT_UNABLE)
            LoadingDialog.show(activity)
            activity.viewModel.submitAnswer()
        }

        /**
         * Puts the plain "next" label back, then submits the current answer.
         */
        @JvmStatic fun resetNextLabel(tvBottom: TextView, activity: QuestionnaireActivity) {
            tvBottom.text = activity.getString(StringIds.next)
            activity.viewModel.submitAnswer()
        }

        /**
         * Fills the header from the loaded task and stores its reward as the total for later
         * reward dialogs.
         */
        @JvmStatic fun renderQuestionEntity(activity: QuestionnaireActivity, info: QuestionEntity) {
            activity.binding.tvTitle.text = info.name
            Glide.with(activity).load(info.logo).placeholder(MipmapRes.ic_launcher).apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(activity, 3f)))).into(activity.binding.imgOfferIcon)
            activity.binding.tvCoin.text = info.reward.toString()
            activity.totalCoin = info.reward
            activity.binding.tvEqual.visibility = View.VISIBLE
            activity.binding.tvMoney.text = "" + info.local_money
            // Without a question list it returns here, so the step count and progress bar keep
            // their previous state.
            val questions = info.questions ?: run { return }
            // Only the denominator is written here, e.g. "5/"; tvCurrentStep holds the current
            // step next to it.
            activity.binding.tvStepCount.text =  "${questions.size}/"
            activity.updateProgressViews()
        }

        /**
         * Shows the loading dialog, requests the FAQ list and logs the help click.
         */
        @JvmStatic fun showHelp(activity: QuestionnaireActivity) {
            LoadingDialog.show(activity)
            val loc = IntArray(2)
            activity.binding.imgFaq.getLocationOnScreen(loc)
            activity.viewModel.fetchFaqs(21)
            EventTracker.trackEvent("Offer_click_help")
        }

        @JvmStatic fun reloadNextQuestion(activity: QuestionnaireActivity) {
            activity.viewModel.submitAnswer()
        }

        /**
         * Shows one question's title, options and tips.
         */
        @JvmStatic fun showQuestion(
            activity: QuestionnaireActivity,
            question: Question
        ) {
            activity.binding.tvTips.visibility = View.GONE
            val optionList = question.options
            activity.binding.tvStepTitle.text = question.title

            if (activity.adapter == null) {
                activity.adapter = QuestionAdapter(activity, optionList, activity.viewModel, question.type)
            } else {
                // The previous question's selection state is reset before the new options replace
                // the items.
                activity.adapter?.resetUserSelectTrue()
                activity.adapter?.items = optionList
                activity.adapter?.notifyDataSetChanged()
            }
            // Tips are visible only for type-4 questions where the adapter already reports a
            // selection.
            activity.binding.tvTips.visibility = if (question.type == 4 && (activity.adapter?.hasUserSelection() == true)) View.VISIBLE else View.GONE
            activity.binding.tvTips.text = question.tips
            // Set on every call, so the recycler is bound even on the call that creates the
            // adapter.
            activity.binding.recycleContent.adapter = activity.adapter
        }

        @JvmStatic fun showRewardDialog(
            activity: QuestionnaireActivity,
            reward: QuestionReward
        ) {
            // An extra reward switches on the ads and uses callback code 7; otherwise ads are off
            // and code 0 is used.
            if(reward.additional_reward > 0) {
                RewardDialogHelper.showRewardDetailed(
                    context = activity,
                    reward = reward.reward,
                    showAds = true,
                    extraReward = reward.additional_reward,
                    remainReward = activity.totalCoin - reward.reward,
                    success = reward.success_conditions,
                    complete = reward.completion_conditions,
                    money = reward.money,
                    no = activity.no,
                    call = QuestionnaireCallback(activity, 7)
                )
            } else {
                RewardDialogHelper.showRewardDetailed(
                    context = activity,
                    reward = reward.reward,
                    showAds = false,
                    extraReward = reward.additional_reward,
                    remainReward = activity.totalCoin - reward.reward,
                    success = reward.success_conditions,
                    complete = reward.completion_conditions,
                    money = reward.money,
                    no = activity.no,
                    call = QuestionnaireCallback(activity, 0)
                )
            }
        }

        /**
         * Writes the current step number and recomputes the progress bar from the view model's
         * step.
         */
        @JvmStatic fun updateCurrentStep(activity: QuestionnaireActivity, step: Int) {
            activity.binding.tvCurrentStep.text = step.toString()
            activity.updateProgressViews()
        }
    }
}
