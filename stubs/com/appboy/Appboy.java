// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy;

import android.app.Activity;
import android.content.Context;

import com.appboy.configuration.AppboyConfig;

/**
 * Keeps the configuration, the current user, the push token and the open sessions in memory.
 * Nothing is sent anywhere.
 */
public class Appboy {
    private static Appboy instance;
    private static AppboyConfig config;
    private static IAppboyNotificationFactory notificationFactory;

    private String userId;
    private String pushToken;
    private int openSessions;

    private Appboy() {
    }

    public static synchronized void configure(Context context, AppboyConfig appboyConfig) {
        config = appboyConfig;
    }

    public static synchronized Appboy getInstance(Context context) {
        if (instance == null) {
            instance = new Appboy();
        }
        return instance;
    }

    public static synchronized void setCustomAppboyNotificationFactory(IAppboyNotificationFactory factory) {
        notificationFactory = factory;
    }

    /**
     * The notification factory set by the app, or null for the default one.
     */
    static synchronized IAppboyNotificationFactory getNotificationFactory() {
        return notificationFactory;
    }

    public synchronized void changeUser(String userId) {
        this.userId = userId;
    }

    /** The user the events go to: the one last changed to, or none yet. */
    public synchronized AppboyUser getCurrentUser() {
        return new AppboyUser(userId);
    }

    public synchronized void openSession(Activity activity) {
        openSessions++;
    }

    public synchronized void closeSession(Activity activity) {
        if (openSessions > 0) {
            openSessions--;
        }
    }

    public synchronized void registerAppboyPushMessages(String registrationId) {
        this.pushToken = registrationId;
    }
}
