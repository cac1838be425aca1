// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.models;

public class MessageButton {
    private final String text;

    public MessageButton(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
