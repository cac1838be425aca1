// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.models;

import com.appboy.enums.inappmessage.MessageType;

public interface IInAppMessage {
    MessageType getMessageType();
}
