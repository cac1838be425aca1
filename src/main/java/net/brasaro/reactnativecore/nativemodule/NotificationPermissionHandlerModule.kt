/*
 * Exposes two promise-based calls to React Native: one reports whether the app may post
 * notifications, the other opens system settings so the user can change that. checkSettingStatus
 * reads NotificationManagerCompat and always resolves with a status string. openSetting first
 * tries the app notification settings screen. If building or starting that intent throws, it falls
 * back to the app details screen. The promise resolves true once an activity starts and is
 * rejected only when both attempts throw.
 */
package net.brasaro.reactnativecore.nativemodule

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod

class NotificationPermissionHandlerModule(val reactContext: ReactApplicationContext) : ReactContextBaseJavaModule(reactContext) {

    companion object {
        const val MODULE_NAME = "NotificationBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    @ReactMethod
    fun checkSettingStatus(promise: Promise) {
        // Maps the enabled flag to the strings the JavaScript side receives: true gives
        // "Authorized" and false gives "Denied", so this call never rejects.
        val settingStatus = when (NotificationManagerCompat.from(reactContext).areNotificationsEnabled()) {
            true -> "Authorized"
            false -> "Denied"
        }
        promise.resolve(settingStatus)
    }

    @SuppressLint("NewApi")
    @ReactMethod
    fun openSetting(promise: Promise) {
        try {
            Intent().apply {
                action = "android.settings.APP_NOTIFICATION_SETTINGS"
                // The context here is the application context, not an activity, and Android
                // requires the new task flag to start an activity from such a context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                when {
                    // From Android O the package goes in the provider extras; older releases read
                    // the "app_package" and "app_uid" keys instead.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                        putExtra("android.provider.extra.APP_PACKAGE", reactContext.packageName)
                        putExtra("android.provider.extra.CHANNEL_ID", reactContext.applicationInfo.uid)
                    }
                    else -> {
                        @Suppress("DEPRECATION")
                        run {
                            putExtra("app_package", reactContext.packageName)
                            putExtra("app_uid", reactContext.applicationInfo.uid)
                        }
                    }
                }
            }.also {
                reactContext.startActivity(it)
            }
            promise.resolve(true)
            return
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any throwable from the first attempt lands here, such as no activity handling the
            // notification settings action.
            try {
                // Fall back to the application details settings page
                Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", reactContext.packageName, null)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }.also {
                    reactContext.startActivity(it)
                }
                promise.resolve(true)
                return
            } catch (e: Throwable) {
                e.printStackTrace()
                promise.reject(e)
            }
        }
    }
}
