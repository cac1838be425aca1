/*
 * Fills in the flexible-ticket disclaimer of a partner header from the itinerary's flex ticket
 * policy. It returns a copy of the header in which only the flex field is replaced.
 */
package app.flights.resources.di

import net.brasaro.flights.config.entity.ItineraryConfig
import net.brasaro.flights.config.entity.hasFlexTicketInfo
import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel
import selbeno.model.PartnerHeader
import selbeno.model.PartnerHeader.ClassicHeader

class FlexHeaderMapper : (PartnerHeader, ItineraryConfig) -> PartnerHeader {

    override fun invoke(
        header: PartnerHeader,
        itineraryConfig: ItineraryConfig
    ): PartnerHeader {
        // Any other PartnerHeader subtype throws IllegalStateException here. Passing the check
        // smart-casts header to ClassicHeader, which is what makes copy below available.
        check(header is ClassicHeader) {
            "At the moment only ClassicHeader is known of. Later we will assert type by experiment state"
        }

        val hasFlexTicketInfo: Boolean? = itineraryConfig.itinerary.flexTicketPolicy?.hasFlexTicketInfo()

        // Three-way mapping: a null result, for example when there is no policy, gives no
        // disclaimer, true gives FLEXIBLE and false gives NOT_FLEXIBLE.
        val flexVm = when (hasFlexTicketInfo) {
            null -> null
            true -> PartnersFlexibleTicketsDisclaimerViewModel(
                flexibilityState = PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.FLEXIBLE
            )
            false -> PartnersFlexibleTicketsDisclaimerViewModel(
                flexibilityState = PartnersFlexibleTicketsDisclaimerViewModel.FlexibilityState.NOT_FLEXIBLE
            )
        }

        return with(header) {
            // Sets flex even when flexVm is null, so an existing disclaimer is cleared, while
            // passengerText is kept.
            copy(flex = flexVm)
        }
    }
}
