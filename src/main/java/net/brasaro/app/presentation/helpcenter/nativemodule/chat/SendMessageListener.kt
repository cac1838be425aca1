/*
 * Resolves the caller's promise with the converted form of the message that was sent, or rejects
 * with ERROR_SEND_MESSAGE once the base error handler has run.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import net.brasaro.app.chat.twilio.ChatResultConverter

class SendMessageListener constructor(private val promise: Promise) : CallbackListener<Message>() {
    override fun onSuccess(message: Message) {
        promise.resolve(ChatResultConverter.converter.convert(message))
    }

    override fun onError(errorInfo: ErrorInfo) {
        super.onError(errorInfo)
        promise.reject("ERROR_SEND_MESSAGE", errorInfo.message)
    }
}
