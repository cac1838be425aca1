package net.brasaro.go.platform.flights.datahandler.converter.model

import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

/**
 * An itinerary with the search config it was found for, as the converter to the stored watched
 * flight takes them; either may be missing.
 */
class ItineraryConfigPair(val itinerary: ItineraryV3?, val config: SearchConfig?)
