// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.enums.inappmessage;

public enum MessageType {
    FULL,
    MODAL
}
