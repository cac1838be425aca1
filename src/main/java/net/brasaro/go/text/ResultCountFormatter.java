/*
 * Turns result and review counts into localized strings through StringResources, choosing a
 * dedicated string for small counts and a formatted string with the number for the rest.
 */
package net.brasaro.go.text;

import net.brasaro.go.R;
import net.brasaro.shell.android.resources.StringResources;

public class ResultCountFormatter {
    private final StringResources stringResources;

    public ResultCountFormatter(StringResources stringResources) {
        this.stringResources = stringResources;
    }

    /**
     * Zero unfiltered results always gives the "none" string. Otherwise, unequal counts give the
     * "x of y shown" form, so 3 of 10 formats with "3" and "10" and 0 of 5 with "0" and "5". Equal
     * counts fall through to formatResultCount.
     */
    public String formatResults(int numberOfResults, int numberOfUnfilteredResults) {
        if (numberOfUnfilteredResults == 0) {
            return stringResources.getString(R.string.key_common_resultsnone);
        } else if (numberOfResults != numberOfUnfilteredResults) {
            return stringResources.formatString(R.string.key_common_filter_resultsxofyshown, String.valueOf(numberOfResults), String.valueOf(numberOfUnfilteredResults));
        } else {
            return formatResultCount(numberOfResults);
        }
    }

    /**
     * Counts 1 to 4 have their own strings; any other value, including 0 and negatives, uses the
     * 5-plus format with the number, so 0 formats as "0".
     */
    public String formatResultCount(int numberOfResults) {
        if (numberOfResults == 1) {
            return stringResources.getString(R.string.key_common_results1);
        } else if (numberOfResults == 2) {
            return stringResources.getString(R.string.key_common_results2);
        } else if (numberOfResults == 3) {
            return stringResources.getString(R.string.key_common_results3);
        } else if (numberOfResults == 4) {
            return stringResources.getString(R.string.key_common_results4);
        } else {
            return stringResources.formatString(R.string.key_common_results5plus, String.valueOf(numberOfResults));
        }
    }

    /**
     * Counts 0 to 9 map to dedicated strings; 10 or more, or a negative value, goes to the generic
     * format with the number inserted.
     */
    public String formatReviewCount(int numberOfReviews) {
        switch (numberOfReviews) {
            case 0:
                return stringResources.getString(R.string.key_topic_reviewcount0);
            case 1:
                return stringResources.getString(R.string.key_topic_reviewcount1);
            case 2:
                return stringResources.getString(R.string.key_topic_reviewcount2);
            case 3:
                return stringResources.getString(R.string.key_topic_reviewcount3);
            case 4:
                return stringResources.getString(R.string.key_topic_reviewcount4);
            case 5:
                return stringResources.getString(R.string.key_topic_reviewcount5);
            case 6:
                return stringResources.getString(R.string.key_topic_reviewcount6);
            case 7:
                return stringResources.getString(R.string.key_topic_reviewcount7);
            case 8:
                return stringResources.getString(R.string.key_topic_reviewcount8);
            case 9:
                return stringResources.getString(R.string.key_topic_reviewcount9);
            default:
                return stringResources.formatString(R.string.key_topic_reviewcountother, String.valueOf(numberOfReviews));
        }
    }
}
