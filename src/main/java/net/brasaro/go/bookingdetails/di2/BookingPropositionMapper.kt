/*
 * Maps each Agent2 booking proposition one-to-one onto the SDK enum constant of the same name.
 */
package net.brasaro.go.bookingdetails.di2

import net.brasaro.flights.config.entity.Agent2
import net.brasaro.go.sdk.flightssdk.model.enums.BookingProposition

class BookingPropositionMapper : (Agent2.BookingProposition2) -> BookingProposition {

    /**
     * The when has no else branch, so a new BookingProposition2 value must be mapped here before
     * this compiles.
     */
    override fun invoke(from: Agent2.BookingProposition2): BookingProposition =
        when (from) {
            Agent2.BookingProposition2.PBOOK -> BookingProposition.PBOOK
            Agent2.BookingProposition2.DBOOK -> BookingProposition.DBOOK
            Agent2.BookingProposition2.BWS -> BookingProposition.BWS
        }
}
