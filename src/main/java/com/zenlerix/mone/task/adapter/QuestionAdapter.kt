/*
 * Shows the options of one questionnaire question. Each Option renders as text, or as a rounded
 * image when option_img is set, and its isSelect flag picks the checked or unchecked background.
 * Taps are forwarded as a row position to QuestionViewModel.selectOption. Assigning items
 * recomputes whether any option is selected and whether a selected option is correct. For question
 * type 4, that state decides when the right and wrong markers appear.
 */
package com.zenlerix.mone.task.adapter

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenlerix.mone.task.act.QuestionViewModel
import com.zenlerix.mone.task.act.QuestionnaireActivity
import com.zenlerix.mone.task.bean.Option
import com.zenlerix.mone.task.databinding.ItemQuestionLayoutBinding
import com.zenlerix.mone.task.tools.DensityUtils
import com.zenlerix.mone.task.tools.DrawableUtils
import com.chad.library.adapter4.BaseQuickAdapter
import app.res.ColorRes
import app.res.DrawableRes
import app.res.MipmapRes

class QuestionAdapter(
    ctx: QuestionnaireActivity,
    items: List<*>,
    private val viewModel: QuestionViewModel,
    private val type : Int)
    : BaseQuickAdapter<Any, RecyclerView.ViewHolder>(items as List<Any>) {

    private val ctx: Activity = ctx

    // 是否有用户选择
    private var isUserSelect = false
    /**
     * True when a selected option is correct or nothing is selected. False when selections exist
     * but none of them is correct.
     */
    private var isUserSelectTrue = true

    override fun onCreateViewHolder(mContext: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQuestionLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = holder as QuestionViewHolder?
        val dataBean = item as Option?

        dataBean?.let { data ->
            holder?.binding?.apply {

                tvContent.text = data.name

                val drawable = if (data.isSelect) {
                    DrawableUtils.loadDrawable(context, DrawableRes.question_check_true)
                } else {
                    DrawableUtils.loadDrawable(context, DrawableRes.question_check_false)
                }
                holder?.binding?.constraint?.background = drawable

                if (data.isSelect) {
                    tvContent.setTextColor(ctx.getColor(ColorRes.title_color))
                } else {
                    tvContent.setTextColor(ctx.getColor(ColorRes.title_color))
                }
                // The listener reads layoutPosition at tap time, so the position passed on
                // reflects where the row sits when tapped.
                holder?.binding?.root?.setOnClickListener { selectOption(holder!!) }
                // 問題の選択肢に画像がある場合
                if (!TextUtils.isEmpty(data.option_img)) {
                    img.setVisibility(View.VISIBLE)
                    tvContent.setVisibility(View.GONE)
                    Glide.with(context)
                        .load(data.option_img)
                        .placeholder(MipmapRes.ic_launcher)
                        .apply(RequestOptions.bitmapTransform(RoundedCorners(DensityUtils.dpToPx(context, 10f))))
                        .into(img)
                } else {
                    tvContent.setVisibility(View.VISIBLE)
                    img.setVisibility(View.GONE)
                }


                // Type 4 hides the markers until some option is selected. Then the correct option
                // shows the success icon and a selected wrong option shows the red error icon. A
                // selected correct option gets only the success icon, because the first check
                // requires !isCorrect.
                if (type == 4) {
                    imgIsAnswer.visibility = View.GONE
                    if (isUserSelect) {
                        if (data.isSelect && !data.isCorrect)  {
                            imgIsAnswer.visibility = View.VISIBLE
                            imgIsAnswer.setImageResource(MipmapRes.ic_red_error)
                        }

                        if (data.isCorrect)  {
                            imgIsAnswer.visibility = View.VISIBLE
                            imgIsAnswer.setImageResource(DrawableRes.ic_task_success_icon)
                        }
                    }
                }
            }
        }
    }

    fun selectOption(holder: QuestionViewHolder) {
        viewModel.selectOption(holder.layoutPosition)
    }

    /**
     * This setter runs on every list replacement before the list reaches the base class. Example:
     * A selected and wrong with B correct and unselected gives isUserSelect true and
     * isUserSelectTrue false. With nothing selected, isUserSelectTrue ends up true.
     */
    override var items: List<Any> get() = super.items; set(items) {
        isUserSelect = false
        isUserSelectTrue = false
        items?.let {
            for (b in it) {
                // Every element must be an Option, or this cast throws ClassCastException.
                val item = b as Option
                if (item.isSelect) {
                    if (item.isCorrect) {
                        isUserSelectTrue = true
                    }
                    isUserSelect = true
                }
            }
        }
        if (!isUserSelect) { // 用户没有选择任何选项
            isUserSelectTrue = true
        }
        super.items = items
    }

    fun hasUserSelection(): Boolean {
        return isUserSelect
    }

    fun resetUserSelectTrue() {
        isUserSelectTrue = true
    }

}
