/*
 * Maps each code UI state onto the six code input boxes and the error row. An invalid state builds
 * a red stroke colour list at 2dp and hands it to a runnable posted on the root view, then shows
 * the error row with that state's message. Ready and Idle apply the same gray stroke and 2dp width
 * directly to all six boxes and hide the error row while keeping its space. Each branch reads the
 * screen density at emit time, so the width follows the current display metrics.
 */
package com.zenlerix.mone.task.bind_phone

import android.content.res.ColorStateList
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.zenlerix.mone.task.R
import app.dispatch2.DispatchRunnable
import kotlinx.coroutines.flow.FlowCollector

class VerifyStateCollector(private val activity: FillCodeAct) : FlowCollector<CodeUiState> {
    override suspend fun emit(value: CodeUiState) {
        when (value) {
            is InvalidCodeState -> {
                // Logs at error level each time an invalid state is emitted.
                Log.e("xxxxx", "验证码错误，设置所有输入框为红色")
                // 获取红色和线条宽度
                val errorColor = ContextCompat.getColor(activity, android.R.color.holo_red_dark)
                val density = activity.resources.displayMetrics.density
                // 2dp becomes pixels by truncation: density 2.75 gives 5.5, which is stored as 5.
                val strokeWidthPx = (2 * density).toInt()

                // 创建颜色状态列表
                val colors = intArrayOf(errorColor, errorColor, errorColor, errorColor, errorColor)
                // ColorStateList uses the first state set that matches the view. The empty last
                // set matches anything, and colours pair with sets by index, so both arrays must
                // keep the same length.
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled), // Default
                    intArrayOf(android.R.attr.state_focused), // Focused
                    intArrayOf(android.R.attr.state_hovered), // Hovered
                    intArrayOf(-android.R.attr.state_enabled), // Disabled
                    intArrayOf() // Fallback
                )
                // All five colours are equal, so every state, disabled included, resolves to the
                // error red.
                val colorStateList = ColorStateList(states, colors)

                // 应用错误状态
                activity.binding.root.post(DispatchRunnable(activity, colorStateList, strokeWidthPx, 4))
                // The stroke styling above runs later from the UI thread queue, but the error row
                // becomes visible right away in this emit.
                activity.binding.llErrorContainer.visibility = View.VISIBLE
                // Shows the state's own message, or its default text when the state was built with
                // no argument.
                activity.binding.tvErrorMsg.text = value.message
            }

            is CodeUiState.Ready -> {
                // 获取默认颜色和线条宽度
                val defaultColor = ContextCompat.getColor(activity, R.color.gray333)
                val density = activity.resources.displayMetrics.density
                val strokeWidthPx = (2 * density).toInt() // 2dp

                // 创建颜色状态列表
                val colors = intArrayOf(
                    defaultColor,
                    defaultColor,
                    defaultColor,
                    defaultColor,
                    defaultColor,
                )
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled), // Default
                    intArrayOf(android.R.attr.state_focused), // Focused
                    intArrayOf(android.R.attr.state_hovered), // Hovered
                    intArrayOf(-android.R.attr.state_enabled), // Disabled
                    intArrayOf() // Fallback
                )
                // Every entry is the same gray, so focus and hover no longer change the stroke
                // colour.
                val colorStateList = ColorStateList(states, colors)

                // 应用默认状态
                activity.binding.tilCode1.setBoxStrokeColorStateList(colorStateList)
                // Applied directly rather than posted, so the reset takes effect within this emit;
                // each box gets its list and its width as a pair.
                activity.binding.tilCode1.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode2.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode2.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode3.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode3.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode4.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode4.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode5.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode5.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode6.setBoxStrokeColorStateList(colorStateList)
                // The reset covers tilCode1 through tilCode6; adding a box means adding another
                // pair of calls in both reset branches.
                activity.binding.tilCode6.setBoxStrokeWidth(strokeWidthPx)
                // INVISIBLE rather than GONE keeps the row's space, so the inputs do not shift
                // when the error shows or hides.
                activity.binding.llErrorContainer.visibility = View.INVISIBLE
            }

            is CodeUiState.Idle -> {
                // 获取默认颜色和线条宽度
                val defaultColor = ContextCompat.getColor(activity, R.color.gray333)
                // Idle repeats Ready exactly, so a change to one reset branch needs the same
                // change in the other.
                val density = activity.resources.displayMetrics.density
                val strokeWidthPx = (2 * density).toInt() // 2dp

                // 创建颜色状态列表
                val colors = intArrayOf(
                    defaultColor,
                    defaultColor,
                    defaultColor,
                    defaultColor,
                    defaultColor,
                )
                val states = arrayOf(
                    intArrayOf(android.R.attr.state_enabled), // Default
                    intArrayOf(android.R.attr.state_focused), // Focused
                    intArrayOf(android.R.attr.state_hovered), // Hovered
                    intArrayOf(-android.R.attr.state_enabled), // Disabled
                    intArrayOf() // Fallback
                )
                val colorStateList = ColorStateList(states, colors)

                // 应用默认状态
                activity.binding.tilCode1.setBoxStrokeColorStateList(colorStateList)
                // Replaces whatever stroke list and width the six boxes had with the gray 2dp
                // style.
                activity.binding.tilCode1.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode2.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode2.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode3.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode3.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode4.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode4.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode5.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode5.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.tilCode6.setBoxStrokeColorStateList(colorStateList)
                activity.binding.tilCode6.setBoxStrokeWidth(strokeWidthPx)
                activity.binding.llErrorContainer.visibility = View.INVISIBLE
            }
        }
    }
}
