/*
 * Lists the user's past feedback. onCreate gets the activity-scoped FeedbackHistoryViewModel,
 * builds the view, starts the switcher on its loading child and registers a HistoryObserver on
 * viewModel.history. onResume then asks the server for the history, with a StatusCallback bound to
 * that view model. showHistory moves the switcher to the list and replaces the adapter's rows, and
 * it relies on binding and feedbackHistoryAdapter having been set in onCreate.
 */
package com.zenlerix.mone.task.act.history

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import callbacks.StatusCallback
import app.callbacks.ClickDispatcher
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.adapter.FeedbackHistoryAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiRequest
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.databinding.ActivityFeedbackHistoryBinding
import historyui.FeedbackHistoryViewModel
import historyui.HistoryClickListener
import historyui.HistoryObserver
import app.res.LayoutRes

class FeedbackHistoryActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackHistoryBinding
    private lateinit var viewModel: FeedbackHistoryViewModel
    private lateinit var feedbackHistoryAdapter: FeedbackHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because it comes from ViewModelProvider, the same view model instance outlives
        // configuration changes of this activity; it must exist before the observer at the end of
        // onCreate is registered.
        viewModel = ViewModelProvider(this)[FeedbackHistoryViewModel::class.java]
        binding = ActivityFeedbackHistoryBinding.inflate(layoutInflater)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)

        binding.back.setOnClickListener(ClickDispatcher(this, 6))
        // Child 0 is the loading state, child 1 the list
        binding.historySwitcher.displayedChild = DEFAULT_VALUE
        feedbackHistoryAdapter = FeedbackHistoryAdapter(arrayListOf(), HistoryClickListener(this, 1))
        feedbackHistoryAdapter.apply {
            setup()
            reset()
            setEnableLoadMore(true)
            emptyView = LayoutInflater.from(this@FeedbackHistoryActivity).inflate(LayoutRes.empty_layout, null)
        }
        binding.historyRecycler.adapter = feedbackHistoryAdapter

        // Observation is tied to this activity as its lifecycle owner; the observer wraps a
        // HistoryClickListener with index 0.
        viewModel.history.observe(this, HistoryObserver(HistoryClickListener(this, 0)))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the list is first
        // loaded here and is reloaded each time the screen comes back to the foreground.
        ApiClient.performRequest(
            ApiRequest(29),
            true,
            ApiResponseHandler(StatusCallback(viewModel, 20), 9)
        )
    }

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showHistory(
            activity: FeedbackHistoryActivity,
            list: MutableList<FeedbackHistory>
        ) {
            activity.binding.historySwitcher.displayedChild = 1
            activity.feedbackHistoryAdapter.setItems(list)
        }
    }
}
