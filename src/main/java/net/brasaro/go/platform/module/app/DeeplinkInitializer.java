/*
 * Wires up deeplink handling through static factory methods. The pieces are an ordered list of
 * link converters, page handlers looked up by name through a PageHandlerProvider, single-parameter
 * and cross-parameter validators, named macros, and page-specific deeplink generators.
 * Collaborators are passed in rather than created here, so the caller decides what is shared; for
 * example, every page handler built in createPageHandlerProvider gets the same parameter
 * validator, global validator, macro generator, navigation helper, main scheduler and analytics
 * logger. Each named collection is filled through one of the two private register overloads, and
 * no factory caches anything, so each call returns new instances.
 */
package net.brasaro.go.platform.module.app;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.brasaro.app.domain.common.application.NavigationHelper;
import net.brasaro.app.domain.common.deeplink.repository.DeeplinkSchemaRepository;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandler;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkHandlerImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkMacroGeneratorImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkNavigationIdHolder;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkPageValidatorImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterGlobalValidatorImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidator;
import net.brasaro.app.domain.common.deeplink.usecase.DeeplinkParameterValidatorImpl;
import net.brasaro.app.domain.common.deeplink.usecase.DefaultDeeplinkAnalyticsLogger;
import net.brasaro.app.domain.common.deeplink.usecase.HasName;
import net.brasaro.app.domain.common.deeplink.usecase.HasNameAndType;
import net.brasaro.app.domain.common.deeplink.usecase.PageHandlerProvider;
import net.brasaro.app.domain.common.deeplink.usecase.converter.AppLinksDeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.converter.DeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.converter.LegacyDeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.converter.OneLinkDeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.converter.WebsiteDeeplinkConverter;
import net.brasaro.app.domain.common.deeplink.usecase.generator.CarHireDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ExploreHomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsBookingDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsInspirationDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.FlightsTopDealsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HomeDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.HotelsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelDetailsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.MyTravelTimelineDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.NotificationSettingsDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.PriceAlertDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ProfileDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.RailsDayViewDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.ScreenShareDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.TopicDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.WebArticleDeeplinkGenerator;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.ExploreCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.generator.builder.FlightsCommonParamsBuilder;
import net.brasaro.app.domain.common.deeplink.usecase.macro.CurrentLocationMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.DefaultExploreLocationMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.NearestAirportMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.Next2PmMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.Next2PmPlus1DayMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayPlus1DayMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayPlus7DaysMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TodayPlus8DaysMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TwoHoursLaterMacro;
import net.brasaro.app.domain.common.deeplink.usecase.macro.TwoHoursLaterPlus2HoursMacro;
import net.brasaro.app.domain.common.deeplink.usecase.page.CarHireDayViewPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.DeeplinkPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.ExploreHomePageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.FlightsBookingDetailsPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.FlightsDayViewPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.FlightsInspirationPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.FlightsTopDealsPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.HomePageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.HotelsDayViewPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.MyTravelDetailsPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.MyTravelTimelinePageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.NotificationSettingsPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.PriceAlertPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.ProfilePageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.RailsDayViewPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.TopicPageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.page.WebArticlePageHandler;
import net.brasaro.app.domain.common.deeplink.usecase.validation.AirLineIdsTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.BooleanRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.CabinClassRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.CantHaveTwoCitiesOrAirportsRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.CheckInDateBeforeCheckOutDateRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.CityOrAirportRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.CoordinatesRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.DepartureDateBeforeReturnDateRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.DepartureDateShouldExistIfReturnDateExistRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.DriversAgeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.FlightLegIdRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.GuestNumberRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.HttpsProtocolRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.IataRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.InfantsNotGreaterThanAdultsRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MinuteDateNotInPastRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MinuteDateTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MonthNotInPastRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MoreThanZeroRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MyTravelLegIdTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.MyTravelSegmentIdTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.OutboundDateBeforeInboundDateRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.PassengerNumberRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.PickUpTimeBeforeDropOffDateRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.PlaceIdTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.PriceTypeRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.RoomsMustBeLessThanGuestsRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.RoomsNumberRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.SkyscannerHostRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.StringRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.YearMonthDateRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.YearMonthDayDateNotInPastRule;
import net.brasaro.app.domain.common.deeplink.usecase.validation.YearMonthDayDateRule;
import net.brasaro.shell.util.datetime.GoCalendar;
import net.brasaro.app.domain.travelapi.repository.TravelApiNamesRepository;
import net.brasaro.app.presentation.explorehome.navigator.ExploreFunnelNavigator;
import net.brasaro.go.core.instrumentation.event.InstrumentationEventBus;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.database.GoPlacesDatabase;
import net.brasaro.go.platform.flights.configuration.PassengerConfigurationProvider;
import net.brasaro.go.platform.flights.datahandler.geo.GeoLookupDataHandler;
import net.brasaro.go.platform.flights.datahandler.recentplaces.RelevantCityMapping;
import net.brasaro.go.platform.flights.screenshare.annotation.analytics.AnnotationScoreHelper;
import net.brasaro.go.platform.identity.TravellerIdentityHandler;
import net.brasaro.shell.location.LocationPermissionChecker;
import net.brasaro.shell.util.datetime.CurrentMillisProvider;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.localization.manager.LocalizationManager;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Scheduler;

/**
 * Has no fields and holds no state, only static factories; the public ones can be called from any
 * package, while the package-private ones serve callers in this package.
 */
public class DeeplinkInitializer {
    /**
     * The parameter order here differs from the DeeplinkHandlerImpl constructor: converters come
     * second here but third there. The three types are distinct, so a mismatch is a compile error
     * rather than a silent swap.
     */
    public static DeeplinkHandler createDeeplinkHandler(DeeplinkSchemaRepository deeplinkSchemaRepository,
                                                        List<DeeplinkConverter> deeplinkConverters,
                                                        PageHandlerProvider pageHandlerProvider) {
        return new DeeplinkHandlerImpl(deeplinkSchemaRepository, pageHandlerProvider, deeplinkConverters);
    }

    /**
     * Builds exactly one instance of each page handler class and indexes them by name. Only some
     * handlers take extra collaborators: the four Flights handlers get the geo lookup handler, and
     * day view and booking details also get the passenger configuration. Hotels and car hire get
     * the names repository, top deals and inspiration get the explore navigator, and the two
     * MyTravel handlers get the configuration repository and identity handler.
     */
    public static PageHandlerProvider createPageHandlerProvider(DeeplinkParameterValidator deeplinkDelimitedParameterValidationHelper,
                                                                NavigationHelper navigationHelper,
                                                                GeoLookupDataHandler geoLookupHandler,
                                                                PassengerConfigurationProvider passengerConfigurationProvider,
                                                                DeeplinkParameterGlobalValidator deeplinkParameterGlobalValidator,
                                                                DeeplinkMacroGenerator macroHandler,
                                                                Scheduler mainScheduler,
                                                                TravelApiNamesRepository travelApiNamesRepository,
                                                                DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
                                                                ACGConfigurationRepository acgConfigurationRepository,
                                                                ExploreFunnelNavigator exploreFunnelNavigator,
                                                                TravellerIdentityHandler travellerIdentityHandler) {
        // The key is each handler's getName(). With this parameterized map type only the
        // single-level register overload applies, because the nested one would need the value type
        // itself to be a Map. A second handler reporting an already registered name replaces the
        // first, since HashMap.put keeps only the last value per key.
        final Map<String, DeeplinkPageHandler> pageHandlers = new HashMap<>();
        register(pageHandlers, new FlightsDayViewPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, geoLookupHandler, passengerConfigurationProvider, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new FlightsBookingDetailsPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, geoLookupHandler, passengerConfigurationProvider, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new HomePageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new WebArticlePageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new PriceAlertPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new FlightsTopDealsPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, geoLookupHandler, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger, exploreFunnelNavigator));
        register(pageHandlers, new FlightsInspirationPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, geoLookupHandler, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger, exploreFunnelNavigator));
        // Hotels, car hire and, further down, topic take the macro generator before the global
        // validator, unlike the other handlers. The two types differ, so the compiler rejects a
        // swapped order.
        register(pageHandlers, new HotelsDayViewPageHandler(deeplinkDelimitedParameterValidationHelper, macroHandler, deeplinkParameterGlobalValidator, mainScheduler, navigationHelper, travelApiNamesRepository, deeplinkAnalyticsLogger));
        register(pageHandlers, new CarHireDayViewPageHandler(deeplinkDelimitedParameterValidationHelper, macroHandler, deeplinkParameterGlobalValidator, mainScheduler, navigationHelper, travelApiNamesRepository, deeplinkAnalyticsLogger));
        register(pageHandlers, new RailsDayViewPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new ProfilePageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new ExploreHomePageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        register(pageHandlers, new NotificationSettingsPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, deeplinkParameterGlobalValidator, macroHandler, mainScheduler, deeplinkAnalyticsLogger));
        // The MyTravel timeline and details handlers are the only ones given the ACG configuration
        // repository and the traveller identity handler, in addition to the six collaborators
        // every handler shares.
        register(pageHandlers, new MyTravelTimelinePageHandler(
                deeplinkDelimitedParameterValidationHelper,
                navigationHelper,
                deeplinkParameterGlobalValidator,
                macroHandler,
                mainScheduler,
                deeplinkAnalyticsLogger,
                acgConfigurationRepository,
                travellerIdentityHandler));
        register(pageHandlers, new MyTravelDetailsPageHandler(
                deeplinkDelimitedParameterValidationHelper,
                navigationHelper,
                deeplinkParameterGlobalValidator,
                macroHandler,
                mainScheduler,
                deeplinkAnalyticsLogger,
                acgConfigurationRepository,
                travellerIdentityHandler));
        // Registered last; the order of the register calls only matters when two handlers report
        // the same name, in which case the later one wins.
        register(pageHandlers, new TopicPageHandler(deeplinkDelimitedParameterValidationHelper, navigationHelper, macroHandler, deeplinkParameterGlobalValidator, mainScheduler, deeplinkAnalyticsLogger));

        // The anonymous provider captures pageHandlers, and the map is never returned or passed
        // elsewhere, so its contents are fixed once this method returns. get treats its argument
        // as the name key: a name that matches no handler registered above yields null, because
        // HashMap.get returns null for a missing key, so callers must cope with null.
        return new PageHandlerProvider() {
            @Override
            public DeeplinkPageHandler get(String deeplinkPageHandlerType) {
                return pageHandlers.get(deeplinkPageHandlerType);
            }
        };
    }

    /**
     * Collects eight rules into one map for DeeplinkParameterGlobalValidatorImpl. Five of them
     * take no constructor arguments, and three are told which parameters to use through string
     * literals.
     */
    public static DeeplinkParameterGlobalValidator createDeeplinkParameterGlobalValidator() {
        // Declared without type arguments, so the compiler does not check what the map holds. The
        // validator receives it as built, and a rule with an already registered key replaces the
        // earlier one.
        HashMap globalRules = new HashMap<>();
        register(globalRules, new InfantsNotGreaterThanAdultsRule());
        register(globalRules, new RoomsMustBeLessThanGuestsRule());
        // These literals are the parameter keys the rule is constructed with. A rule built this
        // way only sees the keys written here, so any change to the key spelling in links has to
        // be mirrored in these strings.
        register(globalRules, new OutboundDateBeforeInboundDateRule("outbounddate", "inbounddate"));
        register(globalRules, new CheckInDateBeforeCheckOutDateRule("checkindate", "checkoutdate"));
        // The pick-up and drop-off keys end in "time" rather than "date", unlike the two key pairs
        // above; the literal is what the rule receives, whatever its class name says.
        register(globalRules, new PickUpTimeBeforeDropOffDateRule("pickuptime", "dropofftime"));
        register(globalRules, new CantHaveTwoCitiesOrAirportsRule());
        register(globalRules, new DepartureDateShouldExistIfReturnDateExistRule());
        register(globalRules, new DepartureDateBeforeReturnDateRule());

        // A new validator and map are created on every call, so two callers of this factory never
        // share rule instances.
        return new DeeplinkParameterGlobalValidatorImpl(globalRules);
    }

    /**
     * Registers three location macros and eight date or time macros in one map for
     * DeeplinkMacroGeneratorImpl. The location macros share the permission checker, location
     * provider, places database, main scheduler, localization manager and city mapping. The date
     * and time macros need only the calendar, so they all read time from the one GoCalendar
     * instance passed in.
     */
    public static DeeplinkMacroGenerator createDeeplinkMacroGenerator(GoPlacesDatabase placesDb, LocationPermissionChecker locationPermissionChecker, LocationProvider locationProvider, LocalizationManager localizationManager, Scheduler mainScheduler, RelevantCityMapping relevantCityMapping, GoCalendar calendar) {
        // Declared without type arguments like the rule maps. Whichever register overload applies,
        // HashMap.put keeps only the last value per key, so a macro whose key collides with an
        // earlier one replaces it.
        HashMap macros = new HashMap<>();

        register(macros, new NearestAirportMacro(locationPermissionChecker, locationProvider, placesDb, mainScheduler, localizationManager, relevantCityMapping));
        register(macros, new CurrentLocationMacro(locationPermissionChecker, locationProvider, placesDb, mainScheduler, localizationManager, relevantCityMapping));
        register(macros, new DefaultExploreLocationMacro(locationPermissionChecker, locationProvider, placesDb, mainScheduler, localizationManager, relevantCityMapping));
        // From here on each macro is built from the calendar alone; the constructors take no
        // offsets, so any differences between them come from the macro classes themselves.
        register(macros, new TodayMacro(calendar));
        register(macros, new TodayPlus1DayMacro(calendar));
        register(macros, new TodayPlus7DaysMacro(calendar));
        register(macros, new TodayPlus8DaysMacro(calendar));
        register(macros, new Next2PmMacro(calendar));
        register(macros, new Next2PmPlus1DayMacro(calendar));
        register(macros, new TwoHoursLaterMacro(calendar));
        register(macros, new TwoHoursLaterPlus2HoursMacro(calendar));

        return new DeeplinkMacroGeneratorImpl(macros);
    }

    /**
     * Fills two separate rule maps and passes them to DeeplinkParameterValidatorImpl, global rules
     * first and typed rules second. Both are raw HashMaps of the same static type, so swapping
     * them at the constructor call would still compile. Five rules in total share the calendar
     * passed in: two in the global map and three in the typed map.
     */
    public static DeeplinkParameterValidator createDeeplinkParameterValidator(GoCalendar calendar) {
        HashMap typedRules = new HashMap<>();

        // Rules placed here go into the first constructor argument. Moving a rule between this map
        // and typedRules changes which map the validator finds it in, even though the register
        // call looks the same.
        HashMap globalRules = new HashMap<>();
        register(globalRules, new CityOrAirportRule());
        // The two not-in-past rules here and the minute rule below are the ones in this map built
        // with the calendar; the other four take no arguments.
        register(globalRules, new YearMonthDayDateNotInPastRule(calendar));
        register(globalRules, new MoreThanZeroRule());
        register(globalRules, new MonthNotInPastRule(calendar));
        register(globalRules, new MinuteDateNotInPastRule(calendar));
        register(globalRules, new HttpsProtocolRule());
        register(globalRules, new SkyscannerHostRule());

        // Typed rules go into the second constructor argument. Most take no arguments; three take
        // the calendar, and three take a pair of integers that are fixed at this call.
        register(typedRules, new IataRule());
        register(typedRules, new YearMonthDayDateRule(calendar));
        register(typedRules, new YearMonthDateRule(calendar));
        register(typedRules, new CabinClassRule());
        // The integer pairs for PassengerNumberRule, RoomsNumberRule and GuestNumberRule are
        // constructor arguments set only here, so changing them needs no change to the rule
        // classes.
        register(typedRules, new PassengerNumberRule(0, 8));
        register(typedRules, new BooleanRule());
        register(typedRules, new FlightLegIdRule());
        register(typedRules, new AirLineIdsTypeRule());
        register(typedRules, new PriceTypeRule());
        register(typedRules, new DriversAgeRule());
        register(typedRules, new StringRule());
        register(typedRules, new CoordinatesRule());
        register(typedRules, new PlaceIdTypeRule());
        register(typedRules, new RoomsNumberRule(1, 5));
        register(typedRules, new GuestNumberRule(1, 10));
        register(typedRules, new MinuteDateTypeRule(calendar));
        register(typedRules, new MyTravelSegmentIdTypeRule());
        register(typedRules, new MyTravelLegIdTypeRule());

        // Returns a new validator on each call, and the two maps are not reachable from anywhere
        // else afterwards.
        return new DeeplinkParameterValidatorImpl(globalRules, typedRules);
    }

    /**
     * ArrayList keeps insertion order, so whatever walks this list sees the website, legacy,
     * OneLink and AppLinks converters in that sequence. Placing a new converter earlier or later
     * changes the position it is met in. A fresh mutable list is returned on each call.
     */
    public static List<DeeplinkConverter> createDeeplinkConverters() {
        List<DeeplinkConverter> list = new ArrayList<>();
        list.add(new WebsiteDeeplinkConverter());
        list.add(new LegacyDeeplinkConverter());
        list.add(new OneLinkDeeplinkConverter());
        list.add(new AppLinksDeeplinkConverter());
        return list;
    }

    /**
     * Composes the screen-share generator from four page generators supplied by the caller, so it
     * uses the same instances the caller holds rather than new ones. The constructor wants day
     * view before booking details, the reverse of this method's parameter order; the types differ,
     * so a swap would not compile.
     */
    public static ScreenShareDeeplinkGenerator createScreenShareDeeplinkGenerator(
            final String screenShareAddress,
            LocalizationManager localizationManager,
            TravellerIdentityHandler travellerIdentityHandler,
            AnnotationScoreHelper annotationScoreHelper,
            FlightsBookingDetailsDeeplinkGenerator flightsBookingDetailsDeeplinkGenerator,
            FlightsDayViewDeeplinkGenerator flightsDayViewdeeplinkGenerator,
            HomeDeeplinkGenerator homeDeeplinkGenerator,
            TopicDeeplinkGenerator topicDeeplinkGenerator) {
        // The address, localization manager, annotation score helper and identity handler are
        // forwarded unchanged, with only their position changed.
        return new ScreenShareDeeplinkGenerator(flightsDayViewdeeplinkGenerator, flightsBookingDetailsDeeplinkGenerator, homeDeeplinkGenerator, topicDeeplinkGenerator, screenShareAddress, localizationManager, annotationScoreHelper, travellerIdentityHandler);
    }

    /**
     * Package-private, unlike the factories above. Although the method name says manager, it
     * returns a DefaultDeeplinkAnalyticsLogger. The logger gets the current-millis provider, the
     * Android Context, and the provider's main scheduler passed through PlatformModule.rx1.
     */
    static DeeplinkAnalyticsLogger createDeeplinkAnalyticsManager(CurrentMillisProvider currentMillisProvider, SchedulerProvider schedulerProvider, Context context) {
        return new DefaultDeeplinkAnalyticsLogger(currentMillisProvider, PlatformModule.rx1(schedulerProvider.getMainScheduler()), context);
    }

    /**
     * Both schedulers come from the same SchedulerProvider through PlatformModule.rx1 and share a
     * static type. The constructor expects the computation scheduler before the main scheduler,
     * and swapping them would compile without complaint.
     */
    static DeeplinkPageValidator createDeeplinkPageValidator(DeeplinkHandler deeplinkHandler,
                                                             SchedulerProvider schedulerProvider,
                                                             InstrumentationEventBus eventBus,
                                                             DeeplinkAnalyticsLogger deeplinkAnalyticsLogger,
                                                             DeeplinkNavigationIdHolder deeplinkNavigationIdHolder) {
        return new DeeplinkPageValidatorImpl(deeplinkHandler,
                PlatformModule.rx1(schedulerProvider.getComputationScheduler()),
                PlatformModule.rx1(schedulerProvider.getMainScheduler()),
                eventBus,
                deeplinkAnalyticsLogger,
                deeplinkNavigationIdHolder);
    }

    /**
     * Of the page generators, flights day view and booking details are built from a
     * FlightsCommonParamsBuilder, and top deals and inspiration from an
     * ExploreCommonParamsBuilder. The rest take no arguments, and every call constructs a new
     * generator.
     */
    static FlightsDayViewDeeplinkGenerator createFlightsDayViewDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        return new FlightsDayViewDeeplinkGenerator(flightsCommonParamsBuilder);
    }

    static WebArticleDeeplinkGenerator createWebArticleDeeplinkGenerator() {
        return new WebArticleDeeplinkGenerator();
    }

    static HomeDeeplinkGenerator createHomeDeeplinkGenerator() {
        return new HomeDeeplinkGenerator();
    }

    /**
     * Returns the timeline generator even though the method name only says MyTravel; the details
     * generator has its own factory below.
     */
    static MyTravelTimelineDeeplinkGenerator createMyTravelDeeplinkGenerator() {
        return new MyTravelTimelineDeeplinkGenerator();
    }

    static MyTravelDetailsDeeplinkGenerator createMyTravelDetailsDeeplinkGenerator() {
        return new MyTravelDetailsDeeplinkGenerator();
    }

    static PriceAlertDeeplinkGenerator createPriceAlertDeeplinkGenerator() {
        return new PriceAlertDeeplinkGenerator();
    }

    static FlightsTopDealsDeeplinkGenerator createFlightsTopDealsDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        return new FlightsTopDealsDeeplinkGenerator(exploreCommonParamsBuilder);
    }

    /**
     * Top deals and inspiration receive the same ExploreCommonParamsBuilder type, so passing one
     * shared builder to both gives them the same parameter-building behaviour.
     */
    static FlightsInspirationDeeplinkGenerator createFlightsInspirationDeeplinkGenerator(ExploreCommonParamsBuilder exploreCommonParamsBuilder) {
        return new FlightsInspirationDeeplinkGenerator(exploreCommonParamsBuilder);
    }

    static FlightsBookingDetailsDeeplinkGenerator createFlightsBookingDetailsDeeplinkGenerator(FlightsCommonParamsBuilder flightsCommonParamsBuilder) {
        return new FlightsBookingDetailsDeeplinkGenerator(flightsCommonParamsBuilder);
    }

    static CarHireDayViewDeeplinkGenerator createCarHireDayViewDeeplinkGenerator() {
        return new CarHireDayViewDeeplinkGenerator();
    }

    static HotelsDayViewDeeplinkGenerator createHotelsDayViewDeeplinkGenerator() {
        return new HotelsDayViewDeeplinkGenerator();
    }

    static ExploreHomeDeeplinkGenerator createExploreHomeDeeplinkGenerator() {
        return new ExploreHomeDeeplinkGenerator();
    }

    static ProfileDeeplinkGenerator createProfileDeeplinkGenerator() {
        return new ProfileDeeplinkGenerator();
    }

    /**
     * Returns a NotificationSettingsDeeplinkGenerator; the Home in the method name does not change
     * what is built.
     */
    static NotificationSettingsDeeplinkGenerator createHomeNotificationSettingsDeeplinkGenerator() {
        return new NotificationSettingsDeeplinkGenerator();
    }

    static TopicDeeplinkGenerator createTopicDeeplinkGenerator() {
        return new TopicDeeplinkGenerator();
    }

    static RailsDayViewDeeplinkGenerator createRailsDayViewDeeplinkGenerator() {
        return new RailsDayViewDeeplinkGenerator();
    }

    /**
     * Builds a two-level index: getType() picks the outer key and getName() the inner key. The
     * inner map is created the first time a type is seen. For example, registering values of type
     * "t" named "a" and "b", then type "u" named "a", gives {"t": {"a", "b"}, "u": {"a"}}. Equal
     * names under different types coexist, but a second value with the same type and name replaces
     * the first.
     */
    private static <T extends HasNameAndType> void register(Map<String, Map<String, T>> register, T value) {
        final String firstLevelKey = value.getType();

        Map<String, T> innerMap = register.get(firstLevelKey);
        // Creating and storing the inner map before the put below keeps every later value of this
        // type in the same inner map; without it, each value would land in a map that is then
        // dropped.
        if (innerMap == null) {
            innerMap = new HashMap<>();
            register.put(firstLevelKey, innerMap);
        }

        innerMap.put(value.getName(), value);
    }

    /**
     * Flat index keyed by getName() alone. The type is not consulted, so two values with equal
     * names replace each other even if their types differ, and the last one registered is kept.
     */
    private static <T extends HasName> void register(Map<String, T> register, T value) {
        register.put(value.getName(), value);
    }
}
