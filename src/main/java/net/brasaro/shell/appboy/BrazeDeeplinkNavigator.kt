package net.brasaro.shell.appboy

import android.content.Context
import com.appboy.IAppboyNavigator
import com.appboy.ui.actions.NewsfeedAction
import com.appboy.ui.actions.UriAction
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.deeplink.BrazeDeeplink
import net.brasaro.shell.util.log.LogUtils

/**
 * Custom Braze Navigator which allows us to separate the SDK navigator from the application
 * navigator in order to handle deeplinks.
 * Implements IAppboyNavigator interface.
 *
 * @param brazeNavigatorWrapper Wrapper class for AppboyNavigator.
 * @param navigationHelper Main navigation helper instance.
 */
class BrazeDeeplinkNavigator(
    private val brazeNavigatorWrapper: AppboyNavigatorWrapper,
    private val navigationHelper: NavigationRouter
) : IAppboyNavigator {

    /**
     * Newsfeed actions keep the SDK's own handling; only URIs are redirected.
     */
    override fun gotoNewsFeed(context: Context?, newsfeedAction: NewsfeedAction?) {
        brazeNavigatorWrapper.openNewsFeed(context, newsfeedAction)
    }

    /**
     * If either the context or the action is null, the call does nothing and no navigation
     * happens.
     */
    override fun gotoUri(context: Context?, uriAction: UriAction?) {
        if (uriAction != null && context != null) {
            LogUtils.info(TAG, "gotoUri")
            LogUtils.info(TAG, "Intent deeplink: " + uriAction.uri)
            val uri = uriAction.uri
            // Every URI goes through the app's deeplink routing as a BrazeDeeplink instead of the
            // SDK's default handling.
            navigationHelper.navigateToDeeplinkParam(context, BrazeDeeplink(uri))
        }
    }

    companion object {
        private const val TAG = "BrazeDeeplinkHandler"
    }
}
