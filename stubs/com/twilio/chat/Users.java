// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

public final class Users {
    Users() {
    }

    public void getUserDescriptor(String identity, CallbackListener<UserDescriptor> listener) {
        listener.onError(new ErrorInfo(0, "No chat service"));
    }
}
