/*
 * Forwards the messages module's calls to the Messages object of the chat client proxy's current
 * channel. The channel is looked up again on every call, so a channel opened later through the
 * proxy, or cleared by its shutdown, takes effect at once. Each method with a listener chains its
 * call with ?:, so when no messages object is reached the listener gets the shared NO_CHANNEL
 * error instead.
 */
package net.brasaro.app.chat.twilio

import com.twilio.chat.CallbackListener
import com.twilio.chat.ErrorInfo
import com.twilio.chat.Message
import com.twilio.chat.Messages

/**
 * The messages of the channel the chat client proxy last opened; with no channel open, each call
 * reports an error to its listener.
 */
class MessagesProxy(private val chatClientProxy: ChatClientProxy) {

    /**
     * Null until the proxy has opened a channel, and again after its shutdown.
     */
    fun messages(): Messages? = chatClientProxy.channel?.messages

    fun sendMessage(body: String, listener: CallbackListener<Message>) {
        messages()?.sendMessage(Message.options().withBody(body), listener) ?: listener.onError(NO_CHANNEL)
    }

    /**
     * Has no listener, so with no channel it simply does nothing.
     */
    fun typing() {
        chatClientProxy.channel?.typing()
    }

    /**
     * The Int index is widened to the Long the SDK takes, e.g. 42 becomes 42L.
     */
    fun setLastConsumedMessageIndex(index: Int, listener: CallbackListener<Long>) {
        messages()?.setLastConsumedMessageIndexWithResult(index.toLong(), listener) ?: listener.onError(NO_CHANNEL)
    }

    fun advanceLastConsumedMessageIndex(index: Int, listener: CallbackListener<Long>) {
        messages()?.advanceLastConsumedMessageIndexWithResult(index.toLong(), listener) ?: listener.onError(NO_CHANNEL)
    }

    fun setAllMessagesConsumed(listener: CallbackListener<Long>) {
        messages()?.setAllMessagesConsumedWithResult(listener) ?: listener.onError(NO_CHANNEL)
    }

    fun lastMessages(count: Int, listener: CallbackListener<List<Message>>) {
        messages()?.getLastMessages(count, listener) ?: listener.onError(NO_CHANNEL)
    }

    /**
     * Only the index is widened to Long; count goes to the SDK as an Int.
     */
    fun messagesBefore(index: Int, count: Int, listener: CallbackListener<List<Message>>) {
        messages()?.getMessagesBefore(index.toLong(), count, listener) ?: listener.onError(NO_CHANNEL)
    }

    /**
     * A single ErrorInfo with code 0 is shared by every failing call.
     */
    private companion object {
        val NO_CHANNEL = ErrorInfo(0, "No channel")
    }
}
