/*
 * Loads category data from the remote service on the network scheduler and converts the response
 * into CategoryData with the mapper.
 */
package net.brasaro.app.category.cache

import io.reactivex.Scheduler
import io.reactivex.Single
import net.brasaro.app.categories.mapping.CategoryDataMapper
import net.brasaro.app.data.categories.service.CategoryDataService
import net.brasaro.app.explore.category.CategoryData

class CategoryDataRepositoryImpl(
    private val categoryDataService: CategoryDataService,
    private val categoryDataMapper: CategoryDataMapper,
    private val networkScheduler: Scheduler,
    private val computationScheduler: Scheduler) : CategoryDataRepository {

    override fun getCategoryData(): Single<CategoryData> {
        return categoryDataService.getCategoryData()
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map {
                    categoryDataMapper.map(it) }
    }
}
