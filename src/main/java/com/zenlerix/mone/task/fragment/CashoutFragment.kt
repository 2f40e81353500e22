/*
 * Drives the cash-out screen: a list of withdrawal options, a special withdrawal task card, two
 * history panels and the user's balance and money. Each view-model LiveData stream and the shared
 * user info are observed through CashoutCallback objects that differ only by an integer index.
 * Detail data is requested from ApiClient on every resume, and again when a CashoutSelected event
 * arrives. A chosen option is stored in cashoutIntent, and startCashout checks task progress, the
 * tomorrow flag and the coin balance before sending a pay check request. The companion functions
 * take the fragment as a parameter and read its binding, so they only work while the view exists.
 */
package com.zenlerix.mone.task.fragment

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.dispatch2.ClickDispatcher2
import app.dispatch2.ResponseCallback
import app.res.AttrIds
import app.res.ColorRes
import app.res.DrawableRes
import app.res.StringIds
import com.zenlerix.mone.task.act.CashoutDetailsActivity
import com.zenlerix.mone.task.act.EmptyAction
import com.zenlerix.mone.task.act.MainActivityCallback
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.fiveStar.TaskFiveStarReviewActivity
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.act.seventeen.TaskSeventeenActivity
import com.zenlerix.mone.task.act.taskmulti.ActionCallback
import com.zenlerix.mone.task.adapter.CashoutAdapter
import com.zenlerix.mone.task.adapter.CashoutHistoryAdapter
import com.zenlerix.mone.task.adapter.CashoutRecentAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiQueryRequest
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.PayCheckRequest
import com.zenlerix.mone.task.base.BaseFragment
import com.zenlerix.mone.task.bean.CashoutSelected
import com.zenlerix.mone.task.bean.HistoryCashout
import com.zenlerix.mone.task.bean.ItemCashoutList
import com.zenlerix.mone.task.bean.SpecialTaskWithdraw
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.bind_phone.MultiActionLambda
import com.zenlerix.mone.task.databinding.FragmentCashBinding
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.SpecialHintDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.GlideImageEngine
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.tools.ViewFinder
import com.zenlerix.mone.task.widget.SpaceItemDecoration
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import kotlin.math.max

/**
 * Several companion helpers and methods read the private fields and binding directly, so any state
 * change here must keep the view-lifecycle checks consistent.
 */
class CashoutFragment : BaseFragment() {
    /**
     * Holds the view binding from onCreateView until onDestroyView, where it is set to null. Code
     * that may run after the view is gone checks this field rather than binding.
     */
    private var _binding: FragmentCashBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView, so delayed
     * work must check _binding first.
     */
    private val binding: FragmentCashBinding get() = _binding!!
    /**
     * Assigned in onCreateView. onResume and onMessageEvent pass it to CerDetailsCallback, so it
     * must be set before those run.
     */
    lateinit var cashViewModel: CashoutViewModel
        private set
    /**
     * Replaced in showCashoutHistory only after the previous timer is cancelled. This keeps at
     * most one poll timer started from there.
     */
    var countDownTimer: CountDownTimer? = null
        private set
    /**
     * Created in onViewCreated and attached to recyclerHistory by showCashoutHistory. The same
     * adapter instance is reused across updates and only its list is replaced.
     */
    var cashoutHistoryAdapter: CashoutRecentAdapter? = null
        private set
    /**
     * Written by handleSpecialTaskClick and setCashoutIntent, and read by startCashout. It must
     * carry a parcelable "entity" extra, or startCashout returns without doing anything.
     */
    private var cashoutIntent: Intent? = null
    var recentlyHistoryOver: HistoryCashout? = null
    /**
     * Receives the part of the history list that showCashoutHistory does not show when more than
     * 20 entries arrive.
     */
    var recentlyHistoryOvers: List<HistoryCashout> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so it survives view recreation but not
        // removal of the fragment.
        cashViewModel = ViewModelProvider(this)[CashoutViewModel::class.java]
        _binding = FragmentCashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adds a new decoration on every view creation. The recycler belongs to the fresh binding,
        // so decorations do not pile up on one view.
        binding.recycler.addItemDecoration(SpaceItemDecoration(50, true))
        // Each observer wraps a CashoutCallback with its own index, and all are tied to
        // viewLifecycleOwner. This detaches them when the view is destroyed, before _binding is
        // cleared.
        cashViewModel.cashoutList.observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 0)))
        // Both history panels start hidden. showCashoutHistory and showRecentHistory later decide
        // which panel is shown.
        binding.cashoutHistory.visibility = View.GONE
        binding.myCashoutHistory.visibility = View.GONE
        cashoutHistoryAdapter = CashoutRecentAdapter(requireContext(), binding.recyclerHistory)
        cashViewModel.cashoutHistoryList.observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 2)))
        cashViewModel.cashoutMyHistoryList.observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 3)))
        cashViewModel.cerDetails.observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 4)))
        cashViewModel.specialList.observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 5)))
        cashoutHistoryAdapter?.setOnItemClickListener(CashoutHistoryListener(this))
        binding.cardView.setOnClickListener(CashoutClickListener(this, 0))
        // Observers for all view-model streams are attached before loading starts.
        cashViewModel.loadCashoutData()
        // The shared user info is observed here as well. startCashout also reads its current value
        // and stops if it is null.
        TaskStateHolder.getInfo().observe(viewLifecycleOwner, ObserverFunctionWrapper(CashoutCallback(this, 6)))
        binding.tvHistory.setOnClickListener(CashoutClickListener(this, 1))
        // Starts the card's animation once each time the view is created.
        binding.cardView.startAnimation(AnimationUtils.loadAnimation(requireContext(), AttrIds.scale))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Runs action with the recycler on the next frame of the recycler's message queue, or runs
     * fallback if the view is not available. Any tag other than FragmentTag throws
     * NoWhenBranchMatchedException.
     */
    fun runWhenViewReady(tag: FragmentTag, action: MainActivityCallback, fallback: () -> Any?) {
        if (!isAdded || _binding == null) {
            fallback.invoke()
            return
        }
        if (tag != FragmentTag) {
            throw NoWhenBranchMatchedException()
        }
        // The post defers the action until after the next layout pass. The view can be destroyed
        // in the meantime, so the attachment and binding check is repeated inside.
        binding.recycler.post {
            if (!isAdded || _binding == null) {
                fallback.invoke()
                return@post
            }
            action.invoke(binding.recycler)
        }
    }

    /** Newbie guide step three: highlights the cash-out list through [callback], or runs [onMissing] when it is not shown. */
    fun showGuideHighlight(target: CashGuideAction, callback: MainActivityCallback, onMissing: () -> Any?) =
        runWhenViewReady(FragmentTag, callback, onMissing)

    /**
     * Each resume sends three query requests. Their results go to CerDetailsCallback instances on
     * the view model with indices 0, 1 and 2, wrapped in two handler types with their own integer
     * arguments.
     */
    override fun onResume() {
        super.onResume()
        ApiClient.performRequest(
            ApiQueryRequest(19),
            true,
            ResponseCallback(CerDetailsCallback(cashViewModel, 0), 25)
        )
        ApiClient.performRequest(
            ApiQueryRequest(21),
            true,
            ApiResponseHandler(CerDetailsCallback(cashViewModel, 1), 0)
        )
        ApiClient.performRequest(
            ApiQueryRequest(28),
            true,
            ApiResponseHandler(CerDetailsCallback(cashViewModel, 2), 7)
        )
    }

    companion object {
        /**
         * The synchronous form of runWhenViewReady: action gets the recycler at once if the
         * fragment is attached and its binding exists, and fallback runs otherwise.
         */
        fun withRecyclerOrFallback(
            fragment: CashoutFragment,
            fallback: EmptyAction,
            action: MainActivityCallback
        ) {
            if (fragment.isAdded && fragment._binding != null) {
                action.invoke(fragment.binding.recycler)
            } else {
                fallback.invoke()
            }
        }

        /**
         * The when checks status before task_type. A status of 1 or 5 wins even for task types 3
         * and 17, and any other combination does nothing.
         */
        fun handleSpecialTaskClick(task: SpecialTaskWithdraw, fragment: CashoutFragment) {
            when {
                // Status 1 turns the special task into an ItemCashoutList under the "entity" key,
                // which is the form startCashout expects, and then runs the normal cash-out checks
                // on it.
                task.status == 1 -> {
                    CashoutState.markTxFlag()
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "entity",
                        ItemCashoutList(
                            false,
                            task.area,
                            0,
                            task.id,
                            task.img,
                            task.jf,
                            task.local_money,
                            task.completion_conditions,
                            task.success_conditions,
                            task.money,
                            0L,
                            task.pay_name,
                            task.remark,
                            task.small_pay_status,
                            task.status,
                            task.symbol,
                            task.tx_type,
                            task.get_task_sum,
                            task.type,
                            task.tomorrow_flag,
                            task.pay_ad_flag,
                            task.event_type,
                            task.event_name
                        )
                    )
                    // Stored on the fragment, not started directly, because startCashout reads the
                    // item back from this intent's extras.
                    fragment.cashoutIntent =
                        Intent(fragment.requireActivity(), CashoutDetailsActivity::class.java).also {
                            it.putExtras(bundle)
                        }
                    fragment.startCashout()
                }

                task.status == 5 -> {
                    ToastUtil.show(fragment.getString(StringIds.wait_review))
                }

                // Task types 3 and 17 open different activities with the same five extras, and
                // fire is always 0.
                task.task_type == 3 -> {
                    val intent = Intent(fragment.requireActivity(), TaskFiveStarReviewActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("no", task.no)
                        putInt("fire", 0)
                        putString("name", task.name)
                        putString("icon", task.icon)
                        putInt("reward", task.reward)
                    }
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }

                task.task_type == 17 -> {
                    val intent = Intent(fragment.requireActivity(), TaskSeventeenActivity::class.java)
                    val bundle = Bundle().apply {
                        putString("no", task.no)
                        putInt("fire", 0)
                        putString("name", task.name)
                        putString("icon", task.icon)
                        putInt("reward", task.reward)
                    }
                    intent.putExtras(bundle)
                    fragment.startActivity(intent)
                }
            }
        }

        /**
         * Shows the user's own history panel and hides the general history views. While
         * myCashoutHistory is visible, showCashoutHistory keeps cashoutHistory hidden.
         */
        fun showRecentHistory(fragment: CashoutFragment, historyList: List<HistoryCashout>) {
            fragment.binding.recentHistory.adapter = CashoutHistoryAdapter(fragment.requireActivity(), historyList)
            fragment.binding.myCashoutHistory.visibility = View.VISIBLE
            fragment.binding.cashoutHistory.visibility = View.GONE
            fragment.binding.recyclerHistory.visibility = View.GONE
        }

        /**
         * Replaces the shared adapter's contents and chooses panel visibility. Only lists longer
         * than 20 start a poll timer.
         */
        fun showCashoutHistory(fragment: CashoutFragment, historyList: List<HistoryCashout>) {
            fragment.binding.recyclerHistory.adapter = fragment.cashoutHistoryAdapter
            // For example, with 25 entries the adapter gets the first 20, the remaining tail goes
            // to recentlyHistoryOvers, and a new CashoutPollTimer replaces any running one. With
            // 20 or fewer entries, the adapter gets them all and no timer is started or cancelled.
            if (historyList.size > 20) {
                fragment.cashoutHistoryAdapter?.replaceList(historyList.subList(0, 20).toMutableList())
                fragment.recentlyHistoryOvers = historyList.subList(21, historyList.size)
                fragment.cashoutHistoryAdapter?.notifyDataSetChanged()
                fragment.countDownTimer?.cancel()
                fragment.countDownTimer = CashoutPollTimer(fragment).also { it.start() }
            } else {
                fragment.cashoutHistoryAdapter?.replaceList(historyList.toMutableList())
                fragment.cashoutHistoryAdapter?.notifyDataSetChanged()
            }
            // The general history panel is shown only while the user's own history panel is
            // hidden.
            if (fragment.binding.myCashoutHistory.visibility == View.GONE) {
                fragment.binding.cashoutHistory.visibility = View.VISIBLE
            } else {
                fragment.binding.cashoutHistory.visibility = View.GONE
            }
        }

        /**
         * Each call builds a new CashoutAdapter whose item callback is a CashoutCallback with
         * index 1.
         */
        fun setupRecycler(fragment: CashoutFragment, cashoutList: MutableList<ItemCashoutList>) {
            fragment.binding.recycler.adapter = CashoutAdapter(
                fragment.requireActivity(),
                cashoutList,
                CashoutCallback(fragment, 1)
            )
            // When the auto-cashout flag is set, a CashoutRunnable is posted 500 ms later on the
            // main looper. The flag is reset right after scheduling, so one flag setting schedules
            // at most one run.
            if (CashoutState.getAutoCashout() && fragment.isAdded) {
                ViewFinder.log("xxxxx", "autoCashout-autoJump")
                Handler(Looper.getMainLooper()).postDelayed(CashoutRunnable(fragment, 0), 500L)
                CashoutState.resetAutoCashout()
            }
        }

        fun updateBalance(fragment: CashoutFragment, userInfo: UserInfoBean) {
            fragment.binding.tvBalance.text = userInfo.balance.toString()
            // The currency prefix is placed directly before the amount with no space.
            fragment.binding.tvMoney.text = "${userInfo.money_fuhao_res}${userInfo.money}"
        }

        /**
         * An empty list hides the special card. Otherwise only the first task in the list is
         * bound.
         */
        fun showSpecialTask(fragment: CashoutFragment, specialList: List<SpecialTaskWithdraw>) {
            if (specialList.isEmpty()) {
                ViewFinder.log("xxxxx", "isEmptyisEmptyisEmpty")
                fragment.binding.specialView.root.visibility = View.GONE
                return
            }
            val specials: List<SpecialTaskWithdraw> = ArrayList(specialList)
            if (specials.isEmpty()) {
                fragment.binding.specialView.root.visibility = View.VISIBLE
                return
            }
            val entity = specials.get(0)
            // Image loads are inside the try. An exception here, such as the avatar list having
            // fewer than three entries, is printed, and the text fields below are still filled.
            try {
                GlideImageEngine.loadRoundedImage(
                    fragment.requireActivity(),
                    entity.img,
                    fragment.binding.specialView.imgPayChannel,
                    20
                )
                GlideImageEngine.loadRoundedImage(
                    fragment.requireActivity(),
                    entity.icon,
                    fragment.binding.specialView.ivIcon,
                    100
                )
                GlideImageEngine.loadRoundedImage(
                    fragment.requireActivity(),
                    entity.touxiang[0] as String,
                    fragment.binding.specialView.imgOne,
                    100
                )
                GlideImageEngine.loadRoundedImage(
                    fragment.requireActivity(),
                    entity.touxiang[1] as String,
                    fragment.binding.specialView.imgTwo,
                    100
                )
                GlideImageEngine.loadRoundedImage(
                    fragment.requireActivity(),
                    entity.touxiang[2] as String,
                    fragment.binding.specialView.imgThree,
                    100
                )
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            fragment.binding.specialView.tvCondition.text = String.format(
                fragment.getString(StringIds.s_offer),
                "${entity.success_conditions} / ${entity.completion_conditions}"
            )
            fragment.binding.specialView.tvContent.text = entity.name
            fragment.binding.specialView.tvNum.text = "${entity.reward} "
            fragment.binding.specialView.tvCash.text = entity.local_money
            fragment.binding.specialView.textView5.text = "${entity.symbol}${entity.money}"
            fragment.binding.specialView.tvCount.text = entity.get_task_sum.toString()
            fragment.binding.specialView.tvTime.text = entity.count_down
            // The time text is set first, then hidden if empty. Nothing here makes it visible
            // again once a later task has a non-empty count_down.
            if (TextUtils.isEmpty(entity.count_down)) {
                fragment.binding.specialView.tvTime.visibility = View.GONE
            }
            fragment.binding.specialView.tvMyCountDown.setCounter(entity.my_count_down)
            fragment.binding.specialView.tvProgress.text = "${entity.step_rate}%"
            // Integer percentage with a floor of 20. For example, 3 of 10 gives 300 / 10 = 30, so
            // 30 is shown, while 1 of 10 gives 10, which is raised to 20.
            val successRatio = (entity.success_conditions * 100) / entity.completion_conditions
            fragment.binding.specialView.progressBarCashout.setProgress(max(20.0, successRatio.toDouble()).toInt())
            fragment.binding.specialView.progressBar.progress = entity.step_rate
            // Status 0 shows the hot badge, and statuses 1, 2 and 5 show the progress block.
            fragment.binding.specialView.conHot.visibility = if (entity.status == 0) View.VISIBLE else View.GONE
            fragment.binding.specialView.conProgress.visibility = if (entity.status == 5 || entity.status == 2 || entity.status == 1) View.VISIBLE else View.GONE
            // A click on the card goes through ClickDispatcher2 with index 12, carrying the bound
            // task and this fragment.
            fragment.binding.specialView.root.setOnClickListener(
                ClickDispatcher2(12, entity, fragment)
            )
            // Both events are recorded every time the card is bound, not when it is clicked.
            EventTracker.trackEvent("cashout_click_special")
            EventTracker.trackEvent("cashout_click_moneylittle")
            fragment.binding.specialView.llMyCountDown.visibility = if (entity.my_count_down > 0L) View.VISIBLE else View.GONE
            // Hidden first, so only status 5 ends with the status image visible.
            fragment.binding.specialView.imgStatus.visibility = View.GONE
            // Any status other than 0, 1, 2 or 5 leaves the button background, text and style as a
            // previous bind left them.
            when (entity.status) {
                1 -> {
                    fragment.binding.specialView.imgStatus.visibility = View.GONE
                    fragment.binding.specialView.imgStatus.setImageResource(DrawableRes.status_icon_check)
                    fragment.binding.specialView.rlEarn.background = fragment.requireActivity().getDrawable(DrawableRes.btn_shape20_bg)
                    fragment.binding.specialView.tvStatus.text = fragment.getString(StringIds.tocashout)
                    fragment.binding.specialView.tvStatus.setTextColor(fragment.requireActivity().getColor(ColorRes.white))
                    fragment.binding.specialView.tvStatus.setTypeface(Typeface.DEFAULT_BOLD)
                    fragment.binding.specialView.tvStatus.textSize = 14.0f
                }
                0, 2 -> {
                    fragment.binding.specialView.rlEarn.background = fragment.requireActivity().getDrawable(DrawableRes.btn_shape20_bg)
                    fragment.binding.specialView.tvStatus.text = fragment.getString(StringIds.earn_1)
                    fragment.binding.specialView.tvStatus.setTypeface(Typeface.DEFAULT_BOLD)
                    fragment.binding.specialView.tvStatus.setTextColor(fragment.requireActivity().getColor(ColorRes.white))
                    fragment.binding.specialView.tvStatus.textSize = 16.0f
                }
                5 -> {
                    fragment.binding.specialView.imgStatus.visibility = View.VISIBLE
                    fragment.binding.specialView.tvStatus.setTextColor(fragment.requireActivity().getColor(ColorRes.white))
                    fragment.binding.specialView.imgStatus.setImageResource(DrawableRes.ic_review)
                    fragment.binding.specialView.tvStatus.text = fragment.getString(StringIds.Review)
                    fragment.binding.specialView.rlEarn.background = fragment.requireActivity().getDrawable(DrawableRes.shape_gray_20)
                    fragment.binding.specialView.tvStatus.setTypeface(Typeface.DEFAULT_BOLD)
                    fragment.binding.specialView.tvStatus.textSize = 14.0f
                }
            }
            fragment.binding.specialView.root.visibility = View.VISIBLE
        }

        /**
         * Triggers the card's click listener in code, the same CashoutClickListener with index 0
         * set in onViewCreated.
         */
        fun clickCardView(fragment: CashoutFragment) {
            fragment.binding.cardView.performClick()
        }

        fun setCashoutIntent(fragment: CashoutFragment, intent: Intent) {
            fragment.cashoutIntent = intent
        }
    }

    /**
     * EventBus delivers this on the main thread. Only CashoutSelected events matter, and they
     * repeat the first request made in onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onMessageEvent(event: Any) {
        if (event !is CashoutSelected) return
        val callback = ResponseCallback(CerDetailsCallback(cashViewModel, 0), 25)
        val request = ApiQueryRequest(19)
        ApiClient.performRequest(request, true, callback)
    }

    /**
     * Returns silently unless there is a stored intent, its extras, a parcelable "entity" item and
     * a current user info value. The checks then run in order, and the first failing one shows a
     * dialog and stops.
     */
    fun startCashout() {
        val intent = cashoutIntent ?: return
        val extras = intent.extras ?: return
        val item = extras.getParcelable<ItemCashoutList>("entity") ?: return
        val userInfo = TaskStateHolder.getInfo().value ?: return

        // For tx_type 3, an event_type 3 item that lacks enough completions gets the invite hint.
        // Otherwise the tomorrow flag is checked before progress, so a flagged item shows the
        // come-tomorrow hint even when its conditions are met.
        if (item.tx_type == 3) {
            if (item.event_type == 3) {
                EventTracker.trackEvent("cashout_click_refer")
                if (item.success_conditions < item.completion_conditions) {
                    NormalDialog.showHintDialog(requireActivity(), getString(StringIds.invite_people), StartupInitializer(15))
                    return
                }
            }
            if (item.tomorrow_flag == 1) {
                NormalDialog.showHintDialog(requireActivity(), getString(StringIds.come_tomorrow), StartupInitializer(16))
                return
            } else if (item.success_conditions < item.completion_conditions) {
                NormalDialog.showHintDialog(requireActivity(), getString(StringIds.complete_more_tasks_to_withdraw_cash), StartupInitializer(10))
                return
            }
        }
        // For tx_type 4 with unmet conditions, event_type 3 gets the invite hint and every other
        // event type gets the SpecialHintDialog, shown as a popup.
        if (item.tx_type == 4 && item.success_conditions < item.completion_conditions) {
            if (item.event_type == 3) {
                NormalDialog.showHintDialog(requireActivity(), getString(StringIds.invite_people), StartupInitializer(11))
                return
            }
            // The dialog is stored through the static setter first and then read back to be
            // configured and shown.
            SpecialHintDialog.setDialog(SpecialHintDialog(requireActivity(), StartupInitializer(12)))
            // popup display options, then show the stored dialog
            val popupInfo = com.lxj.xpopup.core.PopupInfo()
            popupInfo.hasShadowBg = true
            popupInfo.targetView = null
            popupInfo.popupStyle = 0
            popupInfo.isHasStatusBar = true
            popupInfo.isAnimationEnabled = false
            popupInfo.isDismissOnBackPressed = true
            // The popup can be closed with the back button but not by touching outside it.
            popupInfo.isDismissOnTouchOutside = false
            val dialog = SpecialHintDialog.getDialog()!!
            dialog.popupInfo = popupInfo
            dialog.show()
            return
        }
        // For example, a balance of 500 against a jf of 800 records cashout_ex_coin and shows the
        // coins-short hint, and no request is sent.
        if (userInfo.balance < item.jf) {
            EventTracker.trackEvent("cashout_ex_coin")
            NormalDialog.showHintDialog(requireActivity(), getString(StringIds.coins_short), StartupInitializer(13))
            return
        }

        // The loading dialog is shown before the pay check request. The response goes to an
        // ActionCallback that receives the item, this fragment, the intent and the user info, so
        // that callback continues the flow.
        LoadingDialog.show(requireActivity())
        ApiClient.performRequest(
            PayCheckRequest(item.money, item.id, 0),
            true,
            ResponseCallback(
                MultiActionLambda(ActionCallback(item, this, intent, userInfo, 2), 2), 11
            )
        )
    }
}
