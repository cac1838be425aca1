/*
 * Picks the DayViewItinerary subclass that matches an ItineraryV3's sponsored format or eco
 * status.
 */
package net.brasaro.go.dayview.pojo

import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.shell.navigation.param.flightsbookingdetails.ItineraryFormat

class DayViewItineraryFactory {

    fun createItinerary(itineraryV3: ItineraryV3): DayViewItinerary {
        // The branch order decides ties, so an itinerary that is both INLINE_PLUS and an eco
        // contender becomes InlinePlusDayViewItinerary.
        when {
            itineraryV3.itinerarySponsoredInfo.format == ItineraryFormat.INLINE_PLUS -> return InlinePlusDayViewItinerary(itineraryV3)
            itineraryV3.isEcoContender() -> return EcoDayViewItinerary(itineraryV3)
            else -> return DayViewItinerary(itineraryV3)
        }
    }

}
