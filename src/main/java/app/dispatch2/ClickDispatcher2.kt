/*
 * Routes a click to one of many handlers, picked by the integer kind given at construction. Each
 * branch casts target and argument to the types it expects, so a mismatched triple throws
 * ClassCastException when the click happens, not when the listener is built. Most branches pass
 * the pair to a static helper on the target's class. Branches 1, 3, 7 and 13 carry their own
 * logic. Any kind not matched by 0 to 14 falls to the last branch, which clicks the view holder's
 * itemView.
 */
package app.dispatch2

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Toast
import app.res.StringIds
import com.inmobi.media.Nj
import com.inmobi.media.ads.network.inmobiJson.model.Image
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.act.taskmulti.TaskMultiEventActivity
import com.zenlerix.mone.task.act.taskrecharge.OfferRechargeActivity
import com.zenlerix.mone.task.adapter.FeedbackHistoryAdapter
import com.zenlerix.mone.task.adapter.HelpAdapter
import com.zenlerix.mone.task.adapter.HelpAdapter2
import com.zenlerix.mone.task.adapter.OfferListAdapter
import com.zenlerix.mone.task.adapter.QuestionAdapter
import com.zenlerix.mone.task.adapter.QuestionViewHolder
import com.zenlerix.mone.task.adapter.ReasonAdapter
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.bean.MyOfferBean
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.bean.OfferEntity
import com.zenlerix.mone.task.bean.SpecialTaskWithdraw
import com.zenlerix.mone.task.bean.TagInfo
import com.zenlerix.mone.task.bean.UserProfileOption
import com.zenlerix.mone.task.bean.VideoAdsConfig
import com.zenlerix.mone.task.dialog.LoadingDialog
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.dialog.NotCallbackRecommendDialog
import com.zenlerix.mone.task.dialog.RecommendOfferDialog
import com.zenlerix.mone.task.fragment.CashoutFragment
import com.zenlerix.mone.task.fragment.OfferFragment
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.TaskNavigator
import com.zenlerix.mone.task.tools.ToastUtil
import com.zenlerix.mone.task.user_profile.UserProfileClickHandler
import com.youth.banner.adapter.BannerAdapter

/** Click listener whose action is chosen by [kind]. */
class ClickDispatcher2(val kind: Int, val target: Any?, val argument: Any?) : View.OnClickListener {

    /**
     * The kind is fixed per instance, so every click on one listener takes the same branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> { val serviceClass = target as Nj; val launchIntent = argument as Image; Nj.a(serviceClass, launchIntent, view) }
            1 -> {
                fun onClick(view: View?) {
                    val adapter = target as X4.b_2
                    val holder = argument as T4.d_2
                    // When adapter.e is null the click does nothing.
                    adapter.e?.let { onClickListenerEntry ->
                        val position = holder.adapterPosition
                        // Offsets the holder's position by the number of entries in adapter.b; for
                        // example, position 5 with two entries gives index 3 into the list a.
                        val pClick = position - adapter.b.size
                        val onClickListener = onClickListenerEntry.c as X4.b_2
                        val popup = onClickListenerEntry.d as X4.c_2
                        // Hands the index and that element, cast to String?, to popup.j only when
                        // j is non-null; an element of another type throws here.
                        popup.j?.a(pClick, onClickListener.a.get(pClick) as String?)
                        val selected = popup.k
                        // popup.k is replaced and the list redrawn only when k is not -1; at -1
                        // neither happens.
                        if (selected != -1) { popup.k = pClick; onClickListener.notifyDataSetChanged() }
                        // The non-null assertion throws NullPointerException when popupInfo is
                        // null, so popup.c() is then never reached.
                        popup.popupInfo!!
                        popup.c()
                    }
                }
                onClick(view)
            }
            2 -> { val data = target as TaskMultiEventActivity; val offerBean = argument as OfferBean; TaskMultiEventActivity.onEarnClick(data, offerBean) }
            // The FAQ event is tracked on every click, but the dialog opens only for a non-empty
            // faq; TextUtils.isEmpty treats null and "" alike.
            3 -> {
                val data = target as OfferEntity
                val offerRechargeActivity = argument as OfferRechargeActivity
                val s = data
                val offerRechargeActivity2 = offerRechargeActivity
                EventTracker.trackEvent("Offer_click_FAQ")
                val fAQ = data.faq
                if (!TextUtils.isEmpty(fAQ)) {
                    val string = offerRechargeActivity2.getString(StringIds.faq)
                    val string2 = s.faq
                    val string3 = offerRechargeActivity2.getString(StringIds.ok)
                    val listener = StartupInitializer(6)
                    // The dialog shows the localized title, the offer's faq text and a localized
                    // OK button.
                    NormalDialog.showTitledDialog(offerRechargeActivity2, string, string2, string3, listener)
                }
            }
            4 -> { val adapter = target as FeedbackHistoryAdapter; val clickedItem = argument as FeedbackHistory; FeedbackHistoryAdapter.onItemClick(adapter, clickedItem) }
            5 -> { val adapter = target as HelpAdapter; val clickedItem = argument as HelpListData; HelpAdapter.onItemClick(adapter, clickedItem) }
            6 -> { val adapter = target as HelpAdapter2; val clickedItem = argument as HelpListData; HelpAdapter2.onItemClick(adapter, clickedItem) }
            // Statuses 1, 3, 4 and 5 each get a fixed localized toast; any other status shows
            // error_reason or opens the task.
            7 -> {
                val offerBean = target as MyOfferBean
                val adapter = argument as OfferListAdapter
                // Logged at error level on every click, before the status is checked.
                Log.e("xxxxx", "t.error_reason=" + offerBean.error_reason)
                val status = offerBean.status
                // For example, status 2 with an empty error_reason opens the task, while status 2
                // with a reason only toasts that reason.
                if (status != 1 && status != 3 && status != 4 && status != 5) {
                    val string = offerBean.error_reason
                    if (!TextUtils.isEmpty(string)) {
                        val errorMessage = offerBean.error_reason
                        ToastUtil.showMessage(errorMessage)
                    } else {
                        val context = adapter.context
                        val type = offerBean.type
                        val string2 = offerBean.no
                        val no = string2
                        val string3 = offerBean.package_name
                        val packageName = string3
                        val string4 = offerBean.name
                        val name = string4
                        val string5 = offerBean.icon
                        val icon = string5
                        val string6 = offerBean.reward
                        val reward = string6
                        // The offer's fields are passed unchanged, with the adapter's context used
                        // to open the task.
                        TaskNavigator.openTask(context, type, no, packageName, name, icon, reward)
                    }
                } else {
                    // Status is read again; the nested checks map 1 to complete, 3 to timeout, 4
                    // to failed and 5 to review.
                    val status2 = offerBean.status
                    if (status2 != 1) {
                        if (status2 != 3) {
                            if (status2 != 4) {
                                if (status2 != 5) {
                                    return
                                } else {
                                    val string = adapter.context.getString(StringIds.task_tips_review)
                                    // A duration of 0 is Toast.LENGTH_SHORT.
                                    Toast.makeText(adapter.context, string, 0).show()
                                    return
                                }
                            } else {
                                val string2 = adapter.context.getString(StringIds.task_tips_failed)
                                Toast.makeText(adapter.context, string2, 0).show()
                                return
                            }
                        } else {
                            val string3 = adapter.context.getString(StringIds.task_tips_timeout)
                            Toast.makeText(adapter.context, string3, 0).show()
                            return
                        }
                    } else {
                        val string7 = adapter.context.getString(StringIds.task_tips_complete)
                        Toast.makeText(adapter.context, string7, 0).show()
                        return
                    }
                }
            }
            // Unlike its neighbours, this branch calls an instance method on the adapter and not a
            // static helper.
            8 -> { val adapter = target as QuestionAdapter; val holder = argument as QuestionViewHolder; adapter.selectOption(holder) }
            9 -> { val handlingAdapter = target as ReasonAdapter; val clickedTag = argument as TagInfo; ReasonAdapter.handleTagClick(handlingAdapter, clickedTag) }
            10 -> { val dialog = target as NotCallbackRecommendDialog; val offer = argument as OfferBean; NotCallbackRecommendDialog.onOfferClicked(dialog, offer) }
            11 -> { val offerBean = target as OfferBean; val dialog = argument as RecommendOfferDialog; RecommendOfferDialog.onPlayClicked(offerBean, dialog) }
            12 -> { val task = target as SpecialTaskWithdraw; val fragment = argument as CashoutFragment; CashoutFragment.handleSpecialTaskClick(task, fragment) }
            13 -> {
                val offerFragment = target as OfferFragment
                val config = argument as VideoAdsConfig
                // The loading dialog opens before the ad is requested. requireActivity throws
                // IllegalStateException when the fragment is detached, so neither step then runs.
                val loadingDialog = LoadingDialog
                val androidx = offerFragment.requireActivity()
                loadingDialog.show(androidx)
                offerFragment.showVideoAd(config)
            }
            14 -> { val adapter = target as UserProfileClickHandler; val option = argument as UserProfileOption; UserProfileClickHandler.onOptionClick(adapter, option) }
            else -> { val s = target as BannerAdapter<*, *>; val data = argument as androidx.recyclerview.widget.RecyclerView.ViewHolder; data.itemView.performClick() }
        }
    }

}
