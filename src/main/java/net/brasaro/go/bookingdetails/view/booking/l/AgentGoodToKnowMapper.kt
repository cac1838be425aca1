package net.brasaro.go.bookingdetails.view.booking.l

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/*
 * This mapper filters out the agents, and only returns the ones that are the 'carrier'
 */
object AgentGoodToKnowMapper: Function1<ItineraryV3, List<FlexibleGoodToKnowModel>> {
    override fun invoke(itinerary: ItineraryV3): List<FlexibleGoodToKnowModel> {
        // Agents from every pricing option are flattened, so a carrier listed under several
        // options yields several models.
        return itinerary.pricingOptions.flatMap { it.agents }.filter { it.isCarrier }.map {
            // Without agentUPA the model keeps the name but has no description, link or flexible
            // options. A null name becomes empty.
            it.agentUPA?.let { agentUPA ->
                FlexibleGoodToKnowModel(it.name.orEmpty(), agentUPA.description, agentUPA.ctaUrl, true)
            } ?: FlexibleGoodToKnowModel(it.name.orEmpty(), null, null, false)
        }
    }
}
