/*
 * Resolves a React Native promise with the converted form of a fetched channel, or rejects it with
 * ERROR_GET_CHANNEL and the error message when the lookup fails.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ErrorInfo
import net.brasaro.app.chat.twilio.ChatResultConverter

class GetChannelListener constructor(private val promise: Promise) : CallbackListener<Channel>() {
    override fun onSuccess(channel: Channel) {
        promise.resolve(ChatResultConverter.converter.convert(channel))
    }

    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_GET_CHANNEL", errorInfo.message)
    }
}
