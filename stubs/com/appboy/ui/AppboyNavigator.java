// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.ui;

import android.content.Context;

import com.appboy.IAppboyNavigator;
import com.appboy.ui.actions.NewsfeedAction;

public final class AppboyNavigator {
    private static IAppboyNavigator appboyNavigator;

    private AppboyNavigator() {
    }

    /**
     * There is no news feed screen in this stand-in, so the action opens nothing.
     */
    public static void executeNewsFeedAction(Context context, NewsfeedAction newsfeedAction) {
    }

    public static synchronized void setAppboyNavigator(IAppboyNavigator navigator) {
        appboyNavigator = navigator;
    }

    public static synchronized IAppboyNavigator getAppboyNavigator() {
        return appboyNavigator;
    }
}
