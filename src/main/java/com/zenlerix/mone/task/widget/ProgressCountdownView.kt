/*
 * A compound view that pairs a progress bar and "done/total" text with a countdown text and its
 * time icon. The countdown's finish event is forwarded to this view's own listener. The countdown
 * is cancelled whenever it is hidden or the view detaches.
 */
package com.zenlerix.mone.task.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlerix.mone.task.databinding.LayoutProgressCountdownBinding

class ProgressCountdownView(context: Context,attr: AttributeSet?): ConstraintLayout(context,attr,0) {

    private val binding = LayoutProgressCountdownBinding.inflate(LayoutInflater.from(context), this, true)

    var onCountdownFinishListener: (() -> Unit)? = null

    init {
        // The lambda reads the outer field when the countdown finishes, so a listener set after
        // construction is still called.
        binding.tvCountdown.onCountdownFinishListener = {
            onCountdownFinishListener?.invoke()
        }
    }

    fun setProgress(progress: Int, total: Int) {
        // A zero or negative total is handled here, before the division below could fail.
        if (total <= 0) {
            binding.tvProgress.text = "0/0"
            binding.progressBar.progress = 0
            return
        }
        // Integer percent capped at 100; for example, 3/8 gives 37, and 12/10 gives 100 while the
        // text still shows 12/10.
        val percent = (progress * 100 / total).coerceAtMost(100)
        binding.progressBar.progress = percent
        binding.tvProgress.text = "$progress/$total"
    }

    fun setCountdown(seconds: Long?) {
        // Null counts as 0, so null and non-positive values hide the countdown and cancel it.
        if ((seconds ?: 0L) > 0) {
            binding.tvCountdown.visibility = View.VISIBLE
            binding.imgTime.visibility = View.VISIBLE
            binding.tvCountdown.setCounter(seconds)
        } else {
            binding.tvCountdown.visibility = View.GONE
            binding.imgTime.visibility = View.GONE
            binding.tvCountdown.cancelCountdown()
        }
    }

    fun setCountdownVisible(visible: Boolean) {
        binding.tvCountdown.visibility = if (visible) View.VISIBLE else View.GONE
        binding.imgTime.visibility = if (visible) View.VISIBLE else View.GONE
        if (!visible) {
            binding.tvCountdown.cancelCountdown()
        }
    }

    fun setProgressVisible(visible: Boolean) {
        binding.llProgress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.tvCountdown.cancelCountdown()
        // Clearing the listener means the forwarding lambda set in init invokes nothing after
        // detach.
        onCountdownFinishListener = null
    }
}
