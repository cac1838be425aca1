// Stand-in for the Twilio Chat Android SDK, which no registry serves: only the members this app calls.
package com.twilio.chat;

public final class Channel {
    private final String sid;
    private final String friendlyName;
    private final String uniqueName;
    private final Messages messages;

    Channel(String sid, String friendlyName, String uniqueName, Messages messages) {
        this.sid = sid;
        this.friendlyName = friendlyName;
        this.uniqueName = uniqueName;
        this.messages = messages;
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public Messages getMessages() {
        return messages;
    }

    public void typing() {
    }
}
