/*
 * Bundles a tapped result with its list position and the search that produced it, as input for
 * ResultUiModelMapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapper

import net.brasaro.hokkaido.contract.widgets.model.ItemModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class ResultTap(
    val position: Int,
    val model: ItemModel,
    val searchParams: SearchParams
) {
    override fun toString(): String =
        "Result(position=$position, model=$model, searchParams=$searchParams)"
}
