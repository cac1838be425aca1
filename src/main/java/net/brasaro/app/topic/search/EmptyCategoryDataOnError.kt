/*
 * Recovery function that turns any error into a newly constructed CategoryData.
 */
package net.brasaro.app.topic.search

import io.reactivex.functions.Function
import net.brasaro.app.explore.category.CategoryData

internal object EmptyCategoryDataOnError : Function<Throwable, CategoryData> {
    override fun apply(it: Throwable) = CategoryData()
}
