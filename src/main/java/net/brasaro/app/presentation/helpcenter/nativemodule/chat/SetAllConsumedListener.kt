/*
 * Turns the Long result of marking every message consumed into a plain true for JavaScript; a
 * failure rejects the promise with ERROR_SET_ALL_MESSAGES_CONSUMED and the message.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo

class SetAllConsumedListener constructor(private val promise: Promise) : CallbackListener<Long>() {
    override fun onSuccess(value: Long) {
        onAllMessagesConsumed(value)
    }

    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_SET_ALL_MESSAGES_CONSUMED", errorInfo.message)
    }

    fun onAllMessagesConsumed(value: Long) {
        promise.resolve(true)
    }
}
