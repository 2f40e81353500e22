/*
 * Shows two history tabs, earned coins and withdrawals, each in a RecyclerView held by a switcher
 * that shows child 0 until its list arrives and child 1 after. onCreate gets the view model, asks
 * it for coin history, builds both adapters and wires the tab buttons. onStart observes the view
 * model's two LiveData lists, fills the adapters and flips the switchers. Withdraw history is
 * requested again on every tap of its tab. The companion lets outside callers switch tabs or push
 * lists through the same LiveData that the network results use.
 */
package com.zenlerix.mone.task.act

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.adapter.CoinHistoryAdapter
import com.zenlerix.mone.task.adapter.RedeemHistoryAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.CoinHistoryEntity
import com.zenlerix.mone.task.databinding.ActivityCoinHistoryBinding

class CoinHistoryActivity : BaseActivity() {
    private lateinit var binding : ActivityCoinHistoryBinding
    private lateinit var viewModel: TaskListViewModel

    private lateinit var redeemAdapter: RedeemHistoryAdapter
    private lateinit var coinAdapter : CoinHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this)[TaskListViewModel::class.java]
        val immersionBar = com.gyf.immersionbar.ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        binding = ActivityCoinHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The request goes out before any observer exists, but LiveData hands its latest value to
        // an observer added later, so a reply that arrives before onStart still reaches the
        // adapters.
        viewModel.requestHistory()
        redeemAdapter = RedeemHistoryAdapter(ctx = this, list = arrayListOf<Any>())
        coinAdapter = CoinHistoryAdapter(ctx = this, list = arrayListOf())
        // One inflated empty view serves as stateView for both adapters. It appears only when an
        // observer sets isStateViewEnable for an empty list.
        val emptyView = layoutInflater.inflate(R.layout.empty_layout, null)
        coinAdapter.stateView = emptyView
        redeemAdapter.stateView = emptyView
        binding.recyclerView.adapter = coinAdapter
        binding.withdrawRecycler.adapter = redeemAdapter
        // Both switchers start on child 0. Each moves to child 1 only when its list is delivered,
        // even if that list is empty.
        binding.coinHistory.displayedChild = 0
        binding.withdrawHistory.displayedChild = 0
        // The earn tab only swaps button styles and visibility. Unlike the withdraw tab, it
        // requests no data.
        binding.historyEarn.setOnClickListener{
            binding.historyEarn.setBackgroundResource(R.drawable.history_btn_true)
            binding.historyEarn.setTextColor(getColor(R.color.white))
            binding.historyWithdraw.setBackgroundResource(R.drawable.history_btn_false)
            binding.historyWithdraw.setTextColor(getColor(R.color.color_999))
            binding.coinHistory.visibility = View.VISIBLE
            binding.withdrawHistory.visibility = View.GONE
        }
        binding.historyWithdraw.setOnClickListener{
            binding.historyWithdraw.setBackgroundResource(R.drawable.history_btn_true)
            binding.historyWithdraw.setTextColor(getColor(R.color.white))
            binding.historyEarn.setBackgroundResource(R.drawable.history_btn_false)
            binding.historyEarn.setTextColor(getColor(R.color.color_999))
            binding.coinHistory.visibility = View.GONE
            binding.withdrawHistory.visibility = View.VISIBLE
            // the withdraw list is loaded each time its tab is opened
            viewModel.requestWithdrawHistory()
        }
        ApiClient.fetchSettings { }
    }

    override fun onStart() {
        super.onStart()
        // Every coin list that arrives clicks the earn tab, so a new coin list always brings that
        // tab forward. For example, an empty list turns on the empty state view and submits
        // nothing to show.
        viewModel.coinHistoryList.observe(this) { list ->
            binding.coinHistory.displayedChild = 1
            binding.historyEarn.performClick()
            coinAdapter.isStateViewEnable = list.isEmpty()
            // The coin observer hides withdrawRecycler, and the withdraw observer shows it again
            // when its own list lands.
            binding.withdrawRecycler.visibility = View.GONE
            coinAdapter.submitList(list)
        }
        viewModel.redeemHistoryList.observe(this) { list ->
            binding.withdrawHistory.displayedChild = 1
            redeemAdapter.isStateViewEnable = list.isEmpty()
            binding.withdrawRecycler.visibility = View.VISIBLE
            redeemAdapter.submitList(list)
        }
        binding.imageViewClose.setOnClickListener{ finish() }
    }

    // The static forms CoinHistoryCallback and CoinHistoryClickListener call: the tabs, and lists handed to the view model
    companion object {
        @JvmStatic fun showEarnTab(activity: CoinHistoryActivity) = activity.binding.historyEarn.performClick()
        @JvmStatic fun showWithdrawTab(activity: CoinHistoryActivity) = activity.binding.historyWithdraw.performClick()
        /**
         * Assigning value is the LiveData setter, so it has to run on the main thread. The list
         * then reaches the adapter through the observer added in onStart.
         */
        @JvmStatic fun showCoinHistory(activity: CoinHistoryActivity, list: List<CoinHistoryEntity>) { activity.viewModel.coinHistoryList.value = list }
        @JvmStatic fun showWithdrawHistory(activity: CoinHistoryActivity, list: List<RecordBean>) { activity.viewModel.redeemHistoryList.value = list }
    }
}
