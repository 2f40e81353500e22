/*
 * Keeps a foreground service alive with an ongoing notification that shows a redeem figure and a
 * token figure in a custom RemoteViews layout. onStartCommand builds the view and fills both texts
 * from the intent extras. It then promotes the service with startForeground, and only after that
 * fetches the NotificationManager. onNotificationUpdate receives EventBus events on the main
 * thread, rewrites the same view and reposts under the same ID. Updates are not shown until
 * onStartCommand has run, because customView and notificationManager start null. isRunning is
 * shared static state that is true between onCreate and onDestroy.
 */
package com.zenlerix.mone.task.service;

import androidx.core.app.NotificationCompat;


import app.res.DrawableRes;
import app.res.LayoutRes;
import app.res.StringIds;
import app.res.ViewIds;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.zenlerix.mone.task.act.MainActivity;
import com.zenlerix.mone.task.bean.NotificationPersistentEvent;
import com.zenlerix.mone.task.tools.Logger2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NotificationPersistentService extends Service {

    /**
     * Public static and unsynchronized; set in onCreate and cleared in onDestroy.
     */
    public static boolean isRunning = false;

    /**
     * Serves as both the channel ID and the user-visible channel name in
     * createNotificationChannel.
     */
    private static final String CHANNEL_ID = "EasyEarn_channel";
    /**
     * startForeground and notify share this ID, so an update replaces the foreground notification
     * rather than adding a second one.
     */
    private static final int NOTIFICATION_ID = 129;
    /**
     * Assigned only at the end of onStartCommand; while it is null, onNotificationUpdate skips the
     * repost.
     */
    private NotificationManager notificationManager;

    /**
     * Created anew on each onStartCommand and mutated in place by onNotificationUpdate.
     */
    private RemoteViews customView;

    /**
     * Holds event.getToken() from the last handled event, not the redeem value. It starts empty,
     * so the first event is never skipped.
     */
    private String lastRedeem = "";

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and runs only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        isRunning = true;
        // Creating the channel here means it exists before any notify triggered by an EventBus
        // update.
        createNotificationChannel();
        // Events reach onNotificationUpdate from this point, even before onStartCommand has built
        // the view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        // Unregistering before super.onDestroy keeps further events from reaching a service that
        // is being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationUpdate(NotificationPersistentEvent event) {

        // An empty lastRedeem never matches. With lastRedeem "" and token "5" the event proceeds;
        // a second event with token "5" is then dropped even if its redeem value differs.
        if (!TextUtils.isEmpty(lastRedeem) && lastRedeem.equals(event.getToken())) return;

        Logger2.log("NotificationPersistentEvent ,event.redeem = " +
                event.getRedeem() + ",event.tokens = " + event.getToken() + ",lastRedeem = " + lastRedeem);

        String redeem = event.getRedeem();
        String tokens = event.getToken();

        // Both fields are set only by onStartCommand. Before that, the token is still recorded
        // below, but nothing is displayed.
        if (customView != null && notificationManager != null) {

            Logger2.log("updateNotification ,redeem = " + redeem + ",tokens = " + tokens);

            String click_redeem = getString(StringIds.redeem) + redeem;
            String have_tokens = getString(StringIds.tokens) + tokens;

            Logger2.log("redeem = " + click_redeem + " ,token = " + have_tokens);

            if (TextUtils.isEmpty(click_redeem)) {
                click_redeem = "0";
            }
            if (TextUtils.isEmpty(have_tokens)) {
                have_tokens = "0";
            }

            customView.setTextViewText(ViewIds.tvRedeem, click_redeem);
            customView.setTextViewText(ViewIds.tvTokens, have_tokens);

            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT targets the same PendingIntent as
            // onStartCommand. FLAG_IMMUTABLE is required on newer Android releases.
            PendingIntent mainIntent = PendingIntent.getActivity(this,
                    0, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            String appName = getString(StringIds.app_name);
            String notificationText = click_redeem + " | " + have_tokens;

            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
            notificationBuilder.setSmallIcon(DrawableRes.ic_persistent_small_icon);
            notificationBuilder.setContentTitle(appName);
            notificationBuilder.setContentText(notificationText);
            // The same view serves the collapsed, heads-up and expanded layouts, so all three show
            // identical text.
            notificationBuilder.setCustomContentView(customView);
            notificationBuilder.setCustomHeadsUpContentView(customView);
            notificationBuilder.setCustomBigContentView(customView);
            notificationBuilder.setContentIntent(mainIntent);
            notificationBuilder.setOngoing(true);
            // Reposting under NOTIFICATION_ID with this flag refreshes the text without sounding
            // or popping up again.
            notificationBuilder.setOnlyAlertOnce(true);
            notificationBuilder.setAutoCancel(false);
            // Lower than the PRIORITY_HIGH used at start. This matters only on devices without
            // notification channels; elsewhere the channel importance governs.
            notificationBuilder.setPriority(Notification.PRIORITY_LOW);
            notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
            Notification notification = notificationBuilder.build();

            try {
                // A failure in notify is logged and swallowed, so it cannot crash the main thread,
                // and lastRedeem is still updated afterwards.
                notificationManager.notify(NOTIFICATION_ID, notification);
            } catch (Exception e) {
                Logger2.log("updateNotification error: " + e.getMessage());
                e.printStackTrace();
            }
        }

        // Recorded whether or not the view existed, so a token received before onStartCommand also
        // counts as already seen.
        lastRedeem = event.getToken();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Repeats the channel setup from onCreate. Creating a channel that already exists leaves
        // its importance unchanged.
        createNotificationChannel();
        // A fresh view replaces any earlier one, and later event updates act on this new instance.
        customView = new RemoteViews(getPackageName(), LayoutRes.notification_resident_layout);

        // These stay empty if reading the extras throws, for example when a sticky restart
        // delivers a null intent. In that case both TextViews get empty text.
        String click_redeem = "";
        String have_tokens = "";

        try {
            String redeem = intent.getStringExtra("redeem");
            String tokens = intent.getStringExtra("tokens");
            Logger2.log("onStartCommand ,redeem = " + redeem + ",tokens = " + tokens);

            // A missing or empty extra becomes "0", so a start without extras shows each prefix
            // followed by 0.
            if (TextUtils.isEmpty(redeem)) {
                redeem = "0";
            }
            if (TextUtils.isEmpty(tokens)) {
                tokens = "0";
            }

            click_redeem = getString(StringIds.redeem) + redeem;
            have_tokens = getString(StringIds.tokens) + tokens;

            Logger2.log("have_tokens = " + have_tokens);
            Logger2.log("click_redeem = " + click_redeem);

        } catch (Exception e) {
            Logger2.log("onStartCommand error: " + e.getMessage());
        }

        customView.setTextViewText(ViewIds.tvRedeem, click_redeem);
        customView.setTextViewText(ViewIds.tvTokens, have_tokens);

        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent mainIntent = PendingIntent.getActivity(this,
                0, mainActivity,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        String appName = getString(StringIds.app_name);
        String notificationText = click_redeem + " | " + have_tokens;

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
        notificationBuilder.setSmallIcon(DrawableRes.ic_persistent_small_icon);
        notificationBuilder.setContentTitle(appName);
        notificationBuilder.setContentText(notificationText);
        notificationBuilder.setCustomContentView(customView);
        notificationBuilder.setCustomHeadsUpContentView(customView);
        notificationBuilder.setCustomBigContentView(customView);
        notificationBuilder.setContentIntent(mainIntent);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setOnlyAlertOnce(true);
        notificationBuilder.setAutoCancel(false);
        // High here but low in later updates. Because of setOnlyAlertOnce, only this first post
        // can alert.
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH);
        notificationBuilder.setCategory(Notification.CATEGORY_SERVICE);
        Notification notification = notificationBuilder.build();

        try {
            // A failure is logged and execution continues, so the method still fetches the manager
            // and returns START_STICKY.
            startForeground(NOTIFICATION_ID, notification);
        } catch (Exception e) {
            Logger2.log("startForeground error: " + e.getMessage());
            e.printStackTrace();
        }

        // Fetched only after the first post; setting it is what lets onNotificationUpdate start
        // reposting.
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // START_STICKY asks the system to recreate the service after it is killed, possibly
        // passing a null intent.
        return START_STICKY;
    }

    /**
     * Registers a high-importance channel whenever the system manager is available. Called from
     * both onCreate and onStartCommand.
     */
    public final void createNotificationChannel() {
        NotificationChannel channel = new NotificationChannel(
                CHANNEL_ID,
                CHANNEL_ID,
                NotificationManager.IMPORTANCE_HIGH
        );

        channel.setShowBadge(true);
        channel.setDescription("EasyEarn_Persistent_Notification");

        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.createNotificationChannel(channel);
        }
    }
}
