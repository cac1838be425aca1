/*
 * Bundles one result row's model with its list position and the search params behind it, as the
 * input to ResultToAnalyticsMapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapping

import net.brasaro.hokkaido.contract.core.results.model.ResultItem as UiModel
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

data class ResultUiModel(
        val position: Int,
        val model: UiModel,
        val searchParams: SearchParams
)
