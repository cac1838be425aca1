package net.brasaro.app.chat.twilio

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.twilio.chat.Channel
import com.twilio.chat.ChatClient
import com.twilio.chat.Message
import com.twilio.chat.UserDescriptor

/**
 * Turns the chat SDK's results into the maps and arrays the chat modules hand to JavaScript; each
 * key is the name of the SDK field its value comes from.
 */
class ChatResultConverter {

    fun convert(client: ChatClient, synchronizationStatus: String): WritableMap =
        Arguments.createMap().apply {
            putString("myIdentity", client.myIdentity)
            putString("synchronizationStatus", synchronizationStatus)
        }

    fun convert(channel: Channel): WritableMap =
        Arguments.createMap().apply {
            putString("sid", channel.sid)
            putString("friendlyName", channel.friendlyName)
            putString("uniqueName", channel.uniqueName)
        }

    fun convert(descriptor: UserDescriptor): WritableMap =
        Arguments.createMap().apply {
            putString("identity", descriptor.identity)
            putString("friendlyName", descriptor.friendlyName)
        }

    fun convert(message: Message): WritableMap =
        Arguments.createMap().apply {
            putString("sid", message.sid)
            putString("author", message.author)
            putString("messageBody", message.messageBody)
            // JavaScript numbers come through the bridge as doubles.
            putDouble("messageIndex", message.messageIndex.toDouble())
            putString("dateCreated", message.dateCreated)
        }

    fun convert(messages: List<Message>): WritableArray =
        Arguments.createArray().apply {
            messages.forEach { pushMap(convert(it)) }
        }

    companion object {
        val converter = ChatResultConverter()
    }
}
