package net.brasaro.app.chat.twilio

import android.content.Context
import com.twilio.chat.CallbackListener
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.ErrorInfo
import com.twilio.chat.StatusListener
import com.twilio.chat.UserDescriptor

/**
 * Holds the one chat client of the app and the channel last opened through it, for the chat
 * client module and, through [channel], the messages module.
 */
class ChatClientProxy(private val applicationContext: Context) {

    private var token: String? = null
    private var client: ChatClient? = null

    var channel: Channel? = null
        private set

    /**
     * The last consumed message index of [channel], as cached by [cacheLastConsumedMessageIndex].
     */
    var cachedLastConsumedMessageIndex: Long? = null
        private set

    fun constants(): MutableMap<String, Any> =
        mutableMapOf("SynchronizationStatus" to ChatClient.SynchronizationStatus.values().associate { it.name to it.name })

    /**
     * Creates the client with the token last given to [updateToken]; without one the listener
     * gets an error.
     */
    fun createClient(listener: CallbackListener<ChatClient>, context: Context?) {
        val currentToken = token
        if (currentToken == null) {
            listener.onError(ErrorInfo(0, "No token"))
            return
        }
        ChatClient.create(context ?: applicationContext, currentToken, ChatClient.Properties.Builder().createProperties(),
            object : CallbackListener<ChatClient>() {
                override fun onSuccess(result: ChatClient) {
                    client = result
                    listener.onSuccess(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    listener.onError(errorInfo)
                }
            })
    }

    /**
     * Keeps [token] for the next client and, when a client is running, hands it to that client.
     */
    fun updateToken(token: String, listener: StatusListener) {
        this.token = token
        client?.updateToken(token, listener) ?: listener.onSuccess()
    }

    fun shutdown() {
        client?.shutdown()
        client = null
        channel = null
    }

    fun getChannel(sid: String, listener: CallbackListener<Channel>) {
        val currentClient = client ?: return listener.onError(ErrorInfo(0, "No client"))
        currentClient.channels.getChannel(sid, object : CallbackListener<Channel>() {
            override fun onSuccess(result: Channel) {
                channel = result
                listener.onSuccess(result)
            }

            override fun onError(errorInfo: ErrorInfo) {
                listener.onError(errorInfo)
            }
        })
    }

    fun getUser(identity: String, listener: CallbackListener<UserDescriptor>) {
        val currentClient = client ?: return listener.onError(ErrorInfo(0, "No client"))
        currentClient.users.getUserDescriptor(identity, listener)
    }

    fun cacheLastConsumedMessageIndex() {
        cachedLastConsumedMessageIndex = channel?.messages?.lastConsumedMessageIndex
    }
}
