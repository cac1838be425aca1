/*
 * Turns price alert DTOs into PriceAlert models and builds a new alert DTO from a search
 * configuration, resolving places through the places database. For a list of alerts, every place
 * in the response is first looked up by route node id into a map of Place values, and each alert
 * then picks its origin and destination from that map. Creation zips the origin lookup, the
 * destination lookup and the filter conversion, so it emits only after all three have emitted, and
 * then fills in the alert info.
 */
package net.brasaro.pricealerts

import kotlin.Pair
import net.brasaro.go.platform.converter.SdkPrimitiveModelConverter
import net.brasaro.go.platform.database.GoPlacesDatabase
import net.brasaro.go.platform.database.model.DbPlaceDto
import net.brasaro.go.platform.flights.datahandler.pricealerts.PriceAlertFilterConverter
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlert
import net.brasaro.go.platform.flights.pojo.pricealerts.PriceAlertFilters
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.go.sdk.flightssdk.model.Place
import net.brasaro.go.sdk.flightssdk.model.enums.CabinClass
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertPlaceDto
import net.brasaro.pricealerts.dto.PriceAlertUserInfoDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.shell.localization.manager.LocalizationManager
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.AlertInfo
import net.brasaro.travellerid.core.pricealert.pojo.Filters
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.PassengerInfo
import rx.Single
import rx.functions.Func3
import rx.functions.FuncN

/**
 * channelName is copied onto every alert DTO that toPriceAlertCreation builds.
 */
class PriceAlertConverterImpl(private val placesDatabase: GoPlacesDatabase,
                              private val sdkPrimitiveModelConverter: SdkPrimitiveModelConverter,
                              private val localizationManager: LocalizationManager,
                              private val priceAlertFilterConverter: PriceAlertFilterConverter,
                              private val channelName: String) {

    /**
     * The places may be null when an id was not resolved. The alert counts as a return trip
     * whenever the inbound date is non-empty. currency is the first available currency whose code
     * matches, or null if none does. lastChecked is converted only when present, and direct-only
     * defaults to false when the DTO has no filters.
     */
    fun toPriceAlert(dto: PriceAlertDto, originPlace: Place?, destinationPlace: Place?): PriceAlert {
        val outboundDate = sdkPrimitiveModelConverter.convertStringToSkyDate(dto.alertInfo.outboundDate)
        val returnDate = sdkPrimitiveModelConverter.convertStringToSkyDate(dto.alertInfo.inboundDate)
        val currency = localizationManager.availableCurrencies.firstOrNull({ it.code == dto.alertInfo.currency })
        val lastCheckedDate = if (dto.lastChecked != null) sdkPrimitiveModelConverter.convertTimeStampDate(dto.lastChecked) else null
        return PriceAlert.newInstance(dto.alertInfo.alertId,
                originPlace,
                destinationPlace,
                !dto.alertInfo.inboundDate.isNullOrEmpty(),
                outboundDate,
                returnDate,
                dto.alertInfo.passengerInfo.adults,
                dto.alertInfo.passengerInfo.children,
                dto.alertInfo.passengerInfo.infants,
                sdkPrimitiveModelConverter.convertCabinClass(dto.alertInfo.cabinClass),
                dto.alertUserInfo.market,
                currency,
                dto.firstPrice,
                dto.lastPrice,
                dto.latestPriceDifference,
                lastCheckedDate,
                dto.alertInfo.filters?.directOnly ?: false)
    }

    /**
     * Alerts keep the DTO's order. An origin or destination id that is missing from the map gives
     * a null place. An id string that is not an integer makes Integer.valueOf throw inside map, so
     * the Single errors.
     */
    fun toPriceAlerts(dto: PriceAlertsDto): Single<List<PriceAlert>> {
        return convertPlaces(dto.places).map({ idsToPlaces: Map<Int, Place> ->
            return@map dto.alerts.map {
                val originPlace = idsToPlaces[Integer.valueOf(it.alertInfo.origin)]
                val destinationPlace = idsToPlaces[Integer.valueOf(it.alertInfo.destination)]
                toPriceAlert(it, originPlace, destinationPlace)
            }
        })
    }

    // Resolves each place from the database and maps its route node id to a Place with its parent place
    private fun convertPlaces(placeDtos: List<PriceAlertPlaceDto>): Single<Map<Int, Place>> {

        // An empty place list returns an empty map at once, without touching the database or the
        // zip.
        if (placeDtos.size < 1) {
            return Single.just(emptyMap())
        }

        val listOfSingles: List<Single<Pair<PriceAlertPlaceDto, DbPlaceDto>>> = placeDtos.map { placeDto ->
            placesDatabase.getPlaceByRouteNodeId(placeDto.id.toLong()).
                    toSingle().
                    map { placeDto to it }
        }

        // The combiner receives the results as an untyped array in the same order as
        // listOfSingles, which is why each element is cast back to a pair.
        return Single.zip(listOfSingles,
                FuncN { pairs ->
                    val response = HashMap<Int, Place>()

                    pairs.forEach {
                        val (placeDto, dbPlaceDto) = it as Pair<PriceAlertPlaceDto, DbPlaceDto>
                        // The parent carries only the database parent id and a type derived from
                        // that id. All its other fields are null.
                        val parentPlace = Place(
                                dbPlaceDto.parentId,
                                null,
                                null,
                                sdkPrimitiveModelConverter.getTypeOfPlaceBasedOnId(dbPlaceDto.parentId),
                                null,
                                null,
                                null)
                        // The key is the DTO's id, while the Place takes the database row's id. It
                        // also takes the DTO's name and geo type, and the row's coordinates
                        // (longitude passed first) and time zone. A repeated DTO id overwrites the
                        // earlier entry.
                        response[placeDto.id] = Place(
                                dbPlaceDto.id,
                                placeDto.name,
                                localizationManager.skyscannerLocale,
                                sdkPrimitiveModelConverter.getTypeOfPlace(placeDto.geoType),
                                parentPlace,
                                GeoCoordinate(dbPlaceDto.lng, dbPlaceDto.lat),
                                dbPlaceDto.timeZone)
                    }

                    response
                })
    }

    /**
     * The !! on both places runs while the zip is being built. A null origin or destination
     * therefore throws before anything subscribes.
     */
    fun toPriceAlertCreation(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<PriceAlertDto> {

        return Single.zip(
                placesDatabase.getPlaceByStringId(searchConfig.originPlace!!.id).toSingle(),
                placesDatabase.getPlaceByStringId(searchConfig.destinationPlace!!.id).toSingle(),
                priceAlertFilterConverter.convertPriceAlertFiltersForTid(priceAlertFilters).toSingle(),
                Func3<DbPlaceDto,
                        DbPlaceDto,
                        Filters,
                        PriceAlertDto> { originPlace, destinationPlace, tidFilters ->

                    val priceAlertCreationDto = PriceAlertDto(
                            AlertInfo(),
                            PriceAlertUserInfoDto(localizationManager.selectedMarket.code, localizationManager.skyscannerLocale),
                            null,
                            null,
                            null,
                            null, null,
                            channelName,
                            null)

                    // A fresh PassengerInfo is assigned first, so the safe calls below set the
                    // counts instead of skipping them on null.
                    priceAlertCreationDto.alertInfo.passengerInfo = PassengerInfo()
                    priceAlertCreationDto.alertInfo.passengerInfo?.adults = searchConfig.adults
                    priceAlertCreationDto.alertInfo.passengerInfo?.children = searchConfig.children
                    priceAlertCreationDto.alertInfo.passengerInfo?.infants = searchConfig.infants

                    priceAlertCreationDto.alertInfo.cabinClass = convertCabinClassToPriceAlertStringFormat(searchConfig.cabinClass)
                    priceAlertCreationDto.alertInfo.currency = localizationManager.selectedCurrency.code
                    priceAlertCreationDto.alertInfo.origin = originPlace.routeNodeId.toString()
                    priceAlertCreationDto.alertInfo.destination = destinationPlace.routeNodeId.toString()
                    priceAlertCreationDto.alertInfo.outboundDate = searchConfig.outboundDate.toString()

                    // The inbound date is set only for return searches that have a concrete date.
                    // A one-way alert leaves it unset, and toPriceAlert reads a null or empty
                    // inbound date as a one-way trip.
                    if (searchConfig.isReturn && searchConfig.inboundDate?.date != null) {
                        priceAlertCreationDto.alertInfo.inboundDate = searchConfig.inboundDate!!.toString()
                    }

                    priceAlertCreationDto.alertInfo.type = TRANSPORT_SEARCH
                    // The filter converter gives the TID API's filters, the same JSON as the alert's.
                    priceAlertCreationDto.alertInfo.filters = jacksonObjectMapper().convertValue(tidFilters, net.brasaro.go.platform.flights.datahandler.pricealerts.model.Filters::class.java)

                    return@Func3 priceAlertCreationDto
                })
    }

    /**
     * Maps the four known cabin classes to the alert's strings; for example, PREMIUMECONOMY
     * becomes PremiumEconomy. Null or any other value falls back to Economy.
     */
    private fun convertCabinClassToPriceAlertStringFormat(cabinClass: CabinClass?): String {
        when (cabinClass) {
            CabinClass.ECONOMY -> return "Economy"
            CabinClass.PREMIUMECONOMY -> return "PremiumEconomy"
            CabinClass.BUSINESS -> return "Business"
            CabinClass.FIRST -> return "First"
            else -> return "Economy"
        }
    }

    companion object {
        /**
         * Type written onto every alert that toPriceAlertCreation builds.
         */
        private const val TRANSPORT_SEARCH = "TransportSearchAlertInfo"
    }
}
