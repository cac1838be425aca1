// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The messages of one channel on the chat service, with the signed-in identity's last consumed index as the
 * service last told it.
 */
public final class Messages {
    private final ChatConnection connection;
    private final String channelPath;
    /**
     * This changes only when one of this stub's consumption calls succeeds, unlike the Twilio Chat
     * SDK, which also keeps it in step with updates pushed from the service.
     */
    private volatile Long lastConsumedMessageIndex;

    Messages(ChatConnection connection, String channelPath, Long lastConsumedMessageIndex) {
        this.connection = connection;
        this.channelPath = channelPath;
        this.lastConsumedMessageIndex = lastConsumedMessageIndex;
    }

    public Long getLastConsumedMessageIndex() {
        return lastConsumedMessageIndex;
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        connection.call("POST", channelPath + "/Messages", Collections.singletonMap("body", options.body()),
            body -> Message.from(new JSONObject(body)), listener);
    }

    public void setLastConsumedMessageIndexWithResult(long index, CallbackListener<Long> listener) {
        consume(Collections.singletonMap("index", index), listener);
    }

    public void advanceLastConsumedMessageIndexWithResult(long index, CallbackListener<Long> listener) {
        Map<String, Object> request = new HashMap<>();
        request.put("index", index);
        request.put("advance", true);
        consume(request, listener);
    }

    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        consume(Collections.singletonMap("all", true), listener);
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        connection.call("GET", channelPath + "/Messages?count=" + count, null, Messages::list, listener);
    }

    public void getMessagesBefore(long index, int count, CallbackListener<List<Message>> listener) {
        connection.call("GET", channelPath + "/Messages?before=" + index + "&count=" + count, null, Messages::list, listener);
    }

    /**
     * Hands the listener the number of messages after the new last consumed index.
     */
    private void consume(Map<String, ?> request, CallbackListener<Long> listener) {
        connection.call("POST", channelPath + "/Consumption", request, body -> {
            JSONObject consumption = new JSONObject(body);
            lastConsumedMessageIndex = consumption.getLong("lastConsumedMessageIndex");
            return consumption.getLong("unconsumed");
        }, listener);
    }

    private static List<Message> list(String body) throws Exception {
        JSONArray array = new JSONArray(body);
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            messages.add(Message.from(array.getJSONObject(i)));
        }
        return messages;
    }
}
