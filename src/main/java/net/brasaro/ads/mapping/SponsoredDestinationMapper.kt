/*
 * Turns a destination widgets response into a SponsoredDestination, or null when either the
 * campaign or the destination widget is missing. The campaign gets three ids copied as they are,
 * while the destination copies its text fields and prefixes two image fields with a scheme.
 */
package net.brasaro.ads.mapping

import net.brasaro.ads.contract.model.Campaign
import net.brasaro.ads.contract.model.Destination
import net.brasaro.ads.contract.model.SponsoredDestination
import net.brasaro.ads.data.network.dto.PlutoniumDestinationWidgetsResponseDto

/**
 * Implements a function type, so an instance can be called directly or passed wherever such a
 * mapping function is expected.
 */
class SponsoredDestinationMapper : (PlutoniumDestinationWidgetsResponseDto) -> SponsoredDestination? {
    override fun invoke(from: PlutoniumDestinationWidgetsResponseDto): SponsoredDestination? {
        // Both widgets are required: if either is null, the whole result is null and no partial
        // object is built.
        return if (from.widgets.campaign != null && from.widgets.destination != null) {
            val campaign = from.widgets.campaign.let {
                // Inside with, the bare names read properties of the widget's data object.
                with(it.data) {
                    Campaign(id = id, placementsIoID = placementsIoID, partnerID = partnerID)
                }
            }
            val destination = from.widgets.destination.let {
                with(it.data) {
                    Destination(
                        name = name,
                        description = description,
                        partnerName = partnerName,
                        partnerLogo = "https:" + partnerLogo,
                        altPartnerLogo = altPartnerLogo,
                        heroImage = "https:" + heroImage,
                        guidebookImage = guidebookImage
                    )
                }
            }
            SponsoredDestination(campaign = campaign, destination = destination)
        } else {
            null
        }
    }
}
