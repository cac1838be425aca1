package net.brasaro.shell.appboy

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.appboy.IAppboyNotificationFactory
import com.appboy.configuration.AppboyConfigurationProvider
import net.brasaro.identity.AuthStateProvider

/**
 * Allows us to provide custom notification creation.
 * Used in order to prevent the user from seeing Braze Push Notifications
 * in specific scenarios.
 * Implements IAppboyNotificationFactory interface.
 * Implements ActivityLifecycleCallbacks i.o.t. keep track of whether or not the user is "in foreground"
 * for purposes of Push Notifications.
 *
 * @param notificationProvider Provider used in order to serve push notifications.
 * @param authStateProvider Provider used in order to check if user is logged in.
 */
class BrazeNotificationFactory(
    private val notificationProvider: NotificationProvider,
    private val authStateProvider: AuthStateProvider
) : IAppboyNotificationFactory, Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities that have resumed and not yet paused; any value above zero means the app
     * is in the foreground.
     */
    private var resumedActivityCount = 0
    /**
     * Returns true if at least one activity is currently resumed.
     *
     * @return boolean
     */
    private val isAppForeground: Boolean
        get() = resumedActivityCount > 0

    /**
     * Checks if the application is in the foreground and the Braze showType is set to hide the message
     * if the app is in the foreground.
     *
     * @param appboyExtras bundle containing Braze data
     * @return true if the push shouldn't be sent
     */
    private fun isForegroundHidden(appboyExtras: Bundle?): Boolean {
        // The showType match ignores case. Null extras or a missing showType never hide the push.
        return appboyExtras != null &&
                "hideIfForeground".equals(appboyExtras.getString("showType"), true) &&
                isAppForeground
    }

    /**
     * Checks if the user is logged out and the Braze userType filter is set to hide the message
     * when the user is logged out.
     *
     * @param appboyExtras bundle containing Braze data
     * @return true if the push shouldn't be sent
     */
    private fun isLoggedOutHidden(appboyExtras: Bundle?): Boolean {
        // The userType match ignores case. Null extras or a missing userType never hide the push,
        // whatever the login state.
        return appboyExtras != null &&
                "hideIfNotLoggedIn".equals(appboyExtras.getString("userType"), true) &&
                !authStateProvider.isLoggedIn()
    }

    override fun createNotification(
        appConfigurationProvider: AppboyConfigurationProvider?,
        context: Context?,
        notificationExtras: Bundle?,
        appboyExtras: Bundle?
    ): Notification? {
        // The foreground rule is checked first. Either rule returning true returns null, so no
        // notification is built.
        if (isForegroundHidden(appboyExtras)) {
            return null
        }
        // The provider is reached only when neither rule hides the push, and it receives all four
        // arguments unchanged.
        return if (isLoggedOutHidden(appboyExtras)) {
            null
        } else notificationProvider.createNotification(
            appConfigurationProvider,
            context,
            notificationExtras,
            appboyExtras
        )
    }

    /**
     * Must stay paired with the decrement in onActivityPaused, or isAppForeground drifts.
     */
    override fun onActivityResumed(activity: Activity) {
        resumedActivityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        // do nothing
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // do nothing
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing
    }

    /**
     * Undoes the increment from onActivityResumed for the same activity.
     */
    override fun onActivityPaused(activity: Activity) {
        resumedActivityCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing
    }

    override fun onActivityStarted(activity: Activity) {
        // do nothing
    }

    companion object
}
