/*
 * Turns a flight search configuration into a Search message in the flight business domain. The
 * public entry point always sets cabin class, passenger group and the direct-only flag, then
 * branches on trip type to a one-way, return or multi-city helper. Each helper builds its legs
 * through createLeg and copies the overall origin, destination and dates onto the outer search
 * builder. createLeg replaces missing or everywhere places with EVERYWHERE, and missing or anytime
 * dates with ANYTIME.
 */
package net.brasaro.shell.coreanalytics.logging.minievents.factories

import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDateType
import net.brasaro.flights.dayviewlegacy.contract.models.TripType
import net.brasaro.schemas.Clients
import net.brasaro.schemas.Commons
import net.brasaro.schemas.Flights

object FlightSearchEventFactory {
    /**
     * Shared location for legs whose place is missing or everywhere; it is built once with a fixed
     * id and the SS_GEO2_ID encoding.
     */
    internal val EVERYWHERE = Commons.Location.newBuilder()
        .setLocationAttribute(Commons.LocationAttribute.newBuilder().setLocationId("1").setLocationAttributeEncoding(Commons.LocationAttribute.LocationAttributeEncoding.SS_GEO2_ID))
        .build()
    /**
     * Shared date for legs with no date or an anytime date; it carries only the ANYTIME precision
     * and no timestamp.
     */
    internal val ANYTIME = Commons.DateTime.newBuilder()
        .setDateTimeKind(Commons.DateTime.Precision.ANYTIME)
        .build()

    /**
     * Maps the four listed cabin classes one to one; any other value falls through to UNKNOWN.
     */
    private fun createCabinClass(search: SearchConfig): Flights.CabinClass {
        when (search.cabinClass) {
            CabinClass.ECONOMY -> return Flights.CabinClass.ECONOMY
            CabinClass.PREMIUMECONOMY -> return Flights.CabinClass.PREMIUMECONOMY
            CabinClass.BUSINESS -> return Flights.CabinClass.BUSINESS
            CabinClass.FIRST -> return Flights.CabinClass.FIRST
            else -> {}
        }
        return Flights.CabinClass.UNKNOWN
    }

    /**
     * Copies the date as epoch milliseconds when present, then maps the type to a precision. A
     * missing type, or one not listed, gives MILLI; a SkyDate with neither date nor type yields
     * only MILLI precision.
     */
    private fun createDateTime(skyDate: SkyDate): Commons.DateTime {
        val builder = Commons.DateTime.newBuilder()
        val date = skyDate.date
        if (date != null) {
            builder.unixTimeMillis = date.time
        }

        val type = skyDate.type
        if (type != null) {
            val dateTimeKind = when (type) {
                SkyDateType.ANYTIME -> Commons.DateTime.Precision.ANYTIME
                SkyDateType.YEAR -> Commons.DateTime.Precision.YEAR
                SkyDateType.MONTH -> Commons.DateTime.Precision.MONTH
                SkyDateType.DAY -> Commons.DateTime.Precision.DAY
                else -> Commons.DateTime.Precision.MILLI
            }
            builder.dateTimeKind = dateTimeKind
        } else {
            builder.dateTimeKind = Commons.DateTime.Precision.MILLI
        }
        return builder.build()
    }

    fun createFlightSearchEvent(search: SearchConfig, isDirectOnly: Boolean, viewId: String? = null, previousEventId: String? = null): Clients.Search {
        val builder = Clients.Search.newBuilder()
            .setBusinessDomain(Commons.BusinessDomain.FLIGHT)
        val flightsSearchBuilder = Clients.FlightSearch.newBuilder()
            .setCabinClass(createCabinClass(search))
            .setPassengerGroup(createPassengerGroup(search))
            .setIsDirectOnlySelected(isDirectOnly)
        // With a null trip type, no branch runs, so the flight search has no trip shape and the
        // outer search has no origin, destination or dates.
        search.tripType?.let { tripType ->
            when (tripType) {
                TripType.ONE_WAY -> createOneWay(search, builder, flightsSearchBuilder)
                TripType.RETURN -> createReturn(search, builder, flightsSearchBuilder)
                TripType.MULTI_CITY -> createMultiCity(search, builder, flightsSearchBuilder)
            }
        }
        // View and previous event ids are set only when non-null.
        viewId?.let { builder.viewId = viewId }
        previousEventId?.let { builder.previousEventId = previousEventId }
        builder.flightSearch = flightsSearchBuilder.build()
        return builder.build()
    }

    /**
     * Origin, destination and date are each decided independently, and because null counts as
     * everywhere or anytime, all three are always set on the leg.
     */
    private fun createLeg(searchConfigLeg: SearchConfigLeg): Clients.FlightSearch.Leg {
        val legBuilder = Clients.FlightSearch.Leg.newBuilder()

        if (isAnyTimeSearch(searchConfigLeg)) {
            legBuilder.date = ANYTIME
        } else {
            searchConfigLeg.date?.let { legBuilder.date = createDateTime(it) }
        }

        if (isEverywhereSearch(searchConfigLeg.origin)) {
            legBuilder.origin = EVERYWHERE
        } else {
            searchConfigLeg.origin?.let { legBuilder.origin = CommonsFactory.createLocation(it) }
        }

        if (isEverywhereSearch(searchConfigLeg.destination)) {
            legBuilder.destination = EVERYWHERE
        } else {
            searchConfigLeg.destination?.let { legBuilder.destination = CommonsFactory.createLocation(it) }
        }

        return legBuilder.build()
    }

    /**
     * Adds one leg per active leg, in order; a null list gives no legs and leaves the outer fields
     * unset. Example: legs A→B, then B→C give outer origin A and leg one's date as start,
     * destination C and leg two's date as end; with one leg, both ends come from it.
     */
    private fun createMultiCity(search: SearchConfig, searchBuilder: Clients.Search.Builder, flightSearchBuilder: Clients.FlightSearch.Builder) {
        val multiCityBuilder = Clients.FlightSearch.MultiCity.newBuilder()
        search.activeLegs?.forEach {
            multiCityBuilder.addLegs(createLeg(it))
        }

        multiCityBuilder.legsList?.firstOrNull()?.let {
            searchBuilder.origin = it.origin
            searchBuilder.startDate = it.date
        }

        multiCityBuilder.legsList?.lastOrNull()?.let {
            searchBuilder.destination = it.destination
            searchBuilder.endDate = it.date
        }
        flightSearchBuilder.multiCity = multiCityBuilder.build()
    }

    /**
     * Uses only the first active leg and ignores the rest; with none, nothing is set. The outer
     * origin, destination and start date are copied from it, and no end date is set.
     */
    private fun createOneWay(search: SearchConfig, searchBuilder: Clients.Search.Builder, flightSearchBuilder: Clients.FlightSearch.Builder) {
        search.activeLegs?.firstOrNull()?.let { firstLeg ->
            val oneWayBuilder = Clients.FlightSearch.OneWay.newBuilder()
            oneWayBuilder.leg = createLeg(firstLeg)
            flightSearchBuilder.oneWay = oneWayBuilder.build()

            // Copied from the built leg, so the outer fields match its EVERYWHERE or ANYTIME
            // substitutions.
            flightSearchBuilder.oneWay.leg.origin?.let { searchBuilder.origin = it }
            flightSearchBuilder.oneWay.leg.destination?.let { searchBuilder.destination = it }
            flightSearchBuilder.oneWay.leg.date?.let { searchBuilder.startDate = it }
        }
    }

    /**
     * Adult, child and infant counts are passed through as given, under the ADULT_12_PLUS group
     * model.
     */
    private fun createPassengerGroup(search: SearchConfig): Flights.PassengerGroup {
        val builder = Flights.PassengerGroup.newBuilder()
            .setGroupModel(Flights.PassengerGroup.Version.ADULT_12_PLUS)
            .setAdultCount(search.adults)
            .setChildCount(search.children)
            .setInfantCount(search.infants)
        return builder.build()
    }

    /**
     * Needs at least two active legs; with fewer, nothing is set, and legs past the second are
     * ignored. Example: out A→B on day 1 and back on day 5 give origin A, destination B, start day
     * 1, and an end of day 5 taken from leg two.
     */
    private fun createReturn(search: SearchConfig, searchBuilder: Clients.Search.Builder, flightSearchBuilder: Clients.FlightSearch.Builder) {
        search.activeLegs?.firstOrNull()?.let { firstLeg ->
            search.activeLegs?.getOrNull(1)?.let { secondLeg ->
                val returnBuilder = Clients.FlightSearch.Return.newBuilder()

                flightSearchBuilder.`return` = returnBuilder
                    .setLeg1(createLeg(firstLeg))
                    .setLeg2(createLeg(secondLeg))
                    .build()
                flightSearchBuilder.`return`.leg1.origin?.let { searchBuilder.origin = it }
                flightSearchBuilder.`return`.leg1.destination?.let { searchBuilder.destination = it }
                flightSearchBuilder.`return`.leg1.date?.let { searchBuilder.startDate = it }
                flightSearchBuilder.`return`.leg2.date?.let { searchBuilder.endDate = it }
            }
        }
    }

    /**
     * Example: no date gives true, a DAY date gives false, and an ANYTIME date gives true. A date
     * whose type is null also gives false, since null differs from ANYTIME.
     */
    private fun isAnyTimeSearch(leg: SearchConfigLeg): Boolean {
        if (leg.date != null) {
            if (SkyDateType.ANYTIME != leg.date?.type) {
                return false // there is a date, and its type is not anytime.
            }
        }
        return true // there is no date, or its type is anytime.
    }

    /**
     * Treats a null place the same as one equal to Place.getEverywhere().
     */
    private fun isEverywhereSearch(place: Place?): Boolean {
        return place == null || place == Place.getEverywhere()
    }
}
