// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import android.content.Context;

/**
 * The chat client. There is no chat service on this machine: create() reports an error to its
 * listener, so no client, channel or message is ever handed out.
 */
public final class ChatClient {
    private final String myIdentity;

    private ChatClient(String myIdentity) {
        this.myIdentity = myIdentity;
    }

    public static void create(Context context, String token, Properties properties, CallbackListener<ChatClient> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }

    public String getMyIdentity() {
        return myIdentity;
    }

    public Channels getChannels() {
        return new Channels();
    }

    public Users getUsers() {
        return new Users();
    }

    public void updateToken(String token, StatusListener listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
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
