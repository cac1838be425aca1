/*
 * Exposes four app-level dependencies through getters: the nearby meta-search and category
 * repositories, the scheduler provider and the maps availability flag.
 */
package net.brasaro.app.di.modules

import net.brasaro.app.category.cache.CategoryDataRepository
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository
import net.brasaro.shell.di.config.GoogleMapsFeatureAvailability
import net.brasaro.shell.threading.rx.SchedulerProvider

interface AppComponent {
    fun getTopicMetaSearchRepository(): NearbyMetaSearchRepository
    fun getCategoryDataRepository(): CategoryDataRepository
    fun getSchedulerProvider(): SchedulerProvider
    fun getGoogleMapsFeatureAvailability(): GoogleMapsFeatureAvailability
}
