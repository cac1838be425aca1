/*
 * Builds BookingDetailsParameters from the caller's flight search state, passing every argument
 * through unchanged except the last, which becomes a single skip-polling decision.
 */
package net.brasaro.go.platform.flights.parameter

import java.util.EnumSet

import net.brasaro.go.R
import net.brasaro.go.platform.flights.enums.DayViewTag
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

class BookingDetailsParametersFactory(acgConfigurationRepository: ACGConfigurationRepository) {

    private val skipPollingEnabled: Boolean
    init {
        // Read once here, so a change to this remote flag after construction does not reach this
        // instance.
        skipPollingEnabled = acgConfigurationRepository.getBoolean(R.string.enable_skip_polling_on_flights_booking_details)
    }

    fun create(
        searchConfig: SearchConfig,
        itineraryV3: ItineraryV3,
        dayViewTags: EnumSet<DayViewTag>?,
        isBusyRoute: Boolean?,
        navigatedFromBaggage: Boolean,
        navigatedFromFarepolicy: Boolean,
        dayViewPollingFinished: Boolean
    ): BookingDetailsParameters {
        // The last argument is true only when both the flag and dayViewPollingFinished are true;
        // for example, the flag off with polling finished gives false.
        return BookingDetailsParameters(
            searchConfig,
            itineraryV3,
            dayViewTags,
            isBusyRoute,
            navigatedFromBaggage,
            navigatedFromFarepolicy,
            skipPollingEnabled && dayViewPollingFinished
        )
    }
}
