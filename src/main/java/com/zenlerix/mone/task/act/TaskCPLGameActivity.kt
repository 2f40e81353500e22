/*
 * Shows the details and steps of one CPL offer, keyed by the offer number held in the companion,
 * and opens a web view so the user can play it. onCreate registers observers on CplOfferViewModel
 * and then requests the details. Each new cplInfo value refills the header, the step list, the
 * progress bar and the countdown, finds the next ad target and the coin still to earn, and may
 * show a reward dialog. A CplComplete event raises the ad count stored in MMKV under "ad" plus the
 * offer number and uploads that count with an MD5 signature. setOfferNo must run before the
 * activity is created.
 */
package com.zenlerix.mone.task.act

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.adapter.CplStepAdapter
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.ExitCheckConfig
import com.zenlerix.mone.task.bean.CplComplete
import com.zenlerix.mone.task.bean.CplGameTarget
import com.zenlerix.mone.task.bean.OfferCplDetailsBean
import com.zenlerix.mone.task.databinding.ActivityTaskCplBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.ReasonSelectDialog
import com.zenlerix.mone.task.dialog.RewardDialogHelper
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.printLog
import com.tencent.mmkv.MMKV
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import org.greenrobot.eventbus.ThreadMode

class TaskCPLGameActivity : BaseActivity() {

    /**
     * Sum of the rewards of first-level steps with status 1. It is reset on every cplInfo update
     * and used to work out the remaining reward passed to the reward dialog.
     */
    private var completeCoin = 0

    /**
     * Returns a config only when details are loaded, firstStart is set and
     * ReasonSelectDialog.shouldShow agrees for this offer number; before the first detail response
     * it returns null.
     */
    override fun getExitCheckConfig(): ExitCheckConfig? {
        val info = cplViewModel.cplInfo.value
        if (info != null) {
            val shouldShow = cplViewModel.firstStart && ReasonSelectDialog.shouldShow(info.no)
            if (shouldShow) {
                return ExitCheckConfig(info.type, info.no)
            }
        }
        return null
    }

    private lateinit var binding: ActivityTaskCplBinding
    private lateinit var cplViewModel: CplOfferViewModel

    /**
     * Redraws progress and countdown from the latest cplInfo; with no info yet, both parts are
     * hidden.
     */
    fun updateProgressView() {
        val info = cplViewModel.cplInfo.value
        var current = info?.success_step_num ?: 0
        val info1 = cplViewModel.cplInfo.value
        val total = info1?.total_step_num ?: 0

        // A negative step count is clamped, so -1 of 5 is drawn as 0 of 5.
        if (current < 0) current = 0

        // A total of zero, or no info at all, hides the bar instead of drawing 0 of 0.
        if (total > 0) {
            binding.progressCountdownView.setProgress(current, total)
            binding.progressCountdownView.setProgressVisible(true)
        } else {
            binding.progressCountdownView.setProgressVisible(false)
        }

        val info2 = cplViewModel.cplInfo.value
        if (info2 != null) {
            // The countdown is shown only for a positive task_time_out, which is widened to Long;
            // zero or negative hides it.
            if (info2.task_time_out > 0) {
                binding.progressCountdownView.setCountdown(info2.task_time_out.toLong())
                binding.progressCountdownView.setCountdownVisible(true)
                binding.progressCountdownView.onCountdownFinishListener = { }
            } else {
                binding.progressCountdownView.setCountdownVisible(false)
            }
        } else {
            binding.progressCountdownView.setCountdownVisible(false)
        }
    }

    companion object {
        /**
         * Because it lives in the companion, it is shared by every instance; onCreate reads it for
         * the adapter, the detail request and the MMKV key.
         */
        private var offerNo: String = ""

        fun setOfferNo(no: String) {
            offerNo = no
        }

        // The static forms the Java helpers call (TaskCPLCallback, TaskCPLClickListener, TaskClickListener)
        @JvmStatic fun bindOfferDetails(activity: TaskCPLGameActivity, info: OfferCplDetailsBean) { activity.cplViewModel.cplInfo.value = info }
        /**
         * These forwarders let outside callers reach private members; the click-based ones run
         * whatever listener is attached, and this class sets the play listener only after cplInfo
         * arrives.
         */
        @JvmStatic fun showStepExplain(activity: TaskCPLGameActivity, text: String) = activity.showStepExplain(text)
        @JvmStatic fun showHelpDialog(activity: TaskCPLGameActivity) = activity.binding.imgFaq.performClick()
        @JvmStatic fun openOfferWebView(info: OfferCplDetailsBean, activity: TaskCPLGameActivity, index: Int) = activity.binding.llPlay.performClick()
    }

    private lateinit var adapter: CplStepAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaskCplBinding.inflate(layoutInflater)
        // Scoped to this activity, so the ViewModel and its LiveData survive configuration
        // changes.
        cplViewModel = ViewModelProvider(this)[CplOfferViewModel::class.java]
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)

        binding.back.setOnClickListener { onBackPressed() }

        // The adapter starts empty; the observer later submits the first step level.
        adapter = CplStepAdapter(arrayListOf(), offerNo)
        binding.cplRecycler.adapter = adapter

        // Child 0 stays visible until details arrive, then the observer switches to child 1.
        binding.viewSwitcher.displayedChild = 0

        cplViewModel.cplInfo.observe(this) { info ->
            if (!isFinishing && !isDestroyed) {
                binding.tvTitle.text = info.name
                Glide.with(this).load(info.icon).into(binding.cplIcon)
                binding.tvCoin.text = info.reward.toString()
                binding.tvMoney.text = info.local_money.toString()
                binding.tvTotalReward.text = info.reward.toString()
                // Reset before summing, so repeated updates do not keep adding to the total.
                completeCoin=0
                //更新按钮文案
                cplViewModel.btnText.observe(this) {
                    binding.tvStepExplain.text = it
                    showStepExplain(it)
                    updateProgressView()
                }
                // A positive is_get selects the continue text, anything else the start text; the
                // btnText observer then sets the explanation text, tracks the event and redraws
                // progress.
                if (info.is_get > 0) {
                    cplViewModel.btnText.setValue(getString(R.string.contiue))
                } else {
                    cplViewModel.btnText.setValue(getString(R.string.start_earn))
                }
                //所有层级的任务
                info.all?.let {
                    // Only the first level feeds the list and completeCoin; steps of 30 (status
                    // 1), 20 (status 1) and 50 (status 0) give completeCoin 50.
                    if (it.size > 0) {
                        val data=it[0].data
                        adapter.submitList(data.toMutableList())
                        data.forEach {
                            if(it.status==1){
                                completeCoin += it.reward
                            }
                        }
                    }
                }
                //当前任务的广告次数
                val currentAdCount =
                    MMKV.defaultMMKV().getInt("ad$offerNo", 0)
                printLog("当前任务广告次数：$currentAdCount")
                //事件回调里获取callback
                var target=0
                var nextAdNum=0
                var desText=""
                val offerTask = cplViewModel.cplInfo.value  // 重新取一次最新值
                val callback = offerTask?.step?.ad_callback
                // With a stored count of 2 and conditions 1, 3 and 5, the entry with condition 3
                // is chosen. break leaves only the inner loop, so across several groups the last
                // group with a larger condition sets the values; with no match, target stays 0.
                callback?.forEach {
                    for (content in it.data) {
                        //找到第一个比当前完成次数大的条目
                        if (content.condition > currentAdCount) {
                            nextAdNum=content.condition.toInt()
                            target=content.reward
                            desText=content.title
                            break
                        }
                    }
                }
                //提示文案距离下一次完成次数
                org.greenrobot.eventbus.EventBus.getDefault().post(
                    CplGameTarget(target)
                )

                // With reward 100 and task_reward 40: if no completed steps were summed,
                // completeCoin becomes 40 and 60 remains; if the completed steps sum to 70, 30
                // remains.
                if (info.task_reward > 0) {
                    printLog("CPL详情页面收到奖励到账，reward = ${info.task_reward},通知Web页面显示顶部View")
                    if(completeCoin == 0){
                        completeCoin = info.task_reward
                    }
                    RewardDialogHelper.showReward(
                        this@TaskCPLGameActivity,
                        info.task_reward,
                        info.reward-completeCoin,
                        offerNo,
                    ) {   }
                    // Posts the whole details bean to EventBus subscribers after the dialog is
                    // requested.
                    org.greenrobot.eventbus.EventBus.getDefault().post(info)
                }

                binding.viewSwitcher.displayedChild = 1
                updateProgressView()
                // The listener is replaced on each update, so it always captures the latest info
                // and target.
                binding.llPlay.setOnClickListener {
                    // An is_get of -1 also triggers a status query, but the web view opens either
                    // way.
                    if (info.is_get == -1) {
                        cplViewModel.queryOfferStatus(offerNo)
                    }
                    val bundle = Bundle()
                    bundle.putString("url", info.app_url)
                    bundle.putString("title", info.name)
                    bundle.putString("jsName", "kkxjs")
                    bundle.putString("targetCoin", target.toString())
                    val intent = Intent(this, WebViewActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }

            }
        }
        cplViewModel.offerStatus.observe(this) {
            updateProgressView()
        }
        cplViewModel.submitStatus.observe(this) {
            updateProgressView()
        }
        // Issued after the observers are registered, so the response reaches them.
        cplViewModel.cplDetail(true, offerNo)
        cplViewModel.faq.observe(this) {
            FaqBottomSheetDialog(this).apply {
                this.setData(it)
                show()
            }
        }

        // Shows the loading dialog and requests FAQs with the argument 18; the faq observer then
        // opens the bottom sheet.
        binding.imgFaq.setOnClickListener {
            LoadingDialog.show(this)
            val loc = IntArray(2)
            binding.imgFaq.getLocationOnScreen(loc)
            cplViewModel.fetchFaqs(18)
            EventTracker.trackEvent("Offer_click_help")

        }



    }

    /**
     * The start text is tracked as a start event; any other text counts as continue.
     */
    private fun showStepExplain(text:String){
        binding.tvStepExplain.text=text
        if(text==getString(R.string.start_earn)){
            EventTracker.trackEvent("cta_ex_start_CPL")
        }else{
            EventTracker.trackEvent("cta_ex_Continue_CPL")
        }
    }

    /**
     * ThreadMode.MAIN delivers this on the main thread; the event's own fields are not read.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CplComplete) {

        val currentCount = MMKV.defaultMMKV().getInt("ad$offerNo", 0)
        printLog("前 = $currentCount")
        // The count is persisted before the upload, so it advances even if the upload fails.
        MMKV.defaultMMKV().putInt("ad$offerNo", currentCount + 1)
        printLog("后 = ${currentCount + 1}")

        val no = offerNo
        val event2 = "${currentCount + 1}"
        val salt = "YOUR_SIGN_SALT"
        EventTracker.trackEvent("Offer_submit_2")
        val timestamp = System.currentTimeMillis() / 1000
        // For offer "A1", new count 3 and timestamp 1000, the string is "A1031000" followed by the
        // salt.
        val sign = "${no}0${event2}${timestamp}${salt}"
        printLog("上报参数 , no = $no,event2 = $event2")

        val md5 = try {
            // 获取MD5算法的MessageDigest实例
            val messageDigest = MessageDigest.getInstance("MD5")
            // 计算签名串的MD5
            val bytes = messageDigest.digest(sign.toByteArray(charset = Charsets.UTF_8))
            // 将bytes数组转换为16进制字符串
            val bigInt = BigInteger(1, bytes)
            // BigInteger(1, ...) keeps the value positive, but toString(16) drops leading zeros,
            // so a 31-digit result gets one "0" prepended to reach 32.
            var hashedKey = bigInt.toString(16)
            // 在左侧补0以达到32位
            while (hashedKey.length < 32) {
                hashedKey = "0$hashedKey"
            }
            hashedKey
        } catch (e: NoSuchAlgorithmException) {
            // Rethrown unchecked, so a missing MD5 provider crashes instead of sending an unsigned
            // upload.
            throw RuntimeException(e)
        }

        // event is always "1", and event2 carries the new persisted count.
        cplViewModel.uploadCplDetails(
            no = no,
            event = "1",
            event2 = event2,
            sign = md5,
            timestamp = timestamp
        )

    }

}
