/*
 * A drawing colour choice, traced as "dc:" plus the colour and scoring 1.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

import java.util.Locale;

public class DrawColorAction extends AnnotationAction {
    private String color;

    public DrawColorAction(String color) {
        this.color = color;
    }

    @Override
    public String toString() {
        // A null colour prints as "null".
        return String.format(Locale.ENGLISH, "dc:%s", color);
    }

    @Override
    public int getScore() {
        return 1;
    }
}
