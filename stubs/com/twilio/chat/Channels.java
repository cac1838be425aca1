// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

public final class Channels {
    Channels() {
    }

    public void getChannel(String sid, CallbackListener<Channel> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }
}
