/*
 * Maps the result-less status callback of a token update onto a promise: success resolves true,
 * and failure rejects with ERROR_UPDATE_TOKEN and the message.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener

class UpdateTokenListener constructor(private val promise: Promise) : StatusListener() {
    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_UPDATE_TOKEN", errorInfo.message)
    }

    override fun onSuccess() {
        promise.resolve(true)
    }
}
