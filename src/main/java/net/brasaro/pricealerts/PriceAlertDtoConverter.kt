/*
 * Converts between the server's price-alert DTOs and the app's contract alerts, resolving places
 * through the places database. Reading runs mapToPriceAlerts, then resolvePlaces, which maps each
 * listed place's id to a Place, then toContractAlert for each alert, with its origin and
 * destination looked up in that map. Writing runs the other way in buildPriceAlertDto, which
 * stores route node ids, SkyDate strings and a cabin-class name that toContractAlert later parses
 * back. Market, locale and currency are read from the culture repositories at each call, not fixed
 * at construction.
 */
package net.brasaro.pricealerts

import io.reactivex.Single
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.CabinClass
import net.brasaro.flights.dayviewlegacy.contract.models.GeoCoordinate
import net.brasaro.flights.dayviewlegacy.contract.models.Place
import net.brasaro.flights.dayviewlegacy.contract.models.SkyDate
import net.brasaro.go.parsing.SearchParamParser
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.AlertInfo
import net.brasaro.go.platform.flights.datahandler.pricealerts.model.PassengerInfo
import net.brasaro.go.pricealerts.PriceAlertFiltersSource
import net.brasaro.pricealerts.contract.PriceAlertFilters
import net.brasaro.pricealerts.contract.PriceAlertSearchParams as PriceAlert
import net.brasaro.pricealerts.dto.PriceAlertDto
import net.brasaro.pricealerts.dto.PriceAlertPlaceDto
import net.brasaro.pricealerts.dto.PriceAlertUserInfoDto
import net.brasaro.pricealerts.dto.PriceAlertsDto
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.model.DbPlaceDto
import java.util.Date

class PriceAlertDtoConverter(
    private val placesDatabase: GoPlacesDatabase,
    private val sdkPrimitiveModelConverter: SearchParamParser,
    private val priceAlertFilterConverter: PriceAlertFiltersSource,
    private val channelName: String,
    private val culturePreferencesRepository: CulturePreferencesRepository,
    private val resourceLocaleProvider: ResourceLocaleProvider
) : PriceAlertMapper {
    
    override fun mapToPriceAlerts(dto: PriceAlertsDto): Single<List<PriceAlert>> {
        // Alerts are converted only after every place has resolved, so one failed place lookup
        // fails the whole list.
        return resolvePlaces(dto.places).map { placeList ->
            dto.alerts.map { alertWrapper ->
                val origin = placeList[alertWrapper.alertInfo.origin.toInt()]
                val destination = placeList[alertWrapper.alertInfo.destination.toInt()]

                toContractAlert(alertWrapper, origin, destination)
            }
        }
    }

    override fun buildPriceAlertDto(searchConfig: SearchConfig, priceAlertFilters: PriceAlertFilters): Single<PriceAlertDto> {
        // The !! on both places throws at call time, before any Single exists, if either place is
        // null. Each singleOrError fails the zip if its source ends without an item.
        return Single.zip(
            placesDatabase.getPlaceByCode(searchConfig.originPlace!!.id).singleOrError(),
            placesDatabase.getPlaceByCode(searchConfig.destinationPlace!!.id).singleOrError(),
            priceAlertFilterConverter.getFilters(priceAlertFilters).singleOrError()
        ) { origin, destination, filters ->
            var alertInfo: AlertInfo = AlertInfo()
            var alertUserInfo: PriceAlertUserInfoDto = PriceAlertUserInfoDto(
                culturePreferencesRepository.market.code,
                resourceLocaleProvider.localeCode
            )
            // alert holds the same AlertInfo instance that is filled in below, so the later
            // assignments still reach the returned DTO.
            val alert = PriceAlertDto(
                alertInfo,
                alertUserInfo,
                null,
                null,
                null,
                null,
                null,
                channelName,
                null
            )

            val passengerInfo = PassengerInfo()
            passengerInfo.adults = searchConfig.adults
            passengerInfo.children = searchConfig.children
            passengerInfo.infants = searchConfig.infants

            alertInfo.passengerInfo = passengerInfo
            alertInfo.cabinClass = cabinClassToString(searchConfig.cabinClass)
            alertInfo.currency = culturePreferencesRepository.currency.code
            // Route node ids are stored as strings, and mapToPriceAlerts later reads these fields
            // back with toInt() as place keys.
            alertInfo.origin = origin.routeNodeId.toString()
            alertInfo.destination = destination.routeNodeId.toString()
            alertInfo.outboundDate = searchConfig.departureDate.toString()
            // inboundDate is set only for a return trip whose return date has a date value.
            // Otherwise it keeps AlertInfo's default, and toContractAlert treats a null or empty
            // value as one-way.
            if (searchConfig.isReturnTrip && searchConfig.returnDate?.date != null) {
                alertInfo.inboundDate = searchConfig.returnDate!!.toString()
            }
            alertInfo.type = "TransportSearchAlertInfo"
            alertInfo.filters = filters

            alert
        }
    }

    // Looks up every alert place in the places database and keys the resolved place by the alert's place id.
    private fun resolvePlaces(placeDtos: List<PriceAlertPlaceDto>): Single<Map<Int, Place>> {
        // Returns an empty map early so zip is never called with no sources. Alerts then map with
        // null places.
        if (placeDtos.size < 1) {
            return Single.just(emptyMap())
        }

        // Each row-id lookup is paired with its own DTO through PlaceWithDtoMapper, because the
        // zipper receives only an untyped array of results.
        return Single.zip(placeDtos.map { placeDto -> placesDatabase.getPlaceByRowId(placeDto.id.toLong())
            .singleOrError()
            .map(PlaceWithDtoMapper(placeDto)) }) {
            val resolvedPlaces = it.map { pair ->
                @Suppress("UNCHECKED_CAST")
                pair as Pair<PriceAlertPlaceDto, DbPlaceDto>
                val dto = pair.first
                val dbDto = pair.second
                // The parent is a stub that holds only its id and a type that
                // parsePlaceTypeByLength derives from that id's length. Every other field is null.
                val parentPlace = Place(
                    dbDto.parentId,
                    null,
                    null,
                    sdkPrimitiveModelConverter.parsePlaceTypeByLength(dbDto.parentId),
                    null,
                    null,
                    null
                )

                val place = Place(dbDto.id,
                    dto.name,
                    resourceLocaleProvider.localeCode,
                    sdkPrimitiveModelConverter.parsePlaceType(dto.geoType),
                    parentPlace,
                    GeoCoordinate(dbDto.lng, dbDto.lat),
                    dbDto.timeZone)

                return@map dto.id to place
            }.toTypedArray()

            // If two DTOs share an id, the later pair overwrites the earlier one in hashMapOf.
            hashMapOf(*resolvedPlaces)
        }
    }

    private fun cabinClassToString(cabinClass: CabinClass?): String {
        // A null class, or any value outside the four listed, maps to "Economy". For example,
        // PREMIUMECONOMY gives "PremiumEconomy".
        var cabinClassName = "Economy"
        if (cabinClass != null) {
            when (cabinClass) {
                CabinClass.PREMIUMECONOMY -> cabinClassName = "PremiumEconomy"
                CabinClass.FIRST -> cabinClassName = "First"
                CabinClass.BUSINESS -> cabinClassName = "Business"
                CabinClass.ECONOMY -> cabinClassName = "Economy"
                else -> {}
            }
        }

        return cabinClassName
    }

    override fun toContractAlert(
        dto: PriceAlertDto,
        originPlace: Place?,
        destinationPlace: Place?
    ): PriceAlert {
        val outboundDate: SkyDate? = sdkPrimitiveModelConverter.parseSkyDate(dto.alertInfo.outboundDate)
        val inboundDate: SkyDate? = sdkPrimitiveModelConverter.parseSkyDate(dto.alertInfo.inboundDate)
        // Picks the first available currency whose code equals the stored one. With no match,
        // currency is null.
        val currency = culturePreferencesRepository.availableCurrencies.firstOrNull { currency -> currency.code == dto.alertInfo.currency }
        // lastChecked is parsed only when present, so a missing value stays null without reaching
        // the parser.
        val lastChecked: Date? = if (dto.lastChecked != null) sdkPrimitiveModelConverter.parseDate(dto.lastChecked) else null

        // The return flag is true only for a non-empty inbound string, so "" counts as one-way.
        // directOnly falls back to false when filters are absent.
        return PriceAlert.create(
            dto.alertInfo.alertId,
            originPlace,
            destinationPlace,
            dto.alertInfo.inboundDate != null && dto.alertInfo.inboundDate.isNotEmpty(),
            outboundDate,
            inboundDate,
            dto.alertInfo.passengerInfo.adults,
            dto.alertInfo.passengerInfo.children,
            dto.alertInfo.passengerInfo.infants,
            sdkPrimitiveModelConverter.parseCabinClass(dto.alertInfo.cabinClass),
            dto.alertUserInfo.market,
            currency,
            dto.firstPrice,
            dto.lastPrice,
            dto.latestPriceDifference,
            lastChecked,
            dto.alertInfo.filters?.directOnly ?: false)
    }

    /**
     * Implements the Rx Function interface so it can be passed straight to map, capturing the DTO
     * the lookup was started for.
     */
    private class PlaceWithDtoMapper(
        private val dto: PriceAlertPlaceDto
    ) : io.reactivex.functions.Function<DbPlaceDto, Pair<PriceAlertPlaceDto, DbPlaceDto>> {
        override fun apply(dbDto: DbPlaceDto): Pair<PriceAlertPlaceDto, DbPlaceDto> {
            return dto to dbDto
        }
    }
}
