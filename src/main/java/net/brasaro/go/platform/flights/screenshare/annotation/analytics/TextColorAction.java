/*
 * A text colour choice, traced as "tc:" plus the colour and scoring 1.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

import java.util.Locale;

public class TextColorAction extends AnnotationAction {
    private String color;

    public TextColorAction(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // The fixed English locale keeps the code the same on any device.
        return String.format(Locale.ENGLISH, "tc:%s", color);
    }

    @Override
    public int getScore() {
        return 1;
    }
}
