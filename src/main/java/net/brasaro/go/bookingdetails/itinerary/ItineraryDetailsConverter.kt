/*
 * Combines a selected itinerary, polled booking itineraries, a carrier group and a cabin class
 * into a TimetableModel that lists, for each leg, every alternative flight with its price
 * difference and match status. It implements RxJava's Function4, so it can act as the combiner of
 * four streams. Nullable inputs arrive wrapped in InstanceProvider, and the result is wrapped the
 * same way. ItineraryLegHelper does the lookups and comparisons, ItineraryMerger joins the carrier
 * group's itineraries with the polled ones, and TextMeasurer sets shared text sizes for each leg
 * list.
 */
package net.brasaro.go.bookingdetails.itinerary

import io.reactivex.functions.Function4
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.go.itinerary.mapping.timetable.TimetableLegModel
import net.brasaro.go.itinerary.mapping.timetable.TimetableModel
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.timetable.model.FlightItem
import net.brasaro.go.booking.TextMeasurer
import net.brasaro.go.datahandler.general.InstanceProvider
import net.brasaro.go.platform.flights.model.timetable.CarrierGroup
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3

class ItineraryDetailsConverter(
    private val helper: ItineraryLegHelper,
    private val itineraryMerger: ItineraryMerger,
    private val textSizeMeasurer: TextMeasurer,
    private val routeHappyConverter: RouteHappyConverter
) : Function4<InstanceProvider<ItineraryV3?>, List<ItineraryV3>, InstanceProvider<CarrierGroup?>, CabinClass, InstanceProvider<TimetableModel?>> {

    override fun apply(selectedItineraryWrapper: InstanceProvider<ItineraryV3?>, polledBookingItineraries: List<ItineraryV3>, carrierGroupWrapper: InstanceProvider<CarrierGroup?>, cabinClass: CabinClass): InstanceProvider<TimetableModel?> {
        val selectedItenerary = selectedItineraryWrapper.get()
        val carrierGroup = carrierGroupWrapper.get()

        // Returns an empty wrapper instead of failing when the carrier group or its per-leg lists
        // are absent, or when no itinerary is selected.
        if (carrierGroup?.aggregatedLegsPerLeg == null || selectedItenerary == null) {
            return InstanceProvider(null)
        }

        val minPrice = selectedItenerary.minPrice
        val cabinClassName = routeHappyConverter.cabinClassName(cabinClass)

        // Prices are looked up in this merged list, so polled booking itineraries count alongside
        // the carrier group's own.
        val mergedItineraries = itineraryMerger.apply(carrierGroup.itineraries, polledBookingItineraries)
        val legs = mutableListOf<TimetableLegModel>()

        // Each selected leg indexes aggregatedLegsPerLeg at the same position, so the two counts
        // must match.
        if (selectedItenerary.legs.size != carrierGroup.aggregatedLegsPerLeg.size) {
            throw RuntimeException("selected itinerary legSize != carrierGroup segment outer list size" + selectedItenerary.legs.size + " vs " + carrierGroup.aggregatedLegsPerLeg.size)
        }

        val modelLegSize = selectedItenerary.legs.size

        when (modelLegSize) {
            1 -> {
                val outboundLeg = selectedItenerary.legs[0]

                // One-way: each candidate outbound leg is matched to an itinerary by its first leg
                // alone, and is marked 2 if it is the selected leg, else 1.
                val outboundResults = carrierGroup.aggregatedLegsPerLeg[0].map {
                    val priceDiff = helper.priceDifference(minPrice, helper.findItineraryByOutboundLeg(mergedItineraries, it))
                    val compareResult = helper.compareLegs(outboundLeg, it)
                    FlightItem(it, priceDiff, compareResult)
                }.toMutableList()

                applyTextSizes(outboundResults)

                legs.add(TimetableLegModel(routeHappyConverter.legKey(outboundLeg, cabinClassName), outboundLeg, outboundResults))
            }
            2 -> {
                val outboundLeg = selectedItenerary.legs[0]
                val inboundLeg = selectedItenerary.legs[1]

                // Return trip: each outbound candidate is paired with the selected inbound leg,
                // and each inbound candidate below is paired with the selected outbound leg. A
                // candidate with no such itinerary gets presence 0 and a price difference of 0.
                val outboundResults =
                    carrierGroup.aggregatedLegsPerLeg[0].map {
                        val itinerary = helper.findItineraryByLegPair(mergedItineraries, it, inboundLeg)
                        val priceDiff = helper.priceDifference(minPrice, itinerary)
                        val compareResult = helper.compareLegsWithPresence(outboundLeg, it, itinerary != null)
                        FlightItem(it, priceDiff, compareResult)
                    }.toMutableList()

                val inboundResults =
                    carrierGroup.aggregatedLegsPerLeg[1].map {
                        val itinerary = helper.findItineraryByLegPair(mergedItineraries, outboundLeg, it)
                        val priceDiff = helper.priceDifference(minPrice, itinerary)
                        val compareResult = helper.compareLegsWithPresence(inboundLeg, it, itinerary != null)
                        FlightItem(it, priceDiff, compareResult)
                    }.toMutableList()

                applyTextSizes(outboundResults)
                applyTextSizes(inboundResults)

                legs.add(TimetableLegModel(routeHappyConverter.legKey(outboundLeg, cabinClassName), outboundLeg, outboundResults))
                legs.add(TimetableLegModel(routeHappyConverter.legKey(inboundLeg, cabinClassName), inboundLeg, inboundResults))
            }
            else -> {
                // Leg counts of zero, or of three or more, are rejected here.
                throw RuntimeException("Use this converter only with oneWay and direct in its current form")
            }
        }

        val result = TimetableModel(selectedItenerary, carrierGroup, legs)

        return InstanceProvider(result)
    }

    /**
     * Measures the largest sizes over the whole list and writes the two measured values, at
     * indexes 0 and 1, into every item. Items are replaced in place, so all rows of one leg share
     * one target size.
     */
    private fun applyTextSizes(flightItems: MutableList<FlightItem>) {
        with(textSizeMeasurer.measureMaxSize(flightItems)) {
            for (i in 0 until flightItems.size) {
                flightItems[i] = flightItems[i].withTextTargetSize(get(0), get(1))
            }
        }
    }
}
