/*
 * Carries the display content of an impressionable ad widget: header, body, button text, image URL
 * and deeplink. All of these are set once at construction and only read after that.
 */
package net.brasaro.go.dayview.advs.widgets.tame;

import java.util.Map;

import net.brasaro.go.dayview.advs.widgets.ImpressionableWidget;

/**
 * Declares no equals or hashCode, so equality is whatever ImpressionableWidget provides.
 */
public class TaMeWidget extends ImpressionableWidget {
    private final String header;
    private final String buttonText;
    private final String deeplink;
    private final String body;
    private final String imageUrl;

    public TaMeWidget(int position, String restriction, String adType, Map<String, Object> adParams, String header, String buttonText, String deeplink, String body, String imageUrl) {
        // Only the first four arguments go to the parent, and the remaining five are the content
        // kept here.
        super(position, restriction, adType, adParams);
        this.header = header;
        this.buttonText = buttonText;
        this.deeplink = deeplink;
        this.body = body;
        this.imageUrl = imageUrl;
    }

    public String getHeader() {
        return header;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getDeeplink() {
        return deeplink;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
