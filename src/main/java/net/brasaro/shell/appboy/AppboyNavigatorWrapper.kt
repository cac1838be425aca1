package net.brasaro.shell.appboy

import android.content.Context
import com.appboy.IAppboyNavigator
import com.appboy.ui.AppboyNavigator
import com.appboy.ui.actions.NewsfeedAction

/**
 * Wrapper around static method calls of AppboyNavigator.
 */
class AppboyNavigatorWrapper {

    /**
     * Opens Braze's newsfeed.
     *
     * @param context Context.
     * @param newsfeedAction Action.
     */
    fun openNewsFeed(context: Context?, newsfeedAction: NewsfeedAction?) {
        // The static SDK call sits behind an instance method so callers depend on this class
        // rather than the SDK.
        AppboyNavigator.executeNewsFeedAction(context, newsfeedAction)
    }

    /**
     * Sets the navigator for Braze.
     *
     * @param navigator Navigator.
     */
    fun setNavigator(navigator: IAppboyNavigator) {
        // This registration applies to the whole SDK, not to one context.
        AppboyNavigator.setAppboyNavigator(navigator)
    }
}
