/*
 * Header variants; the classic header holds passenger text and an optional flexible-ticket
 * disclaimer.
 */
package selbeno.model

import net.brasaro.flights.partners.presentation.PartnersFlexibleTicketsDisclaimerViewModel

sealed class PartnerHeader {
    data class ClassicHeader(
        val passengerText: CharSequence,
        val flex: PartnersFlexibleTicketsDisclaimerViewModel?
    ) : PartnerHeader()
}
