/*
 * Turns an itinerary tag into an ItineraryTagUiModel whose text is the localized label for that
 * tag and whose colour is system green for every tag. tagToStringKey picks the string resource,
 * and invoke resolves it through StringResources.
 */
package net.brasaro.hokkaido.features.commons.view.mapper

import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.features.flights.compare.models.Itinerary
import net.brasaro.hokkaidoui.model.ItineraryTagUiModel
import net.brasaro.shell.android.resources.StringResources

class TagLabelMapper(
    private val stringResources: StringResources
) : (Itinerary.Tag) -> ItineraryTagUiModel {

    override fun invoke(from: Itinerary.Tag) =
        with(from) {
            ItineraryTagUiModel(
                text = stringResources.getString(tagToStringKey(this)),
                color = R.color.bpkSystemGreen
            )
        }

    private fun tagToStringKey(tag: Itinerary.Tag) =
        when (tag) {
            Itinerary.Tag.CHEAPEST_FIRST -> R.string.key_dayview_cheapest
            Itinerary.Tag.CHEAPEST_SECOND -> R.string.key_dayview_2ndcheapest
            Itinerary.Tag.CHEAPEST_THIRD -> R.string.key_dayview_3rdcheapest
            Itinerary.Tag.SHORTEST_FIRST -> R.string.key_dayview_shortest
            Itinerary.Tag.SHORTEST_SECOND -> R.string.key_dayview_2ndshortest
            Itinerary.Tag.SHORTEST_THIRD -> R.string.key_dayview_3rdshortest
        }
}
