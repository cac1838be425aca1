/*
 * Picks the localized "based on reviews" label for a review count.
 */
package net.brasaro.go.attachments.hotels.details.userinterface.helper;

import net.brasaro.shell.localization.manager.LocalizationManager;

public class ReviewsHelper {

    public static String getBasedOnReviewsText(LocalizationManager localizationManager, int reviewsCount) {
        String basedOnReviewsText;
        // Only a count of exactly 1 uses the singular key; 0, 5 or a negative count all take the
        // plural key, with the count as its argument.
        if (reviewsCount == 1) {
            basedOnReviewsText = localizationManager.getLocalizedString("LABEL_DETAILS_CategoryReviews_one_short");
        } else {
            basedOnReviewsText = localizationManager.getLocalizedString("LABEL_DETAILS_CategoryReviews_short", new Integer[]{reviewsCount});
        }
        return basedOnReviewsText;
    }

}
