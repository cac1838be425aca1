/*
 * Builds the analytics event for an insurance component on one booking, always marked CLICKED.
 */
package net.brasaro.bookinghistory.analytics

import net.brasaro.schemas.BwsCheckout

internal object InsuranceInteractionFactory {
    fun createInsuranceInteraction(bookingId: String): BwsCheckout.InsuranceComponentInteraction {
        val action = BwsCheckout.InsuranceComponentInteraction.newBuilder()
        action.bookingId = bookingId
        action.interaction = BwsCheckout.Interaction.CLICKED
        return action.build()
    }
}
