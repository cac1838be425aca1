/*
 * Models one flight itinerary, built either from JSON through the Jackson creator or from a
 * Parcel. It holds legs, pricing options, emissions, sponsorship, a mutable score and a safety map
 * keyed by string. Every derived property is a getter that recomputes from legs or pricingOptions
 * on each access, so nothing is cached. writeToParcel and Creator.createFromParcel must keep the
 * same field order, because the Parcel stores no field names.
 */
package net.brasaro.go.sdk.flightssdk.model.flightspricesv3

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.fasterxml.jackson.annotation.JsonCreator

import kotlinx.parcelize.parcelableCreator

import net.brasaro.flights.booking.safety.entity.CarrierSafety
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedFlightLeg
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentFarePolicy
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ItineraryBaggageInfo
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ItineraryEmissionsInfo
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.ShortBaggagePolicy
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.aggregateBagAllowances
import net.brasaro.shell.navigation.param.flightsbookingdetails.ItinerarySponsoredInfo

@Keep
data class ItineraryV3 @JvmOverloads @JsonCreator constructor(
        val legs: List<DetailedFlightLeg>,
        val pricingOptions: List<PricingOptionV3>,
        val itineraryEmissionsInfo: ItineraryEmissionsInfo = ItineraryEmissionsInfo(),
        val itinerarySponsoredInfo: ItinerarySponsoredInfo = ItinerarySponsoredInfo(),
        var score : Float = 0f,
        val carriersSafety: Map<String, CarrierSafety>

) : Parcelable {

    /**
     * Joins the leg ids in list order with "|", so legs "A" then "B" give "A|B".
     */
    val id: String
        get() = legs.joinToString("|") { it.id }

    /**
     * Null when no pricing option has a price.
     */
    val minPrice: Double?
        get() = minPricingOption?.price

    val hasPricingOptions: Boolean
        get() = pricingOptions.isNotEmpty()

    /**
     * This check and the three below are true if any booking item of any pricing option matches,
     * and false when there are no pricing options.
     */
    val hasSelfTransferBookingOption: Boolean
        get() = pricingOptions.any { pricingOption ->
            pricingOption.bookingItems.any { it.isSelfTransfer }
        }

    val hasProtectedSelfTransferBookingOption: Boolean
        get() = pricingOptions.any { pricingOption ->
            pricingOption.bookingItems.any { it.transferProtection == BookingItemV3.TransferProtection.PROTECTED_SELF_TRANSFER }
        }

    val hasNonprotectedBookingOption: Boolean
        get() = pricingOptions.any { pricingOption ->
            pricingOption.bookingItems.any { it.isNonProtected }
        }

    val hasFacilitatedBookingOption: Boolean
        get() = pricingOptions.any { pricingOption ->
            pricingOption.bookingItems.any { it.isFacilitated }
        }

    /**
     * Options are flattened in order, so an agent id used by several options appears more than
     * once.
     */
    val bookingAgentIds
        get() = pricingOptions.flatMap { it.getBookingAgentIds() }

    /**
     * Unpriced options are filtered out first, so the !! cannot fail. On a tie the first option
     * wins, and the result is null if no priced option remains.
     */
    val minPricingOption: PricingOptionV3?
        get() = pricingOptions.filter { it.price != null }.minByOrNull { it.price!! }

    val extractAgentFarePolicies: List<AgentFarePolicy>
        get() = pricingOptions.mapNotNull { it.agentFarePolicy }

    val hasFlexibleTicketOptions: Boolean
        get() = pricingOptions.any { it.isFlexible }

    val isSponsored: Boolean
        get() = itinerarySponsoredInfo.isSponsored

    /**
     * Returns the first option whose agent ids contain the sponsored partner. Returns null when
     * the itinerary is not sponsored or no option matches.
     */
    fun getSponsoredPricingOption() =
            if (isSponsored) {
                pricingOptions.firstOrNull { it.getAgentsIds().contains(itinerarySponsoredInfo.partner) }
            } else {
                null
            }

    val multiBookingOption
        get() = pricingOptions.firstOrNull { it.isMultiBooking }

    /**
     * Taken from carriers, so a carrier that flies several legs is listed once per leg.
     */
    val carrierIds: List<String>
        get() {
            return carriers.map { it.id }
        }

    val carriers: List<DetailedCarrier>
        get() {
            return legs.flatMap { it.carriers }
        }

    val itineraryBaggageInfo: ItineraryBaggageInfo
        get() = aggregateBagAllowances(legs)

    /**
     * Counts the leading free checked bags. Prices [0.0, 0.0, 30.0] give a count of 2 and a first
     * price of 0.0. An empty allowance list gives 0 and null.
     */
    val shortBaggagePolicy: ShortBaggagePolicy
            get() {
                val checkedBagAllowance = itineraryBaggageInfo.aggregatedCheckedBagAllowance
                return ShortBaggagePolicy(
                    checkedBagAllowance.takeWhile {it.price == 0.0}.size,
                    checkedBagAllowance.getOrNull(0)?.price)
            }

    fun isEcoContender() = itineraryEmissionsInfo.isEcoContender

    /**
     * True when at least one pricing option is a multi-booking.
     */
    fun isMultiTicket(): Boolean {
        return multiBookingOption != null
    }

    /**
     * The empty case is handled first because reduce throws on an empty list. Legs of 120 and 95
     * minutes give 215.
     */
    val totalDurationMins: Int?
        get() = if (legs.isEmpty()) {
            null
        } else {
            legs.map { it.durationMinutes }.reduce { acc, min -> acc + min }
        }

    /**
     * Null when there are no legs.
     */
    val minStops: Int?
        get() = legs.map { it.stopsCount }.minOrNull()


    override fun describeContents(): Int = 0

    /**
     * Legs, sponsored info and safety values go through writeParcelable, which also records their
     * class. Pricing options and emissions are written inline, so they must be read back with
     * their own creators.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(legs.size)
        legs.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(pricingOptions.size)
        pricingOptions.forEach { it.writeToParcel(parcel, 0) }
        itineraryEmissionsInfo.writeToParcel(parcel, 0)
        parcel.writeParcelable(itinerarySponsoredInfo, flags)
        parcel.writeFloat(score)
        parcel.writeInt(carriersSafety.size)
        for ((key, value) in carriersSafety){
            parcel.writeString(key)
            parcel.writeParcelable(value, flags)
        }
    }

    class Creator : Parcelable.Creator<ItineraryV3> {
        /**
         * Reads fields in exactly the write order, taking each count before its list or map. The
         * !! on each readParcelable throws if a null was stored.
         */
        override fun createFromParcel(parcel: Parcel): ItineraryV3 {
            val legs = mutableListOf<DetailedFlightLeg>().apply {
                repeat(parcel.readInt()) {
                    add(parcel.readParcelable<DetailedFlightLeg>(ItineraryV3::class.java.classLoader)!!)
                }
            }
            val pricingOptions = mutableListOf<PricingOptionV3>().apply {
                repeat(parcel.readInt()) {
                    add(parcelableCreator<PricingOptionV3>().createFromParcel(parcel))
                }
            }
            val emissionsInfo = ItineraryEmissionsInfo.CREATOR.createFromParcel(parcel)
            val itinerarySponsored = parcel.readParcelable<ItinerarySponsoredInfo>(ItineraryV3::class.java.classLoader)!!
            val score = parcel.readFloat()
            val carriersSafety = mutableMapOf<String, CarrierSafety>()
            repeat(parcel.readInt()){
                // Keys come from a written map, so no key repeats and none is overwritten.
                carriersSafety[parcel.readString()!!] = parcel.readParcelable<CarrierSafety>(ItineraryV3::class.java.classLoader)!!
            }
            return ItineraryV3(legs, pricingOptions, emissionsInfo, itinerarySponsored, score, carriersSafety)
        }

        override fun newArray(size: Int): Array<ItineraryV3?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItineraryV3> = Creator()
    }


}
