/*
 * Settles a promise after the last consumed message index is set: any Long result resolves true,
 * and a failure rejects with ERROR_SET_LAST_CONSUMED_MESSAGE_INDEX and the message.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo

class SetLastConsumedIndexListener constructor(private val promise: Promise) : CallbackListener<Long>() {
    override fun onSuccess(value: Long) {
        onLastConsumedIndexSet(value)
    }

    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_SET_LAST_CONSUMED_MESSAGE_INDEX", errorInfo.message)
    }

    fun onLastConsumedIndexSet(value: Long) {
        promise.resolve(true)
    }
}
