/*
 * Carrier agent name with an optional flexible-ticket description, link and flag.
 */
package net.brasaro.go.bookingdetails.view.booking.l

data class FlexibleGoodToKnowModel(
        val name: String,
        val description: String?,
        val link: String?,
        val hasFlexibleTicketOptions: Boolean
)
