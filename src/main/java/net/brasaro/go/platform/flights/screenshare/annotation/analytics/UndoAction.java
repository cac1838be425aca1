/*
 * An undo on the annotation panel, traced as "u" and scoring 1.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

public class UndoAction extends AnnotationAction {

    @Override
    public String toString() {
        return "u";
    }

    @Override
    public int getScore() {
        return 1;
    }
}
