package com.zenlerix.mone.task.dialog

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.l_2
import com.lxj.xpopup.core.n_2
import com.lxj.xpopup.util.a_2
import com.zenlerix.mone.task.R
import com.zenlerix.mone.task.adapter.LevelRulesAdapter
import com.zenlerix.mone.task.bean.InviteRulesDialogData
import com.zenlerix.mone.task.databinding.DialogInviteRulesBinding
import levels.LevelInfoRenderer

class InviteRulesDialog(
    private val ctx: Context,
    private val data: InviteRulesDialogData
) : l_2(ctx) {

    private var adapter: LevelRulesAdapter? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_invite_rules
    override fun getMaxHeight(): Int = (a_2.d(ctx) * 0.85f).toInt()
    override fun getMaxWidth(): Int = (a_2.e(ctx) * 0.90f).toInt()

    private lateinit var binding: DialogInviteRulesBinding

    override fun l() {
        binding = DialogInviteRulesBinding.bind(popupImplView)

        binding.ivClose.setOnClickListener { c() }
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
        adapter = helper
    }
    companion object {
        fun show(activity: FragmentActivity, data: InviteRulesDialogData) {
            val bd = n_2().apply {
                c = true
                d = null
                h = 0
                f = true
                g = false
                a = true
                b = true
            }
            InviteRulesDialog(activity, data).apply { popupInfo = bd }.o()
        }
    }
}
