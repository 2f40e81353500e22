/*
 * Handles the results that reach the invite screen, chosen by a fixed caseIndex. Most cases cast
 * the value to its expected response type and pass it to an InviteFragment method. Cases 3 and 4
 * form the bind-code path: case 3 receives the typed code, sends it through ApiClient and hands a
 * new case 4 callback to the response handler, and case 4 marks the stored message info as bound.
 * No branch checks the type before casting, so a value of the wrong type throws
 * ClassCastException.
 */
package com.zenlerix.mone.task.fragment

import android.content.Intent
import com.zenlerix.mone.task.act.ActionDispatcher
import com.zenlerix.mone.task.act.HelpWebViewActivity
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiCallLambda
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.bean.HelpListData
import com.zenlerix.mone.task.bean.RankReward
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.RankingDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import app.res.StringIds

/**
 * Result callback for [InviteFragment]; [caseIndex] selects which result is handled.
 */
internal class FragmentResultCallback(
    private val fragment: InviteFragment,
    private val caseIndex: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // Any caseIndex outside 0 to 9 reaches the help list branch.
        when (caseIndex) {
            0 -> {
                // The cast requires a non-null UserInfoBean before the invite code view is
                // refreshed.
                val body = p1 as UserInfoBean
                fragment.updateInviteCodeView()
            }
            1 -> {
                fragment.onWeekEarnInfo(p1 as BaseResponse<WeekEarn>)
            }
            2 -> {
                fragment.onBroadcastLoaded(p1 as BaseResponse<List<BroadcastBean>>)
            }
            3 -> {
                val code = p1 as String
                // This case 4 callback is given to ApiResponseHandler, so the answer to the bind
                // request is handled by the branch below.
                val result = FragmentResultCallback(fragment, 4)
                ApiClient.performRequest(
                    ApiCallLambda(code, 24),
                    true,
                    ApiResponseHandler(result, 1)
                )
            }
            4 -> {
                val f = fragment
                val response = p1 as BaseResponse<Any?>
                // If the fragment was detached while the request ran, the answer is dropped and
                // is_bind_proxy stays unchanged.
                if (f.isAdded) {
                    if (response.code == 200) {
                        TaskStateHolder.getInfo().getMsgNumber()?.is_bind_proxy = 1
                        // A blank server message such as " " falls back to the local success text.
                        val msg = response.msg.takeUnless { it.isBlank() }
                            ?: f.getString(StringIds.bind_invite_success)
                        ToastUtil.show(msg)
                        f.updateBindCodeVisibility()
                    } else {
                        ToastUtil.show(response.msg)
                    }
                }
            }
            5 -> {
                fragment.onTotalEarnInfo(p1 as BaseResponse<TotalEarn>)
            }
            6 -> {
                fragment.onInviteRulesLoaded(p1 as BaseResponse<InviteRules>)
            }
            7 -> {
                val body = p1 as BaseResponse<RankReward?>
                val reward = body.data
                // Together with the null check below, the dialog shows only for non-null data with
                // a nonzero ranking: ranking 0 shows nothing, and ranking 3 shows a dialog with
                // the text "3".
                if (reward == null || reward.ranking != 0) {
                    val data = body.data
                    if (data != null) {
                        // The new dialog is stored in the static RankingDialog.dialog before it is
                        // configured and shown.
                        RankingDialog.dialog = (
                            RankingDialog(
                                fragment.requireActivity(),
                                data.ranking.toString(),
                                data.ranking_reward_money,
                                ActionDispatcher(15)
                            )
                        )
                        val positionParams = com.lxj.xpopup.core.PopupInfo()
                        positionParams.hasShadowBg = true
                        positionParams.targetView = null
                        positionParams.popupStyle = 0
                        positionParams.isHasStatusBar = true
                        positionParams.isAnimationEnabled = false
                        // Neither back nor a touch outside closes this dialog.
                        positionParams.isDismissOnBackPressed = false
                        positionParams.isDismissOnTouchOutside = false
                        val dialog = RankingDialog.dialog!!
                        dialog.popupInfo = positionParams
                        dialog.show()
                    }
                }
            }
            8 -> {
                val item = p1 as HelpListData
                // The help page opens only while the host activity exists and is not finishing,
                // which keeps requireActivity from throwing.
                if (fragment.activity != null && !fragment.requireActivity().isFinishing) {
                    EventTracker.trackEvent("refer_click_faq")
                    val intent = Intent(fragment.requireActivity(), HelpWebViewActivity::class.java)
                    // HelpWebViewActivity receives the topic under "title" and its text under
                    // "content".
                    intent.putExtra("title", item.topic_title)
                    intent.putExtra("content", item.content)
                    fragment.startActivity(intent)
                }
            }
            9 -> {
                fragment.onInvitePageDetails(p1 as BaseResponse<InvitePageDetails>)
            }
            else -> {
                fragment.onHelpListLoaded(p1 as BaseResponse<List<HelpListData>>)
            }
        }
    }
}
