// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.push.AppboyNotificationFactory;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;
import java.util.Map;

public final class AppboyFirebaseMessagingService {
    private static int lastNotificationId;

    private AppboyFirebaseMessagingService() {
    }

    /**
     * Returns whether the message was a Braze push (its data has "_ab" set to "true") and was
     * handled. A Braze push is turned into a notification by the notification factory set on
     * Appboy (the default one otherwise): its extras are the message's data, its Braze extras the
     * key-value pairs of the JSON object under "extra". A factory that returns no notification
     * keeps the push from being shown.
     */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!"true".equals(data.get("_ab"))) {
            return false;
        }
        Bundle notificationExtras = new Bundle();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            notificationExtras.putString(entry.getKey(), entry.getValue());
        }
        Bundle appboyExtras = new Bundle();
        String extra = data.get("extra");
        if (extra != null) {
            try {
                JSONObject json = new JSONObject(extra);
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    appboyExtras.putString(key, json.optString(key));
                }
            } catch (JSONException ignored) {
                // Extras that are not a JSON object are left out.
            }
        }
        IAppboyNotificationFactory factory = Appboy.getNotificationFactory();
        if (factory == null) {
            factory = AppboyNotificationFactory.getInstance();
        }
        Notification notification = factory.createNotification(
                new AppboyConfigurationProvider(), context, notificationExtras, appboyExtras);
        if (notification != null) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            synchronized (AppboyFirebaseMessagingService.class) {
                manager.notify(++lastNotificationId, notification);
            }
        }
        return true;
    }
}
