package net.brasaro.shell.appboy

import android.app.Notification
import android.content.Context
import android.os.Bundle
import com.appboy.configuration.AppboyConfigurationProvider

/**
 * Creates the notification shown for a Braze push payload.
 */
interface NotificationProvider {
    /**
     * BrazeNotificationFactory calls this only after its hide rules pass, passing the arguments
     * through unchanged.
     */
    fun createNotification(appConfigurationProvider: AppboyConfigurationProvider?, context: Context?, notificationExtras: Bundle?, appboyExtras: Bundle?): Notification?
}
