/*
 * Converts a rating view model from the star view into its star count, passing null through as
 * null.
 */
package net.brasaro.app.presentation.ugc.view

import net.brasaro.ugc.presentation.view.UgcCollectionRatingView
import rx.functions.Func1

internal object StarsMapper : Func1<UgcCollectionRatingView.RatingViewModel?, Int?> {
    override fun call(starsEvent: UgcCollectionRatingView.RatingViewModel?): Int? {
        return starsEvent?.stars
    }
}
