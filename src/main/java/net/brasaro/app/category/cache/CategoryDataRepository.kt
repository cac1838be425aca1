/*
 * Contract for obtaining category data as one asynchronous result.
 */
package net.brasaro.app.category.cache

import io.reactivex.Single
import net.brasaro.app.explore.category.CategoryData

interface CategoryDataRepository {

    fun getCategoryData(): Single<CategoryData>
}
