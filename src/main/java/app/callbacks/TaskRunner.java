package app.callbacks;

import android.content.Context;

import backendimpl.Backend;

import backendimpl.DefaultBackend;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.impl.d_2;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.inmobi.sdk.InMobiSdk;
import com.inmobi.sdk.SdkInitializationListener;
import com.ironsource.Ba;
import com.ironsource.L2_2;
import com.ironsource.adapters.inmobi.InMobiAdapter;
import com.ironsource.adapters.inmobi.InMobiInitListener;
import com.ironsource.adapters.ironsource.nativeAd.IronSourceNativeAdAdapter;
import com.ironsource.f3_2;
import com.ironsource.mediationsdk.ads.nativead.AdapterNativeAdData;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdSmashListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.vungle.ads.internal.VungleInitializer;
import com.vungle.ads.internal.downloader.AssetDownloadListener;
import com.vungle.ads.internal.downloader.DownloadRequest;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.vungle.ads.internal.load.BaseAdLoader$assetDownloadListener$1;

import eventstore.EventStore;

import initcallback.InitCallback;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.json.JSONObject;

import schedulecallback.ScheduleCallback;

import scheduling.EventScheduler;
import scheduling.PersistTask;

import transport.Event;
import transport.EventContext;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public TaskRunner(int i, String str, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.third = str;
        this.second = obj2;
        this.fourth = obj3;
    }

    public TaskRunner(IronSourceNativeAdAdapter ironSourceNativeAdAdapter, JSONObject jSONObject, NativeAdSmashListener nativeAdSmashListener, String str) {
        this.kind = 3;
        this.first = ironSourceNativeAdAdapter;
        this.second = jSONObject;
        this.fourth = nativeAdSmashListener;
        this.third = str;
    }

    public TaskRunner(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                d_2.a((Ad) this.first, (d_2) this.second, (String) this.third, (String) this.fourth);
                return;
            case 1:
                InMobiSdk.a((Context) this.first, (SdkInitializationListener) this.second, (String) this.third, (JSONObject) this.fourth);
                return;
            case 2:
                InMobiAdapter.e((Context) this.first, (String) this.third, (InMobiAdapter) this.second, (InMobiInitListener) this.fourth);
                return;
            case 3:
                IronSourceNativeAdAdapter.a((IronSourceNativeAdAdapter) this.first, (JSONObject) this.second, (NativeAdSmashListener) this.fourth, (String) this.third);
                return;
            case 4:
                EventScheduler scheduler = (EventScheduler) this.first;
                EventContext context = (EventContext) this.second;
                String backendName = context.backendName;
                ScheduleCallback callback = (ScheduleCallback) this.third;
                Event event = (Event) this.fourth;
                scheduler.getClass();
                Logger logger = EventScheduler.LOGGER;
                try {
                    Backend backend = scheduler.backendRegistry.get(backendName);
                    if (backend == null) {
                        String str2 = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(str2);
                        callback.onSchedule(new IllegalArgumentException(str2));
                    } else {
                        ((EventStore) scheduler.guard).runGuarded(new PersistTask(scheduler, context, ((DefaultBackend) backend).prepare(event), 0));
                        callback.onSchedule(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    callback.onSchedule(e);
                    return;
                }
            case 5:
                LevelPlayNativeAd.b((LevelPlayNativeAd) this.first, (AdapterNativeAdData) this.second, (AdapterNativeAdViewBinder) this.third, (AdInfo) this.fourth);
                return;
            case 6:
                UserMetadata.c((UserMetadata) this.first, (String) this.third, (Map) this.second, (List) this.fourth);
                return;
            case 7:
                Ba.b((Ba) this.first, (L2_2) this.second, (f3_2) this.third, (Long) this.fourth);
                return;
            case 8:
                VungleInitializer.a((VungleInitializer) this.first, (Context) this.second, (String) this.third, (InitCallback) this.fourth);
                return;
            case 9:
                BaseAdLoader$assetDownloadListener$1.a((File) this.first, (BaseAdLoader$assetDownloadListener$1) this.second, (DownloadRequest) this.third, (BaseAdLoader) this.fourth);
                return;
            default:
                BaseAdLoader$assetDownloadListener$1.c((DownloadRequest) this.first, (BaseAdLoader) this.second, (BaseAdLoader$assetDownloadListener$1) this.third, (AssetDownloadListener.DownloadError) this.fourth);
                return;
        }
    }
}
