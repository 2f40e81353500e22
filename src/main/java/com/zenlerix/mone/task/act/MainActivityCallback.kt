/*
 * Dispatches a callback result to MainActivity by the type fixed at construction. Each branch
 * casts the Any? response to the kind it expects, then shows a popup, update dialog, guide, toast
 * or dialog, refreshes data or switches tab. A type paired with the wrong response kind fails with
 * a ClassCastException. The guide branches share one Controller Ref among the listeners they
 * build.
 */
package com.zenlerix.mone.task.act

import android.text.TextUtils
import android.view.View
import com.app.hubert.guide.NewbieGuide
import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.app.hubert.guide.model.HighlightOptions
import com.app.hubert.guide.model.RelativeGuide
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.bean.RankingReward
import com.zenlerix.mone.task.bean.UnLockProgress
import com.zenlerix.mone.task.bean.UpdateBean
import com.zenlerix.mone.task.bean.UserInfoBean
import com.zenlerix.mone.task.dialog.UpdateDialog
import com.zenlerix.mone.task.tools.ToastUtil
import com.tencent.mmkv.MMKV
import app.res.LayoutRes
import app.res.StringIds
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min

class MainActivityCallback (
    val activity: MainActivity,
    val type: Int
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (type) {
            0 -> {
                MainActivity.showCoinBalancePopup(activity, response as UserInfoBean)
            }


            1 -> {
                val updateBean = response as UpdateBean
                val appVersionName = TaskApp.versionName
                // Shows the dialog only for a non-empty server version that differs as a string
                // from TaskApp.versionName, and only when flag is not 2; the third argument is
                // false only for flag 1. Example: with app 1.0.0 and server 1.0.1, flag 0 passes
                // true, flag 1 passes false, and flag 2 shows nothing.
                if (!TextUtils.isEmpty(updateBean.newest_version)) {
                    val serverVersion = updateBean.newest_version
                    if (appVersionName != serverVersion) {
                        if (updateBean.flag != 2) {
                            UpdateDialog.show(
                                activity,
                                updateBean.text,
                                updateBean.flag != 1,
                                UpdateAction(updateBean, activity, 0)
                            )
                        }
                    }
                }
            }

            2 -> MainActivity.refreshUserData(activity)
            3 -> activity.selectTab(3)
            //引导
            4 -> {

                val button = response as View

                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // Starts empty; GuideDismissListener and SecondGuideListener get the same Ref, so
                // a click removes whatever Controller has been stored in it by then.
                val completeRef = Ref.ObjectRef<Controller?>()
                val builder2 = GuidePage.newInstance().addHighLightWithOptions(
                    button,
                    HighLight.Shape.ROUND_RECTANGLE,
                    10,
                    1,
                    HighlightOptions.Builder()
                        .setRelativeGuide(
                            RelativeGuide(
                                LayoutRes.guide_two,
                                80,
                                50
                            )
                        )
                        .setOnClickListener(
                            GuideDismissListener(completeRef, 1)
                        ).build()
                )
                    .setEverywhereCancelable(true)


                // This page can be dismissed by tapping anywhere, while the guide3 page below
                // cannot.
                NewbieGuide.with(activity)
                    .setLabel("guide2")

                    .setOnGuideChangedListener(
                        SecondGuideListener(completeRef, activity)
                    )
                    .addGuidePage(builder2).alwaysShow(true)
                    .show()
            }

            //引导
            5 -> {

                val button = response as View

                if (activity.isDestroyed || activity.isFinishing) {
                    return
                }
                // The same Ref goes to MoneyGuide and ThirdGuideListener; the highlight click here
                // uses FriendClickListener, not GuideDismissListener.
                val ref = Ref.ObjectRef<Controller?>()

                val builder3 =
                    GuidePage.newInstance()
                        .addHighLightWithOptions(
                            button,
                            HighLight.Shape.ROUND_RECTANGLE,
                            10,
                            1,
                            HighlightOptions.Builder()
                                .setRelativeGuide(
                                    MoneyGuide(
                                        ref,
                                        activity,
                                        LayoutRes.guide_three
                                    )
                                )
                                .setOnClickListener(
                                    FriendClickListener(0)
                                )
                                .build()
                        )
                        .setEverywhereCancelable(false)

                NewbieGuide.with(activity)
                    .setLabel("guide3")
                    .setOnGuideChangedListener(
                        ThirdGuideListener(ref, activity)
                    )
                    .addGuidePage(builder3).alwaysShow(true)
                    .show()
            }

            6 ->  {

                val unLockProgress = response as UnLockProgress

                // Stored before the checks, so the holder keeps each result even when no event is
                // posted.
                TaskStateHolder.unlockProgress.value = unLockProgress

                // Posts the event only while 0 <= completed < condition; otherwise, including for
                // negative counts, it clears the UNLOCK_PROGRESS flag. Example with condition 5:
                // completed 3 posts the event and toasts 2 remaining; completed 5 clears the flag
                // and toasts unlocked; completed 6 or -1 clears the flag and shows no toast.
                if (unLockProgress.download_completed < unLockProgress.download_condition
                    && unLockProgress.download_completed >= 0
                ) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(unLockProgress)
                }else{
                    MMKV.defaultMMKV().putBoolean("UNLOCK_PROGRESS",false)
                }

                val progress = TaskStateHolder.unlockProgress.value
                if (progress != null && progress.download_completed >= 0 && progress.download_completed <= progress.download_condition
                ) {
                    // The guard already keeps completed within 0..condition, so remaining is
                    // simply condition minus completed.
                    val completed = min(progress.download_completed, progress.download_condition)
                    val remaining = max(0, progress.download_condition - completed)
                    if (remaining > 0) {
                        ToastUtil.show(activity.getString(StringIds.unlock_high_after_remaining, remaining))
                    } else {
                        ToastUtil.show(activity.getString(StringIds.unlock_high_unlocked))
                    }
                }

            }

            7 -> MainActivity.showRankingRewardDialog(activity, response as RankingReward)

            else -> {
                // Every other type, 8 and up or negative, treats the response as a nullable Int
                // unread count.
                MainActivity.onUnreadCountChanged(activity, response as Int?)
            }

        }

    }

}
