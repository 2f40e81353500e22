/*
 * Shows a centered popup where the user picks feedback reasons for a task, submits them to the
 * server, or leaves for the feedback screen. Selected tag ids are kept as strings in
 * selectedReasons, which the adapter receives and onTagToggle updates. The isCancelCalled flag
 * stops onDismiss from firing onCancel after close, submit or feedback has already handled the
 * dismissal. Opening the popup stores false under the task's key, so shouldShow returns false for
 * that task afterwards.
 */
package com.zenlerix.mone.task.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.act.TaskStateHolder
import com.zenlerix.mone.task.act.sendfeedback.SendFeedbackActivity
import com.zenlerix.mone.task.adapter.ReasonAdapter
import com.zenlerix.mone.task.api.ApiClient
import com.zenlerix.mone.task.api.ApiResponseHandler
import com.zenlerix.mone.task.api.TaskActionRequest
import com.zenlerix.mone.task.bean.TagInfo
import com.zenlerix.mone.task.databinding.DialogReasonSelectBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.ToastUtil
import com.tencent.mmkv.MMKV
import app.res.LayoutRes
import app.res.StringIds
import java.util.HashSet

class ReasonSelectDialog(
    val ctx: Activity,
    var taskType: Int,
    val taskNo: String,
    val onConfirm: ((List<String>) -> Unit)?,
    val onFeedback: (() -> Unit)?,
    val onCancel: (() -> Unit)?,
) : CenterPopupView(ctx) {

    /**
     * Handed to the adapter, and joined into the request on submit.
     */
    private val selectedReasons = HashSet<String>()
    private lateinit var adapter: ReasonAdapter
    private lateinit var bind: DialogReasonSelectBinding
    /**
     * Set before dismiss on every path that handles the close itself, so onDismiss skips onCancel.
     */
    private var isCancelCalled = false // 标志是否已调用 onCancel

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_reason_select
    }

    override fun getMaxWidth(): Int {
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    override fun onCreate() {
        bind = DialogReasonSelectBinding.bind(popupImplView)
        // 关闭按钮
        bind.ivClose.setOnClickListener {
            isCancelCalled = true
            dismiss()
            onCancel?.invoke()
        }

        // RecyclerView 设置
        adapter = ReasonAdapter(
            TaskStateHolder.getFeedbackTagInfo(),
            selectedReasons,
            { info -> onTagToggle(info) })


        bind.rvOptions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@ReasonSelectDialog.adapter
        }

        // 确认按钮
        bind.btnSubmit.setOnClickListener { onSubmitClick() }

        // 发送反馈按钮
        bind.btnSendFeedback.setOnClickListener { onSendFeedbackClick() }

        saveStatus(taskNo)
    }

    private fun onTagToggle(info: TagInfo) {
        // Ids are compared as strings, so tag id 7 is stored as "7"; a second tap on the same tag
        // removes it.
        if (selectedReasons.contains(info.id.toString())) {
            selectedReasons.remove(info.id.toString())
        } else {
            selectedReasons.add(info.id.toString())
        }
        // Redraws the row only when the tag is found in the holder's list; a tag that is not found
        // changes the set without a redraw.
        val index = TaskStateHolder.getFeedbackTagInfo().indexOf(info)
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    private fun onSubmitClick() {
        EventTracker.trackEvent("Offer_click_feedbacksubmit")
        // With nothing selected, only a toast shows and the flag stays false, so closing still
        // counts as a cancel.
        if (selectedReasons.isEmpty()) {
            ToastUtil.show(ctx.getString(StringIds.select_reason))
            return
        }
        isCancelCalled = true
        LoadingDialog.show(ctx)
        // Reasons are sent as one comma-joined string, so {"3","7"} becomes "3,7" or "7,3", since
        // a HashSet has no fixed order.
        ApiClient.performRequest(
            TaskActionRequest(
                9,
                selectedReasons
                    .joinToString(","), taskNo
            ),
            true,
            ApiResponseHandler(TagSelectCallback(this, 1), 5) // 成功后关闭所有
        )
    }

    private fun onReasonSubmitted() {
        // Runs when onConfirmSubmit is called with the server's answer. The callback comes first,
        // then the key is stored again, the loading overlay is closed and the popup is dismissed.
        onConfirm?.invoke(selectedReasons.toList())
        saveStatus(taskNo)
        LoadingDialog.dismiss()
        dismiss()
    }

    private fun onSendFeedbackClick() {
        isCancelCalled = true
        dismiss()
        EventTracker.trackEvent("Offer_click_sendfeedback")
        if (ctx != null) {
            val intent = Intent(ctx, SendFeedbackActivity::class.java)
            intent.putExtra("no", taskNo)
            ctx.startActivity(intent)

        }
        onFeedback?.invoke()
    }


    override fun dismiss() {
        // Closing the loading overlay here covers every dismiss path, including the close icon
        // while a request is loading.
        LoadingDialog.dismiss()
        super.dismiss()
    }

    override fun onDismiss() {
        // Any dismissal not preceded by close, submit or feedback fires onCancel and sets the
        // flag.
        if (!isCancelCalled) {
            onCancel?.let {
                isCancelCalled = true
                it.invoke()
            }
        }
    }

    private fun saveStatus(taskNo: String) {
        Log.e("xxxxx--saveStatus", "DialogReasonSelect\$")
        // Writes false. shouldShow reads the same key with a default of true, so a task never
        // opened gives true and one already opened gives false.
        MMKV.defaultMMKV().putBoolean("DialogReasonSelect$taskNo",false)
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        var dialog: ReasonSelectDialog? = null

        // The dialog's actions as TagDialogClickListener, TagSelectCallback and ApiResponseHandler run them
        @JvmStatic
        fun onCancelClick(dialog: ReasonSelectDialog) {
            // Same steps as the close icon: the flag is set before dismiss, so onDismiss does not
            // call onCancel a second time.
            dialog.isCancelCalled = true
            dialog.dismiss()
            dialog.onCancel?.invoke()
        }

        @JvmStatic fun onSubmitClick(dialog: ReasonSelectDialog) = dialog.onSubmitClick()

        @JvmStatic fun onSendFeedbackClick(dialog: ReasonSelectDialog) = dialog.onSendFeedbackClick()

        @JvmStatic fun onTagToggle(dialog: ReasonSelectDialog, info: TagInfo) = dialog.onTagToggle(info)

        /** The reasons were sent ([result] is the server's answer). */
        @JvmStatic fun onConfirmSubmit(dialog: ReasonSelectDialog, result: Any?) = dialog.onReasonSubmitted()

        fun shouldShow(no: String): Boolean {
            Log.e("xxxxx--needShow", "DialogReasonSelect$no  ${MMKV.defaultMMKV().getBoolean("DialogReasonSelect$no",true)}")
            return MMKV.defaultMMKV().getBoolean("DialogReasonSelect$no",true)
        }
    }
}
