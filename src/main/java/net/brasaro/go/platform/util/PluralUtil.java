/*
 * Turns result and review counts into localized text. Each method picks a string key from the
 * count and asks the LocalizationManager for it, passing the counts as format arguments only where
 * the chosen key needs them; getResultsSummary handles the filtered case itself and hands the
 * unfiltered one to getResultsCount.
 */
package net.brasaro.go.platform.util;

import net.brasaro.go.R;
import net.brasaro.shell.localization.manager.LocalizationManager;

public class PluralUtil {
    /**
     * Supplied once through the constructor; every method reads its strings through it.
     */
    private final LocalizationManager localizationManager;

    public PluralUtil(LocalizationManager localizationManager) {
        this.localizationManager = localizationManager;
    }

    /**
     * Checks run in this order. A zero original total wins, so (0, 0) gives the "none" text. Any
     * mismatch, e.g. (3, 10), then gives the "x of y shown" text with arguments [3, 10]. Only
     * equal counts such as (5, 5) reach getResultsCount.
     */
    public String getResultsSummary(int displayedResults, int originalResults) {
        if (originalResults == 0) {
            return localizationManager.getLocalizedString(R.string.key_common_resultsnone);
        }

        if (displayedResults != originalResults) {
            return localizationManager.getLocalizedString(R.string.key_common_filter_resultsxofyshown,
                    new Integer[]{displayedResults, originalResults});
        }

        return getResultsCount(displayedResults);
    }

    /**
     * Counts 1 to 4 each have their own key and no argument. Everything else, including 0 and
     * negatives when called directly, uses the 5-plus key with the count as its one argument, so 7
     * gives that key with [7].
     */
    public String getResultsCount(int resultCount) {
        if (resultCount == 1) {
            return localizationManager.getLocalizedString(R.string.key_common_results1);
        } else if (resultCount == 2) {
            return localizationManager.getLocalizedString(R.string.key_common_results2);
        } else if (resultCount == 3) {
            return localizationManager.getLocalizedString(R.string.key_common_results3);
        } else if (resultCount == 4) {
            return localizationManager.getLocalizedString(R.string.key_common_results4);
        } else {
            return localizationManager.getLocalizedString(R.string.key_common_results5plus,
                    new Integer[]{resultCount});
        }
    }

    /**
     * Same pattern over a wider range: 0 through 9 have their own keys, and 10 and above or
     * negatives reach the default key with the count as its single argument.
     */
    public String getReviewCountText(int reviewCount) {
        switch (reviewCount) {
            case 0:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount0);
            case 1:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount1);
            case 2:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount2);
            case 3:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount3);
            case 4:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount4);
            case 5:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount5);
            case 6:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount6);
            case 7:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount7);
            case 8:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount8);
            case 9:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcount9);
            default:
                return localizationManager.getLocalizedString(R.string.key_topic_reviewcountother,
                        new Integer[]{reviewCount});
        }
    }
}
