/*
 * Annotation action for entered text. Its string form is "t:" followed by the text, for example
 * "t:hi", and it always scores 5.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

import java.util.Locale;

public class TextAction extends AnnotationAction {
    private String text;

    public TextAction(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        // A fixed locale keeps the output the same on every device. A null text formats as
        // "t:null".
        return String.format(Locale.ENGLISH, "t:%s", text);
    }

    @Override
    public int getScore() {
        // The score does not depend on the text's length: three text actions sum to 15.
        return 5;
    }
}
