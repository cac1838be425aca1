/*
 * Reports the outcome of chat-client creation back to JavaScript. A created client is converted
 * along with the text of the STARTED synchronization status, and the promise is resolved with the
 * result; a failure rejects with ERROR_CREATE_CLIENT.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import net.brasaro.app.chat.twilio.ChatResultConverter

class CreateClientListener constructor(private val promise: Promise) : CallbackListener<ChatClient>() {
    override fun onSuccess(client: ChatClient) {
        promise.resolve(ChatResultConverter.converter.convert(client, ChatClient.SynchronizationStatus.STARTED.toString()))
    }

    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_CREATE_CLIENT", errorInfo.message)
    }
}
