/*
 * Pairs the feeds repository and the context data provider used for one feed type.
 */
package net.brasaro.go.inspiration.di.switchmap

import net.brasaro.app.inspiration.repository.InspirationFeedsRepository
import net.brasaro.go.dayview.util2.ContextDataProvider

interface FeedProviders {
    fun getRepository(): InspirationFeedsRepository
    fun getPresenter(): ContextDataProvider
}
