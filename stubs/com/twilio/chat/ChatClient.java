// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

public final class ChatClient {
    private ChatClient() {
    }

    public enum SynchronizationStatus {
        STARTED
    }
}
