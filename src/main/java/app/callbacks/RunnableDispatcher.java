package app.callbacks;

import android.view.View;

import com.chartboost.sdk.impl.m_2;

public final class RunnableDispatcher implements Runnable {
    public final int kind;
    public final m_2 target;
    public final View view;

    public RunnableDispatcher(m_2 handler, View v, int i) {
        this.kind = i;
        this.target = handler;
        this.view = v;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m_2.b(target, this.view);
                return;
            default:
                m_2.a(target, this.view);
                return;
        }
    }
}
