/*
 * Turns a count of seconds into HH:mm:ss by splitting it into hour, minute and second parts and
 * formatting them through a Date.
 */
package com.zenlerix.mone.task.tools

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 时间格式化工具类，用于将秒数转换为时:分:秒格式
 */
object TimeFormatter {
    
    /**
     * 将秒数格式化为 HH:mm:ss 格式的时间
     * @param seconds 要转换的秒数
     * @return 格式化后的时间字符串
     */
    fun formatSeconds(seconds: Int): String {
        val hours = TimeUnit.SECONDS.toHours(seconds.toLong())
        val minutes = TimeUnit.SECONDS.toMinutes(seconds.toLong()) % 60
        val secondsPart = seconds % 60
        
        // Example: 3725 splits into 1, 2 and 5 and prints as 01:02:05; HH is the hour of the day,
        // so counts of 86400 or more wrap.
        val date = Date().apply {
            this.hours = hours.toInt()
            this.minutes = minutes.toInt()
            this.seconds = secondsPart
        }
        
        return SimpleDateFormat("HH:mm:ss").format(date)
    }
}
