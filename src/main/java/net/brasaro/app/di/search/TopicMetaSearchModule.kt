/*
 * Builds the map presenter from the nearby meta-search repository, the category repository and the
 * scheduler provider. It returns a new MapPresenterImpl on every call, exposed only through the
 * MapPresenter interface.
 */
package net.brasaro.app.di.search

import net.brasaro.app.category.cache.CategoryDataRepository
import net.brasaro.app.repository.nearby.metasearch.NearbyMetaSearchRepository
import net.brasaro.app.map.presenter.MapPresenter
import net.brasaro.app.map.presenter.MapPresenterImpl
import net.brasaro.shell.threading.rx.SchedulerProvider

class TopicMetaSearchModule {

    fun createTopicMetaSearchInteractor(
        topicMetaSearchRepository: NearbyMetaSearchRepository,
        categoryDataRepository: CategoryDataRepository,
        schedulerProvider: SchedulerProvider,
    ): MapPresenter {
        return MapPresenterImpl(
            topicMetaSearchRepository,
            categoryDataRepository,
            schedulerProvider
        )
    }
}
