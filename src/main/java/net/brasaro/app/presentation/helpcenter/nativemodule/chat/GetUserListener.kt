/*
 * Resolves a React Native promise with the converted descriptor of a looked-up user; a failed
 * lookup rejects it with ERROR_GET_USER and the error message instead.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.UserDescriptor
import net.brasaro.app.chat.twilio.ChatResultConverter

class GetUserListener constructor(private val promise: Promise) : CallbackListener<UserDescriptor>() {
    override fun onSuccess(descriptor: UserDescriptor) {
        promise.resolve(ChatResultConverter.converter.convert(descriptor))
    }

    override fun onError(errorInfo: ErrorInfo) {
        promise.reject("ERROR_GET_USER", errorInfo.message)
    }
}
