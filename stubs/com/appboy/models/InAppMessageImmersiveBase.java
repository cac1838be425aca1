// Stand-in for the Braze (Appboy) Android SDK, which no registry serves: only the members this app calls.
package com.appboy.models;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A message with a header, body, image and buttons.
 */
public abstract class InAppMessageImmersiveBase implements IInAppMessage {
    private final String header;
    private final String message;
    private final String imageUrl;
    private final List<MessageButton> messageButtons;

    protected InAppMessageImmersiveBase(String header, String message, String imageUrl, List<MessageButton> messageButtons) {
        this.header = header;
        this.message = message;
        this.imageUrl = imageUrl;
        this.messageButtons = Collections.unmodifiableList(new ArrayList<>(messageButtons));
    }

    public String getHeader() {
        return header;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<MessageButton> getMessageButtons() {
        return messageButtons;
    }
}
