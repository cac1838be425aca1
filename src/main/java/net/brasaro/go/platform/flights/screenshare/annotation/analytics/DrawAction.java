package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

public class DrawAction extends AnnotationAction {

    @Override
    public String toString() {
        return "d";
    }

    @Override
    public int getScore() {
        // A stroke scores the same as a text, the two ways of marking the screenshot.
        return 5;
    }
}
