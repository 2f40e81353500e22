// Stand-in for Firebase Messaging's FirebaseMessagingService (service SDK): a plain Service whose hooks the app overrides; with no Play services nothing delivers messages or tokens to it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
