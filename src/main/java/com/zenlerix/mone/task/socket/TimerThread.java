/*
 * Runs the socket reconnect timer on its own looper. Once the looper is ready, it creates a timer
 * that ticks every ten seconds, stores it in SocketClient and starts it.
 */
package com.zenlerix.mone.task.socket;

import android.os.CountDownTimer;
import android.os.HandlerThread;

/** Timer thread */
public final class TimerThread extends HandlerThread {

    public TimerThread(String name) {
        super(name);
    }

    @Override
    public void onLooperPrepared() {
        // onTick() is invoked every 10000 ms
        ReconnectTimer longTimer = new ReconnectTimer(99999999999999999L, 10000L);
        SocketClient.setCountDownTimer(longTimer);
        CountDownTimer countDownTimer = SocketClient.getCountDownTimer();
        // start long timer
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }
}
