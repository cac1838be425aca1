/*
 * Describes what each flight leg displays: an optional title, a date and an ordered list of items,
 * each one a flight segment, an origin-to-destination line or a layover.
 */
package net.brasaro.flights.config.fares.ui

data class LegsViewState(val legs: List<LegState>) {
    data class LegState(
        val title: CharSequence?,
        val date: CharSequence,
        val items: List<LegItemState>
    )

    /**
     * Being sealed, every item kind is listed here, so a when over LegItemState can be exhaustive
     * without an else branch.
     */
    sealed class LegItemState {
        data class Segment2(
            val logoUrl: String?,
            val carrierAndFlightNumber: CharSequence,
            val operatedByCarrier: CharSequence?,
            val departureTime: CharSequence,
            val duration: CharSequence,
            val arrivalTime: CharSequence,
            val arrivalDayChange: CharSequence,
            val originName: CharSequence,
            val originAirportCode: CharSequence,
            val destinationName: CharSequence,
            val destinationAirportCode: CharSequence
        ) : LegItemState()

        data class OriginToDestination(
            val originTo: CharSequence,
            val destination: CharSequence
        ) : LegItemState()

        /**
         * A layover shows its duration and up to three info rows, any of which may be null.
         */
        data class LayoverItem(
            val duration: CharSequence,
            val airportConnectionInfoItem: InfoItem?,
            val airportChangeInfoItem: InfoItem?,
            val overnightStopInfoItem: InfoItem?
        ) : LegItemState() {

            /**
             * emphasizedText defaults to null, so callers can leave it out.
             */
            data class InfoItem(
                val icon: Int,
                val text: CharSequence,
                val emphasizedText: CharSequence? = null
            )
        }
    }
}
