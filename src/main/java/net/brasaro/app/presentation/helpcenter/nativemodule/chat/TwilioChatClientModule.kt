/*
 * Exposes chat-client operations to JavaScript as a native module registered under MODULE_NAME.
 * Calls that take a promise pass the injected ChatClientProxy a listener that wraps it, so the
 * JavaScript call settles only when the proxy's callback fires. shutdown and
 * cacheLastConsumedMessageIndex return nothing to JavaScript. The two notification methods work on
 * Android directly: one reports whether notifications are enabled, and the other opens a settings
 * screen.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import net.brasaro.app.chat.twilio.ChatClientProxy

class TwilioChatClientModule internal constructor(
    val reactContext: ReactApplicationContext,
    private val chatClientProxy: ChatClientProxy
) :
    ReactContextBaseJavaModule(reactContext) {

    /**
     * The proxy supplies the constants, which React Native publishes on the module object.
     */
    override fun getConstants(): MutableMap<String, Any> {
        return chatClientProxy.constants()
    }

    @ReactMethod
    fun createClient(promise: Promise) {
        chatClientProxy.createClient(listener = CreateClientListener(promise), context = null)
    }

    @ReactMethod
    fun updateToken(token: String, promise: Promise) {
        chatClientProxy.updateToken(token = token, listener = UpdateTokenListener(promise))
    }

    @ReactMethod
    fun shutdown() {
        chatClientProxy.shutdown()
    }

    @ReactMethod
    fun getChannel(sid: String, promise: Promise) {
        chatClientProxy.getChannel(sid = sid, listener = GetChannelListener(promise))
    }

    @ReactMethod
    fun getUser(identity: String, promise: Promise) {
        chatClientProxy.getUser(identity = identity, listener = GetUserListener(promise))
    }

    @ReactMethod
    fun cacheLastConsumedMessageIndex() = chatClientProxy.cacheLastConsumedMessageIndex()

    @ReactMethod
    fun checkNotificationPermission(promise: Promise) {
        // Resolves a string, not a boolean: "Authorized" when the app's notifications are enabled
        // and "Denied" otherwise.
        if (NotificationManagerCompat.from(reactContext).areNotificationsEnabled()) {
            promise.resolve("Authorized")
        } else {
            promise.resolve("Denied")
        }
    }

    @ReactMethod
    fun gotoNotificationPermissionSetting(promise: Promise) {
        try {

            val intent = Intent()
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            // The React context is not an activity, so the new-task flag is needed for
            // startActivity to succeed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            // From Android O the settings screen reads the platform extra names; older releases
            // use the app_package and app_uid extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.putExtra("android.provider.extra.APP_PACKAGE", reactContext.packageName)
                intent.putExtra("android.provider.extra.CHANNEL_ID", reactContext.applicationInfo.uid)
            } else {
                intent.putExtra("app_package", reactContext.packageName);
                intent.putExtra("app_uid", reactContext.applicationInfo.uid);
            }

            reactContext!!.startActivity(intent)

            promise.resolve(true)
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            try {
                val intent = Intent()
                intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                intent.data = Uri.fromParts("package", reactContext.packageName, null)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                reactContext!!.startActivity(intent)

                promise.resolve(true);
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                // The promise is rejected, with the second exception, only when both screens fail
                // to open.
                promise.reject(throwable);
            }
        }
    }

    override fun getName() = MODULE_NAME

    companion object {
        const val MODULE_NAME = "BwSTwilioChatClientBridge"
    }
}
