/*
 * Contract for collecting annotation actions and reporting one combined integer score.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

public interface AnnotationScoreHelper {
    void add(AnnotationAction annotationAction);
    int getScore();
}
