/*
 * Drives a feedback form tied to a task number from the launching intent. The user picks a tag,
 * types a description and contact, and attaches up to three uploaded images before submitting. The
 * activity owns the binding, the adapters, the image list and a SubmitFeedback bean. Companion
 * extension functions and accessors let SendFeedbackCallback, DescriptionWatcher and the listeners
 * read and change that private state. The view model supplies tags and submission outcomes through
 * LiveData observed in onCreate, and SendFeedbackCallback ids route each value to a companion
 * handler.
 */
package com.zenlerix.mone.task.act.sendfeedback

import callback.PrivacyClickListener
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.res.Resources2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.gyf.immersionbar.ImmersionBar
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.new_recharge.StartupInitializer
import com.zenlerix.mone.task.adapter.FeedbackTagAdapter
import com.zenlerix.mone.task.adapter.UploadAdapter
import com.zenlerix.mone.task.api.BaseResponse
import com.zenlerix.mone.task.base.BaseActivity
import com.zenlerix.mone.task.bean.SendFeedbackTag
import com.zenlerix.mone.task.bean.SubmitFeedback
import com.zenlerix.mone.task.bean.Upload
import com.zenlerix.mone.task.databinding.ActivitySendfeedbackBinding
import com.zenlerix.mone.task.dialog.NormalDialog
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.log

/**
 * 反馈页面
 */
class SendFeedbackActivity : BaseActivity() {

    companion object {
        // Request code of the screen's image picker
        const val REQUEST_CODE = 188

        /**
         * Shows the badge only for a positive count; when it is hidden the text is not rewritten,
         * so zero or negative values never reach the label.
         */
        fun SendFeedbackActivity.updateUnreadCount(count: Int) {
            binding.tvUnMsgNumber.isVisible = count > 0
            if (count > 0) {
                binding.tvUnMsgNumber.text = count.toString()
            }
        }

        /**
         * Switches to child 1 even when data is null or empty. A non-empty list preselects the
         * first tag's type, so a submit without any tag tap still carries a type.
         */
        fun SendFeedbackActivity.showFeedbackTags(data: List<SendFeedbackTag>?) {
            binding.tagSwitcher.displayedChild = 1
            data?.let { list ->
                if (list.isNotEmpty()) {
                    submitBean.type = list.first().type_id
                    // The non-null assertion relies on onCreate having created the adapter before
                    // any tags arrive.
                    feedbackTagAdapter!!.submitList(list)
                }
            }

        }

        /**
         * Re-enables the submit button and swaps the spinner back to the send label before showing
         * msg in a hint dialog.
         */
        fun SendFeedbackActivity.showSubmitResult(msg: String) {
            binding.llSubmit.isClickable = true
            binding.tvSend.visibility = View.VISIBLE
            binding.subPro.visibility = View.GONE
            NormalDialog.showHintDialog(
                this,
                msg,
                StartupInitializer(2)
            )
        }

        /**
         * Submits only when the trimmed description is non-empty and otherwise shows a toast. The
         * button stays disabled with the spinner shown until showSubmitResult or showSubmitError
         * restores it.
         */
        fun SendFeedbackActivity.submit() {
            val content = binding.editDescribe.text.trim().toString()
            if (content.isNotEmpty()) {
                binding.llSubmit.isClickable = false
                binding.tvSend.visibility = View.GONE
                binding.subPro.visibility = View.VISIBLE
                submitBean.text = content
                submitBean.task_no = no
                submitBean.tg_number = binding.editContact.text.trim().toString()
                // Joins the uploaded URLs with '|' and strips the trailing separators, so urls a
                // and b give "a|b". With no uploads, img is not assigned here.
                if (upLoadImages.size > 0) {
                    // Clears the builder so that a repeated submit does not carry URLs from an
                    // earlier attempt.
                    imageUrlSB!!.setLength(0)
                    upLoadImages.forEach {
                        imageUrlSB!!.append(it.url).append("|")
                    }
                    if (imageUrlSB!!.contains("|")) {
                        submitBean.img = imageUrlSB.toString().trimEnd('|')
                    } else {
                        submitBean.img = imageUrlSB.toString()
                    }
                }
                EventTracker.trackEvent("feedback_click_submit") // 提交反馈
                viewModel.submit(submitBean)
            } else {

                Toast.makeText(this, getString(Resources2.please_enter), Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Records the tapped tag's id as the submission type, replacing the default set by
         * showFeedbackTags.
         */
        fun SendFeedbackActivity.selectTag(item: SendFeedbackTag) {
            item.type_name.toString().log()
            submitBean.type = item.type_id.toString()
        }

        /**
         * Adds the uploaded item and hides the add button once three images are held. It shows the
         * image list once there is at least one. response.data is asserted non-null.
         */
        fun SendFeedbackActivity.onImageUploaded(response: BaseResponse<Upload>) {
            setUploadProgress(false)
            ("添加图片到集合 = " + response.data!!.url).log()
            upLoadImages.add(response.data!!)
            binding.llAddImg.isVisible = upLoadImages.size < 3
            binding.uploadRecycler.isVisible = upLoadImages.size > 0
            uploadAdapter!!.submitList(upLoadImages)
        }

        /**
         * Restores the button the same way as showSubmitResult, but the dialog gets a
         * PrivacyClickListener with id 22.
         */
        fun SendFeedbackActivity.showSubmitError(error: String) {
            binding.llSubmit.isClickable = true
            binding.tvSend.visibility = View.VISIBLE
            binding.subPro.visibility = View.GONE
            NormalDialog.showHintDialog(
                this,
                error,
                PrivacyClickListener(this, 22)
            )
        }

        /**
         * These accessors expose private activity state to the helper classes in this package,
         * which cannot reach private members themselves.
         */
        fun getBinding(activity: SendFeedbackActivity): ActivitySendfeedbackBinding = activity.binding

        fun getTaskNo(activity: SendFeedbackActivity): String = activity.no

        fun getUpLoadImages(activity: SendFeedbackActivity): MutableList<Upload> = activity.upLoadImages

        fun getUploadAdapter(activity: SendFeedbackActivity): UploadAdapter? = activity.uploadAdapter
    }

    /**
     * Task number taken from the intent's "no" extra; it stays empty when the extra is absent.
     */
    private var no = ""
    private lateinit var binding: ActivitySendfeedbackBinding
    private var feedbackTagAdapter: FeedbackTagAdapter? = null
    private var uploadAdapter: UploadAdapter? = null
    private val upLoadImages = mutableListOf<Upload>()
    /**
     * Created in onCreate; submit asserts it is non-null, so submit must not run before onCreate.
     */
    private var imageUrlSB: StringBuilder? = null
    /**
     * A single bean is reused across submissions, and each submit overwrites its fields.
     */
    private val submitBean = SubmitFeedback()
    private lateinit var viewModel: SendFeedbackViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this)[SendFeedbackViewModel::class.java]
        binding = ActivitySendfeedbackBinding.inflate(layoutInflater)
        val immersionBar = ImmersionBar.with(this)
        immersionBar.statusBarDarkFont(true)
        immersionBar.init()
        setContentView(binding.root)

        no = intent.getStringExtra("no") ?: ""

        imageUrlSB = StringBuilder()

        // Ids 0 to 3 select the SendFeedbackClickListener behaviour for back, history, add image
        // and submit.
        binding.back.setOnClickListener(SendFeedbackClickListener(this, 0))
        binding.rlHistory.setOnClickListener(SendFeedbackClickListener(this, 1))
        binding.llAddImg.setOnClickListener(SendFeedbackClickListener(this, 2))
        binding.editDescribe.addTextChangedListener(DescriptionWatcher(this))
        binding.llSubmit.setOnClickListener(SendFeedbackClickListener(this, 3))

        // 默认流式标签布局赋值
        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        // 反馈标签赋值；
        binding.tagRecycler.layoutManager = flexboxLayoutManager
        // Shows child 0 until showFeedbackTags switches to child 1.
        binding.tagSwitcher.displayedChild = 0
        feedbackTagAdapter = FeedbackTagAdapter(
            mutableListOf(),
            SendFeedbackCallback(this, 5)
        )
        binding.tagRecycler.adapter = feedbackTagAdapter

        uploadAdapter = UploadAdapter(
            arrayListOf(),
            UploadImageListener(this)
        )
        binding.uploadRecycler.adapter = uploadAdapter

        // 消息气泡
        TaskStateHolder.msgNumber.observe(this@SendFeedbackActivity, SendFeedbackCallback(this, 0))
        // 页面反馈标签
        viewModel.tagList.observe(this@SendFeedbackActivity, SendFeedbackCallback(this, 2))
        // 展示提交结果
        viewModel.submitResult.observe(this@SendFeedbackActivity, SendFeedbackCallback(this, 3))
        // 展示提交错误信息；
        viewModel.submitError.observe(this@SendFeedbackActivity, SendFeedbackCallback(this, 4))

        // Starts tag loading; the result reaches showFeedbackTags through the tagList observer
        // attached above.
        viewModel.loadTags()
    }

    /**
     * 更新图片上传进度
     */
    fun setUploadProgress(show: Boolean) {
        binding.upPro.isVisible = show
        binding.ivAdd.isGone = show
        binding.tvAdd.isGone = show
    }
}
