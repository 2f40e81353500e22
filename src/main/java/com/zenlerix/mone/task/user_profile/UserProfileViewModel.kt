/*
 * Holds the state of a paged profile questionnaire and turns it into per-page UI state that an
 * activity can observe. loadSurvey converts the questionnaire data, gives every page an empty
 * selection set and shows page 0. toggleSelection, previousPage and nextPage change the selections
 * or the page index, and whenever they change something they rebuild pageUi and canProceed through
 * updatePageUi. submitAnswers pairs each page's sorted option ids with the question id at the same
 * index, then either posts them to the main looper or sends them through ApiClient. finishSubmit
 * closes the loading dialog and signals submitDone.
 */
package com.zenlerix.mone.task.user_profile

import android.app.Activity
import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.QuestionnaireRequest
import com.zenlerix.mone.task.api.ResponseCallback2
import com.zenlerix.mone.task.bean.UserProfileAnswerItem
import com.zenlerix.mone.task.bean.UserProfileQuestionnaireData
import com.zenlerix.mone.task.bean.UserProfileSurveyResponse
import com.zenlerix.mone.task.bean.sortedQuestionIds
import com.zenlerix.mone.task.bean.toUiSurvey
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.tools.ToastUtil
import app.dispatch2.DispatchRunnable
import org.json.JSONArray
import org.json.JSONObject
import app.res.StringIds
import callback.PrivacyClickListener

class UserProfileViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Null until loadSurvey succeeds; while it is null, every reader either returns early or
     * clears the UI state.
     */
    private val survey = MutableLiveData<UserProfileSurveyResponse?>(null)
    private val currentPageIndex = MutableLiveData(0)

    private var templateId = 0
    /**
     * Question ids in page order; submitAnswers refuses to send when its size differs from the
     * page count.
     */
    private var questionIdsByPage: List<Int> = emptyList()

    /**
     * Keyed by page index, not by question id, so page i is paired with questionIdsByPage[i] at
     * submit.
     */
    private val selections = mutableMapOf<Int, MutableSet<Int>>()

    val pageUi = MutableLiveData<CardOptionListener?>(null)
    val canProceed = MutableLiveData(false)

    val submitDone = MutableLiveData<Unit?>()

    fun loadSurvey(act: UserProfileAct, data: UserProfileQuestionnaireData) {
        val uiSurvey = data.toUiSurvey()
        if (uiSurvey == null || uiSurvey.pages.isEmpty()) {
            ToastUtil.show(act.getString(StringIds.no_data))
            act.finish()
            return
        }
        // A missing template gives id 0.
        templateId = data.template?.id ?: 0
        questionIdsByPage = data.sortedQuestionIds()
        survey.value = uiSurvey
        selections.clear()
        // An empty set is created for each page so that nextPage and submitAnswers see an empty
        // selection rather than a missing one.
        uiSurvey.pages.indices.forEach { selections[it] = mutableSetOf() }
        currentPageIndex.value = 0
        updatePageUi()
    }

    fun updatePageUi() {
        val s = survey.value ?: run {
            pageUi.value = null
            canProceed.value = false
            return
        }
        if (s.pages.isEmpty()) {
            pageUi.value = null
            canProceed.value = false
            return
        }
        // The index stays in range because nextPage stops at lastIndex and previousPage stops at
        // 0.
        val idx = currentPageIndex.value ?: 0
        val page = s.pages[idx]
        val sel = selections[idx]?.toSet() ?: emptySet()
        val ctx = getApplication<Application>()
        val hint = page.subtitle?.takeIf { it.isNotBlank() }
            ?: ctx.getString(
                if (page.multiSelect)
                    StringIds.user_profile_multi_hint
                else
                    StringIds.user_profile_single_hint,
            )
        // For example, idx 0 of 3 pages formats with the arguments 1 and 3.
        val step = ctx.getString(StringIds.user_profile_step_format, idx + 1, s.pages.size)
        // Null or blank reward text gives no label; " 5 " is trimmed to "5" and formatted into
        // user_profile_money.
        val rewardLabel = s.rewardText?.trim().orEmpty().ifEmpty { null }
            ?.let { ctx.getString(StringIds.user_profile_money, it) }
        pageUi.value = CardOptionListener(
            pageTitle = page.title,
            hintText = hint,
            options = page.options,
            multiSelect = page.multiSelect,
            selectedIds = sel,
            stepText = step,
            rewardText = rewardLabel,
            totalPages = s.pages.size,
            stepIndex = idx + 1,
            canGoNext = idx < s.pages.lastIndex,
        )
        // An empty selection on the current page blocks proceeding; nextPage and submitAnswers
        // also check this themselves.
        canProceed.value = sel.isNotEmpty()
    }

    fun toggleSelection(optionId: Int) {
        val s = survey.value ?: return
        val pageIdx = currentPageIndex.value ?: return
        val page = s.pages.getOrNull(pageIdx) ?: return
        val set = selections.getOrPut(pageIdx) { mutableSetOf() }
        if (page.multiSelect) {
            // Multi-select toggles the option, while single-select replaces the set, so tapping
            // the chosen option again keeps it selected.
            if (set.contains(optionId)) set.remove(optionId) else set.add(optionId)
        } else {
            set.clear()
            set.add(optionId)
        }
        updatePageUi()
    }

    fun previousPage() {
        val idx = currentPageIndex.value ?: return
        if (idx > 0) {
            currentPageIndex.value = idx - 1
            updatePageUi()
        }
    }

    fun nextPage() {
        val s = survey.value ?: return
        val idx = currentPageIndex.value ?: return
        if (idx >= s.pages.lastIndex) return
        val sel = selections[idx].orEmpty()
        if (sel.isEmpty()) return
        currentPageIndex.value = idx + 1
        updatePageUi()
    }

    fun submitAnswers(activity: Activity, entranceFlag: String?) {
        val s = survey.value ?: return
        val idx = currentPageIndex.value ?: return
        val sel = selections[idx].orEmpty()
        if (sel.isEmpty()) return
        // Without this check, mapIndexed below would pair answers with the wrong pages or skip
        // pages.
        if (questionIdsByPage.size != s.pages.size) {
            ToastUtil.show(activity.getString(StringIds.no_data))
            return
        }
        // Earlier pages already have selections because nextPage will not leave a page with an
        // empty one.
        val answersList = questionIdsByPage.mapIndexed { pageIndex, questionId ->
            val ids = selections[pageIndex].orEmpty().sorted()
            UserProfileAnswerItem(questionId, ids)
        }
        LoadingDialog.show(activity)
        val tpl = templateId
        val cb = PrivacyClickListener(this, 23)
        val onError = StartupInitializer(17)
        // When the flag equals "mock_local", no request is built; the template id, a copy of the
        // answers and cb are posted to the main looper instead.
        if (entranceFlag == "mock_local") {
            Handler(Looper.getMainLooper()).post(DispatchRunnable(tpl, ArrayList<Any?>(answersList), cb))
            return
        }
        val gson = Gson()
        val jsonArray = JSONArray()
        answersList.forEach { item ->
            jsonArray.put(JSONObject(gson.toJson(item)))
        }
        val request = QuestionnaireRequest(
            templateId = tpl,
            answers = jsonArray,
            scene = entranceFlag,
            apiType = 0,
        )
        ApiClient.performRequest(request, true, ResponseCallback2(0, cb, onError))
    }

    companion object {
        /**
         * Dismisses the loading dialog and sets submitDone to Unit, so that observers get an
         * emission on every call.
         */
        fun finishSubmit(vm: UserProfileViewModel) {
            LoadingDialog.dismiss()
            vm.submitDone.value = Unit
        }
    }
}
