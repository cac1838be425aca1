/*
 * Records annotation actions in the order they are added. getScore sums each action's own score,
 * and toString joins each action's string form through a comma-configured StringDelimiter.
 */
package net.brasaro.go.platform.flights.screenshare.annotation.analytics;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.shell.util.string.StringDelimiter;

public class AnnotationScoreHelperImpl implements AnnotationScoreHelper {
    private List<AnnotationAction> actions = new ArrayList<>();

    @Override
    public void add(AnnotationAction annotationAction) {
        actions.add(annotationAction);
    }

    @Override
    public int getScore() {

        // An empty list returns 0, the same total the loop would give.
        if (actions.isEmpty()) {
            return 0;
        }

        int score = 0;
        for (AnnotationAction annotationAction: actions) {
            score += annotationAction.getScore();
        }
        return score;
    }

    public String toString() {
        if (actions.isEmpty()) {
            // With no actions the result is null, not an empty string.
            return null;
        }

        StringDelimiter delimiter = new StringDelimiter("", ",");
        for (AnnotationAction annotationAction: actions) {
            delimiter.append(annotationAction.toString());
        }
        return delimiter.build();
    }
}
