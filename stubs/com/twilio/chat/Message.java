// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

import org.json.JSONObject;

public final class Message {
    private final String sid;
    private final String author;
    private final String messageBody;
    private final long messageIndex;
    private final String dateCreated;

    private Message(String sid, String author, String messageBody, long messageIndex, String dateCreated) {
        this.sid = sid;
        this.author = author;
        this.messageBody = messageBody;
        this.messageIndex = messageIndex;
        this.dateCreated = dateCreated;
    }

    public String getSid() {
        return sid;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return messageBody;
    }

    public long getMessageIndex() {
        return messageIndex;
    }

    public String getDateCreated() {
        return dateCreated;
    }

    static Message from(JSONObject message) throws Exception {
        return new Message(message.getString("sid"), message.getString("author"), message.getString("body"),
            message.getLong("index"), message.getString("dateCreated"));
    }

    public static Options options() {
        return new Options();
    }

    /**
     * Options here carries only a text body, unlike the Twilio Chat SDK, whose message options can
     * also take media and attributes.
     */
    public static final class Options {
        private String body;

        Options() {
        }

        public Options withBody(String body) {
            this.body = body;
            return this;
        }

        String body() {
            return body;
        }
    }
}
