/*
 * Binds task offers into ItemOfferLayoutBinding rows through OfferViewHolder. Each row shows
 * title, reward, local money, icon, an optional countdown, up to three avatar images with a task
 * count, and up to three label tags. Only the row at position 0 shows the click GIF. That row may
 * also keep its binding for getFirstBinding, and it reads and updates MMKV keys that mark a
 * new-user task and a one-time guarantee prompt. Tapping any row hands the offer's fields to
 * TaskNavigator.openTask, which is what actually opens the task.
 */
package com.zenlerix.mone.task.adapter

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.bean.OfferBean
import com.zenlerix.mone.task.databinding.ItemOfferLayoutBinding
import com.zenlerix.mone.task.tools.EventTracker
import com.zenlerix.mone.task.tools.TaskNavigator
import com.tencent.mmkv.MMKV
import com.chad.library.adapter4.BaseQuickAdapter
import app.res.DrawableRes
import app.res.MipmapRes
import app.res.StringIds

/**
 * A null list becomes an empty one. Because the cast is unchecked, a non-OfferBean element only
 * fails with ClassCastException when it is bound.
 */
class OfferAdapter(list: List<*>?) : BaseQuickAdapter<Any, RecyclerView.ViewHolder>((list ?: emptyList<Any>()) as List<Any>) {

    /**
     * Assigned only when the row at position 0 holds an offer of type 21. This adapter never
     * resets it to null.
     */
    private var firstBinding: ItemOfferLayoutBinding? = null
    /**
     * Throws NullPointerException if called before a type-21 offer has been bound at position 0.
     */
    fun getFirstBinding(): ItemOfferLayoutBinding = firstBinding!!
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OfferViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
        val holder = holder as OfferViewHolder?
        val data = item as OfferBean?
        if (data != null) {
            holder!!.binding.offerTitle
                .setText(data.name)
            // An is_preview of 1 swaps the earn label for the teaser string. It also logs
            // Preview_ex on every bind, so scrolling the row back into view fires the event again.
            holder!!.binding.tvEarn
                .setText(context.getString(if(data.is_preview==1) StringIds.teaser else StringIds.earn))
            if(data.is_preview==1) {
                EventTracker.trackEvent("Preview_ex")
            }
            holder!!.binding.offerReward.setText(data.reward.toString())
            holder!!.binding.offerMon.setText(data.local_money.toString())
            Glide.with(context)
                .load(data.icon)
                .into(holder.binding.offerIcon)
            if(position == 0){
                // The GIF request is tied to the application context, so its lifetime follows the
                // application rather than the adapter's context.
                Glide.with(TaskApp.getAppContext()!!)
                    .load(MipmapRes.click_gif)
                    .into(holder.binding.ivClickGif)

                // 首项为21类型任务时保存其绑定
                if(21==data.type)
                    firstBinding = holder.binding
                //新手任务序列号
                Log.e("xxxxx 新手任务序列号",MMKV.defaultMMKV().getString("NEWTASK","").toString())
                Log.e("xxxxx 新手任务？？？",MMKV.defaultMMKV().getBoolean("NEWTASKFLAGasdgasdfg",false).toString())
                Log.e("xxxxx 新手任务task_type",data.type.toString())
                // The new-user task number is stored only when the first offer is type 10, NEWTASK
                // is still empty and the boolean flag is true. Storing data.no then clears the
                // flag, so later binds skip this block until something else sets the flag again.
                if(data.type ==10&& TextUtils.isEmpty(
                        MMKV.defaultMMKV().getString("NEWTASK","")) && MMKV.defaultMMKV().getBoolean("NEWTASKFLAGasdgasdfg",false)){
                    MMKV.defaultMMKV().putString("NEWTASK",data.no)
                    MMKV.defaultMMKV().putBoolean("NEWTASKFLAGasdgasdfg",false)
                }
                //新手任务
                if(data.is_new_user_first_show) {
                    holder!!.binding.llTips.visibility = View.VISIBLE
                    holder!!.binding.rlContent.background = ContextCompat.getDrawable(context, DrawableRes.ic_100task_bg)

                }else{
                    holder!!.binding.llTips.visibility = View.GONE
                    holder!!.binding.rlContent.background = ContextCompat.getDrawable(context, DrawableRes.bg_shape_white10)
                }

                //新手保障提示框显示标志
                val isFirstShowTipsTag = MMKV.defaultMMKV().getBoolean("isFirstShow100TaskTag",false)
                if(data.type ==10 && data.guaranteed_success_flag==1 &&  isFirstShowTipsTag){
                    MMKV.defaultMMKV().putBoolean("isFirstShow100TaskTag",false)
                    EventTracker.trackEvent("newbie_task_view")
                    holder!!.binding.rlRoot.tag = "isFirstShow100TaskTag"
                }

            }else {
                holder!!.binding.llTips.visibility = View.GONE
                holder!!.binding.rlContent.background = ContextCompat.getDrawable(context, DrawableRes.bg_shape_white10)
            }
            holder!!.binding.ivClickGif.visibility = if (position == 0) View.VISIBLE else View.GONE
            //倒计时
            if("".equals(data.count_down) || "0".equals(data.count_down)){
                holder!!.binding.llTime.visibility = View.GONE
            }else{
                holder!!.binding.llTime.visibility = View.VISIBLE
                holder!!.binding.tvTime.text = data.count_down
            }

            val tx = data.touxiang
            // The first touxiang entry is loaded whenever the list is non-empty. The second and
            // third entries are loaded only when the list holds at least two or three elements.
            if(tx.isEmpty().not()){
                // Every avatar is requested at 25x25 pixels, center-cropped and given 15px rounded
                // corners.
                val options = RequestOptions()
                    .override(25, 25)                    // 指定图片大小为正方形
                    .centerCrop()
                    .transform(
                        MultiTransformation(
                            CenterCrop(),
                            RoundedCorners(15)         // 圆角半径15px
                        )
                    )
                Glide.with(context)
                    .load(tx[0])
                    .apply(options)  // 应用统一配置
                    .into(holder!!.binding.tx1Img)
                holder!!.binding.tx1Img.visibility = View.VISIBLE
                if(tx.size >= 2){
                    Glide.with(context)
                        .load(tx[1])
                        .apply(options)  // 应用统一配置
                        .into(holder!!.binding.tx2Img)
                    holder!!.binding.tx2Img.visibility = View.VISIBLE
                }
                if(tx.size >= 3){
                    Glide.with(context)
                        .load(tx[2])
                        .apply(options)  // 应用统一配置
                        .into(holder!!.binding.tx3Img)
                    holder!!.binding.tx3Img.visibility = View.VISIBLE
                }
                // The task count is only evaluated inside the avatar branch. A count of 0 or less
                // hides it.
                if(data.get_task_sum > 0){
                    holder!!.binding.taskNum.visibility = View.VISIBLE
                    holder!!.binding.taskNum.setText(data.get_task_sum.toString())
                }else{
                    holder!!.binding.taskNum.visibility = View.GONE
                }
                holder!!.binding.rlTx.visibility = View.VISIBLE
            }else{
                holder!!.binding.rlTx.visibility = View.GONE
            }

            val  taskLabelBeans = data.task_label_icon_res
            // Up to three label tags come from task_label_icon_res. For example, two labels show
            // llTag1 and llTag2 and hide llTag3, and an empty list hides the whole llTag
            // container.
            if(taskLabelBeans.isEmpty().not()){
                holder!!.binding.llTag1.visibility = View.VISIBLE
                Glide.with(context)
                    .load(taskLabelBeans[0].icon)
                    .into(holder!!.binding.ivtag1)
                holder!!.binding.tvTag1.setText(taskLabelBeans[0].name)

                if(taskLabelBeans.size > 1){
                    holder!!.binding.llTag2.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(taskLabelBeans[1].icon)
                        .into(holder!!.binding.ivtag2)
                    holder!!.binding.tvTag2.setText(taskLabelBeans[1].name)
                }else{
                    holder!!.binding.llTag2.visibility = View.GONE
                }
                if(taskLabelBeans.size > 2){
                    holder!!.binding.llTag3.visibility = View.VISIBLE
                    Glide.with(context)
                        .load(taskLabelBeans[2].icon)
                        .into(holder!!.binding.ivtag3)
                    holder!!.binding.tvTag3.setText(taskLabelBeans[2].name)
                }else{
                    holder!!.binding.llTag3.visibility = View.GONE
                }
                holder!!.binding.llTag.visibility = View.VISIBLE
            }else{
                holder!!.binding.llTag.visibility = View.GONE
            }

            holder!!.binding.rlRoot.setOnClickListener {
                // The tag is a String only when the one-shot guarantee prompt above marked this
                // row.
                val cpa = holder!!.binding.rlRoot.getTag() ?: null
                if(cpa is String && "isFirstShow100TaskTag".equals(cpa)){
                    EventTracker.trackEvent("newbie_task_click_view")
                }
                TaskNavigator.openTask(context, data.type, data.no, data.package_name, data.name, data.icon, data.reward)
            }
        }
    }

}
