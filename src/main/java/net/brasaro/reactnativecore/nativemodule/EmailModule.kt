/*
 * Exposes a JS-callable send method that builds a mailto SENDTO intent with recipient, subject and
 * body. It starts the intent from the application context only when some activity can handle it,
 * and settles the JS promise to match.
 */
package net.brasaro.reactnativecore.nativemodule

import android.content.Intent
import android.net.Uri
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactMethod

/**
 *
 * Module to open email app from Javascript environment
 * Usage in JS:
 * ```
 * ...
 * import {NativeModules} from "react-native"
 * const { send } = NativeModules.EmailBridge
 * ...
 * send(emailAddress, "subject", "message")
 * ```
 */
class EmailModule(val reactApplicationContext: ReactApplicationContext) : BaseJavaModule() {
    companion object {
        const val MODULE_NAME = "EmailBridge"
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    @ReactMethod
    fun send(email: String, subject: String?, body: String?, promise: Promise) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            type = "message/rfc822"
            // The mailto: data URI limits the SENDTO intent to email handlers; the recipient goes
            // in as a one-element array.
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
            // NEW_TASK is needed because the intent is started from an application context rather
            // than from an Activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // Checking for a handler first avoids starting an unresolvable intent; on success the
        // promise resolves to true.
        if (emailIntent.resolveActivity(reactApplicationContext.packageManager) != null) {
            reactApplicationContext.startActivity(emailIntent)
            promise.resolve(true)
        } else {
            promise.reject("RESOLVE_ACTIVITY_ERROR", "Can't resolve mail activity")
        }
    }
}
