/*
 * Shows a centered popup that collects an invite code and passes it to onConfirm. The title, hint,
 * warning and button texts come from the config. The popup only hands on a non-empty, trimmed
 * code, and it dismisses itself before the callback runs.
 */
package com.zenlerix.mone.task.dialog

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.bean.BindInviteCodeDialogConfig
import com.zenlerix.mone.task.databinding.DialogBindInviteCodeBinding
import app.res.LayoutRes
import app.res.StringIds

/**
 * 绑定邀请码弹窗。
 */
class BindInviteCodeDialog(
    private val ctx: FragmentActivity,
    private val config: BindInviteCodeDialogConfig,
    private val onConfirm: (String) -> Unit
) :
    CenterPopupView(ctx) {

    override fun getImplLayoutId(): Int {
        return LayoutRes.dialog_bind_invite_code
    }

    override fun getMaxWidth(): Int {
        // Caps the popup at 90% of the app width, so an app width of 1080 px gives 972 px.
        return (XPopupUtils.getAppWidth(ctx) * 0.9f).toInt()
    }

    private lateinit var binding: DialogBindInviteCodeBinding
    override fun onCreate() {
        binding = DialogBindInviteCodeBinding.bind(popupImplView)
        binding.apply {
            ivClose.setOnClickListener { dismiss() }
            // Each config text replaces the layout's default only when it is non-blank; a null or
            // blank value keeps the default.
            config.title?.takeIf { s -> s.isNotBlank() }?.let { tvTitle.text = it }
            config.inputHint?.takeIf { s -> s.isNotBlank() }?.let { inputLayoutCode.hint = it }
            config.warningText?.takeIf { s -> s.isNotBlank() }?.let { tvWarning.text = it }
            config.confirmText?.takeIf { s -> s.isNotBlank() }?.let { tvConfirm.text = it }
            // Unlike the texts above, any non-null initial code is applied, even an empty one.
            config.initialCode?.let { etInviteCode.setText(it) }
            val warningText = config.warningText
            val showWarning =
                if (warningText.isNullOrBlank()) !TextUtils.isEmpty(tvWarning.text) else true
            ivWarn.visibility = if (showWarning) View.VISIBLE else View.GONE
            tvWarning.visibility = if (showWarning) View.VISIBLE else View.GONE
            btnConfirm.setOnClickListener {
                // Input is trimmed, so "  AB12 " is passed on as "AB12". Whitespace-only input
                // counts as empty and keeps the popup open with an error.
                val input = etInviteCode.text?.toString()?.trim().orEmpty()
                if (input.isEmpty()) {
                    inputLayoutCode.error = ctx.getString(StringIds.bind_invite_code_hint)
                    return@setOnClickListener
                }
                inputLayoutCode.error = null
                dismiss()
                onConfirm.invoke(input)
            }
        }

    }

    companion object {
        /** The confirm button's action (BindInviteCodeClickListener's form). */
        @JvmStatic
        fun onConfirmClick(dialog: BindInviteCodeDialog) {
            // Requires onCreate to have run, because binding is lateinit. It goes through the
            // button's own listener, so the check and the callback order stay the same.
            dialog.binding.btnConfirm.performClick()
        }
    }

}
