/*
 * Updates one stop entry from its prices by copying the previous UI model, so fields not set here
 * keep their values.
 */
package net.brasaro.hokkaido.filter.options.mapping

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.stops.view.model.StopsFilterUiModel
import net.brasaro.shell.android.resources.StringResources

class StopInfoMapper(
    private val stringResources: StringResources
) : (StopInfoAndLastUiModel) -> StopsFilterUiModel {
    override fun invoke(
        from: StopInfoAndLastUiModel
    ) = from.lastUiModel.copy(
        isEnabled = from.stopInfo.isPresent,
        subtitle = if (from.stopInfo.isPresent) {
            stringResources.formatString(R.string.stops_filter_from_price, from.stopInfo.formatted)
        } else null
    )
}
