/*
 * Shows a seconds countdown as HH:MM:SS. It ticks once a second in a main-thread coroutine and
 * calls onCountdownFinishListener when it reaches zero. setCounter cancels any running job before
 * starting a new one, and detaching from the window cancels it too.
 */
package com.zenlerix.mone.task.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@SuppressLint("SetTextI18n")
class CountdownTextView(context: Context, attributeSet : AttributeSet?):
    AppCompatTextView(context, attributeSet, 0) {
    private var countdownJob :Job ?= null
    var onCountdownFinishListener: (() -> Unit)?=null

    fun cancelCountdown(){
        countdownJob?.cancel()
    }

    /**当view被移除时记得调用，避免发生内存泄漏*/
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelCountdown()
    }

    fun setCounter(time : Long?){
        //首先取消之前的计时
        cancelCountdown()
        if (time!=null && time>0){
            val sec = time
            // Every value from sec down to 0 is shown; for example, 3725 gives 01:02:05. The delay
            // only runs while the value is above zero, so the listener fires once, right after
            // 00:00:00 is shown.
            countdownJob = CoroutineScope(Dispatchers.Main).launch {
                (sec downTo 0).forEach {
                    val hour = it/3600
                    val minute = it%3600/60
                    val second = it%60
                    text = String.format("%02d:%02d:%02d", hour, minute, second)
                    if (it>0){
                        delay(1000)
                    }else{
                        onCountdownFinishListener?.invoke()
                    }
                }
            }
        }else{
            // Null, zero and negative times show zeros without calling the listener.
            text = "00:00:00"
        }
    }
}
