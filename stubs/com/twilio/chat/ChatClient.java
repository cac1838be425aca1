// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import android.content.Context;

import org.json.JSONObject;

/**
 * The chat client, signed in to the chat service (stubs/localserver/ChatService) with a token that service issued.
 * With no chat service on this machine, create() reports an error to its listener and no client is handed out.
 */
public final class ChatClient {
    private final ChatConnection connection;
    private final String myIdentity;

    private ChatClient(ChatConnection connection, String myIdentity) {
        this.connection = connection;
        this.myIdentity = myIdentity;
    }

    public static void create(Context context, String token, Properties properties, CallbackListener<ChatClient> listener) {
        ChatConnection connection = ChatConnection.open(token);
        if (connection == null) {
            listener.onError(new ErrorInfo(0, "No chat service"));
            return;
        }
        connection.call("GET", "Me", null, body -> new ChatClient(connection, new JSONObject(body).getString("identity")), listener);
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    public Channels getChannels() {
        return new Channels(connection);
    }

    public Users getUsers() {
        return new Users(connection);
    }

    public void updateToken(String token, StatusListener listener) {
        connection.updateToken(token, listener);
    }

    public void shutdown() {
    }

    public enum SynchronizationStatus {
        STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED
    }

    public static final class Properties {
        private Properties() {
        }

        public static final class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }
}
