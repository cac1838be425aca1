/*
 * Builds the deeplink use cases as lookup tables of small validators and value resolvers, which
 * the module's providers return behind their interfaces. Items are stored by name through
 * registerByName, or by type and then name through registerByType. In both cases a later item
 * whose keys match an earlier one silently replaces it. The location, date and schema use cases
 * receive their collaborators, such as GoCalendar and the location services, as arguments and pass
 * them into each item's constructor. The object holds no state between calls, so every create
 * method builds fresh maps and instances.
 */
package net.brasaro.shell.deeplinking.di

import android.content.Context
import io.reactivex.Scheduler
import net.brasaro.shell.deeplinking.domain.usecase.AllRulesValidator
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidator
import net.brasaro.shell.deeplinking.domain.usecase.GlobalValidatorImpl
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolver
import net.brasaro.shell.deeplinking.domain.usecase.MacroResolverImpl
import net.brasaro.shell.deeplinking.domain.usecase.NamedItem
import net.brasaro.shell.deeplinking.domain.usecase.NamedTypedItem
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolver
import net.brasaro.shell.deeplinking.domain.usecase.ParameterResolverImpl
import net.brasaro.shell.deeplinking.domain.usecase.StringMatcher
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.CurrentLocation
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.DefaultExploreLocation
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.Next2Pm
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.Next2PmPlus1Day
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.NearestAirport
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.Today
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.TodayPlus1Day
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.TodayPlus7Days
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.TodayPlus8Days
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.TwoHoursLater
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.TwoHoursLaterPlus2Hours
import net.brasaro.shell.deeplinking.domain.usecase.relativedate.ValueUseCase
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.LinkConverter
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.OneLinkConverter
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.ShortUriConverter
import net.brasaro.shell.deeplinking.domain.usecase.urimapping.WebUrlConverter
import net.brasaro.shell.deeplinking.domain.usecase.applink.DeeplinkSchemaConverter
import net.brasaro.shell.deeplinking.domain.usecase.validation.AirlineIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.BooleanValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.CabinClassValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.CheckInBeforeCheckOutValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.CityOrAirportValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.DriversAgeValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.FlightLegIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.GuestNumberValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.HttpsProtocolValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.IataListValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.IataValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.IntegerValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MapValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.InfantsNotGreaterThanAdultsValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MarketValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MinuteDateTimeValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MoreThanZeroValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MultiCityDateValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MultiCityInputValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MyTravelLegIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.MyTravelSegmentIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.NotInPastDateValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.NotInPastMinuteValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.NotInPastYearMonthDateValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.NullableNotInPastDateValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.OriginDestinationValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.OutboundBeforeInboundValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.ParamValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.PassengerNumberValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.PickupBeforeDropoffValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.PlaceIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.PriceRepresentationValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.ReviewPlaceIdSchemaValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.ReviewPlaceIdValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.ReviewPlaceTypeValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.RoomNumberValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.RoomsLessThanGuestsValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.SkyscannerHostValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.StringValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.TimeRangeValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.TypedValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.YearMonthDateValidator
import net.brasaro.shell.deeplinking.domain.usecase.validation.YearMonthDayDateValidator
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.location.LocationPermissionChecker
import net.brasaro.shell.location.LocationProvider
import net.brasaro.shell.placedb.GoPlacesDatabase
import net.brasaro.shell.placedb.relevantcity.RelevantCityMapping
import net.brasaro.shell.util.datetime.GoCalendar

object DeeplinkUseCaseFactory {

    /**
     * Create deeplink use case used to check if an input is a deeplink
     *
     * @return an instance of [StringMatcher].
     */
    @JvmStatic
    fun createDeeplinkUseCase(): StringMatcher {
        // currently we only validate that the link host is as expected
        return AllRulesValidator(listOf(SkyscannerHostValidator()))
    }

    /**
     * Returns a MutableList typed as List, filled in insertion order: short URI, OneLink, web URL,
     * then the schema-based converter. Anything iterating the list sees that order.
     */
    @JvmStatic
    fun createDeeplinkConverters(context: Context, schemaPath: String): List<LinkConverter> = mutableListOf<LinkConverter>().also {
        it.add(ShortUriConverter())
        it.add(OneLinkConverter())
        it.add(WebUrlConverter())
        // schemaPath comes from the caller; the module passes "schema.json", the same file its
        // schema loader reads.
        it.add(DeeplinkSchemaConverter(context, schemaPath))
    }

    /**
     * Builds a two-level map from macro type to macro name to ValueUseCase. The result is wrapped
     * in MacroResolverImpl, so a macro can be looked up by the type it belongs to and then by its
     * name.
     */
    @JvmStatic
    fun createLocationDeeplinkHandler(
        goPlacesDatabase: GoPlacesDatabase,
        locationPermissionChecker: LocationPermissionChecker,
        locationProvider: LocationProvider,
        culturePreferencesRepository: CulturePreferencesRepository,
        mappingScheduler: Scheduler,
        relevantCityMapping: RelevantCityMapping,
        goCalendar: GoCalendar
    ): MacroResolver {
        // The outer HashMap starts empty; registerByType creates each inner map the first time a
        // type is seen.
        return MacroResolverImpl(
            hashMapOf<String, MutableMap<String, ValueUseCase>>().also { map ->
                registerByType(
                    map, NearestAirport(
                        locationPermissionChecker,
                        locationProvider,
                        goPlacesDatabase,
                        mappingScheduler,
                        culturePreferencesRepository,
                        relevantCityMapping
                    )
                )
                // The three location macros take an identical set of six collaborators, including
                // the scheduler that the module supplies as its computation scheduler.
                registerByType(
                    map, CurrentLocation(
                        locationPermissionChecker,
                        locationProvider,
                        goPlacesDatabase,
                        mappingScheduler,
                        culturePreferencesRepository,
                        relevantCityMapping
                    )
                )
                registerByType(
                    map, DefaultExploreLocation(
                        locationPermissionChecker,
                        locationProvider,
                        goPlacesDatabase,
                        mappingScheduler,
                        culturePreferencesRepository,
                        relevantCityMapping
                    )
                )
                // The date and time macros need only GoCalendar. If two of them report the same
                // type and name, the later line wins; for example, TodayPlus1Day would replace
                // Today.
                registerByType(map, Today(goCalendar))
                registerByType(map, TodayPlus1Day(goCalendar))
                registerByType(map, TodayPlus7Days(goCalendar))
                registerByType(map, TodayPlus8Days(goCalendar))
                registerByType(map, Next2Pm(goCalendar))
                registerByType(map, Next2PmPlus1Day(goCalendar))
                registerByType(map, TwoHoursLater(goCalendar))
                registerByType(map, TwoHoursLaterPlus2Hours(goCalendar))
            }
        )
    }

    /**
     * Builds cross-field checks keyed only by name, each being a MapValidator over the whole
     * parameter map, and wraps them in GlobalValidatorImpl.
     */
    @JvmStatic
    fun createDeeplinkParamsUseCase(): GlobalValidator {
        return GlobalValidatorImpl(
            hashMapOf<String, MapValidator>().also { map ->
                registerByName(map, InfantsNotGreaterThanAdultsValidator())
                registerByName(map, RoomsLessThanGuestsValidator())
                // The string pairs name the two parameters to compare, such as "outbounddate" and
                // "inbounddate". They must match the parameter keys exactly, including case, for
                // the comparison to see the values.
                registerByName(map, OutboundBeforeInboundValidator("outbounddate", "inbounddate"))
                registerByName(map, CheckInBeforeCheckOutValidator("checkindate", "checkoutdate"))
                registerByName(map, PickupBeforeDropoffValidator("pickuptime", "dropofftime"))
                registerByName(map, OriginDestinationValidator())
                registerByName(map, MultiCityDateValidator())
                registerByName(map, MultiCityInputValidator())
            }
        )
    }

    /**
     * Builds two tables for ParameterResolverImpl. The first holds TypedValidator items by type
     * and then name. The second holds ParamValidator items by name alone.
     */
    @JvmStatic
    fun createDeeplinkSchemaUseCase(goCalendar: GoCalendar): ParameterResolver {
        return ParameterResolverImpl(
            hashMapOf<String, MutableMap<String, TypedValidator>>().also { map ->
                registerByType(map, CityOrAirportValidator())
                registerByType(map, NotInPastDateValidator(goCalendar))
                registerByType(map, NullableNotInPastDateValidator(goCalendar))
                registerByType(map, MoreThanZeroValidator())
                registerByType(map, NotInPastYearMonthDateValidator(goCalendar))
                registerByType(map, NotInPastMinuteValidator(goCalendar))
                registerByType(map, HttpsProtocolValidator())
                // This SkyscannerHostValidator is a separate instance from the one in
                // createDeeplinkUseCase and is registered here by type as well as by name.
                registerByType(map, SkyscannerHostValidator())
            },
            hashMapOf<String, ParamValidator>().also { map ->
                with(IataValidator()) {
                    // One IataValidator is registered under its own name and is also wrapped by
                    // IataListValidator, so single codes and lists share that one instance.
                    registerByName(map, this)
                    registerByName(map, IataListValidator(this))
                }
                registerByName(map, YearMonthDayDateValidator(goCalendar))
                registerByName(map, YearMonthDateValidator(goCalendar))
                registerByName(map, CabinClassValidator())
                // The integer pairs given to PassengerNumberValidator, RoomNumberValidator and
                // GuestNumberValidator are fixed when the map is built. Each instance then serves
                // every lookup of its name.
                registerByName(map, PassengerNumberValidator(0, 8))
                registerByName(map, BooleanValidator())
                registerByName(map, FlightLegIdValidator())
                registerByName(map, AirlineIdValidator())
                registerByName(map, PriceRepresentationValidator())
                registerByName(map, DriversAgeValidator())
                registerByName(map, StringValidator())
                registerByName(map, MarketValidator())
                registerByName(map, PlaceIdValidator())
                registerByName(map, RoomNumberValidator(1, 5))
                registerByName(map, GuestNumberValidator(1, 10))
                registerByName(map, MinuteDateTimeValidator(goCalendar))
                registerByName(map, MyTravelSegmentIdValidator())
                registerByName(map, MyTravelLegIdValidator())
                registerByName(map, IntegerValidator())
                registerByName(map, TimeRangeValidator())
                registerByName(map, ReviewPlaceIdValidator())
                registerByName(map, ReviewPlaceIdSchemaValidator())
                registerByName(map, ReviewPlaceTypeValidator())
            }
        )
    }

    /**
     * Register a named item in a map
     *
     * @param map map which stores all items referenced by name
     * @param item item to register
     */
    private fun <T : NamedItem> registerByName(map: MutableMap<String, T>, item: T) {
        // Plain put: a second item with the same name overwrites the first without any error.
        map[item.name] = item
    }

    /**
     * Register a named item in a map
     *
     * @param map map which stores all items referenced by type, then name
     * @param item item to register
     */
    private fun <T : NamedTypedItem> registerByType(map: MutableMap<String, MutableMap<String, T>>, item: T) {
        // Get-or-create for the inner map. Suppose two items share a type: the first finds null,
        // creates and stores a new HashMap, and the second reuses that same map.
        var typeMap = map[item.type]
        if (typeMap == null) {
            typeMap = HashMap()
            map[item.type] = typeMap
        }

        // Within a type the name is the key, so two items with an equal type and name leave only
        // the later one. Items with equal names but different types both survive.
        typeMap[item.name] = item
    }
}
