/*
 * Base WebSocket client whose companion holds the single shared client, the keep-alive timer and
 * the countdown used by ReconnectTimer and WebSocketMessageClient. Opening the connection sends a
 * type -99 message with the app token. Closing clears the shared client, so the next timer tick
 * sees null and calls connectSocket.
 */
package com.zenlerix.mone.task.socket

import android.os.CountDownTimer
import com.zenlerix.mone.task.TaskApp
import com.zenlerix.mone.task.tools.Logger2
import java.net.URI
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft
import org.java_websocket.handshake.ServerHandshake

abstract class SocketClient(uri: URI, draft: Draft?) : WebSocketClient(uri, draft) {
    override fun onOpen(handshakedata: ServerHandshake) {
        Logger2.tagLog("WebSocket", "JWebSocketClient---onOpen()  status=" + handshakedata.httpStatus)
        sendMessage("{\"type\":\"-99\",\"token\":\"${TaskApp.token}\"}")
    }

    override fun onClose(code: Int, reason: String, remote: Boolean) {
        Logger2.tagLog("WebSocket", "JWebSocketClient - onClose()")
        try {
            if (client != null) {
                client!!.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // This runs even if close throws, so the shared reference never stays pointing at a
            // closed client.
            client = null
        }
    }

    override fun onError(ex: Exception) {
        Logger2.tagLog("WebSocket", "JWebSocketClient - onError()消息发送异常，重连并重新发送$ex")
    }

    companion object {
        fun sendMessage(text: String) {
            Logger2.tagLog("WebSocket", "JWebSocketClient - send()")
            // A null client makes the !! throw, which is caught and logged, so nothing is sent.
            try {
                client!!.send(text)
            } catch (e: Exception) {
                Logger2.tagLog("WebSocket", "JWebSocketClient - Exception=====send()")
                e.printStackTrace()
            }
        }

        /** Opens the connection (a new client if there is none). */
        fun connectSocket() = SocketConnector.connectSocket()

        @JvmStatic
        var client: SocketClient? = null
        @JvmStatic
        var countDownTimer: CountDownTimer? = null
        @JvmStatic

        var uri: URI = URI.create(System.getProperty("mone.socket.url", "wss://socket.server.example/wss"))

        // 初始化时间和时间间隔
        var DefaultTime = 3
        /**
         * Counts the timer ticks left before ReconnectTimer acts; WebSocketMessageClient resets it
         * to DefaultTime for each message it handles.
         */
        var time = DefaultTime
    }
}
