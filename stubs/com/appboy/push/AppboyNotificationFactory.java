// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.appboy.IAppboyNotificationFactory;
import com.appboy.configuration.AppboyConfigurationProvider;

/**
 * The default factory: a plain notification whose title and text come from the push extras
 * ("t" and "a"), with the app's icon.
 */
public class AppboyNotificationFactory implements IAppboyNotificationFactory {
    private static final String CHANNEL_ID = "com_appboy_default_notification_channel";
    private static AppboyNotificationFactory instance;

    public static synchronized AppboyNotificationFactory getInstance() {
        if (instance == null) {
            instance = new AppboyNotificationFactory();
        }
        return instance;
    }

    @Override
    public Notification createNotification(AppboyConfigurationProvider appConfigurationProvider, Context context,
                                           Bundle notificationExtras, Bundle appboyExtras) {
        if (context == null || notificationExtras == null) {
            return null;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(CHANNEL_ID) == null) {
                manager.createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            }
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        return builder
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notificationExtras.getString("t"))
                .setContentText(notificationExtras.getString("a"))
                .setAutoCancel(true)
                .build();
    }
}
