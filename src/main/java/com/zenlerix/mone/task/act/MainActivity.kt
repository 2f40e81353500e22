/*
 * Runs the app's main screen: a four-page ViewPager2 with a custom tab bar, plus a header that
 * shows the coin balance, money, avatar and a progress bar toward the first cash-out. onCreate
 * wires the click handlers, builds the pages, starts network requests and LiveData observers, and
 * hands the launch intent to ActivityConfigInitializer. Event-bus messages arrive in
 * onMessageEvent, which turns them into tab switches, share sheets, badge counts, system
 * notifications and popups. The companion holds static forms of the UI steps, each taking the
 * activity as a parameter, with updateUserInfo as the main sink for user data. A three-step novice
 * guide runs across the offer and cashout pages; while it runs, newbieGuideNavigationLocked makes
 * every tab and header click return early.
 */
package com.zenlerix.mone.task.act

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config.ActivityConfigInitializer
import app.dispatch2.DispatchFunction
import app.dispatch2.DispatchRunnable
import app.dispatch2.IntCallback
import app.dispatch2.ResponseCallback
import app.res.AttrIds
import app.res.ColorRes
import app.res.LayoutRes
import app.res.MipmapRes
import app.res.StringIds
import app.res.TaskAppCompanion
import com.android.installreferrer.api.InstallReferrerClient
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lxj.xpopup.core.PopupInfo
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.act.fiveStar.TaskDetailsTwoActivity
import com.zenlerix.mone.task.act.fiveStar.TaskFiveStarReviewActivity
import com.zenlerix.mone.task.act.new_recharge.OfferNewRechargeActivity
import com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity
import com.zenlerix.mone.task.act.taskapi.TaskApiActivity
import com.zenlerix.mone.task.act.taskcpl.TaskCPLActivity
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity
import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity
import com.zenlerix.mone.task.act.MainTaskRunnable as ParticleAnimationRunnable
import com.zenlerix.mone.task.act.EmptyAction as MainActionCallback
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.base.PermissionResultCallback
import com.zenlerix.mone.task.bean.CloseMainAct
import com.zenlerix.mone.task.bean.HomeIndex
import com.zenlerix.mone.task.bean.MyTaskPoint
import com.zenlerix.mone.task.bean.Notification
import com.zenlerix.mone.task.bean.NotificationPersistentEvent
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.RankingReward
import com.zenlerix.mone.task.bean.ReferRewardNotification
import com.zenlerix.mone.task.bean.RefreshUnLockProgress
import com.zenlerix.mone.task.bean.RefreshUserInfo
import com.zenlerix.mone.task.bean.ShareDialog
import com.zenlerix.mone.task.bean.ShowFiveRating
import com.zenlerix.mone.task.bean.UnMsgPoint
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bind_phone.FillPhoneAct
import com.zenlerix.mone.task.databinding.ActivityMainBinding
import com.zenlerix.mone.task.fragment.CashGuideAction
import com.zenlerix.mone.task.fragment.CashoutFragment
import com.zenlerix.mone.task.fragment.MyOfferFragment
import com.zenlerix.mone.task.fragment.InviteFragment
import com.zenlerix.mone.task.fragment.OfferFragment
import com.zenlerix.mone.task.fragment.OfferFragmentRouter
import com.zenlerix.mone.task.fragment.OfferGuideAction
import com.zenlerix.mone.task.service.NotificationPersistentService
import com.zenlerix.mone.task.socket.SocketBean
import com.zenlerix.mone.task.tools.ActivityHelper
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.MoneyFormatter
import com.zenlerix.mone.task.tools.TaskNavigator
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.dialog.NewUserTipsDialog
import com.zenlerix.mone.task.dialog.NewUserRewardDialog
import com.zenlerix.mone.task.dialog.OngoingTaskDialog
import com.zenlerix.mone.task.dialog.RankingRewardDialog
import com.zenlerix.mone.task.dialog.RecommendOfferDialog
import com.zenlerix.mone.task.dialog.RetentionDialog
import com.zenlerix.mone.task.dialog.FiveRatingDialog
import com.zenlerix.mone.task.dialog.SmallCashoutDialog
import com.zenlerix.mone.task.adapter.TaskFragmentAdapter
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiCommandRequest
import com.zenlerix.mone.task.api.ApiQueryRequest
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.ApiResultCallback
import com.tencent.mmkv.MMKV
import com.yy.mobile.rollingtextview.strategy.Direction
import com.yy.mobile.rollingtextview.strategy.Strategy
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlinx.coroutines.launch

class MainActivity: BaseActivity() {

    /**
     * Inflated in onCreate. Companion helpers and setNewbieGuideNavigationLocked check
     * ::binding.isInitialized before touching views, so a call that arrives before inflation
     * returns instead of throwing UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * The same instance is added to the page adapter and used by the novice guide steps, so guide
     * highlights act on the page the user actually sees.
     */
    private lateinit var offerFragment: OfferFragment
    /**
     * Kept for the third guide step, which switches to page 3 and highlights this fragment after a
     * delay.
     */
    private lateinit var cashFragment: CashoutFragment
    /**
     * Counts calls to requestNotificationPermission, and only the second call may prompt. For
     * example, the first onResume makes it 1, and the first tap on My Offer, Refer or Cashout
     * makes it 2 and prompts. Later calls (3, 4, …) never prompt again in this activity instance.
     */
    private var permissionNumber = 0
    /**
     * Time of the last share sheet opened. ShareDialog events that come less than 1000 ms later
     * are dropped.
     */
    private var oldCurrentTimeMillis = 0L
    /**
     * Last balance seen by updateUserInfo, where -1 means none has been seen yet. Going from -1 to
     * 50 stores 50 without the coin animation. Going from 50 to 80 shows the animation and stores
     * 80. Going from 80 to 60 does nothing, and the value stays 80.
     */
    private var oldMoney = -1

    /**
     * Public and lateinit because companion helpers read activity.viewModel to build their
     * ViewModelCallback responses.
     */
    lateinit var viewModel: UserRewardViewModel

    // —— Novice guide (3-step sequential) ————————————————————————
    private var pendingNoviceGuide = false
    /**
     * When true, every private tab and header handler returns at once.
     * setNewbieGuideNavigationLocked also makes those views non-clickable.
     */
    private var newbieGuideNavigationLocked = false

    // —— Events throttling ————————————————————————————
    private val eventThrottleMap = HashMap<String, Long>()

    // —— Background work (install referrer) ————————————————————————————
    private val backgroundExecutor: Executor = Executors.newSingleThreadExecutor()

    // —— Permissions workflow ——————————————————————
    fun requestNotificationPermission() {
        // Counted on every call, including calls where notifications are already enabled, so the
        // single prompt window can pass without a prompt.
        permissionNumber++
        if (permissionNumber == 2) {
            // Asks only while notifications are off for the app. If they are already on at the
            // second call, no request is made.
            if (!androidx.core.app.NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), PermissionResultCallback(9))
            }
        }
    }

    /**
     * Held so onDestroy can remove it. observeForever is not tied to a lifecycle, so without
     * removal the LiveData would keep this observer, and whatever it references, after the
     * activity is destroyed.
     */
    private var infoObserver: Observer<UserInfoBean?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publishes this instance through the static mainAct. This class sets the field only here.
        mainAct = this
        // 设置   UI
        binding = ActivityMainBinding.inflate(layoutInflater)
        // ViewModelProvider scoped to the activity returns the same UserRewardViewModel across
        // configuration changes.
        viewModel = ViewModelProvider(this)[UserRewardViewModel::class.java]
        setContentView(binding.root)
        binding.llTab1.setOnClickListener { onOfferTabClick() }
        binding.rlProgress.setOnClickListener { goToCashTab() }
        binding.llTab2.setOnClickListener { onMyOfferTabClick() }
        // llTab4 opens page 2 (Invite) and llTab3 below opens page 3 (Cashout). The third and
        // fourth tab views are swapped relative to page order, and selectTab follows the same
        // mapping.
        binding.llTab4.setOnClickListener { onReferTabClick() }
        binding.llTab3.setOnClickListener { onCashoutTabClick() }
        binding.ivUserHead.setOnClickListener { openUserInfo() }
        binding.llCoin.setOnClickListener { openCoinHistory() }
        // The order of adds fixes the page indices used everywhere: 0 offers, 1 my offers, 2
        // invite, 3 cashout.
        val fragmentList = ArrayList<Fragment>()

        offerFragment = OfferFragment()
        fragmentList.add(offerFragment)
        fragmentList.add(MyOfferFragment())
        fragmentList.add(InviteFragment())
        cashFragment = CashoutFragment()
        fragmentList.add(cashFragment)

        val adapter = TaskFragmentAdapter(this, fragmentList)

        //  设置   ViewPager2
        binding.viewPager2.isUserInputEnabled = false // 禁止滑动切换页面
        // Swiping is disabled just above, so pages change only through selectTab.
        binding.viewPager2.adapter = adapter
        // selectTab(0) below sets this too, after first clearing all tab states.
        binding.tabImg1.isSelected = true
        //  设置      ViewPager2       的  offscreenPageLimit
        binding.viewPager2.offscreenPageLimit = fragmentList.size

        // 默认显示第一页
        binding.viewPager2.setCurrentItem(0,false)
        // currentItem is already 0 here, so selectTab sees old == 0 and does not post the particle
        // runnable.
        selectTab(0)
        // Posted to the main looper, so it runs on the UI thread one second after onCreate.
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(13), 1000L)


        ApiClient.performRequest(MainApiRequest(17),true,ApiResponseHandler(
            MainActivityCallback(this,1), 0))


        // Observed with the activity as LifecycleOwner, so delivery stops automatically when it is
        // destroyed, unlike infoObserver below.
        viewModel.galleryViewList.observe(
            this,
            FunctionObserver ( MainActivityCallback(this, 7) )
        )

        // Lifecycle-bound, so updates arrive only while the activity is at least started.
        TaskStateHolder.userMsgNumberLiveData.observe(
            this,
            FunctionObserver ( MainActivityCallback(this, 8) )
        )

        ApiClient.performRequest(
            ApiQueryRequest(5), true,
            ResponseCallback(DispatchFunction(29), 16)
        )

        viewModel.infoLiveData.observe(this, FunctionObserver ( MainActivityCallback(this, 0) ))

        infoObserver = ActivityObserver(this, 2)
        // Must stay paired with the removeObserver call in onDestroy.
        TaskStateHolder.getInfoLiveData().observeForever(infoObserver!!)

        val mmkv = MMKV.defaultMMKV()
        // The referrer lookup runs only while MMKV holds false (the default) for
        // MAKE_INSTALL_REFERRER.
        if (!mmkv.getBoolean("MAKE_INSTALL_REFERRER",false)){
            val referrerClient = InstallReferrerClient.newBuilder(TaskAppCompanion.getInstance()).build()
            // The referrer client is built with the application instance, and the work runs on the
            // single-thread executor so it stays off the main thread.
            backgroundExecutor.execute(CountdownTextRunnable(this, referrerClient,6))
        }

        ApiClient.enqueue(DispatchFunction(28))
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch { timedApiCallsCoroutine() }

        viewModel.loadAds()

        ApiClient.performRequest(
            ApiCommandRequest(3), true,
            ApiResultCallback(ViewModelCallback(viewModel, 0), 15)
        )

        viewModel.showDialog()
        // init runs before handleIntent, and onNewIntent repeats handleIntent for intents
        // delivered later to this same instance.
        ActivityConfigInitializer.init(this)
        ActivityConfigInitializer.handleIntent(intent)
    }

    /**
     * Same pattern as the other tab handlers: bail out while the guide lock is set, log the tab
     * event, then switch pages. Unlike the other three tabs, Offer does not count toward the
     * notification prompt.
     */
    private fun onOfferTabClick() {
        if (newbieGuideNavigationLocked) {
            return
        }

        EventTracker.trackEvent("offer_click_tab")
        selectTab(0)
    }

    private fun onMyOfferTabClick() {
        if (newbieGuideNavigationLocked) {
            return
        }

        EventTracker.trackEvent("myoffer_click_tab")
        // Counts toward the second-call notification prompt before the page switches.
        requestNotificationPermission()
        selectTab(1)
    }

    private fun onReferTabClick() {
        if (newbieGuideNavigationLocked) {
            return
        }

        EventTracker.trackEvent("refer_click_tab")
        requestNotificationPermission()
        selectTab(2)
    }

    private fun onCashoutTabClick() {
        if (newbieGuideNavigationLocked) {
            return
        }

        EventTracker.trackEvent("cashout_click_tab")
        requestNotificationPermission()
        selectTab(3)
    }

    /**
     * Shortcut from the header progress bar to the cashout page. It logs no event and does not
     * count toward the notification prompt.
     */
    private fun goToCashTab() {
        if (newbieGuideNavigationLocked) {
            return
        }

        selectTab(3)
    }

    /**
     * Blocked during the guide, like the tab handlers, because the guide's first step highlights
     * this coin view.
     */
    private fun openCoinHistory() {
        if (newbieGuideNavigationLocked) {
            return
        }

        startActivity(Intent(this, CoinHistoryActivity::class.java))
    }

    private fun openUserInfo() {
        if (newbieGuideNavigationLocked) {
            return
        }

        startActivity(Intent(this, UserInfoActivity::class.java))
    }

    /**
     * Clears all eight tab selection states, then selects the image and text pair for the page.
     * Pages 0→tab 1, 1→tab 2, 2→tab 4 and 3→tab 3. An index outside 0..3 leaves every tab
     * unselected but is still passed to setCurrentItem.
     */
    fun selectTab(index: Int) {
        // Read before the switch so the particle runnable is posted only when arriving at page 0
        // from another page, not on a repeated tap of the offer tab.
        val old = binding.viewPager2.currentItem

        binding.tabImg1.isSelected = false
        binding.tabImg2.isSelected = false
        binding.tabImg3.isSelected = false
        binding.tabImg4.isSelected = false
        binding.tabTxt1.isSelected = false
        binding.tabTxt2.isSelected = false
        binding.tabTxt3.isSelected = false
        binding.tabTxt4.isSelected = false

        when (index) {
            0 -> {
                binding.tabImg1.isSelected = true
                binding.tabTxt1.isSelected = true
                binding.llTab1.invalidate()

            }
            1 -> {
                binding.tabImg2.isSelected = true
                binding.tabTxt2.isSelected = true
            }
            2 -> {
                binding.tabImg4.isSelected = true
                binding.tabTxt4.isSelected = true
            }
            3 -> {
                binding.tabImg3.isSelected = true
                binding.tabTxt3.isSelected = true
            }
            else ->{}
        }
        // The one-argument form scrolls smoothly between pages.
        binding.viewPager2.setCurrentItem(index)

        if (index == 0 && old != 0) {
            // Posted to the root view, so it runs after the current main-thread work, including
            // the page switch.
            binding.root.post(ParticleAnimationRunnable(this, 4))
        }
    }

    /**
     * The flag is stored first, so click handlers obey it even when binding does not exist yet.
     * The view flags are changed only once binding is inflated.
     */
    fun setNewbieGuideNavigationLocked(locked: Boolean) {
        newbieGuideNavigationLocked = locked
        if (!::binding.isInitialized) return
        val b = binding
        // The four tabs plus the progress bar. Together with llCoin and ivUserHead below, these
        // are the seven views whose handlers check the lock.
        listOf(b.llTab1, b.llTab2, b.llTab3, b.llTab4, b.rlProgress).forEach {
            it.isClickable = !locked
            it.isFocusable = !locked
        }
        b.llCoin.isClickable = !locked
        b.llCoin.isFocusable = !locked
        b.ivUserHead.isClickable = !locked
        b.ivUserHead.isFocusable = !locked
    }

    // 在间隔时间内重复的事件返回 true
    fun isThrottled(key: String, intervalMs: Long): Boolean {
        // Wall-clock time, so a backwards clock change makes now - last negative and throttles the
        // key until the clock passes the stored stamp plus the interval.
        val now = System.currentTimeMillis()
        // A key never seen reads as 0, so its first call passes. For example, with a 500 ms
        // interval, a call at t=1000 passes and stores 1000. A call at t=1300 is throttled because
        // 300 < 500. A call at t=1600 passes.
        val last = eventThrottleMap[key] ?: 0L
        if (now - last < intervalMs) {
            return true
        }
        // Only accepted calls move the stamp, so the window is measured from the last call that
        // passed, not from the last attempt.
        eventThrottleMap[key] = now
        return false
    }

    override fun onMessageEvent(event: Any) {
        // The base class handling runs before this activity's own routing.
        super.onMessageEvent(event)
        //  首页跳转
        if (event is HomeIndex) {
            // HomeIndex is 1-based. Values 1–4 map to pages 0–3, and any other value is ignored.
            when (event.index) {
                1 -> selectTab(0)
                2 -> selectTab(1)
                3 -> selectTab(2)
                4 -> selectTab(3)
            }
        } else if (event is ShareDialog) {
            val msg = event.msg
            ViewFinder.log("$oldCurrentTimeMillis  ${System.currentTimeMillis()}  ${System.currentTimeMillis() - oldCurrentTimeMillis}")
            // Uses its own field rather than isThrottled, with a 1000 ms window.
            if (System.currentTimeMillis() - oldCurrentTimeMillis >= 1000) {
                oldCurrentTimeMillis = System.currentTimeMillis()
                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, msg)
                }
                // The chooser lets the user pick any app that accepts ACTION_SEND with text/plain.
                startActivity(Intent.createChooser(shareIntent, "Share via"))
            }
        } else if (event is RefreshUserInfo) {
            // Repeated refresh requests within 2 s are dropped. onResume calls refreshUserInfo
            // directly, without this throttle.
            if (!isThrottled("RefreshUserInfo", 2000L)) {
                ApiClient.refreshUserInfo(DispatchFunction(27))
            }
        } else if (event is MyTaskPoint) {
            if (!isThrottled("MyTaskPoint", 500L)) {
                // A count of zero or less hides the badge. Text is written only for positive
                // counts, so a hidden badge keeps its last text.
                binding.tvPoint.visibility =
                    if (event.taskPoint <= 0) View.GONE else View.VISIBLE
                if (event.taskPoint > 0) {
                    binding.tvPoint.text = event.taskPoint.toString()
                }
            }
        } else if (event is UnMsgPoint) {
            if (!isThrottled("UnMsgPoint", 500L)) {
                // Same rule as the task badge, with its own 500 ms key. onUnreadCountChanged also
                // comes through here and shares that key.
                binding.tvUnMsgNumber.visibility =
                    if (event.point <= 0) View.GONE else View.VISIBLE
                if (event.point > 0) {
                    binding.tvUnMsgNumber.text = event.point.toString()
                }
            }
        } else if (event is Notification) {
            if (!isThrottled("Notification", 1000L)) {
                ViewFinder.log("createNotification,reward = ${event.reward}")
                // For a reward of 20 the text is "+20", and the whole string is made bold and
                // coin-coloured.
                val content = "+${event.reward}"

                val sp = SpannableString(content)
                sp.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sp.setSpan(ForegroundColorSpan(getColor(ColorRes.coin_color)), 0, content.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                // A tap on this notification opens TransparentActivity.
                showCoinNotification(this@MainActivity, sp, this@MainActivity, Intent(this@MainActivity, TransparentActivity::class.java))
            }
        } else if (event is SocketBean.TaskInterrupted) {
            // Logged whether or not the app is in the foreground.
            EventTracker.trackEvent("task_recall_shown")
            // In the foreground the recall shows as an in-app card for 4 s. In the background it
            // becomes a system notification that deep-links to the task page.
            if (TaskApp.isAppForeground()) {
                binding.zhCard.visibility = View.VISIBLE
                // The foreground text uses reward_money, while the background branch below uses
                // reward.
                val content = String.format(getString(StringIds.zh_content), "${event.reward_money}")
                val sp = SpannableString(content)
                // highlightSubstring colours only the first match, so if reward_money also appears
                // earlier in the translated text, that earlier copy is the one coloured.
                highlightSubstring(sp, content, "${event.reward_money}", Color.parseColor("#FFCC00"))
                binding.tvContent.text = sp
                // The same steps as the companion's onTaskRecallClicked.
                binding.zhCard.setOnClickListener {
                    binding.zhCard.visibility = View.GONE
                    EventTracker.trackEvent("task_recall_clicked")
                    TaskNavigator.openTask(
                        this,
                        event.task_type,
                        event.no,
                        "",
                        event.name,
                        event.icon,
                        event.reward
                    )
                }
                // 4秒后消失
                Handler(Looper.getMainLooper()).postDelayed(Runnable {
                    // Runs 4 s after this event whether or not the card was already tapped away.
                    binding.zhCard.visibility = View.GONE
                }, 4000)
            } else {
                ViewFinder.log("createZhNotification,reward = ${event.reward}")

                // Formatted from zh_content2 and event.reward.
                val content = String.format(getString(StringIds.zh_content2), event.reward.toString())
                val sp = SpannableString(content)
                highlightSubstring(sp, content, "${event.reward}", Color.parseColor("#FFCC00"))
                val type = event.task_type
                val no = event.no
                val name = event.name
                val icon = event.icon
                val reward = event.reward

                ViewFinder.log("click task type = $type")
                // The task type picks the detail page. Types 18, 26, 3, 27, 10, 2 and 25 pass
                // reward through a Bundle as reward.toInt(). Types 17, 21 and 22 put reward in
                // with its own type. Types 17, 18, 3, 10 and 2 also add fire = 0. Any other type
                // falls back to TransparentActivity.
                val intent = when(type) {
                    17 -> Intent(this@MainActivity, TaskSeventeenActivity::class.java).apply {
                        putExtra("no", no)
                        putExtra("name", name)
                        putExtra("icon", icon)
                        putExtra("reward", reward)
                        putExtra("fire", 0)
                    }
                    18 -> Intent(this@MainActivity, TaskCPLActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("no", no)
                            putString("name", name)
                            putString("icon", icon)
                            putInt("reward", reward.toInt())
                            putInt("fire", 0)
                        })
                    }
                    21 -> Intent(this@MainActivity, QuestionnaireActivity::class.java).apply {
                        putExtra("no", no)
                        putExtra("name", name)
                        putExtra("icon", icon)
                        putExtra("reward", reward)
                    }
                    26 -> Intent(this@MainActivity, com.zenlerix.mone.task.act.new_recharge.OfferNewRechargeActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putString("no", no)
                                putString("name", name)
                                putString("icon", icon)
                                putInt("reward", reward.toInt())
                            })
                        }
                    3 -> Intent(this@MainActivity, TaskFiveStarReviewActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putString("no", no)
                                putString("name", name)
                                putString("icon", icon)
                                putInt("reward", reward.toInt())
                                putInt("fire", 0)
                            })
                        }
                    27 -> Intent(this@MainActivity, com.zenlerix.mone.task.act.recharge_step.OfferStepRechargeActivity::class.java).apply {
                            putExtras(Bundle().apply {
                                putString("no", no)
                                putString("name", name)
                                putString("icon", icon)
                                putInt("reward", reward.toInt())
                            })
                        }
                    10 -> Intent(this@MainActivity, TaskApiActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("no", no)
                            putString("name", name)
                            putString("icon", icon)
                            putInt("reward", reward.toInt())
                            putInt("fire", 0)
                        })
                    }

                    2 -> Intent(this@MainActivity, TaskDetailsTwoActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("no", no)
                            putString("name", name)
                            putString("icon", icon)
                            putInt("reward", reward.toInt())
                            putInt("fire", 0)
                        })
                    }
                    25 -> Intent(this@MainActivity, OfferRechargeActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("no", no)
                            putString("name", name)
                            putString("icon", icon)
                            putInt("reward", reward.toInt())
                        })
                    }
                    22 -> Intent(this@MainActivity, TaskMultiEventActivity::class.java).apply {
                            putExtra("no", no)
                            putExtra("name", name)
                            putExtra("icon", icon)
                            putExtra("reward", reward)
                        }
                    else -> Intent(this@MainActivity, TransparentActivity::class.java)
                } as Intent

                // Added on every branch, including the fallback, so each target can tell it was
                // opened from this notification.
                intent.putExtra("click_notification", true)
                // showCoinNotification then adds CLEAR_TOP and SINGLE_TOP to this intent before
                // wrapping it.
                showCoinNotification(this@MainActivity, sp, this@MainActivity, intent)
            }
        } else if (event is ReferRewardNotification) {
            // Unlike Notification, this branch has no throttle, so each event posts a
            // notification.
            ViewFinder.log("createReferRewardNotification,reward = ${event.reward}")
            val content = String.format(getString(StringIds.refer_reward), "+" + event.reward)
            val sp = SpannableString(content)
            highlightSubstring(sp, content, "+" + event.reward, Color.parseColor("#FFCC00"))

            showCoinNotification(this@MainActivity, sp, this@MainActivity, Intent(this@MainActivity, TransparentActivity::class.java))
        } else if (event is ShowFiveRating) {
            ViewFinder.log("显示五星弹窗~~~~")
            // The dialog is kept in FiveRatingDialog's static field before it is configured and
            // shown.
            FiveRatingDialog.dialog = FiveRatingDialog(this, MainActionCallback(this, 2))
            val popupInfo = PopupInfo()
            // Back press and outside touch both dismiss this dialog.
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            val popup = FiveRatingDialog.dialog!!
            popup.popupInfo = popupInfo
            popup.show()
        } else if (event is OfferBean) {
            // ing_flag 0 shows the recommendation popup. Any other value shows the ongoing-task
            // popup.
            if (event.ing_flag == 0){
                RecommendOfferDialog.dialog = RecommendOfferDialog(this, event, DispatchFunction(22))
                val popupInfo = PopupInfo()
                popupInfo.hasShadowBg = true
                popupInfo.targetView = null
                popupInfo.popupStyle = 0
                popupInfo.isHasStatusBar = true
                popupInfo.isAnimationEnabled = false
                // Neither back nor outside touch dismisses the recommendation popup.
                popupInfo.isDismissOnBackPressed = false
                popupInfo.isDismissOnTouchOutside = false
                val popup = RecommendOfferDialog.dialog!!
                popup.popupInfo = popupInfo
                popup.show()
            }else{
                OngoingTaskDialog.dialog = OngoingTaskDialog(this, event, IntCallback(24))
                val popupInfo = PopupInfo()
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.hasShadowBg = true
                popupInfo.targetView = null
                popupInfo.popupStyle = 0
                popupInfo.isHasStatusBar = true
                popupInfo.isAnimationEnabled = false
                // Overrides the true set above with OngoingTaskDialog.cancelable, and the next
                // line overrides outside-touch dismissal to false.
                popupInfo.isDismissOnBackPressed = OngoingTaskDialog.cancelable
                popupInfo.isDismissOnTouchOutside = false
                val popup = OngoingTaskDialog.dialog!!
                popup.popupInfo = popupInfo
                popup.show()
            }
        } else if (event is SocketBean.SmallCashout) {
            val title = getString(StringIds.cashout)
            // The event fields go into SmallCashoutDialog's statics as well as into the
            // constructor. The title is the cashout string.
            SmallCashoutDialog.crash = event.crash
            SmallCashoutDialog.symbol = event.symbol
            SmallCashoutDialog.title = title
            SmallCashoutDialog.uwId = event.uwId
            SmallCashoutDialog.dialog = SmallCashoutDialog(
                this,
                event.crash,
                event.symbol,
                MainActivityCallback(this, 3)
            )
            val popupInfo = PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            // Back dismisses this dialog, but a touch outside does not.
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = false
            val popup = SmallCashoutDialog.dialog!!
            popup.popupInfo = popupInfo
            popup.show()
        } else if (event is CloseMainAct) {
            if (!isDestroyed || !isFinishing) {
                finish()
            }
        } else if (event is RefreshUnLockProgress) {
            // Same gate as the end of updateUserInfo: MMKV UNLOCK_PROGRESS (default true) plus a
            // cached user whose novice_guide_switch is 1.
            if (MMKV.defaultMMKV().getBoolean("UNLOCK_PROGRESS", true)) {
                // Reads the shared cached user, so nothing happens before any user info has
                // arrived.
                val userInfo = TaskStateHolder.getInfoLiveData().value as? UserInfoBean
                if (userInfo != null) {
                    if (userInfo.novice_guide_switch == 1) {
                        ApiClient.execute(MainActivityCallback(this, 6))
                    }
                }
            }
        }
    }


    companion object{
        /**
         * Static handle on the most recent MainActivity set in onCreate. onDestroy in this class
         * does not reset it.
         */
        @JvmField
        var mainAct: Activity? = null

        // The static forms MainClickListener calls: the tab bar, avatar and coin buttons
        @JvmStatic fun onOfferTabClick(activity: MainActivity) = activity.onOfferTabClick()
        @JvmStatic fun goToCashTab(activity: MainActivity) = activity.goToCashTab()
        @JvmStatic fun onMyOfferTabClick(activity: MainActivity) = activity.onMyOfferTabClick()
        @JvmStatic fun onReferTabClick(activity: MainActivity) = activity.onReferTabClick()
        @JvmStatic fun onCashTabClick(activity: MainActivity) = activity.onCashoutTabClick()
        @JvmStatic fun openUserInfo(activity: MainActivity) = activity.openUserInfo()
        @JvmStatic fun openCoinHistory(activity: MainActivity) = activity.openCoinHistory()

        // MMKV key prefix for the novice guide completion flag
        private const val MMKV_PREFIX_NOVICE_THREE_STEP_DONE = "novice_three_step_done_v1"

        /**
         * Returns null when no user info is cached or its uid is null. updateUserInfo treats null
         * as "guide not done yet", and showNoviceGuide skips the done check for null.
         */
        @JvmStatic
        fun getNoviceDoneKey(): String? {
            // Per-user key: novice guide only once per uid
            val uid = (TaskStateHolder.getInfoLiveData().value as? UserInfoBean)?.uid
            // For uid 1234 the key is novice_three_step_done_v1_1234, so each account on the
            // device has its own done flag.
            return uid?.let { "${MMKV_PREFIX_NOVICE_THREE_STEP_DONE}_$uid" }
        }

        /**
         * Colours and bolds only the first occurrence. If substring is absent, indexOf gives -1
         * and the method returns without adding spans. For "You got +20 coins" and "+20", start is
         * 8 and end is 11.
         */
        @JvmStatic
        fun highlightSubstring(spannableString: SpannableString, fullText: String, substring: String, color: Int) {
            val start = fullText.indexOf(substring).takeIf { it >= 0 } ?: return
            val end = start + substring.length
            spannableString.setSpan(ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        /**
         * Returns silently when notifications are disabled for the app. Callers in this file pass
         * the same MainActivity as both activity and context.
         */
        @JvmStatic
        fun showCoinNotification(activity: MainActivity, message: SpannableString, context: MainActivity, intent: Intent) {
            if (!androidx.core.app.NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                return
            }


            // A random id makes each call post a new notification instead of replacing the last
            // one. id + 1 is used as the PendingIntent request code, so one notification's extras
            // do not overwrite another's under FLAG_UPDATE_CURRENT.
            val notificationId = Random().nextInt()
            val notificationManager = activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // If the target activity is already on top of its task, it receives the intent in
            // onNewIntent instead of a new instance being created.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

            intent.putExtra("notificationId", "mHighChannelId")

            // FLAG_IMMUTABLE meets the platform rule that apps targeting Android 12 or later must
            // state a PendingIntent's mutability.
            val pendingIntent = PendingIntent.getActivity(
                activity,
                notificationId + 1,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val channel = NotificationChannel(
                "mHighChannelId",
                "ChannelEarn1",
                NotificationManager.IMPORTANCE_HIGH,
            ).apply {
                setShowBadge(true)
            }
            // Called on every notification. Creating a channel with an existing id does not add a
            // second channel.
            notificationManager.createNotificationChannel(channel)

            // 标题、内容、图标、自动取消、操作按钮、类别、可见性与点击跳转
            val builder = androidx.core.app.NotificationCompat.Builder(context, "mHighChannelId")
            builder.setContentTitle(activity.getString(StringIds.app_name))
            // Falls back to fixed text when the message is empty.
            builder.setContentText(message.ifEmpty { "tipStr" })
            builder.setSmallIcon(MipmapRes.ic_sm_coin)
            builder.setLargeIcon(BitmapFactory.decodeResource(activity.resources, MipmapRes.ic_sm_coin))
            builder.setAutoCancel(true)
            // The action button fires the same PendingIntent as tapping the notification body.
            builder.addAction(androidx.core.app.NotificationCompat.Action(MipmapRes.ic_sm_coin, context.getString(StringIds.app_name), pendingIntent))
            builder.setCategory("msg")
            builder.setVisibility(0)
            builder.setContentIntent(pendingIntent)

            notificationManager.notify(notificationId, builder.build())
        }

        /**
         * Shows the dialog only for a non-null reward whose issue_status is 0. The dialog cannot
         * be dismissed by back or outside touch, so it closes only through its own controls.
         */
        @JvmStatic
        fun showRankingRewardDialog(activity: MainActivity, rewardBean: RankingReward?) {
            if (activity.isDestroyed || activity.isFinishing || !activity::binding.isInitialized) {
                return
            }
            if (rewardBean != null && rewardBean.issue_status == 0) {
                    val rankStr = rewardBean.user_ranking
                    val moneyStr = rewardBean.reward_money

                    RankingRewardDialog.dialog = RankingRewardDialog(activity, rankStr, moneyStr, ActionDispatcher(0,activity,rewardBean))
                    val popupInfo = PopupInfo()
                    popupInfo.hasShadowBg = true
                    popupInfo.targetView = null
                    popupInfo.popupStyle = 0
                    popupInfo.isHasStatusBar = true
                    popupInfo.isAnimationEnabled = false
                    popupInfo.isDismissOnBackPressed = false
                    popupInfo.isDismissOnTouchOutside = false
                    val popup = RankingRewardDialog.dialog!!
                    popup.popupInfo = popupInfo
                    popup.show()

            }
        }

        @JvmStatic
        fun claimRankingReward(activity: MainActivity, rewardBean: RankingReward, url: String) {
            val viewModel = activity.viewModel
            val id = rewardBean.id
            ApiClient.performRequest(ApiCallLambda(id, 17), true, ResponseCallback(ViewModelCallback(viewModel, 1), 27))
        }

        @JvmStatic
        fun showCoinBalancePopup(activity: MainActivity, info: UserInfoBean?) {
            if (activity.isDestroyed || activity.isFinishing || !activity::binding.isInitialized) {
                return
            }
            if (info != null && info.balance > 0){
                val tipStr = "${info.money_fuhao_res ?: ""}${MoneyFormatter.format(info.new_user_local_money)}"
                val coinView = activity.binding.llCoin
                NewUserTipsDialog.dialog = NewUserTipsDialog(activity, tipStr, DispatchFunction(24))
                val popupInfo = PopupInfo()
                popupInfo.isHasStatusBar = true
                popupInfo.isAnimationEnabled = false
                // Anchored to the coin view through targetView and drawn without a shadow, while
                // the other popups in this file set targetView to null.
                popupInfo.targetView = coinView
                popupInfo.hasShadowBg = false
                popupInfo.popupStyle = 2
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                val popup = NewUserTipsDialog.dialog!!
                popup.popupInfo = popupInfo
                popup.show()
            }
        }

        @JvmStatic
        fun updateUserInfo(activity: MainActivity, info: UserInfoBean) {
            if (activity.isDestroyed || activity.isFinishing || !activity::binding.isInitialized) {
                return
            }

            info.let {
                activity.binding.run {
                    ViewFinder.log("UID = ${info.uid}")
                    // Crashlytics and Analytics get the same user id string on every update.
                    FirebaseCrashlytics.getInstance().setUserId(info.uid.toString())
                    FirebaseAnalytics.getInstance(activity).setUserId(info.uid.toString())
                    tvBalance.text = info.balance.toString()
                    // The balance is a rolling text view, and its scroll-down digit animation is
                    // set up again on each call.
                    tvBalance.animationDuration = 750
                    tvBalance.setCharStrategy(Strategy.CarryBitAnimation(Direction.SCROLL_DOWN))
                    tvBalance.addCharOrder("0123456789")
                    tvMoney.text = info.money
                    tvSymbol.text = info.symbol
                    tvMoney.animationDuration = 750
                    // Checked again just before Glide, because Glide.with throws for an activity
                    // that is already destroyed. return@run leaves only this block, and the rest
                    // of the method still runs.
                    if (activity.isDestroyed || activity.isFinishing) {
                        return@run
                    }
                    Glide.with(activity)
                    .load(info.touxiang)
                    .error(MipmapRes.ic_user_head)
                    .placeholder(MipmapRes.ic_user_head)
                    .into(ivUserHead)
                }

                (TaskStateHolder.getInfoLiveData().value as? UserInfoBean)?.let { info ->
                    activity.binding.tvCashMoney.text = info.money_fuhao_res + info.first_money
                    // This block reads the shared cached user, not the info argument, because the
                    // lambda's info parameter shadows the argument. A first_jf of 0 counts as full
                    // progress and starts the pulse animation.
                    if (info.first_jf == 0) {
                        activity.binding.progress.progress = 100
                        activity.binding.tvCashMoney.startAnimation(AnimationUtils.loadAnimation(activity, AttrIds.scaleing))
                    } else {
                        // Integer percentage. A balance of 350 against first_jf 1000 gives 35. A
                        // balance of 1200 gives 120, which also counts as reached and pulses.
                        val progress = info.balance * 100 / info.first_jf
                        activity.binding.progress.progress = progress
                        if (progress >= 100) {
                            activity.binding.tvCashMoney.startAnimation(AnimationUtils.loadAnimation(activity, AttrIds.scaleing))
                        } else {
                            // Stops a pulse left running from an earlier update that had reached
                            // 100.
                            activity.binding.tvCashMoney.clearAnimation()
                        }
                    }
                }

                // Runs only when the balance went up from the last stored value. See oldMoney for
                // the -1 first-update case.
                if (info.balance > activity.oldMoney) {
                    if (activity.oldMoney != -1) {
                        activity.binding.lottieMoney.visibility = View.VISIBLE
                        // The coin animation shows on a real increase, and the posted runnable
                        // runs 3 s later.
                        Handler(Looper.getMainLooper()).postDelayed(ParticleAnimationRunnable(activity, 1), 3000L)
                    }
                    activity.oldMoney = info.balance

                    if (info.balance > 0) {
                        // For symbol "$" and first_money 5, redeem is "$5". Tokens default to "0"
                        // when pertukaran_balance is empty.
                        val redeem = "${if (TextUtils.isEmpty(info.symbol)) "" else info.symbol}${info.first_money}"
                        val tokens = if (TextUtils.isEmpty(info.pertukaran_balance)) "0" else info.pertukaran_balance
                        // Limits service updates to one per 2 s, so quick balance bumps do not
                        // restart the service or flood the event bus.
                        if (!activity.isThrottled("PersistentService", 2000L)) {
                            // If the app is in the background or the service is already running,
                            // the new values go by EventBus. Otherwise the foreground service is
                            // started, and only when notifications are enabled.
                            if (!TaskApp.isAppForeground() || NotificationPersistentService.isRunning) {
                                org.greenrobot.eventbus.EventBus.getDefault().post(NotificationPersistentEvent(redeem, tokens))
                            } else {
                                val isEnabled = androidx.core.app.NotificationManagerCompat.from(TaskAppCompanion.getInstance()).areNotificationsEnabled()
                                ViewFinder.log("-----是否启动常驻服务 = $isEnabled")
                                if (isEnabled) {
                                    val serviceIntent = Intent(activity, NotificationPersistentService::class.java).apply {
                                        putExtra("redeem", redeem)
                                        putExtra("tokens", tokens)
                                    }
                                    androidx.core.content.ContextCompat.startForegroundService(activity, serviceIntent)
                                }
                            }
                        }
                    }
                }

                // A new-user reward is pending when the flag is 0 and new_reward is non-zero.
                if (info.new_user_reward_flag == 0 && info.new_reward != 0) {
                    if (info.novice_guide_switch == 1) {
                        val doneKey = getNoviceDoneKey()
                        // A null key, meaning no uid, counts as "not done", so the guide is
                        // attempted.
                        if (doneKey == null || !MMKV.defaultMMKV().getBoolean(doneKey, false)) {
                            activity.pendingNoviceGuide = true
                            activity.showNoviceGuide()
                        }
                    } else {
                        // Also shows when the static dialog is null, because null?.isShow() !=
                        // true is true.
                        if (NewUserRewardDialog.dialog?.isShow() != true) {
                            NewUserRewardDialog.dialog = NewUserRewardDialog(activity, MainActivityCallback(activity, 2))
                            ViewFinder.log("dialog.isShow = ${NewUserRewardDialog.dialog!!.isShow()}")
                            val popupInfo = PopupInfo()
                            popupInfo.hasShadowBg = true
                            popupInfo.targetView = null
                            popupInfo.popupStyle = 0
                            popupInfo.isHasStatusBar = true
                            popupInfo.isAnimationEnabled = false
                            popupInfo.isDismissOnBackPressed = false
                            popupInfo.isDismissOnTouchOutside = false
                            val popup = NewUserRewardDialog.dialog!!
                            popup.popupInfo = popupInfo
                            popup.show()
                        }
                    }
                }
                if (info.novice_guide_switch == 1 && MMKV.defaultMMKV().getBoolean("UNLOCK_PROGRESS", true)) {
                    // Same gate as the RefreshUnLockProgress event: MMKV UNLOCK_PROGRESS (default
                    // true) and novice_guide_switch 1.
                    ApiClient.execute(DispatchFunction(23))
                }

                try {
                    val phoneInfo = TaskStateHolder.getInfoLiveData().value as? UserInfoBean
                    // Opens the phone-binding screen whenever the cached user has
                    // bind_phone_switch 1 and phone_bind_flag is anything other than 1.
                    if (phoneInfo != null && phoneInfo.bind_phone_switch == 1 && (phoneInfo.phone_bind_flag != 1)) {
                        val intent = Intent(activity, FillPhoneAct::class.java)
                        activity.startActivity(intent)
                    }
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }

        @JvmStatic
        fun hideZhCard(activity: MainActivity) {
            activity.binding.zhCard.visibility = View.GONE
        }

        @JvmStatic
        fun refreshUserData(activity: MainActivity) {
            // Shows the loading indicator before the request is sent. The response goes to the
            // activity's viewModel.
            ActivityHelper.showLoading(activity)
            ApiClient.performRequest(ApiQueryRequest(16), true, ResponseCallback(ViewModelCallback(activity.viewModel, 2), 22))
        }

        @JvmStatic
        fun hideLottieMoney(activity: MainActivity) {
            activity.binding.lottieMoney.visibility = View.GONE
        }

        @JvmStatic
        fun onUnreadCountChanged(activity: MainActivity, number: Int?) {
            if (activity.isDestroyed || activity.isFinishing ) {
                return
            }
            if (!activity::binding.isInitialized){
                return
            }
            activity.onMessageEvent(UnMsgPoint(number!!))
        }

        @JvmStatic
        fun onTaskRecallClicked(activity: MainActivity, data: SocketBean.TaskInterrupted) {
            activity.binding.zhCard.visibility = View.GONE
            EventTracker.trackEvent("task_recall_clicked")
            TaskNavigator.openTask(
                activity,
                data.task_type,
                data.no,
                "",
                data.name,
                data.icon,
                data.reward
            )
        }

        @JvmStatic
        fun startNewbieGuideStepTwo(activity: MainActivity) {
            if (activity.isDestroyed || activity.isFinishing || !activity::offerFragment.isInitialized) {
                return
            }
            EventTracker.trackEvent("newbie_ex_page2")
            // If another page was showing, selectTab(0) also posts the particle runnable.
            activity.selectTab(0)
            activity.offerFragment.view?.post(ParticleAnimationRunnable(activity, 2))
        }

        @JvmStatic
        fun playParticleAnimation(activity: MainActivity) {
            if (activity.isDestroyed || activity.isFinishing || !activity::binding.isInitialized || !activity::offerFragment.isInitialized) {
                return
            }

            if (activity.binding.viewPager2.currentItem != 0) {
                return
            }

            if (activity.offerFragment.isAdded && activity.offerFragment.view != null && MMKV.defaultMMKV().getBoolean("ParticleAnimation",true)){
                ApiClient.execute(OfferFragmentRouter(activity.offerFragment,1))
            }
        }

        @JvmStatic
        fun animateOfferFragment(activity: MainActivity) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            // Highlights the offer page through the fragment's showGuideHighlight, passing this
            // activity's callbacks for the guide's outcomes.
            activity.offerFragment.showGuideHighlight(OfferGuideAction.INSTANCE, MainActivityCallback(activity, 4), MainActionCallback(activity, 0), 50, 420L)
        }

        @JvmStatic
        fun animateCashFragment(activity: MainActivity) {
            if (activity.isDestroyed || activity.isFinishing) {
                return
            }
            // Same as the offer step, but on the cashout fragment and with the fragment's default
            // values for the remaining arguments.
            activity.cashFragment.showGuideHighlight(CashGuideAction.INSTANCE, MainActivityCallback(activity, 5), MainActionCallback(activity, 1))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so TaskStateHolder tracks whether this screen is in the
        // foreground.
        TaskStateHolder.setMainResumed(false)
    }

    override fun onResume() {
        super.onResume()
        TaskStateHolder.setMainResumed(true)
        // The first resume makes the prompt counter 1, so a prompt can appear only from the next
        // call on.
        requestNotificationPermission()
        // Sent on every resume.
        ApiClient.performRequest(ApiCommandRequest(1), true, ApiResultCallback(DispatchFunction(26), 16))
        if (::binding.isInitialized) {
            // Posted so it runs after the resume pass on the main thread.
            binding.root.post(ParticleAnimationRunnable(this,4))
        }

        // Refreshes on every resume, outside the 2 s RefreshUserInfo throttle.
        ApiClient.refreshUserInfo(DispatchFunction(27))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later getIntent calls return this new intent rather than the launch
        // intent.
        setIntent(intent)
        ActivityConfigInitializer.handleIntent(intent)
    }

    override fun onDestroy() {
        // Unlocks navigation before teardown so the static lock flag and view states are not left
        // set.
        setNewbieGuideNavigationLocked(false)
        super.onDestroy()
        // Removes the observer that observeForever would otherwise keep alive.
        infoObserver?.let { TaskStateHolder.getInfoLiveData().removeObserver(it) }
        ViewFinder.log("停止服务~~~~~~")
        // Stops the persistent-notification service that updateUserInfo may have started.
        stopService(Intent(this, NotificationPersistentService::class.java))
    }

    fun startNewbieGuideStepThree() {

        // Third guide step. It returns when the activity is ending or the cashout fragment was
        // never created.
        if (isDestroyed || isFinishing || !::cashFragment.isInitialized) return

        EventTracker.trackEvent("newbie_ex_page3")

        // 切换到 Cash Tab
        selectTab(3)

        // 延迟 1 秒后高亮提现页引导
        cashFragment.view?.postDelayed(ParticleAnimationRunnable(this, 3), 1000)
    }


    /**
     * Entry point for the first guide step. If the offer fragment's content is not ready, it
     * returns with pendingNoviceGuide still true, so a later call retries. If the per-uid done
     * flag is set, it clears the pending flag and stops.
     */
    fun showNoviceGuide() {
        val key = getNoviceDoneKey()
        // Nothing happens unless updateUserInfo asked for the guide.
        if (!pendingNoviceGuide) return
        if (isDestroyed || isFinishing) return
        if (key != null && MMKV.defaultMMKV().getBoolean(key, false)) {
            pendingNoviceGuide = false
            return
        }
        if (!::offerFragment.isInitialized || !offerFragment.isContentReady()) {
            return
        }
        // Cleared before the guide is shown, so one request starts at most one guide.
        pendingNoviceGuide = false
        EventTracker.trackEvent("newbie_ex_page1")
        val usedKey = getNoviceDoneKey()
        // The key is read again because the cached user may have changed since the first read.
        if (usedKey != null && MMKV.defaultMMKV().getBoolean(usedKey, false)) {
            return
        }

        if (!::binding.isInitialized) return
        val coinView = binding.llCoin
        // Locks all tab and header navigation while the guide is up. onDestroy releases the lock.
        setNewbieGuideNavigationLocked(true)
        // A mutable slot handed to both the highlight click listener and FirstGuideListener, so
        // both refer to the same Controller holder.
        val guideRef = kotlin.jvm.internal.Ref.ObjectRef<com.app.hubert.guide.core.Controller?>()

        // Highlights the coin view as a rounded rectangle, with the guide_one layout placed below
        // it at an offset of 50.
        val page = GuidePage.newInstance()
            .addHighLightWithOptions(
                coinView,
                HighLight.Shape.ROUND_RECTANGLE,
                100, 1,
                HighlightOptions.Builder()
                    .setRelativeGuide(RelativeGuide(LayoutRes.guide_one, Gravity.BOTTOM, 50))
                    .setOnClickListener(GuideDismissListener(guideRef, 0))
                    .build()
            )
            .setEverywhereCancelable(true)
        // alwaysShow(true) stops the guide library from skipping the page on its own record.
        // Whether the guide has run is decided only by the MMKV done key.
        NewbieGuide.with(this)
            .setLabel("guide1")
            .setOnGuideChangedListener(FirstGuideListener(guideRef, this))
            .addGuidePage(page)
            .alwaysShow(true)
            .show()
    }

    override fun onBackPressed() {
        //retention notify dialog
        val mmkv = MMKV.defaultMMKV()
        // The date comes from the device's default time zone and is formatted as yyyy-MM-dd.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        val key = "last_action_date_" + "show_ad"
        // The first back press of each calendar day stores the date and shows the retention dialog
        // instead of leaving. Later presses that day go to super.onBackPressed. On a fresh install
        // the key is missing, so the first press shows the dialog.
        if (mmkv.decodeString(key, null) != today) {
            mmkv.encode(key, today)
            // The amount shown is the currency symbol followed by first_money from the cached
            // user.
            val money = "${(TaskStateHolder.getInfoLiveData().value as? UserInfoBean)?.money_fuhao_res}${(TaskStateHolder.getInfoLiveData().value as UserInfoBean?)?.first_money}"
            val message = String.format(getString(StringIds.s_withdrawal_pending_confirm_logout), money)
            // 显示 retention 对话框
            val dialog = RetentionDialog(
                this,
                message,
            )
            // Button clicks in the dialog go to NotifyConfirmRouter with this activity.
            dialog.setOnViewClickClickListener(NotifyConfirmRouter(this))

            val popupInfo = PopupInfo()
            // Back and outside touch both dismiss the dialog without leaving the activity. The
            // date is already stored, so the next back press exits.
            popupInfo.isDismissOnBackPressed = true
            popupInfo.isDismissOnTouchOutside = true
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            dialog.popupInfo = popupInfo
            dialog.show()
        } else {
            super.onBackPressed()
        }
    }
}
