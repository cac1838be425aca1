// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import org.json.JSONObject;

public final class Channels {
    private final ChatConnection connection;

    Channels(ChatConnection connection) {
        this.connection = connection;
    }

    public void getChannel(String sid, CallbackListener<Channel> listener) {
        connection.call("GET", "Channels/" + sid, null, body -> {
            JSONObject channel = new JSONObject(body);
            Long lastConsumed = channel.has("lastConsumedMessageIndex") ? channel.getLong("lastConsumedMessageIndex") : null;
            return new Channel(channel.getString("sid"), channel.getString("friendlyName"), channel.getString("uniqueName"),
                new Messages(connection, "Channels/" + sid, lastConsumed));
        }, listener);
    }
}
