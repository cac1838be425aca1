/*
 * Returns a batch of recent messages to JavaScript by resolving the promise with the converted
 * list; a failure rejects with ERROR_GET_LAST_MESSAGES.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import net.brasaro.app.chat.twilio.ChatResultConverter

class GetLastMessagesListener constructor(private val promise: Promise) : CallbackListener<List<Message>>() {
    override fun onSuccess(messages: List<Message>) {
        promise.resolve(ChatResultConverter.converter.convert(messages))
    }

    override fun onError(errorInfo: ErrorInfo) {
        // The base handler runs first, then the promise is rejected.
        super.onError(errorInfo)
        promise.reject("ERROR_GET_LAST_MESSAGES", errorInfo.message)
    }
}
