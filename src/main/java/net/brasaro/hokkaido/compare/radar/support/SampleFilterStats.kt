/*
 * Builds a FilterStats from hard-coded values for duration, two airport lists, ten airlines with
 * logo URLs and three stop price entries; RadarResponseMapper uses it in place of stats from the
 * response.
 */
package net.brasaro.hokkaido.compare.radar.support

import net.brasaro.hokkaido.contract.features.flights.filter.model.Airline
import net.brasaro.hokkaido.contract.features.flights.filter.model.Airport
import net.brasaro.hokkaido.contract.features.flights.filter.model.Duration
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.contract.features.flights.filter.model.StopInformation
import net.brasaro.hokkaido.contract.features.flights.filter.model.StopPrices

object SampleFilterStats {

    /**
     * Fixed filter stats attached to every radar response.
     */
    fun createSampleStats(): FilterStats {

        // Each call constructs a new FilterStats with identical values, so no instance is shared
        // between callers. Arguments follow the constructor's order: a Duration of 100 and 1800, a
        // two-airport list (JFK, Laguardia), the airline list, a two-airport list (Heathrow,
        // London City), then StopPrices.
        return FilterStats(
                Duration(100, 1800),
                listOf(Airport("JFK", "JFK Airport"),
                        Airport("LAG", "Laguardia Airport")),
                listOf(Airline("BA", "https://logos.example/images/airlines/favicon/BA.png", "British Airways"),
                        Airline("AA", "https://logos.example/images/airlines/favicon/AA.png", "American Airlines"),
                        Airline("AC", "https://logos.example/images/airlines/favicon/AC.png", "Air Canada"),
                        Airline("DL", "https://logos.example/images/airlines/favicon/DL.png", "Delta"),
                        Airline("VS", "https://logos.example/images/airlines/favicon/VS.png", "Virgin Atlantic"),
                        Airline("TP", "https://logos.example/images/airlines/favicon/TP.png", "TAP Air Portugal"),
                        Airline("QF", "https://logos.example/images/airlines/favicon/QF.png", "Quantas"),
                        Airline("UA", "https://logos.example/images/airlines/favicon/UA.png", "United"),
                        Airline("KL", "https://logos.example/images/airlines/favicon/KL.png", "KLM"),
                        Airline("AF", "https://logos.example/images/airlines/favicon/AF.png", "Air France")),
                listOf(Airport("LHR", "London Heathrow"),
                        Airport("LCY", "London City")),
                StopPrices(
                        StopInformation(true, "£300"),
                        StopInformation(true, "£250"),
                        StopInformation(true, "£200")
                )
        )
    }
}
