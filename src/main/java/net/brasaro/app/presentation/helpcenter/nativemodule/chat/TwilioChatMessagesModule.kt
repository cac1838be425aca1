/*
 * Exposes message operations for one chat to JavaScript as a second native module. Each call goes
 * through the injected MessagesProxy. Calls that finish asynchronously pass a listener that
 * settles the caller's promise, while getLastConsumedMessageIndex answers at once from the proxy's
 * current messages object.
 */
package net.brasaro.app.presentation.helpcenter.nativemodule.chat

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import net.brasaro.app.chat.twilio.MessagesProxy

class TwilioChatMessagesModule constructor(
    val reactContext: ReactApplicationContext,
    private val messagesProxy: MessagesProxy
) : ReactContextBaseJavaModule(reactContext) {

    // Error reported when no messages are available
    private val nullPointerException by lazy {
        // Built on the first rejection, with that same instance reused for every later one.
        NullPointerException("messages is null")
    }

    /**
     * The expression body returns the proxy's result, but the promise is settled by
     * SendMessageListener.
     */
    @ReactMethod
    fun sendMessage(body: String, promise: Promise) =
        messagesProxy.sendMessage(body = body, listener = SendMessageListener(promise))

    @ReactMethod
    fun typing() = messagesProxy.typing()

    @ReactMethod
    fun getLastConsumedMessageIndex(promise: Promise) {
        val messages = messagesProxy.messages()
        // When the proxy has no messages object yet, the promise is rejected instead; otherwise
        // the index is narrowed with toInt before it crosses the bridge.
        messages?.let {
            promise.resolve(messages.lastConsumedMessageIndex.toInt())
        } ?: run {
            promise.reject(nullPointerException)
        }
    }

    @ReactMethod
    fun setLastConsumedMessageIndex(index: Int, promise: Promise) {
        messagesProxy.setLastConsumedMessageIndex(index = index, listener = SetLastConsumedIndexListener(promise))
    }

    @ReactMethod
    fun advanceLastConsumedMessageIndex(index: Int, promise: Promise) {
        messagesProxy.advanceLastConsumedMessageIndex(index = index, listener = AdvanceIndexListener(promise))
    }

    @ReactMethod
    fun setAllMessagesConsumed(promise: Promise) {
        messagesProxy.setAllMessagesConsumed(listener = SetAllConsumedListener(promise))
    }

    @ReactMethod
    fun getLastMessages(count: Int, promise: Promise) {
        messagesProxy.lastMessages(count = count, listener = GetLastMessagesListener(promise))
    }

    @ReactMethod
    fun getMessagesBefore(index: Int, count: Int, promise: Promise) {
        messagesProxy.messagesBefore(index = index, count = count, listener = GetMessagesBeforeListener(promise))
    }

    override fun getName() = MODULE_NAME

    companion object {
        const val MODULE_NAME = "BwSTwilioChatMessagesBridge"
    }
}
