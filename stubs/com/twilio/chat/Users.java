// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import org.json.JSONObject;

public final class Users {
    private final ChatConnection connection;

    Users(ChatConnection connection) {
        this.connection = connection;
    }

    public void getUserDescriptor(String identity, CallbackListener<UserDescriptor> listener) {
        connection.call("GET", "Users/" + identity, null, body -> {
            JSONObject user = new JSONObject(body);
            return new UserDescriptor(user.getString("identity"), user.getString("friendlyName"));
        }, listener);
    }
}
