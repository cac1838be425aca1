/*
 * Checks whether the app can show notifications and opens the system screen where the user can
 * change that. On Android O and later the check also requires the "miscellaneous" channel to have
 * a non-zero importance. Earlier versions have no channels, so only the app-wide switch counts
 * there.
 */
package net.brasaro.trips.domain.usecase

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

class NotificationPermissionChecker(private val context: Context) {

    private val isAppNotificationsEnabled: Boolean
        get() = NotificationManagerCompat.from(context).areNotificationsEnabled()


    private val isChannelsSupported: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    // A missing channel counts as enabled
    private val isMiscChannelEnabled: Boolean
        get() = NotificationManagerCompat.from(context).getNotificationChannel("miscellaneous")?.importance != 0

    fun openNotificationSettings() {
        val intent = Intent()
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        // NEW_TASK lets the settings activity start from a context that is not an Activity, such
        // as the application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        // Each version range identifies the app with different extras: the package extra from O
        // on, package plus uid from Lollipop through the versions before O, and none before
        // Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }

        ContextCompat.startActivity(context, intent, null)
    }

    /**
     * Returns true when the app’s notifications are enabled,
     * and the Miscellaneous channel is not disabled (if supported)
     */
    fun isNotificationsAllowed(): Boolean =
            if (isChannelsSupported) {
                isMiscChannelEnabled && isAppNotificationsEnabled
            } else {
                isAppNotificationsEnabled
            }

}
