/*
 * Contract for getting the feed repository and presenter that belong together for one inspiration
 * feed type.
 */
package net.brasaro.go.inspiration.di.factory

import net.brasaro.app.domain.inspirationfeeds.repository.InspirationFeedsRepository
import net.brasaro.go.inspiration.presenter.feedtypes.InspirationFeedTypePresenter

interface InspirationFeedTypeFactory {

    fun provideFeedRepository(): InspirationFeedsRepository

    fun provideFeedTypePresenter(): InspirationFeedTypePresenter

}
