// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
// A push with a link ("uri") gets a notification that, tapped, hands the link to the navigator the
// app set on the SDK, through the Opened receiver the manifest declares.
package com.appboy.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.appboy.IAppboyNotificationFactory;
import com.appboy.configuration.AppboyConfigurationProvider;
import com.appboy.ui.AppboyNavigator;
import com.appboy.ui.actions.UriAction;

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
        String link = notificationExtras.getString("uri");
        if (link != null) {
            builder.setContentIntent(PendingIntent.getBroadcast(context, 0,
                    new Intent(context, Opened.class).setData(Uri.parse(link)), PendingIntent.FLAG_IMMUTABLE));
        }
        return builder
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(notificationExtras.getString("t"))
                .setContentText(notificationExtras.getString("a"))
                .setAutoCancel(true)
                .build();
    }

    /** Takes a tapped notification's link to the app's navigator. */
    public static class Opened extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppboyNavigator.getAppboyNavigator().gotoUri(context, new UriAction(intent.getData()));
        }
    }
}
