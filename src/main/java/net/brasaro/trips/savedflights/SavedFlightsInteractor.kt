/*
 * Turns a SavedFlightReference into save and delete requests for saved flights and hands each one
 * to the SaveFlight or DeleteSavedFlight collaborator along with the caller's callback. A save
 * request also gets passenger counts from the passenger provider, currency and market codes from
 * the culture repository, and the cabin class and first-leg route from the search config. A delete
 * request sends only the flattened segment and leg identifiers.
 */
package net.brasaro.trips.savedflights

import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.trips.CabinClassEnum
import net.brasaro.trips.savedflights.contract.SavedFlightReference

class SavedFlightsInteractor(
    private val saveFlight: SaveFlight,
    private val deleteSavedFlight: DeleteSavedFlight,
    private val passengerConfig: PassengerConfigurationProvider,
    private val culturePreferencesRepository: CulturePreferencesRepository
) {

    fun saveFlight(
        flightReference: SavedFlightReference,
        searchConfig: SearchConfig,
        tripId: String?,
        priceTracked: Boolean?,
        callback: (Result<SaveFlightResponse>) -> Unit
    ) {
        // Segment ID lists stay nested per leg here, but deleteFlight flattens them into one
        // string.
        val legSegments = flightReference.legs.map(SavedFlightReference.SavedFlightReferenceLeg::segmentIds)
        val legsIds = flightReference.legs.map(SavedFlightReference.SavedFlightReferenceLeg::id)
        // With a null priceAmount nothing is sent and callback is never invoked.
        flightReference.priceAmount?.let { price ->
            saveFlight.saveFlight(SavedFlightRequest(
                tripId,
                legSegments,
                passengerConfig.getAdults(),
                passengerConfig.getChildren(),
                passengerConfig.getInfants(),
                cabinClass = searchConfig.cabinClass.toCabinClassEnum(),
                currency = culturePreferencesRepository.currency.code,
                market = culturePreferencesRepository.market.code,
                lastPrice = price,
                searchOrigin = searchConfig.activeLegs.firstOrNull()?.origin?.id,
                searchDestination = searchConfig.activeLegs.firstOrNull()?.destination?.id,
                legIds = legsIds.joinToString("|"),
                priceTracked = priceTracked,
                segments = flightReference.segments
            ), callback)
        }
    }

    fun deleteFlight(flightReference: SavedFlightReference, callback: (Result<DeleteSavedFlightResponse>) -> Unit) {
        // Each list prints as "[a, b]", and the regex strips the brackets and whitespace, so legs
        // [[s1, s2], [s3]] become "s1,s2;s3".
        val legSegments = flightReference.legs
            .map(SavedFlightReference.SavedFlightReferenceLeg::segmentIds)
            .joinToString(";")
            .replace("[\\[\\]\\s]".toRegex(), "")
        // Leg IDs are joined with "|", as in L1|L2, which is the same legIds format used when
        // saving.
        val legsIds = flightReference.legs
            .joinToString("|") { it.id }
        deleteSavedFlight.deleteSavedFlight(legSegments, legsIds, callback)
    }

    private fun CabinClass.toCabinClassEnum(): CabinClassEnum {
        return when (this) {
            CabinClass.ECONOMY -> CabinClassEnum.ECONOMY
            CabinClass.PREMIUMECONOMY -> CabinClassEnum.ECONOMY_PREMIUM
            CabinClass.FIRST -> CabinClassEnum.FIRST
            CabinClass.BUSINESS -> CabinClassEnum.BUSINESS
            CabinClass.UNKNOWN -> CabinClassEnum.UNKNOWN
        }
    }
}
