package net.brasaro.app.presentation.ugc.view

import rx.functions.Func1

/**
 * A single shared instance. A null event maps to a null rating instead of throwing.
 */
internal object StarsMapper : Func1<UgcCollectionRatingView.StarsEvent?, Int?> {
    override fun call(starsEvent: UgcCollectionRatingView.StarsEvent?): Int? {
        return starsEvent?.stars
    }
}
