/*
 * Runs one small deferred job chosen by an integer action code, so a single Runnable class can be
 * posted for many unrelated targets. Each case casts target to a fixed type and acts on it. A
 * mismatched pairing of code and target fails with ClassCastException only when run executes. Most
 * codes make a single call, while 0 and 12 through 20 carry their own logic. Any code not listed
 * falls to the default branch, which treats the target as an IdleMonitor.
 */
package com.zenlerix.mone.task.socket;

import android.animation.ValueAnimator;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.unity3d.ads.InitializationListener;
import com.unity3d.ads.core.domain.InternalLoadListener;
import com.unity3d.services.ads.UnityAdsImplementation;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.ads.operation.show.ShowOperationState;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.view.ScarBannerContainer;
import com.unity3d.services.core.properties.SdkProperties;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.omsdk.OMInjector;
import com.vungle.ads.internal.session.UnclosedAdDetector;
import com.yy.mobile.rollingtextview.RollingTextView;

import analytics.EventCallback;
import analytics.EventCollector;

import appui.ActionSignal;
import appui.DeferredRunner;

import drag.DragHelper;

import org.greenrobot.eventbus.EventBus;

import logging.LogHelper;

import playback.PlaybackFailure;
import playback.PlaybackWorker;
import playback.QueuedMessage;

import render.IdleMonitor;
import render.RenderHost;

import sheet.SettleRunnable;

import sync.CountdownGate;

import widget.ActiveState;
import widget.PendingRefresh;
import widget.RedrawableView;

public final class TaskRunner implements Runnable {

    /**
     * Interpreted only through action; its runtime type must match what the chosen case casts to.
     */
    public final Object target;
    public final int action;

    public TaskRunner(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    /**
     * Fixes action 19, so run delivers the given message.
     */
    public TaskRunner(PlaybackWorker worker, QueuedMessage message) {
        this.action = 19;
        this.target = message;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // Posts the object to EventBus subscribers unchanged, from whichever thread runs
                // this task.
                SocketBean.TaskInterrupted taskInterrupted = (SocketBean.TaskInterrupted) target;
                EventBus.getDefault().post(taskInterrupted);
                break;
            case 1:
                UnityAdsImplementation.b((InternalLoadListener) this.target);
                break;
            case 2:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                break;
            case 3:
                ShowOperationState.a((ShowOperationState) this.target);
                break;
            case 4:
                BannerView.a((BannerView) this.target);
                break;
            case 5:
                ScarBannerContainer.a((ScarBannerContainer) this.target);
                break;
            case 6:
                SdkProperties.e((InitializationListener) this.target);
                break;
            case 7:
                VungleInitializer.b((VungleInitializer) this.target);
                break;
            case 8:
                BaseAdLoader.a((BaseAdLoader) this.target);
                break;
            case 9:
                OMInjector.a((OMInjector) this.target);
                break;
            case 10:
                UnclosedAdDetector.c((UnclosedAdDetector) this.target);
                break;
            case 11:
                RollingTextView.b((ValueAnimator) this.target);
                break;
            case 12:
                // The action is cleared only after it runs, so a second run finds null and does
                // nothing. If the action throws, the field stays set.
                ActionSignal holder = (ActionSignal) this.target;
                Runnable runnable = holder.pendingAction;
                if (runnable != null) {
                    runnable.run();
                    holder.pendingAction = null;
                }
                break;
            case 13:
                DeferredRunner.runDeferred((DeferredRunner) this.target);
                break;
            case 14:
                CountdownGate gate = (CountdownGate) this.target;
                // The decrement and check happen under the gate's lock, so concurrent runners
                // cannot read the same count. A cancelled gate ignores the call.
                synchronized (gate.lock) {
                    if (!gate.cancelled) {
                        long remaining = gate.pendingCount - 1;
                        gate.pendingCount = remaining;
                        // With pendingCount 1, this run brings it to 0 and calls finish(). One
                        // more run gives -1 and stores an IllegalStateException in failure instead
                        // of finishing again.
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                IllegalStateException illegalStateException = new IllegalStateException();
                                // Java monitors are reentrant, so taking the same lock again here
                                // does not block.
                                synchronized (gate.lock) {
                                    gate.failure = illegalStateException;
                                }
                            } else {
                                gate.finish();
                            }
                        }
                    }
                }
                break;
            case 15:
                SettleRunnable settleRunnable = (SettleRunnable) this.target;
                // Marked as not posted before settling continues.
                settleRunnable.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settleRunnable.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // Settling continues toward targetState while continueSettling(true) returns true.
                // The else branch is considered only when there is no helper or it returns false.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    settleRunnable.settleTo(settleRunnable.targetState);
                } else if (sideSheetBehavior.h == 2) {
                    sideSheetBehavior.r(settleRunnable.targetState);
                }
                break;
            case 16:
                ((ActiveState) this.target).setActive(false);
                break;
            case 17:
                ((PendingRefresh) this.target).refresh();
                break;
            case 18:
                ((RedrawableView) this.target).invalidate();
                break;
            case 19:
                QueuedMessage message = (QueuedMessage) this.target;
                try {
                    // The empty block acquires and releases the message's monitor before delivery.
                    synchronized (message) {
                    }
                    try {
                        message.target.handleMessage(message.type, message.payload);
                    } finally {
                        // Set in finally, so the message is marked processed even when
                        // handleMessage throws.
                        message.markProcessed(true);
                    }
                    break;
                } catch (PlaybackFailure error) {
                    // The failure is logged, then rethrown unchecked, so it propagates out of run.
                    LogHelper.warn("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", error);
                    throw new RuntimeException(error);
                }
            case 20:
                EventCollector collector = (EventCollector) this.target;
                // One event stamped with the current event time is sent before the listeners are
                // released.
                collector.sendEvent(collector.currentEventTime(), 1028, new EventCallback(5));
                collector.listeners.release();
                break;
            default:
                // Reached by any action outside 0 through 20, including negative values.
                IdleMonitor monitor = (IdleMonitor) this.target;
                // 300000 ms is five minutes. At or past that idle time the host is flagged for
                // reset and the counter restarts at 0; below it nothing changes.
                if (monitor.idleTimeMs >= 300000) {
                    ((RenderHost) monitor.parent.host).needsReset = true;
                    monitor.idleTimeMs = 0L;
                    break;
                }
                break;
        }
    }
}
