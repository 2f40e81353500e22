package com.zenlerix.mone.task.socket

import android.os.Handler
import android.os.Looper
import app.dispatch2.PostedTask
import com.google.gson.Gson
import com.zenlerix.mone.task.adapter.OfferUpdateTask
import com.zenlerix.mone.task.tools.Logger2
import java.net.URI
import org.java_websocket.drafts.Draft

/**
 * Handles incoming socket text. Each message except ping/2001 ones restarts the keep-alive
 * countdown, and its numeric type field, read with Gson, picks a parser in SocketJsonParser. The
 * parsed object is wrapped in a task and posted to the main looper, so parsing runs on the socket
 * callback thread while the posted tasks run on the main thread.
 */
class WebSocketMessageClient(uri: URI, draft: Draft) : SocketClient(uri, draft) {
    override fun onMessage(message: String) {
        Logger2.tagLog("WebSocket", "JWebSocketClient-->onMessage = $message")
        // 同时包含ping和2001的消息不处理
        if (message.contains("ping") && message.contains("2001")) {
            return
        }
        // 任意消息到来都重置定时器
        time = DefaultTime
        // The first message starts a TimerThread; later messages cancel and start the existing
        // timer, which restarts its full countdown.
        if (countDownTimer == null) {
            TimerThread("xxx").start()
        } else {
            countDownTimer!!.cancel()
            countDownTimer!!.start()
        }
        val bean = Gson().fromJson(message, SocketBean.SocketType::class.java)
        // Types -99 and 27 are accepted but only reset the timer; unknown types are logged and
        // dropped.
        when (bean.type) {
            2 -> {
                val socketBean = SocketJsonParser.json2Bean2(message)
                Handler(Looper.getMainLooper()).post(PostedTask(socketBean, 29))
            }
            15 -> {
                val smallCashout = SocketJsonParser.json2Bean15(message)
                Handler(Looper.getMainLooper()).post(PostedTask(smallCashout, 28))
            }

            -99, 27 -> {
            }

            100-> {
                Handler(Looper.getMainLooper()).post(OfferUpdateTask(SocketJsonParser.json2Bean100(message)))
            }
            130 ->{
                Handler(Looper.getMainLooper()).post(PostedTask(SocketJsonParser.json2Bean130(message), 27))
            }
            131 ->{
                Handler(Looper.getMainLooper()).post(TaskRunner(SocketJsonParser.json2Bean131(message), 0))
            }
            132 ->{
                Handler(Looper.getMainLooper()).post(ReferIncomeTracker(SocketJsonParser.json2Bean132(message)))
            }

            133 ->{
                Handler(Looper.getMainLooper()).post(RevenueTrackingTask(SocketJsonParser.json2Bean133(message)))
            }
            105->{
                Handler(Looper.getMainLooper()).post(TaskIncomeTracker(SocketJsonParser.json2Bean105(message)))
            }
            else -> {
                Logger2.tagLog("WebSocket", "JWebSocketClient - FCM数据解析异常")
            }
        }
    }
}
