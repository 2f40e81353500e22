/*
 * Shows one feedback entry in detail. onCreate reads the entry id from the intent and requests
 * that entry, handing the reply to a StatusCallback that holds this activity. showDetails then
 * fills in the time, type, text, up to three images and a status badge, and resets the shared
 * unread feedback count. Nothing is drawn unless the response code is 200 and data is present.
 */
package com.zenlerix.mone.task.act.history

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import callbacks.StatusCallback
import app.callbacks.ClickDispatcher
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.api.PageApiLambda
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.FeedbackHistory
import com.zenlerix.mone.task.databinding.ActivityFeedbackHistoryDetailsBinding
import app.res.ColorRes
import app.res.DrawableRes
import app.res.MipmapRes
import app.res.StringIds

class FeedbackHistoryDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityFeedbackHistoryDetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackHistoryDetailsBinding.inflate(layoutInflater)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)
        // A missing extra gives id 0, which is still sent in the request.
        val id = intent.getIntExtra("id", 0)

        binding.back.setOnClickListener(ClickDispatcher(this, 7))
        ApiClient.performRequest(
            PageApiLambda(id, 9),
            true,
            ApiResponseHandler(StatusCallback(this, 19), 8))
    }

    companion object {
        /**
         * Used as the value the unread feedback count is reset to.
         */
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun showDetails(activity: FeedbackHistoryDetailsActivity, response: BaseResponse<*>) {
            // Any other code, or a null body, leaves every view as the layout defined it and keeps
            // the unread count unchanged.
            if (response.code == 200 && response.data != null){
                val binding = activity.binding
                // data must be a FeedbackHistory, or the cast throws.
                val feedbackHistory = response.data!! as FeedbackHistory
                binding.tvCreateTime.text = activity.getString(StringIds.feedback_time).format(feedbackHistory.create_time)
                binding.tvType.text = activity.getString(StringIds.question_type).format(feedbackHistory.type_name)
                binding.tvDes.text = feedbackHistory.text
                // Image slots are filled by list size. With img = [a, "", c], slots 1 and 3 are
                // shown, while slot 2 is skipped because it is the only slot that checks for an
                // empty string; entries past the third are ignored. A failed load shows the
                // launcher icon instead.
                if (feedbackHistory.img.size >=1){
                    binding.addImageReview1.visibility = View.VISIBLE
                    Glide.with(activity).load(feedbackHistory.img[0]).error(MipmapRes.ic_launcher).into(binding.addImageReview1)
                }
                if (feedbackHistory.img.size >=2){
                    if (!TextUtils.isEmpty(feedbackHistory.img[1])){
                        binding.addImageReview2.visibility = View.VISIBLE
                        Glide.with(activity).load(feedbackHistory.img[1]).error(MipmapRes.ic_launcher).into(binding.addImageReview2)
                    }
                }
                if (feedbackHistory.img.size >=3){
                    binding.addImageReview3.visibility = View.VISIBLE
                    Glide.with(activity).load(feedbackHistory.img[2]).error(MipmapRes.ic_launcher).into(binding.addImageReview3)
                }
                // Status 1 shows the reply panel with the remark and reply time, and 2 hides it as
                // pending. Every other value, such as 0 or 3, falls to the seen style, which also
                // shows the reply panel.
                if (feedbackHistory.status == 1){
                    binding.llReplied.visibility = View.VISIBLE
                    binding.tvStatusName.text = activity.getString(StringIds.replied)
                    binding.tvStatusName.setTextColor(activity.getColor(ColorRes.replied_color))
                    binding.tvStatusName.setBackgroundResource(DrawableRes.replied_txt_bg)
                    binding.ivStatus.setImageResource(MipmapRes.ic_replied)
                    binding.tvRepliedTxt.text = feedbackHistory.remark
                    binding.tvRepliedTime.text = activity.getString(StringIds.reply_time).format(feedbackHistory.response_time)
                }else if (feedbackHistory.status == 2){
                    binding.llReplied.visibility = View.GONE
                    binding.tvStatusName.text = activity.getString(StringIds.pending)
                    binding.tvStatusName.setTextColor(activity.getColor(ColorRes.pending_color))
                    binding.tvStatusName.setBackgroundResource(DrawableRes.pending_txt_bg)
                    binding.ivStatus.setImageResource(MipmapRes.ic_pending)
                }else{
                    binding.llReplied.visibility = View.VISIBLE
                    binding.tvStatusName.text = activity.getString(StringIds.seen)
                    binding.tvStatusName.setTextColor(activity.getColor(ColorRes.title_color))
                    binding.tvStatusName.setBackgroundResource(DrawableRes.seen_txt_bg)
                    binding.ivStatus.setImageResource(MipmapRes.ic_seen)
                    binding.tvRepliedTxt.text = feedbackHistory.remark
                    binding.tvRepliedTime.text = activity.getString(StringIds.reply_time).format(feedbackHistory.response_time)
                }
                // Resets the shared unread count to 0 after any successful load, whatever the
                // entry's status.
                TaskStateHolder.unreadFeedbackCount().value = DEFAULT_VALUE
            }
        }
    }
}
