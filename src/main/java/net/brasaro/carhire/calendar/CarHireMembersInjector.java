/*
 * Fills the dependency fields of a CarHireDayViewParentFragment after the fragment exists, using
 * fourteen javax.inject providers. The constructor only stores the providers. injectMembers calls
 * each provider's get() in a fixed order and passes the result to a static inject method, which
 * makes one field assignment. Each provider's generic type, not its name, decides which fragment
 * field it reaches. For example, the provider named appsFlyerHelperProvider supplies the
 * CarHireSearchInteractor that ends in searchInteractor. Nothing is kept between injections except
 * the provider references.
 */
package net.brasaro.carhire.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.analytics2.SearchResultCallback;
import net.brasaro.carhire.deeplink.CarHireDayViewUriBuilder;
import net.brasaro.carhire.filters.CarHireResultsStore;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor;
import net.brasaro.carhire.searchconfig.SearchConfigCache;
import net.brasaro.carhire.analytics.AnalyticsParamsMapper;
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker;
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils;
import net.brasaro.shell.di2.NavigationRouter;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.minievents2.ResultTracker;

/**
 * Fields are assigned directly from this class, so every target field on the fragment must be
 * visible within this package rather than private.
 */
public final class CarHireMembersInjector implements MembersInjector<CarHireDayViewParentFragment> {
    /**
     * Provider names do not describe what they hold; the generic type is what gets passed on, here
     * a CarHireSearchInteractor.
     */
    private final Provider<CarHireSearchInteractor> appsFlyerHelperProvider;

    private final Provider<AnalyticsParamsMapper> carHireAnalyticsProvider;

    /**
     * This second provider with a similar name carries the AppsFlyerHelper, which ends in the
     * fragment's appsFlyerHelper field.
     */
    private final Provider<AppsFlyerHelper> appsFlyerHelperProvider2;

    private final Provider<SearchResultCallback> carHireRepositoryProvider;

    private final Provider<SearchConfigCache> preferencesRepositoryProvider;

    private final Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider;

    private final Provider<CarHireDayViewUriBuilder> sessionManagerProvider;

    private final Provider<NavigationRouter> trackerProvider;

    private final Provider<CarHireResultsStore> dateTimeFormatterProvider;

    private final Provider<CarHireStateHolder> cultureSettingsProvider;

    private final Provider<CarHireAnalyticsLogger> navigationProvider;

    private final Provider<ResultTracker> configurationProvider;

    private final Provider<CulturePreferencesRepository> culturePreferencesProvider;

    private final Provider<DeeplinkUtils> deepLinkUseCaseFactoryProvider;

    /**
     * Only stores the providers; no get() runs here, so no dependency is created until
     * injectMembers is called.
     */
    public CarHireMembersInjector(Provider<CarHireSearchInteractor> appsFlyerHelperProvider,
            Provider<AnalyticsParamsMapper> carHireAnalyticsProvider,
            Provider<AppsFlyerHelper> appsFlyerHelperProvider2,
            Provider<SearchResultCallback> carHireRepositoryProvider,
            Provider<SearchConfigCache> preferencesRepositoryProvider,
            Provider<DeeplinkAnalyticsTracker> deepLinkUseCaseProvider,
            Provider<CarHireDayViewUriBuilder> sessionManagerProvider,
            Provider<NavigationRouter> trackerProvider,
            Provider<CarHireResultsStore> dateTimeFormatterProvider,
            Provider<CarHireStateHolder> cultureSettingsProvider,
            Provider<CarHireAnalyticsLogger> navigationProvider,
            Provider<ResultTracker> configurationProvider,
            Provider<CulturePreferencesRepository> culturePreferencesProvider,
            Provider<DeeplinkUtils> deepLinkUseCaseFactoryProvider) {
        this.appsFlyerHelperProvider = appsFlyerHelperProvider;
        this.carHireAnalyticsProvider = carHireAnalyticsProvider;
        this.appsFlyerHelperProvider2 = appsFlyerHelperProvider2;
        this.carHireRepositoryProvider = carHireRepositoryProvider;
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
        this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.trackerProvider = trackerProvider;
        this.dateTimeFormatterProvider = dateTimeFormatterProvider;
        this.cultureSettingsProvider = cultureSettingsProvider;
        this.navigationProvider = navigationProvider;
        this.configurationProvider = configurationProvider;
        this.culturePreferencesProvider = culturePreferencesProvider;
        this.deepLinkUseCaseFactoryProvider = deepLinkUseCaseFactoryProvider;
    }

    /**
     * Every provider is asked once per call, so injecting the same fragment twice requests all
     * fourteen values again and overwrites every field. If a get() throws, the fields assigned
     * before it keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(CarHireDayViewParentFragment instance) {
        injectCarHireService(instance, appsFlyerHelperProvider.get());
        injectCarHireAnalytics(instance, carHireAnalyticsProvider.get());
        injectAppsFlyerHelper(instance, appsFlyerHelperProvider2.get());
        injectCarHireRepository(instance, carHireRepositoryProvider.get());
        injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
        injectDeepLinkUseCase(instance, deepLinkUseCaseProvider.get());
        injectSessionManager(instance, sessionManagerProvider.get());
        injectTracker(instance, trackerProvider.get());
        injectDateTimeFormatter(instance, dateTimeFormatterProvider.get());
        // The CarHireStateHolder from the provider named cultureSettingsProvider goes through
        // injectConfiguration.
        injectConfiguration(instance, cultureSettingsProvider.get());
        injectNavigation(instance, navigationProvider.get());
        // The ResultTracker from the provider named configurationProvider goes through
        // injectCultureSettings into resultTracker.
        injectCultureSettings(instance, configurationProvider.get());
        injectCulturePreferences(instance, culturePreferencesProvider.get());
        injectDeepLinkUseCaseFactory(instance, deepLinkUseCaseFactoryProvider.get());
    }

    /**
     * The inject methods are public and static, so a caller that already holds a value can set one
     * field without building the whole injector. This holds for every inject method below.
     */
    public static void injectAppsFlyerHelper(CarHireDayViewParentFragment instance, AppsFlyerHelper appsFlyerHelper) {
        instance.appsFlyerHelper = appsFlyerHelper;
    }

    public static void injectCarHireAnalytics(CarHireDayViewParentFragment instance,
            AnalyticsParamsMapper carHireAnalytics) {
        instance.analyticsParamsMapper = carHireAnalytics;
    }

    /**
     * Takes a CarHireDayViewUriBuilder and stores it in uriBuilder, whatever the sessionManager
     * naming suggests.
     */
    public static void injectSessionManager(CarHireDayViewParentFragment instance, CarHireDayViewUriBuilder sessionManager) {
        instance.uriBuilder = sessionManager;
    }

    public static void injectPreferencesRepository(CarHireDayViewParentFragment instance, SearchConfigCache preferencesRepository) {
        instance.searchConfigCache = preferencesRepository;
    }

    public static void injectCarHireRepository(CarHireDayViewParentFragment instance, SearchResultCallback carHireRepository) {
        instance.searchResultCallback = carHireRepository;
    }

    /**
     * This is the target of the provider named appsFlyerHelperProvider in injectMembers.
     */
    public static void injectCarHireService(CarHireDayViewParentFragment instance, CarHireSearchInteractor carHireService) {
        instance.searchInteractor = carHireService;
    }

    public static void injectCulturePreferences(CarHireDayViewParentFragment instance,
            CulturePreferencesRepository culturePreferences) {
        instance.culturePreferencesRepository = culturePreferences;
    }

    public static void injectDeepLinkUseCase(CarHireDayViewParentFragment instance, DeeplinkAnalyticsTracker deepLinkUseCase) {
        instance.deeplinkAnalyticsTracker = deepLinkUseCase;
    }

    public static void injectDeepLinkUseCaseFactory(CarHireDayViewParentFragment instance,
            DeeplinkUtils deepLinkUseCaseFactory) {
        instance.deeplinkUtils = deepLinkUseCaseFactory;
    }

    /**
     * Sets stateHolder, whatever the method name says.
     */
    public static void injectConfiguration(CarHireDayViewParentFragment instance, CarHireStateHolder configuration) {
        instance.stateHolder = configuration;
    }

    /**
     * Takes a CarHireAnalyticsLogger and stores it in analyticsLogger.
     */
    public static void injectNavigation(CarHireDayViewParentFragment instance, CarHireAnalyticsLogger navigation) {
        instance.analyticsLogger = navigation;
    }

    /**
     * Takes a CarHireResultsStore and stores it in resultsStore.
     */
    public static void injectDateTimeFormatter(CarHireDayViewParentFragment instance,
            CarHireResultsStore dateTimeFormatter) {
        instance.resultsStore = dateTimeFormatter;
    }

    /**
     * Takes a NavigationRouter and stores it in navigationRouter.
     */
    public static void injectTracker(CarHireDayViewParentFragment instance, NavigationRouter tracker) {
        instance.navigationRouter = tracker;
    }

    /**
     * Takes a ResultTracker and stores it in resultTracker.
     */
    public static void injectCultureSettings(CarHireDayViewParentFragment instance, ResultTracker cultureSettings) {
        instance.resultTracker = cultureSettings;
    }
}
