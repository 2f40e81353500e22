/*
 * Runs the socket keep-alive on each timer tick, using the countdown and client shared through
 * SocketClient's companion. Once the countdown has reached zero, every tick does one of two
 * things: it reconnects when the client is null or closed, or it sends a type -99 heartbeat with
 * the app token.
 */
package com.zenlerix.mone.task.socket

import android.os.CountDownTimer
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.socket.SocketClient.Companion.client
import com.zenlerix.mone.task.socket.SocketClient.Companion.connectSocket
import com.zenlerix.mone.task.socket.SocketClient.Companion.countDownTimer
import com.zenlerix.mone.task.socket.SocketClient.Companion.sendMessage
import com.zenlerix.mone.task.socket.SocketClient.Companion.time
import com.zenlerix.mone.task.tools.Logger2

class ReconnectTimer : CountDownTimer {
    constructor(millisInFuture: Long, countDownInterval: Long) : super(
        millisInFuture,
        countDownInterval
    )

    override fun onTick(millisUntilFinished: Long) {
        // Example: after a reset to 3, three ticks bring the count to 0 without acting; the fourth
        // tick acts and drops it to -1, so every later tick keeps acting until a message resets
        // it.
        if (time <= 0) { // 倒计时不大于0时：发送心跳包或重连socket
            time--
            if (client==null||!client!!.isOpen) {// 如果socket断开，进行重连socket操作
                Logger2.tagLog("WebSocket", "JWebSocketClient reConnect - 倒计时 time=$time")
                try{
                    Logger2.tagLog("WebSocket", "JWebSocketClient reConnect - countDownTimer:${countDownTimer}")
                    connectSocket()
                }catch (e:InterruptedException) {
                    e.printStackTrace()
                }
            } else {
                // 如果长连接可用，此处发送心跳包
                sendMessage("{\"type\":\"-99\",\"token\":\"${TaskApp.token}\"}")
            }
        } else {
            time--
        }
    }

    override fun onFinish() {
    }
}
