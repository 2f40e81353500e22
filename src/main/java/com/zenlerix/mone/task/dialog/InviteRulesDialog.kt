/*
 * Popup that lists invite rules: an optional title, a valid-invitation count and a list of levels.
 * LevelInfoRenderer draws the count and levels into the text view and RecyclerView, and its result
 * is stored as the adapter. Unlike the sibling dialogs, show() fills a PopupInfo directly instead
 * of using XPopup.Builder. That popup has animation off and can be closed by back press or an
 * outside tap. Each call creates a fresh instance and none is tracked, so repeated calls can stack
 * popups.
 */
package com.zenlerix.mone.task.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.util.XPopupUtils
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.adapter.LevelRulesAdapter
import com.zenlerix.mone.task.bean.InviteRulesDialogData
import com.zenlerix.mone.task.databinding.DialogInviteRulesBinding
import levels.LevelInfoRenderer

class InviteRulesDialog(
    private val ctx: Context,
    private val data: InviteRulesDialogData
) : CenterPopupView(ctx) {

    private var adapter: LevelRulesAdapter? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_invite_rules
    /**
     * Caps the popup at 85% of the app height and 90% of its width, so a long level list scrolls
     * inside these bounds.
     */
    override fun getMaxHeight(): Int = (XPopupUtils.getAppHeight(ctx) * 0.85f).toInt()
    override fun getMaxWidth(): Int = (XPopupUtils.getAppWidth(ctx) * 0.90f).toInt()

    private lateinit var binding: DialogInviteRulesBinding

    override fun onCreate() {
        binding = DialogInviteRulesBinding.bind(popupImplView)

        binding.ivClose.setOnClickListener { dismiss() }
        // 标题（可选）
        if (!data.title.isNullOrBlank()) {
            binding.tvTitle.text = data.title
        }

        // 渲染：有效邀请 + 等级列表
        val helper = LevelInfoRenderer.render(
            ctx,
            binding.tvValidInvitations,
            binding.recyclerLevels,
            data,
            null
        )
        // The renderer's return value is kept as the adapter. The last argument passed to render
        // is null.
        adapter = helper
    }
    /** The close button (ClickDispatcher kind 19). */
    fun handleClick() = dismiss()

    companion object {
        fun show(activity: FragmentActivity, data: InviteRulesDialogData) {
            val bd = PopupInfo().apply {
                hasShadowBg = true
                targetView = null
                popupStyle = 0
                isHasStatusBar = true
                isAnimationEnabled = false
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
            }
            // popupInfo must be assigned before show(), because it carries every option set above.
            InviteRulesDialog(activity, data).apply { popupInfo = bd }.show()
        }
    }
}
