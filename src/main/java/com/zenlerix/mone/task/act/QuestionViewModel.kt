/*
 * Drives a step-by-step questionnaire offer. loadQuestions fetches the questions,
 * onQuestionsLoaded picks the first unanswered one, selectOption marks a single choice, and
 * submitAnswer sends it and moves on. currentQuestion, currentQuestionStep and questionInfo are
 * shared by every step, and updateButtonStatus derives the button state from them after each
 * change. onRewardReceived handles the reward reply: it stores a completion flag and publishes the
 * reward when it is positive.
 */
package com.zenlerix.mone.task.act

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.api.TaskRequest
import com.zenlerix.mone.task.base.FaqViewModel
import com.zenlerix.mone.task.bean.OfferCompleted
import com.zenlerix.mone.task.bean.Question
import com.zenlerix.mone.task.bean.QuestionAnswer
import com.zenlerix.mone.task.bean.QuestionEntity
import com.zenlerix.mone.task.bean.QuestionReward
import com.zenlerix.mone.task.bean.RefreshAllTask
import com.zenlerix.mone.task.bean.RefreshMyTask
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.tencent.mmkv.MMKV
import dispatch.CallbackAdapter
import com.zenlerix.mone.task.act.TaskCallbackOne as QuestionCallback
import events.EventHub

class QuestionViewModel : FaqViewModel() {
    val questionInfo = MutableLiveData<QuestionEntity>()
    /**
     * The 1-based position of currentQuestion within questionInfo's question list.
     */
    val currentQuestionStep: MutableLiveData<Int> = MutableLiveData<Int>().apply { value = 1 }
    val currentButtonStatus: MutableLiveData<QuestionButtonStatus> =
        MutableLiveData<QuestionButtonStatus>().apply { value = QuestionButtonStatus.UNABLE_NEXT }
    val currentQuestion = MutableLiveData<Question>()
    val reward = MutableLiveData<QuestionReward>()
    private var no = ""
    /**
     * Read per offer from MMKV in loadQuestions, and true when no value is stored.
     */
    var firstStart = true
        private set
    fun onRewardReceived(it: QuestionReward) {
        LoadingDialog.dismiss()
        // Stored before the reward check, so a zero reward still marks the task complete.
        MMKV.defaultMMKV().putBoolean("complete_task", true)
        if (it.reward > 0) {
            EventTracker.trackEvent("Offer_submit_3")
            ApiClient.fetchDefault(ActionDispatcher(1))
            EventHub.getInstance().post(OfferCompleted())
            reward.setValue(it)
        }
    }

    /**
     * The refresh events go out before the scan. When the list is null, or every question already
     * has a selection, currentQuestion and the step stay unchanged.
     */
    fun onQuestionsLoaded(it: QuestionEntity) {
        questionInfo.setValue(it)
        EventHub.getInstance().post(RefreshMyTask())
        EventHub.getInstance().post(RefreshAllTask())
        if (it.questions != null) {
            val questionCount = it.questions.size
            for (i in 0 until questionCount) {
                var isAllNotSelectAnswer = true
                val optionCount = it.questions.get(i).options.size
                for (j in 0 until optionCount) {
                    if (it.questions.get(i).options.get(j).isSelect) {
                        isAllNotSelectAnswer = false
                    }
                }
                // The first question without a selected option becomes the current one
                if (isAllNotSelectAnswer) {
                    currentQuestion.setValue(it.questions.get(i))
                    currentQuestionStep.setValue(i + 1)
                    updateButtonStatus()
                    return
                }
            }
        }
    }
    /**
     * Requires currentQuestion and questionInfo to be set, because the !! calls throw otherwise.
     * With a selected option, the button is SUBMIT on the last step when the current question is
     * the list's last one, and NEXT otherwise. Without a selection, the same test picks
     * SUBMIT_UNABLE or UNABLE_NEXT. Example with 3 questions: step 3 with an option chosen gives
     * SUBMIT, and step 2 gives NEXT.
     */
    fun updateButtonStatus() {
        val question: Question = currentQuestion.getValue()!!
        val optionCount = question.options.size
        for (i in 0 until optionCount) {
            if (question.options.get(i).isSelect) {
                val step = currentQuestionStep.getValue()
                val questionCount = questionInfo.getValue()!!.questions.size
                if (step != null && step == questionCount) {
                    if (question.id == questionInfo.getValue()!!
                            .questions
                            .get(questionInfo.getValue()!!
                                .questions.size - 1)
                            .id
                    ) {
                        currentButtonStatus.setValue(QuestionButtonStatus.SUBMIT)
                    } else {
                        currentButtonStatus.setValue(QuestionButtonStatus.NEXT)
                    }
                } else {
                    currentButtonStatus.setValue(QuestionButtonStatus.NEXT)
                }
                Log.e("xxxxx--return", currentButtonStatus.getValue()!!.toString())
                return
            }
        }
        if (currentQuestionStep.getValue() == questionInfo.getValue()?.questions?.size) {
            if (question.id == questionInfo.getValue()!!
                    .questions
                    .get(questionInfo.getValue()!!
                        .questions.size - 1)
                    .id
            ) {
                currentButtonStatus.setValue(QuestionButtonStatus.SUBMIT_UNABLE)
            } else {
                currentButtonStatus.setValue(QuestionButtonStatus.UNABLE_NEXT)
            }
        } else {
            currentButtonStatus.setValue(QuestionButtonStatus.UNABLE_NEXT)
        }
        Log.e("xxxxx", currentButtonStatus.getValue()!!.toString())
    }

    fun loadQuestions(no: String) {
        // The key includes the offer number, so each offer keeps its own flag.
        firstStart = MMKV.defaultMMKV().getBoolean("firstStart$no", true)
        this.no = no
        EventTracker.trackEvent("Offer_get_3")
        ApiClient.performRequest(TaskRequest(no, 0), true, CallbackAdapter(QuestionCallback(this, 0), 26))
    }

    /**
     * Single choice: the option at index is selected and every other one is cleared, and an index
     * outside the list clears all of them. The same Question object is set again so observers are
     * notified.
     */
    fun selectOption(index: Int) {
        val question: Question = currentQuestion.getValue()!!
        val optionCount = question.options.size
        for (i in 0 until optionCount) {
            question.options.get(i).isSelect = i == index
        }
        currentQuestion.setValue(question)
        updateButtonStatus()
    }

    /**
     * Disables the button first, then sends the answer and advances at once, without waiting for
     * the reply.
     */
    fun submitAnswer() {
        currentButtonStatus.setValue(QuestionButtonStatus.UNABLE_NEXT)
        val question: Question = currentQuestion.getValue()!!
        val type = question.type
        val question_id = question.id
        var option_id = ""
        // When several options are selected, the last one wins.
        for (option in question.options) {
            if (option.isSelect) {
                option_id = option.id.toString()
            }
        }
        val ans = QuestionAnswer(type, question_id, option_id)
        val invokeList: MutableList<QuestionAnswer> = ArrayList()
        invokeList.add(ans)
        // The request body is a JSON array holding this one answer.
        val answer = Gson().toJson(invokeList)
        ApiClient.performRequest(
            TaskActionRequest(4, no, answer), true, CallbackAdapter(QuestionCallback(this, 1), 21))
        try {
            // Advances only before the last step. With 3 questions, step 2 becomes 3 and shows the
            // third question, while step 3 stays where it is.
            if (currentQuestionStep.getValue()!! < questionInfo.getValue()!!.questions.size) {
                currentQuestionStep.setValue(currentQuestionStep.getValue()!! + 1)
                currentQuestion.setValue(questionInfo.getValue()!!
                    .questions
                    .get(currentQuestionStep.getValue()!! - 1))
            }
        } catch (e: Exception) {
            // Any exception during the advance falls back to showing the last question.
            currentQuestion.setValue(questionInfo.getValue()!!
                .questions
                .get(questionInfo.getValue()!!
                    .questions.size - 1))
        }
        updateButtonStatus()
    }
}
