package com.zenlerix.mone.task.user_profile

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.StringIds
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.CommonParams
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.UserProfileQuestionnaireData
import com.zenlerix.mone.task.databinding.ActivityUserProfileBinding
import com.zenlerix.mone.task.tools.ToastUtil

/**
 * The user-profile survey: one question a page with its options in a list; back and next move
 * between pages, and the last page sends the answers and closes the screen.
 */
class UserProfileAct : BaseActivity() {
    companion object {
        /** Where the survey was opened from, sent with the answers as their scene. */
        const val EXTRA_ENTRANCE_FLAG = "entrance_flag"
    }

    private lateinit var binding: ActivityUserProfileBinding
    private val viewModel: UserProfileViewModel by viewModels()
    private val adapter = UserProfileClickHandler { option -> viewModel.toggleSelection(option.id) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerOptions.layoutManager = LinearLayoutManager(this)
        binding.recyclerOptions.adapter = adapter
        binding.btnBack.setText(StringIds.user_profile_back)
        binding.btnNext.setText(StringIds.user_profile_next_step)
        binding.btnStartEarning.setText(StringIds.user_profile_start_earning)

        binding.imgBack.setOnClickListener { finish() }
        binding.btnBack.setOnClickListener { viewModel.previousPage() }
        binding.btnNext.setOnClickListener { viewModel.nextPage() }
        binding.btnStartEarning.setOnClickListener {
            viewModel.submitAnswers(this, intent.getStringExtra(EXTRA_ENTRANCE_FLAG))
        }

        viewModel.pageUi.observe(this) { page -> if (page != null) showPage(page) }
        viewModel.canProceed.observe(this) { canProceed ->
            binding.btnNext.isEnabled = canProceed
            binding.btnStartEarning.isEnabled = canProceed
        }
        viewModel.submitDone.observe(this) { done -> if (done != null) finish() }

        ApiClient.performRequest({ api -> api.getUserQuestionnaire(CommonParams.buildRequestBody { }) }, true) { ok, response ->
            val data = response.data as? UserProfileQuestionnaireData
            if (ok && data != null && data.needQuestionnaire == 0) {
                ToastUtil.show(data.skipMessage)
                finish()
            } else if (ok && data != null) {
                viewModel.loadSurvey(this, data)
            } else {
                ToastUtil.show(response.msg)
                finish()
            }
        }
    }

    private fun showPage(page: CardOptionListener) {
        binding.tvTitle.text = page.pageTitle
        binding.tvSubtitle.text = page.hintText
        binding.tvStep.text = page.stepText
        binding.tvReward.text = page.rewardText
        binding.tvReward.visibility = if (page.rewardText == null) View.GONE else View.VISIBLE
        binding.progressSteps.max = page.totalPages
        binding.progressSteps.progress = page.stepIndex
        binding.btnBack.visibility = if (page.stepIndex > 1) View.VISIBLE else View.GONE
        binding.btnNext.visibility = if (page.canGoNext) View.VISIBLE else View.GONE
        binding.layoutLastActions.visibility = if (page.canGoNext) View.GONE else View.VISIBLE
        binding.btnStartEarning.visibility = binding.layoutLastActions.visibility
        adapter.showPage(page.options, page.selectedIds, page.multiSelect)
    }
}
