/*
 * Models the two forms of the legal body, each tied to the layout resource that the text body view
 * inflates for it.
 */
package net.brasaro.flights.legal.presentation

import net.brasaro.flights.config.R

sealed class FlightsConfigLegalState(val layoutRes: Int) {
    /**
     * A singleton with no data: the fare family layout supplies all of its own text.
     */
    object DalneVanLegalState : FlightsConfigLegalState(R.layout.config_legal_text_body_fare_family)
    /**
     * Holds the cabin class text already resolved by the view model; equality and hashing depend
     * only on that text.
     */
    class NoDalneVanLegalState(val cabinClassBodyText: CharSequence) : FlightsConfigLegalState(R.layout.config_legal_text_body_regular) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NoDalneVanLegalState) return false

            if (cabinClassBodyText != other.cabinClassBodyText) return false

            return true
        }

        override fun hashCode(): Int {
            return cabinClassBodyText.hashCode()
        }

        override fun toString(): String {
            return "NoDalneVanLegalState(cabinClassBodyText=$cabinClassBodyText)"
        }
    }
}
