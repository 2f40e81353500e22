/*
 * Opens the shared WebSocket connection. On first use it creates the client through SocketClient
 * with the RFC 6455 draft, then calls connect.
 */
package com.zenlerix.mone.task.socket;

import java.net.URI;

import javax.net.ssl.SSLHandshakeException;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft_6455;

public final class SocketConnector {

    public static void connectSocket() {
        try {
            if (false) {
                throw new SSLHandshakeException("");
            }
            // A client is created only when none is stored, so repeated calls reuse it. A
            // Java-WebSocket client cannot be connected twice, and that exception lands in the
            // generic catch.
            if (SocketClient.getClient() == null) {
                URI uri = SocketClient.getUri();
                SocketClient.setClient(new WebSocketMessageClient(uri, new Draft_6455()));
            }
            WebSocketClient webSocketClient = SocketClient.getClient();
            if (webSocketClient != null) {
                webSocketClient.connect();
            }
        } catch (SSLHandshakeException ignored) {
            // Closes the stored client but leaves it stored in SocketClient.
            WebSocketClient client = SocketClient.getClient();
            if (client != null) {
                client.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
