package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

/**
 * One thing the user did on the annotation panel: its toString is its short code in the analytics
 * trail, its score what it adds to the annotation score.
 */
public abstract class AnnotationAction {

    public abstract int getScore();
}
