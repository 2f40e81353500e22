/*
 * Shows a help screen. onCreate styles the status bar, wires the back, email, copy and more-help
 * views to HelpClickListener with indexes 0 to 3, fills in the customer service email from the
 * cached user info, and starts the help-list request. The switcher starts on its loading child,
 * and showHelpList later flips it to the list and hands the response data to HelpAdapter. Both
 * binding and helpAdapter are set in onCreate, so showHelpList works only after onCreate has run.
 */
package com.zenlerix.mone.task.act.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.adapter.HelpAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiRequest
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.databinding.ActivityHelpBinding
import app.help.HelpClickListener
import app.help.HelpDataCallback
import app.res.LayoutRes

class HelpActivity : BaseActivity() {
    private lateinit var binding: ActivityHelpBinding
    private lateinit var helpAdapter: HelpAdapter

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)

        binding.back.setOnClickListener(HelpClickListener(this, 0))
        binding.llEmail.setOnClickListener(HelpClickListener(this, 1))
        binding.ivCopyEmail.setOnClickListener(HelpClickListener(this, 2))
        binding.llNeedMoreHelp.setOnClickListener(HelpClickListener(this, 3))
        // User info is read once here and no observer is registered, so the email is filled in
        // only if it is already known when the screen is created.
        val bean = TaskStateHolder.userInfo().value
        if (bean != null) {
            binding.tvEmail.text = "Emall: ${bean.customer_service_email}"
        }
        // Child 0 is the loading state, child 1 the list
        binding.helpSwitcher.displayedChild = DEFAULT_VALUE
        // The adapter starts from an empty list; rows arrive only through setItems in
        // showHelpList.
        helpAdapter = HelpAdapter(arrayListOf(), HelpDataCallback(this, 1))
        helpAdapter.apply {
            setup()
            reset()
            setEnableLoadMore(true)
            emptyView = LayoutInflater.from(this@HelpActivity).inflate(LayoutRes.empty_layout, null)
        }
        binding.helpRecycler.adapter = helpAdapter

        // The request is sent only once, in onCreate, so the list is not reloaded when the screen
        // resumes.
        ApiClient.performRequest(
            ApiRequest(26),
            true,
            ApiResponseHandler(HelpDataCallback(this, 0), 6))
    }

    // The help list answered by the server
    fun showHelpData(response: BaseResponse<*>) = showHelpList(this, response)

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showHelpList(activity: HelpActivity, it: BaseResponse<*>) {
            activity.binding.helpSwitcher.displayedChild = 1
            // response.data must be a non-null List; otherwise the cast throws.
            activity.helpAdapter.setItems(it.data as List<*>)
        }
    }
}
