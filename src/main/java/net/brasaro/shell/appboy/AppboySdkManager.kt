package net.brasaro.shell.appboy

import android.content.Context
import com.appboy.Appboy
import com.appboy.configuration.AppboyConfig

/**
 * Wrapper around static method calls of Appboy SDK.
 */
class AppboySdkManager {

    /**
     * Configure the Braze SDK.
     *
     * @param applicationContext Application context.
     * @param appboyConfig Configuration data.
     */
    fun configure(applicationContext: Context, appboyConfig: AppboyConfig) {
        // The static SDK call sits behind an instance method so callers depend on this class, not
        // on Appboy directly.
        Appboy.configure(applicationContext, appboyConfig)
    }

    /**
     * Get the instance of Braze SDK.
     *
     * @param applicationContext Application context.
     *
     * @return Braze singleton instance.
     */
    fun getAppboyInstance(applicationContext: Context): Appboy {
        // Returns the SDK singleton rather than creating a new object on each call.
        return Appboy.getInstance(applicationContext)
    }

    /**
     * Set the implementation used to override push notifications.
     *
     * @param notificationFactory Factory used in order to provide push notifications.
     */
    fun setNotificationFactory(notificationFactory: BrazeNotificationFactory) {
        // This registration is SDK-wide, so the factory decides for every Braze push whether a
        // notification is built.
        Appboy.setCustomAppboyNotificationFactory(notificationFactory)
    }

}
