/*
 * Builds the DayViewPresenter at the top of this package's factory chain: five of its inputs,
 * SortFilterViewModel, PriceAlertOnboarding, DayViewItemsBuilder, PriceAlertWidgetFactory and
 * ItineraryFareFamiliesChecker, are types that sibling factories here supply. Control runs from
 * get(), which asks every provider in field order, to the static provideInstance, which passes the
 * values by position to DayViewModule2.createDayViewPresenter and null-checks the result. Many
 * field names differ from the types they carry, while provideInstance names its parameters after
 * the types, so the pairing rests on position alone. Adding or removing a dependency means
 * changing the fields, constructor, create, provideInstance and get() together.
 */
package net.brasaro.go.dayview.factories2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

import net.brasaro.ads.contract.config.ConfigLoader;
import net.brasaro.flights.config.mappers.FlightsConfigNavigationParamMapper;
import net.brasaro.flights.config.providers2.ItineraryFareFamiliesChecker;
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider;
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig;
import net.brasaro.go.dayview.configuration.ByteSizeLogger;
import net.brasaro.go.dayview.configuration.DayViewACGConfigurationRepository;
import net.brasaro.go.dayview.model.sortfilter.SortFilterViewModel;
import net.brasaro.go.dayview.model.pricealert.PriceAlertWidgetFactory;
import net.brasaro.go.dayview.util.DayViewItemsBuilder;
import net.brasaro.go.dayview.util.StringResourceProvider;
import net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction;
import net.brasaro.go.pricealerts.SortFilterFactory;
import net.brasaro.go.ads.analytics.SponsoredAdsTracker;
import net.brasaro.go.flightsdayview.cache.FlightsCacheClearer;
import net.brasaro.go.flightsdayview.fqs.SortTypeChangeHandler;
import net.brasaro.go.dayview.logging.DayViewEventLogger;
import net.brasaro.go.dayview.factories.SearchEventLogger;
import net.brasaro.go.dayviewlegacy.presenter.DayViewPresenter;
import net.brasaro.go.platform.flights.analytics.helper.FlightsPushCampaignAnalyticsHandler;
import net.brasaro.go.platform.flights.analytics.helper.TimetableAnalyticsMapper;
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider;
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler;
import net.brasaro.go.platform.flights.util.ItineraryUtil;
import net.brasaro.go.platform.flights.util.onboarding.PriceAlertOnboarding;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.pricealerts.contract.PriceAlertsManager;
import net.brasaro.recentsearches.contract.RecentSearchesDataHandler;
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultPageEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger;
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.UserPreferencesLogger;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.threading.rx.SchedulerProvider;
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler;
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker;
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator;

/**
 * Dagger factory that builds the DayViewPresenter by handing 41 resolved dependencies to
 * DayViewModule2.createDayViewPresenter. Nothing is cached here. Each get() resolves every
 * provider again and calls the module again, so reuse of one presenter can only come from the
 * module or from whatever holds this factory.
 */
public final class DayViewPresenterFactory2 implements Factory<DayViewPresenter> {
    /**
     * Used directly rather than through a provider, so every presenter this factory builds comes
     * from the same module object.
     */
    private final DayViewModule2 module;
    /**
     * First provider asked in get(); a throw here stops the whole build before any other
     * dependency is resolved.
     */
    private final Provider<FlightsPollingDataHandler> pollingDataHandler;
    private final Provider<SearchConfig> searchConfig;
    /**
     * The same type is also an input to DayViewUtilFactory3, but each factory asks its own
     * provider field for it.
     */
    private final Provider<CulturePreferencesRepository> culturePreferencesRepository;
    private final Provider<ResourceLocaleProvider> resourceLocaleProvider;
    /**
     * Carries the type that SortFilterFactory in this package supplies; the SortFilterFactory type
     * used further down is a different class from net.brasaro.go.pricealerts.
     */
    private final Provider<SortFilterViewModel> sortFilter;
    private final Provider<RecentSearchesDataHandler> recentSearchesDataHandler;
    /**
     * FlightsConfigFactory and DayViewUtilFactory3 also take this type, each through its own
     * provider, so one presenter build may ask for it more than once.
     */
    private final Provider<PassengerConfigurationProvider> passengerConfigurationProvider;
    /**
     * Supplies the PriceAlertsManager that provideInstance receives as priceAlertsManager.
     */
    private final Provider<PriceAlertsManager> priceAlertsProvider;
    private final Provider<AuthStateProvider> authStateProvider;
    /**
     * Android Context passed straight through to the module; which Context the provider hands out
     * is set by its binding, not here.
     */
    private final Provider<Context> context;
    /**
     * Supplies the PriceAlertOnboarding passed on as priceAlertOnboarding, the type
     * AcgConfigFactory produces.
     */
    private final Provider<PriceAlertOnboarding> flightsUtil;
    private final Provider<FlightsPushCampaignAnalyticsHandler> pushCampaignAnalyticsHandler;
    private final Provider<ItineraryUtil> itineraryUtil;
    private final Provider<AppsFlyerHelper> appsFlyerHelper;
    /**
     * Storage<Boolean> is a separate key from the Storage<Long> of LongStorageFactory, since
     * Dagger keys bindings on the full generic type.
     */
    private final Provider<Storage<Boolean>> booleanStorage;
    /**
     * Supplies the TimetableAnalyticsMapper passed on as analyticsMapper.
     */
    private final Provider<TimetableAnalyticsMapper> analyticsHelper;
    /**
     * Supplies the TimetableWidgetFunction passed on as timetableWidgetFunction.
     */
    private final Provider<TimetableWidgetFunction> flightSearchConfig;
    private final Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider;
    /**
     * An RxJava BehaviorSubject replays its latest value to each new subscriber; because this
     * provider is asked again on every get(), whether two presenters share one subject depends on
     * how the provider is bound.
     */
    private final Provider<BehaviorSubject<Integer>> selectedIndexSubject;
    /**
     * Carries net.brasaro.go.pricealerts.SortFilterFactory: the single-type import shadows the
     * same-named class in this package, so this is not the factory that supplies
     * SortFilterViewModel.
     */
    private final Provider<SortFilterFactory> flightsSearchProvider;
    /**
     * Supplies the DayViewItemsBuilder passed on as dayViewItemsBuilder, the type
     * DayViewHelperFactory produces.
     */
    private final Provider<DayViewItemsBuilder> dayViewUtilProvider;
    private final Provider<FlightSearchResultPageEventLogger> pageEventLogger;
    private final Provider<FlightSearchResultsOptionEventLogger> optionEventLogger;
    private final Provider<ByteSizeLogger> byteSizeLogger;
    /**
     * Supplies the PriceAlertWidgetFactory passed on as priceAlertWidgetFactory, the type
     * AcgModelFactory produces.
     */
    private final Provider<PriceAlertWidgetFactory> dayViewModelProvider;
    /**
     * AcgConfigFactory also takes a SchedulerProvider, through its own provider field.
     */
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AnalyticsDispatcher> analyticsDispatcher;
    /**
     * Supplies the DayViewACGConfigurationRepository passed on as
     * dayViewACGConfigurationRepository.
     */
    private final Provider<DayViewACGConfigurationRepository> dayViewConfigurationProvider;
    /**
     * Supplies the FlightsCacheClearer passed on as flightsCacheClearer.
     */
    private final Provider<FlightsCacheClearer> dayViewStateProvider;
    private final Provider<UserPreferencesLogger> userPreferencesLogger;
    /**
     * Supplies the SortTypeChangeHandler passed on as sortTypeChangeHandler.
     */
    private final Provider<SortTypeChangeHandler> searchDataProvider;
    /**
     * Supplies the StringResourceProvider passed on as stringResourceProvider; it is unrelated by
     * type to dayViewUtilProvider.
     */
    private final Provider<StringResourceProvider> dayViewUtilProvider2;
    /**
     * Supplies the ItineraryFareFamiliesChecker passed on as itineraryFareFamiliesChecker, the
     * type FlightsConfigFactory produces.
     */
    private final Provider<ItineraryFareFamiliesChecker> flightsConfigProvider;
    /**
     * Supplies the FlightsConfigNavigationParamMapper passed on as
     * flightsConfigNavigationParamMapper.
     */
    private final Provider<FlightsConfigNavigationParamMapper> flightsMapperProvider;
    /**
     * Supplies the SavedFlightIdChecker; this and the next two saved-flight providers each carry a
     * different contract type, matched to provideInstance by position.
     */
    private final Provider<SavedFlightIdChecker> savedFlightsProvider;
    /**
     * Supplies the SavedFlightsCoordinator passed on as savedFlightsCoordinator.
     */
    private final Provider<SavedFlightsCoordinator> savedFlightsContractProvider;
    /**
     * Supplies the SavedFlightActionsHandler passed on as savedFlightActionsHandler.
     */
    private final Provider<SavedFlightActionsHandler> savedFlightsBookmarkProvider;
    /**
     * Supplies the SearchEventLogger from net.brasaro.go.dayview.factories, passed on as
     * searchEventLogger.
     */
    private final Provider<SearchEventLogger> dayViewHelperProvider;
    /**
     * Supplies the DayViewEventLogger passed on as dayViewEventLogger.
     */
    private final Provider<DayViewEventLogger> dayViewAnalyticsProvider;
    /**
     * Supplies the SponsoredAdsTracker passed on as sponsoredAdsTracker.
     */
    private final Provider<SponsoredAdsTracker> dayViewBookingProvider;
    /**
     * Supplies the ConfigLoader passed on as configLoader; it is the last provider asked in get(),
     * so it is reached only if all 40 before it succeed.
     */
    private final Provider<ConfigLoader> adsContractProvider;

    /**
     * Only stores the 42 arguments; no provider is called and none is checked for null, so a null
     * provider would surface only as a NullPointerException when get() reaches it.
     */
    public DayViewPresenterFactory2(DayViewModule2 module,
                                    Provider<FlightsPollingDataHandler> pollingDataHandler,
                                    Provider<SearchConfig> searchConfig,
                                    Provider<CulturePreferencesRepository> culturePreferencesRepository,
                                    Provider<ResourceLocaleProvider> resourceLocaleProvider,
                                    Provider<SortFilterViewModel> sortFilter,
                                    Provider<RecentSearchesDataHandler> recentSearchesDataHandler,
                                    Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
                                    Provider<PriceAlertsManager> priceAlertsProvider,
                                    Provider<AuthStateProvider> authStateProvider,
                                    Provider<Context> context,
                                    Provider<PriceAlertOnboarding> flightsUtil,
                                    Provider<FlightsPushCampaignAnalyticsHandler> pushCampaignAnalyticsHandler,
                                    Provider<ItineraryUtil> itineraryUtil,
                                    Provider<AppsFlyerHelper> appsFlyerHelper,
                                    Provider<Storage<Boolean>> booleanStorage,
                                    Provider<TimetableAnalyticsMapper> analyticsHelper,
                                    Provider<TimetableWidgetFunction> flightSearchConfig,
                                    Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
                                    Provider<BehaviorSubject<Integer>> selectedIndexSubject,
                                    Provider<SortFilterFactory> flightsSearchProvider,
                                    Provider<DayViewItemsBuilder> dayViewUtilProvider,
                                    Provider<FlightSearchResultPageEventLogger> pageEventLogger,
                                    Provider<FlightSearchResultsOptionEventLogger> optionEventLogger,
                                    Provider<ByteSizeLogger> byteSizeLogger,
                                    Provider<PriceAlertWidgetFactory> dayViewModelProvider,
                                    Provider<SchedulerProvider> schedulerProvider,
                                    Provider<AnalyticsDispatcher> analyticsDispatcher,
                                    Provider<DayViewACGConfigurationRepository> dayViewConfigurationProvider,
                                    Provider<FlightsCacheClearer> dayViewStateProvider,
                                    Provider<UserPreferencesLogger> userPreferencesLogger,
                                    Provider<SortTypeChangeHandler> searchDataProvider,
                                    Provider<StringResourceProvider> dayViewUtilProvider2,
                                    Provider<ItineraryFareFamiliesChecker> flightsConfigProvider,
                                    Provider<FlightsConfigNavigationParamMapper> flightsMapperProvider,
                                    Provider<SavedFlightIdChecker> savedFlightsProvider,
                                    Provider<SavedFlightsCoordinator> savedFlightsContractProvider,
                                    Provider<SavedFlightActionsHandler> savedFlightsBookmarkProvider,
                                    Provider<SearchEventLogger> dayViewHelperProvider,
                                    Provider<DayViewEventLogger> dayViewAnalyticsProvider,
                                    Provider<SponsoredAdsTracker> dayViewBookingProvider,
                                    Provider<ConfigLoader> adsContractProvider) {
        // Every field is final, so a factory's module and providers are fixed once this
        // constructor returns.
        this.module = module;
        this.pollingDataHandler = pollingDataHandler;
        this.searchConfig = searchConfig;
        this.culturePreferencesRepository = culturePreferencesRepository;
        this.resourceLocaleProvider = resourceLocaleProvider;
        this.sortFilter = sortFilter;
        this.recentSearchesDataHandler = recentSearchesDataHandler;
        this.passengerConfigurationProvider = passengerConfigurationProvider;
        this.priceAlertsProvider = priceAlertsProvider;
        this.authStateProvider = authStateProvider;
        this.context = context;
        this.flightsUtil = flightsUtil;
        this.pushCampaignAnalyticsHandler = pushCampaignAnalyticsHandler;
        this.itineraryUtil = itineraryUtil;
        this.appsFlyerHelper = appsFlyerHelper;
        this.booleanStorage = booleanStorage;
        this.analyticsHelper = analyticsHelper;
        this.flightSearchConfig = flightSearchConfig;
        this.timetableSelectionConfigProvider = timetableSelectionConfigProvider;
        this.selectedIndexSubject = selectedIndexSubject;
        this.flightsSearchProvider = flightsSearchProvider;
        this.dayViewUtilProvider = dayViewUtilProvider;
        this.pageEventLogger = pageEventLogger;
        this.optionEventLogger = optionEventLogger;
        this.byteSizeLogger = byteSizeLogger;
        this.dayViewModelProvider = dayViewModelProvider;
        this.schedulerProvider = schedulerProvider;
        this.analyticsDispatcher = analyticsDispatcher;
        this.dayViewConfigurationProvider = dayViewConfigurationProvider;
        this.dayViewStateProvider = dayViewStateProvider;
        this.userPreferencesLogger = userPreferencesLogger;
        this.searchDataProvider = searchDataProvider;
        this.dayViewUtilProvider2 = dayViewUtilProvider2;
        this.flightsConfigProvider = flightsConfigProvider;
        this.flightsMapperProvider = flightsMapperProvider;
        this.savedFlightsProvider = savedFlightsProvider;
        this.savedFlightsContractProvider = savedFlightsContractProvider;
        this.savedFlightsBookmarkProvider = savedFlightsBookmarkProvider;
        this.dayViewHelperProvider = dayViewHelperProvider;
        this.dayViewAnalyticsProvider = dayViewAnalyticsProvider;
        this.dayViewBookingProvider = dayViewBookingProvider;
        this.adsContractProvider = adsContractProvider;
    }

    /**
     * Forwards to the constructor in the same order; since each of the 41 provider parameters has
     * its own type argument and Provider is invariant, a swap of two arguments here fails to
     * compile.
     */
    public static DayViewPresenterFactory2 create(DayViewModule2 module,
                                                  Provider<FlightsPollingDataHandler> pollingDataHandler,
                                                  Provider<SearchConfig> searchConfig,
                                                  Provider<CulturePreferencesRepository> culturePreferencesRepository,
                                                  Provider<ResourceLocaleProvider> resourceLocaleProvider,
                                                  Provider<SortFilterViewModel> sortFilter,
                                                  Provider<RecentSearchesDataHandler> recentSearchesDataHandler,
                                                  Provider<PassengerConfigurationProvider> passengerConfigurationProvider,
                                                  Provider<PriceAlertsManager> priceAlertsProvider,
                                                  Provider<AuthStateProvider> authStateProvider,
                                                  Provider<Context> context,
                                                  Provider<PriceAlertOnboarding> flightsUtil,
                                                  Provider<FlightsPushCampaignAnalyticsHandler> pushCampaignAnalyticsHandler,
                                                  Provider<ItineraryUtil> itineraryUtil,
                                                  Provider<AppsFlyerHelper> appsFlyerHelper,
                                                  Provider<Storage<Boolean>> booleanStorage,
                                                  Provider<TimetableAnalyticsMapper> analyticsHelper,
                                                  Provider<TimetableWidgetFunction> flightSearchConfig,
                                                  Provider<TimetableSelectionConfigProvider> timetableSelectionConfigProvider,
                                                  Provider<BehaviorSubject<Integer>> selectedIndexSubject,
                                                  Provider<SortFilterFactory> flightsSearchProvider,
                                                  Provider<DayViewItemsBuilder> dayViewUtilProvider,
                                                  Provider<FlightSearchResultPageEventLogger> pageEventLogger,
                                                  Provider<FlightSearchResultsOptionEventLogger> optionEventLogger,
                                                  Provider<ByteSizeLogger> byteSizeLogger,
                                                  Provider<PriceAlertWidgetFactory> dayViewModelProvider,
                                                  Provider<SchedulerProvider> schedulerProvider,
                                                  Provider<AnalyticsDispatcher> analyticsDispatcher,
                                                  Provider<DayViewACGConfigurationRepository> dayViewConfigurationProvider,
                                                  Provider<FlightsCacheClearer> dayViewStateProvider,
                                                  Provider<UserPreferencesLogger> userPreferencesLogger,
                                                  Provider<SortTypeChangeHandler> searchDataProvider,
                                                  Provider<StringResourceProvider> dayViewUtilProvider2,
                                                  Provider<ItineraryFareFamiliesChecker> flightsConfigProvider,
                                                  Provider<FlightsConfigNavigationParamMapper> flightsMapperProvider,
                                                  Provider<SavedFlightIdChecker> savedFlightsProvider,
                                                  Provider<SavedFlightsCoordinator> savedFlightsContractProvider,
                                                  Provider<SavedFlightActionsHandler> savedFlightsBookmarkProvider,
                                                  Provider<SearchEventLogger> dayViewHelperProvider,
                                                  Provider<DayViewEventLogger> dayViewAnalyticsProvider,
                                                  Provider<SponsoredAdsTracker> dayViewBookingProvider,
                                                  Provider<ConfigLoader> adsContractProvider) {
        return new DayViewPresenterFactory2(module, pollingDataHandler, searchConfig, culturePreferencesRepository, resourceLocaleProvider, sortFilter, recentSearchesDataHandler, passengerConfigurationProvider, priceAlertsProvider, authStateProvider, context, flightsUtil, pushCampaignAnalyticsHandler, itineraryUtil, appsFlyerHelper, booleanStorage, analyticsHelper, flightSearchConfig, timetableSelectionConfigProvider, selectedIndexSubject, flightsSearchProvider, dayViewUtilProvider, pageEventLogger, optionEventLogger, byteSizeLogger, dayViewModelProvider, schedulerProvider, analyticsDispatcher, dayViewConfigurationProvider, dayViewStateProvider, userPreferencesLogger, searchDataProvider, dayViewUtilProvider2, flightsConfigProvider, flightsMapperProvider, savedFlightsProvider, savedFlightsContractProvider, savedFlightsBookmarkProvider, dayViewHelperProvider, dayViewAnalyticsProvider, dayViewBookingProvider, adsContractProvider);
    }

    /**
     * Static so a caller holding the 41 resolved values can build the presenter without a factory;
     * its parameter names follow the types, while get() fills them from fields that are named
     * differently.
     */
    public static DayViewPresenter provideInstance(DayViewModule2 module,
                                                     FlightsPollingDataHandler pollingDataHandler,
                                                     SearchConfig searchConfig,
                                                     CulturePreferencesRepository culturePreferencesRepository,
                                                     ResourceLocaleProvider resourceLocaleProvider,
                                                     SortFilterViewModel sortFilter,
                                                     RecentSearchesDataHandler recentSearchesDataHandler,
                                                     PassengerConfigurationProvider passengerConfigurationProvider,
                                                     PriceAlertsManager priceAlertsManager,
                                                     AuthStateProvider authStateProvider,
                                                     Context context,
                                                     PriceAlertOnboarding priceAlertOnboarding,
                                                     FlightsPushCampaignAnalyticsHandler pushCampaignAnalyticsHandler,
                                                     ItineraryUtil itineraryUtil,
                                                     AppsFlyerHelper appsFlyerHelper,
                                                     Storage<Boolean> booleanStorage,
                                                     TimetableAnalyticsMapper analyticsMapper,
                                                     TimetableWidgetFunction timetableWidgetFunction,
                                                     TimetableSelectionConfigProvider timetableSelectionConfigProvider,
                                                     BehaviorSubject<Integer> selectedIndexSubject,
                                                     SortFilterFactory flightsSearchProvider,
                                                     DayViewItemsBuilder dayViewItemsBuilder,
                                                     FlightSearchResultPageEventLogger pageEventLogger,
                                                     FlightSearchResultsOptionEventLogger optionEventLogger,
                                                     ByteSizeLogger byteSizeLogger,
                                                     PriceAlertWidgetFactory priceAlertWidgetFactory,
                                                     SchedulerProvider schedulerProvider,
                                                     AnalyticsDispatcher analyticsDispatcher,
                                                     DayViewACGConfigurationRepository dayViewACGConfigurationRepository,
                                                     FlightsCacheClearer flightsCacheClearer,
                                                     UserPreferencesLogger userPreferencesLogger,
                                                     SortTypeChangeHandler sortTypeChangeHandler,
                                                     StringResourceProvider stringResourceProvider,
                                                     ItineraryFareFamiliesChecker itineraryFareFamiliesChecker,
                                                     FlightsConfigNavigationParamMapper flightsConfigNavigationParamMapper,
                                                     SavedFlightIdChecker savedFlightIdChecker,
                                                     SavedFlightsCoordinator savedFlightsCoordinator,
                                                     SavedFlightActionsHandler savedFlightActionsHandler,
                                                     SearchEventLogger searchEventLogger,
                                                     DayViewEventLogger dayViewEventLogger,
                                                     SponsoredAdsTracker sponsoredAdsTracker,
                                                     ConfigLoader configLoader) {
        // The presenter is built only inside the module; this method adds nothing but the null
        // check, so any setup of the presenter happens in createDayViewPresenter.
        DayViewPresenter presenter = module.createDayViewPresenter(pollingDataHandler, searchConfig, culturePreferencesRepository, resourceLocaleProvider, sortFilter, recentSearchesDataHandler, passengerConfigurationProvider, priceAlertsManager, authStateProvider, context, priceAlertOnboarding, pushCampaignAnalyticsHandler, itineraryUtil, appsFlyerHelper, booleanStorage, analyticsMapper, timetableWidgetFunction, timetableSelectionConfigProvider, selectedIndexSubject, flightsSearchProvider, dayViewItemsBuilder, pageEventLogger, optionEventLogger, byteSizeLogger, priceAlertWidgetFactory, schedulerProvider, analyticsDispatcher, dayViewACGConfigurationRepository, flightsCacheClearer, userPreferencesLogger, sortTypeChangeHandler, stringResourceProvider, itineraryFareFamiliesChecker, flightsConfigNavigationParamMapper, savedFlightIdChecker, savedFlightsCoordinator, savedFlightActionsHandler, searchEventLogger, dayViewEventLogger, sponsoredAdsTracker, configLoader);
        // fails if the module returned null
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @Override
    public DayViewPresenter get() {
        // Arguments are evaluated left to right, so the 41 providers are asked in field order
        // before the module runs, and the first one to throw ends the build. Providers may
        // cascade: if dayViewUtilProvider is a DayViewHelperFactory whose listBuilder is a
        // DayViewUtilFactory3, this one call runs createSortFilterUtil, then createDayViewUtil,
        // and later createDayViewPresenter, three module methods in all. Because every
        // provideInstance parameter has a distinct type, a swapped pair of arguments in this call
        // also fails to compile.
        return provideInstance(module, pollingDataHandler.get(), searchConfig.get(), culturePreferencesRepository.get(), resourceLocaleProvider.get(), sortFilter.get(), recentSearchesDataHandler.get(), passengerConfigurationProvider.get(), priceAlertsProvider.get(), authStateProvider.get(), context.get(), flightsUtil.get(), pushCampaignAnalyticsHandler.get(), itineraryUtil.get(), appsFlyerHelper.get(), booleanStorage.get(), analyticsHelper.get(), flightSearchConfig.get(), timetableSelectionConfigProvider.get(), selectedIndexSubject.get(), flightsSearchProvider.get(), dayViewUtilProvider.get(), pageEventLogger.get(), optionEventLogger.get(), byteSizeLogger.get(), dayViewModelProvider.get(), schedulerProvider.get(), analyticsDispatcher.get(), dayViewConfigurationProvider.get(), dayViewStateProvider.get(), userPreferencesLogger.get(), searchDataProvider.get(), dayViewUtilProvider2.get(), flightsConfigProvider.get(), flightsMapperProvider.get(), savedFlightsProvider.get(), savedFlightsContractProvider.get(), savedFlightsBookmarkProvider.get(), dayViewHelperProvider.get(), dayViewAnalyticsProvider.get(), dayViewBookingProvider.get(), adsContractProvider.get());
    }
}
