/*
 * Builds an analytics SearchResultsPage record that describes the sort and filter state of a
 * flight search results screen. createFlightSearchResultPage first reduces the itineraries to a
 * ResultsReport through getItinerariesReport. The report holds the leg duration range and the
 * airport and airline ids found across every leg. createFilterAndSort then combines that report
 * with the SortFilterConfiguration and SearchConfig to fill each filter section, and the
 * time-slider shape depends on the trip type. The object holds no state, so every call works only
 * on its arguments.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.go.dayview.model.sortfilter.SortFilterConfiguration
import net.brasaro.go.dayview.pojo.sort.SortType
import net.brasaro.go.sdk.flightssdk.model.enums.StopType
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3
import net.brasaro.schemas.Clients.DurationSlider
import net.brasaro.schemas.Clients.FlightTimes
import net.brasaro.schemas.Clients.FlightTimes.MultiCityTimes
import net.brasaro.schemas.Clients.FlightsFilterAndSort
import net.brasaro.schemas.Clients.FlightsFilterAndSort.FlightsSortOrder
import net.brasaro.schemas.Clients.IndexedTimeSlider
import net.brasaro.schemas.Clients.SearchResultsPage
import net.brasaro.schemas.Clients.SelectionList
import net.brasaro.schemas.Clients.SelectionValue
import net.brasaro.schemas.Clients.StopsSelectedValues
import net.brasaro.schemas.Clients.TimeSlider
import net.brasaro.schemas.Commons.BusinessDomain
import kotlin.math.max
import kotlin.math.min

object FlightSearchResultPageFactory {

    /**
     * The itineraries sequence is iterated once, inside getItinerariesReport, before any filter
     * section is built.
     */
    fun createFlightSearchResultPage(
        search: SearchConfig,
        searchEventGuid: String,
        cfg: SortFilterConfiguration,
        itineraries: Sequence<ItineraryV3>
    ): SearchResultsPage {

        return SearchResultsPage.newBuilder()
            .setBusinessDomain(BusinessDomain.FLIGHT)
            .setSearchGuid(searchEventGuid)
            .setFlightsFilterAndSort(
                createFilterAndSort(search, cfg, getItinerariesReport(itineraries))
            )
            .build()
    }

    /**
     * Folds every leg of every itinerary into one report. An empty sequence leaves minDuration at
     * Int.MAX_VALUE and maxDuration at Int.MIN_VALUE, and these values flow unchanged into the
     * duration slider.
     */
    fun getItinerariesReport(its: Sequence<ItineraryV3>): ResultsReport {
        // A mutable accumulator local to this function; its values are copied into the read-only
        // ResultsReport at the end.
        data class TempResultsReport(
            var minDuration: Int = Int.MAX_VALUE,
            var maxDuration: Int = Int.MIN_VALUE,
            var airports: MutableSet<String> = HashSet(),
            var airlines: MutableSet<String> = HashSet()
        )

        val legs = its.flatMap { it.legs.asSequence() }

        val report = TempResultsReport()
        legs.forEach { leg ->

            report.airlines.addAll(leg.carriers.map { it.id })
            // Legs whose origin or destination id is null all add the same empty-string entry, so
            // they collapse into a single airport in the set.
            report.airports.add(leg.origin.id ?: "")
            report.airports.add(leg.destination.id ?: "")

            // Example: legs lasting 90, 240 and 135 minutes give a minDuration of 90 and a
            // maxDuration of 240.
            report.minDuration = min(report.minDuration, leg.durationMinutes)
            report.maxDuration = max(report.maxDuration, leg.durationMinutes)
        }
        return ResultsReport(
            report.minDuration,
            report.maxDuration,
            report.airports,
            report.airlines
        )
    }

    /**
     * Each section is built separately from the same report and config. Nullable flags in the
     * config count as false when absent.
     */
    private fun createFilterAndSort(
        search: SearchConfig,
        cfg: SortFilterConfiguration,
        itinerariesReport: ResultsReport
    ): FlightsFilterAndSort {
        val builder = FlightsFilterAndSort.newBuilder()
        with(builder) {
            setSortOrder(createSortOrder(cfg))
            setAirlines(createAirlinesFilter(cfg, itinerariesReport))
            setAirports(createAirportsFilter(cfg, itinerariesReport))
            // A null stop list counts as nothing disabled, so all three stop options come out
            // selected.
            setStops(createStops(cfg.filteredStopTypes.orEmpty()))
            setDuration(createDuration(cfg, itinerariesReport))
            setFlightTimes(createFlightTimes(search, cfg))
            setNonProtectedTransfers(cfg.isNonguaranteedEnabled ?: false)
            setEcoFlightsOnly(cfg.isEcoFilterEnabled ?: false)
        }

        return builder.build()
    }

    /**
     * Adds one departure slider and one arrival slider per leg in search.legs. Each slider carries
     * the leg's position, which is also used to look up the per-leg config values.
     */
    fun createMultiCityTimes(
        search: SearchConfig,
        cfg: SortFilterConfiguration
    ): FlightTimes.MultiCityTimes {

        val builder = MultiCityTimes.newBuilder()
        search.legs.forEachIndexed { index, _ ->

            val departureHour = cfg.minDepartureTimes?.get(index)?.div(60) ?: 0
            builder.addDepartures(
                IndexedTimeSlider.newBuilder()
                    .setIndex(index)
                    .setTimeSlider(timeSlider(departureHour, 0, 23, 59))
            )

            val arrivalsHour = cfg.maxArrivalTimes?.get(index)?.div(60) ?: 23
            // A set arrival limit drops its minutes, so 1290 gives a maximum of 21:00. With no
            // limit, the maximum is 23:59.
            val arrivalsMinute = if (cfg.maxArrivalTimes?.get(index) != null) 0 else 59
            builder.addArrivals(
                IndexedTimeSlider.newBuilder()
                    .setIndex(index)
                    .setTimeSlider(timeSlider(0, 0, arrivalsHour, arrivalsMinute))
            )
        }
        return builder.build()
    }

    /**
     * Uses the same hour conversion as the multi-city sliders, reading only entry 0 of each config
     * time list.
     */
    fun createOneWayTimes(cfg: SortFilterConfiguration): FlightTimes.OneWayTimes {

        return FlightTimes.OneWayTimes.newBuilder()
            .setOutboundDeparture(
                timeSlider(
                    cfg.minDepartureTimes?.get(0)?.div(60) ?: 0,
                    0,
                    23,
                    59
                )
            )
            .setOutboundArrival(
                timeSlider(
                    0,
                    0,
                    cfg.maxArrivalTimes?.get(0)?.div(60) ?: 23,
                    if (cfg.maxArrivalTimes?.get(0) != null) 0 else 59
                )
            )
            .build()
    }

    /**
     * Entry 0 of each config time list feeds the outbound sliders and entry 1 feeds the inbound
     * sliders.
     */
    fun createReturnTimes(cfg: SortFilterConfiguration): FlightTimes.ReturnTimes {

        return FlightTimes.ReturnTimes.newBuilder()
            .setOutboundDeparture(
                timeSlider(
                    cfg.minDepartureTimes?.get(0)?.div(60) ?: 0,
                    0,
                    23,
                    59
                )
            )
            .setOutboundArrival(
                timeSlider(
                    0,
                    0,
                    cfg.maxArrivalTimes?.get(0)?.div(60) ?: 23,
                    if (cfg.maxArrivalTimes?.get(0) != null) 0 else 59
                )
            )
            .setInboundDeparture(
                timeSlider(
                    cfg.minDepartureTimes?.get(1)?.div(60) ?: 0,
                    0,
                    23,
                    59
                )
            )
            .setInboundArrival(
                timeSlider(
                    0,
                    0,
                    cfg.maxArrivalTimes?.get(1)?.div(60) ?: 23,
                    if (cfg.maxArrivalTimes?.get(1) != null) 0 else 59
                )
            )
            .build()
    }

    /**
     * The when has no else branch, so it must cover every SortType case plus null; any new
     * SortType value needs a mapping added here.
     */
    fun createSortOrder(configuration: SortFilterConfiguration): FlightsSortOrder {
        return when (configuration.sortType) {
            null -> FlightsSortOrder.UNSET_FLIGHTS_SORT_ORDER
            SortType.PRICE -> FlightsSortOrder.PRICE
            SortType.DURATION -> FlightsSortOrder.DURATION
            SortType.OUTBOUND_DEPARTURE -> FlightsSortOrder.OUTBOUND_TAKEOFF
            SortType.OUTBOUND_ARRIVAL -> FlightsSortOrder.OUTBOUND_LANDING
            SortType.INBOUND_DEPARTURE -> FlightsSortOrder.INBOUND_TAKEOFF
            SortType.INBOUND_ARRIVAL -> FlightsSortOrder.INBOUND_LANDING
            SortType.BEST -> FlightsSortOrder.BEST
        }
    }

    /**
     * Lists every airport seen in the results. Excluded ones come first and are unchecked, then
     * the rest follow checked. Excluded ids that never appear in the results are left out. For
     * example, airports {A, B, C} with excluded {B, X} give B unchecked, then A and C checked.
     */
    fun createAirportsFilter(
        cfg: SortFilterConfiguration,
        itinerariesReport: ResultsReport
    ): SelectionList {

        val b = SelectionList.newBuilder()
        // Null entries in the configured list are dropped before the comparison.
        val excluded = cfg.excludedAirports.orEmpty().filterNotNull().toSet()

        val excludedPresent = excluded.intersect(itinerariesReport.airports)
        excludedPresent.forEach {
            b.addValues(
                SelectionValue.newBuilder()
                    .setLabel(it)
                    .setIsChecked(false)
            )
        }
        val includes = itinerariesReport.airports - excluded
        includes.forEach {
            b.addValues(
                SelectionValue.newBuilder()
                    .setLabel(it)
                    .setIsChecked(true)
            )
        }

        return b.build()
    }

    /**
     * Follows the same rules as createAirportsFilter, applied to carrier ids.
     */
    fun createAirlinesFilter(
        cfg: SortFilterConfiguration,
        itinerariesReport: ResultsReport
    ): SelectionList {

        val b = SelectionList.newBuilder()
        val excluded = cfg.excludedAirlines.orEmpty().filterNotNull().toSet()

        val excludedPresent = excluded.intersect(itinerariesReport.airlines)
        excludedPresent.forEach {
            b.addValues(
                SelectionValue.newBuilder()
                    .setLabel(it)
                    .setIsChecked(false)
            )
        }
        val includes = itinerariesReport.airlines - excluded
        includes.forEach {
            b.addValues(
                SelectionValue.newBuilder()
                    .setLabel(it)
                    .setIsChecked(true)
            )
        }

        return b.build()
    }

    /**
     * The current value is the configured maximum only when it lies inside the observed range;
     * otherwise it falls back to the range's top. For example, with a range of 90 to 240, a
     * configured 180 stays 180, while 300 or null becomes 240.
     */
    fun createDuration(
        cfg: SortFilterConfiguration,
        itinerariesReport: ResultsReport
    ): DurationSlider {
        val d = cfg.maximumDuration
        val current = if (d == null ||
            d < itinerariesReport.minDuration || d > itinerariesReport.maxDuration
        ) {
            itinerariesReport.maxDuration
        } else {
            d
        }
        return DurationSlider.newBuilder()
            .setMinDurationMins(itinerariesReport.minDuration)
            .setMaxDurationMins(itinerariesReport.maxDuration)
            .setCurrentDurationMins(current)
            .build()
    }

    /**
     * Any trip type other than the three handled gives a FlightTimes with no times section set.
     */
    private fun createFlightTimes(search: SearchConfig, cfg: SortFilterConfiguration): FlightTimes {
        val b = when (search.tripType) {
            TripType.ONE_WAY -> FlightTimes.newBuilder().setOneWayTimes(
                createOneWayTimes(cfg)
            )
            TripType.RETURN -> FlightTimes.newBuilder().setReturnTimes(
                createReturnTimes(cfg)
            )
            TripType.MULTI_CITY -> FlightTimes.newBuilder().setMulticityTimes(
                createMultiCityTimes(search, cfg)
            )
            else -> FlightTimes.newBuilder()
        }
        return b.build()
    }

    /**
     * Builds a slider from a minimum and a maximum hour and minute, passed through without any
     * range checks.
     */
    private fun timeSlider(
        minH: Int,
        minM: Int,
        maxH: Int,
        maxM: Int
    ): TimeSlider {
        return TimeSlider.newBuilder()
            .setMinTime(
                TimeSlider.TimeValue.newBuilder()
                    .setHourOfDay(minH)
                    .setMinuteOfHour(minM)
            )
            .setMaxTime(
                TimeSlider.TimeValue.newBuilder()
                    .setHourOfDay(maxH)
                    .setMinuteOfHour(maxM)
            )
            .build()
    }

    /**
     * A stop option counts as selected unless its StopType is in the disabled set, so an empty set
     * selects all three.
     */
    fun createStops(disabledStopTypes: Set<StopType>): StopsSelectedValues {
        return StopsSelectedValues.newBuilder()
            .setIsDirectSelected(!disabledStopTypes.contains(StopType.DIRECT))
            .setIsOneStopSelected(!disabledStopTypes.contains(StopType.ONESTOP))
            .setIsTwoStopsPlusSelected(
                !disabledStopTypes.contains(
                    StopType.TWOORMORESTOPS
                )
            )
            .build()
    }

    /**
     * Holds aggregates over all legs. The durations are in minutes, and the airport and airline
     * sets hold ids.
     */
    data class ResultsReport(
        val minDuration: Int,
        val maxDuration: Int,
        val airports: Set<String>,
        val airlines: Set<String>
    )
}
