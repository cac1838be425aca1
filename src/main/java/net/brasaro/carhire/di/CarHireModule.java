/*
 * Assembles the car hire dependencies by hand, one provider method per type. Quote requests go
 * through an OkHttp client carrying the login token, interceptor and decorator. That client feeds
 * a Retrofit instance whose base URL is read from configuration, then QuotesRepository,
 * CarHireQuotesImpl and the search interactor. A second Retrofit instance, built on the flights
 * service base URL, serves the names lookup behind LocationRepository. Configuration flags choose
 * the tracker, the search form and a warning flag persist in one preferences file, and three
 * lambdas turn navigation params into fragments.
 */
package net.brasaro.carhire.di;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.location.api.LocationApi;
import app.location.mapping.ResultMapper;
import app.location.mapping.SearchResultMapper;
import app.location.repository.LocationRepository;
import app.location.repository.LocationRepositoryImpl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.Module;
import com.fasterxml.jackson.databind.ObjectMapper;

import dagger.Lazy;

import kotlin.jvm.functions.Function1;

import net.brasaro.carhire.R;
import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger;
import net.brasaro.carhire.analytics2.CarHireMiniEventLogger;
import net.brasaro.carhire.analytics2.CarHirePushCampaignAnalytics;
import net.brasaro.carhire.analytics2.SearchResultCallback;
import net.brasaro.carhire.bookingdetails.BookingDetailsFragment;
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment;
import net.brasaro.carhire.core.booking.BookingRequestBuilder;
import net.brasaro.carhire.core.booking.BookingRequestFactory;
import net.brasaro.carhire.data.network.BaseUrlProvider;
import net.brasaro.carhire.data.network.ConfiguredBaseUrlProvider;
import net.brasaro.carhire.data.network.QuotesRepository;
import net.brasaro.carhire.data.network.QuotesSource;
import net.brasaro.carhire.dayview.util.CubanWarningPolicy;
import net.brasaro.carhire.dayview.util.DefaultCubanWarningPolicy;
import net.brasaro.carhire.deeplink.CarHireDayViewDeeplinkUseCase;
import net.brasaro.carhire.deeplink.CarHireDayViewUriBuilder;
import net.brasaro.carhire.filters.CarHireResultsRegistry;
import net.brasaro.carhire.filters.CarHireResultsStore;
import net.brasaro.carhire.filters.CarHireResultsStoreImpl;
import net.brasaro.carhire.filters.CarHireStateHolder;
import net.brasaro.carhire.filters.DefaultCarHireStateHolder;
import net.brasaro.carhire.filters.ResultsFilter;
import net.brasaro.carhire.filters.ResultsProvider;
import net.brasaro.carhire.filters.view.CarHireFiltersFragment;
import net.brasaro.carhire.mapper.CarHireResultMapperImpl;
import net.brasaro.carhire.platform.core.viewmodel.CarHireSearchFormData;
import net.brasaro.carhire.quotes.AcgCarHireConfig;
import net.brasaro.carhire.quotes.CarHireConfig;
import net.brasaro.carhire.quotes.CarHireQuotes;
import net.brasaro.carhire.search.interactor.CarHireResultFilter;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractor;
import net.brasaro.carhire.search.interactor.CarHireSearchInteractorImpl;
import net.brasaro.carhire.search.interactor.ResultFilter;
import net.brasaro.carhire.searchconfig.SearchConfigCache;
import net.brasaro.go.platform.flights.configuration.DefaultFlightsServiceConfiguration;
import net.brasaro.identity.AuthStateProvider;
import net.brasaro.identity.network2.HttpClientProvider;
import net.brasaro.identity.network2.TokenInterceptorMode;
import net.brasaro.privacy.contract.PrivacyRepository;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.facebook.PushCampaignAnalyticsHandler;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract;
import net.brasaro.shell.localization.manager.CulturePreferencesRepository;
import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.shell.localization.provider.ResourceLocaleProvider;
import net.brasaro.shell.minievents2.NoOpResultTracker;
import net.brasaro.shell.minievents2.ResultTracker;
import net.brasaro.shell.minievents2.ResultTrackerFactory;
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam;
import net.brasaro.shell.navigation.param.carhire.CarHireDetailsNavigationParam;
import net.brasaro.shell.networking.factory.HttpClientBuilderFactory;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor;
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider;
import net.brasaro.shell.persistence.sharedpref.storage.BooleanStorage;
import net.brasaro.shell.persistence.sharedpref.storage.Storage;
import net.brasaro.shell.persistence.sharedpref.storage.StringStorage;
import net.brasaro.shell.util.datetime.CurrentTime;
import net.brasaro.shell.util.device.DeviceUtils;
import net.brasaro.travelapi.data.service.TravelApiNamesBaseService;
import net.brasaro.travelapi.data.service.TravelApiNamesDataSource;

import okhttp3.OkHttpClient;

import org.threeten.bp.format.DateTimeFormatter;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The car hire providers that the *Factory classes of this package call. One module instance keeps
 * one results store, so the writer, the reader and the filters visibility registry all see the same
 * results.
 */
public class CarHireModule {
    /**
     * Both stored values below live in this one preferences file and are kept apart only by their
     * keys, so a new key must not reuse either of them.
     */
    private static final String SHARED_PREFERENCES_NAME = "carhire";
    private static final String KEY_SEARCH_FORM = "carhire_search_form";
    private static final String KEY_CUBAN_WARNING_SHOWN = "carhire_cuban_warning_shown";
    /**
     * Passed to the search interactor as its cache lifetime; the value is a count of minutes, not
     * milliseconds.
     */
    private static final long SEARCH_CACHE_MINUTES = 15;

    /**
     * Stays null until the first provider call that needs it; read it only through resultsStore(),
     * never directly.
     */
    private CarHireResultsStoreImpl resultsStore;

    /**
     * Synchronized so that two threads asking at once cannot each create a store and split the
     * results between writer, reader and filters.
     */
    private synchronized CarHireResultsStoreImpl resultsStore() {
        if (resultsStore == null) {
            resultsStore = new CarHireResultsStoreImpl();
        }
        return resultsStore;
    }

    /**
     * The logger reads its event data from the same ResultsProvider the filters use, which wraps
     * the shared results store.
     */
    CarHireAnalyticsLogger provideMiniEventsLogger(MiniEventsLogger logger, ResultsProvider eventSource, CulturePreferencesRepository cultureRepository) {
        return new CarHireMiniEventLogger(logger, eventSource, cultureRepository);
    }

    /**
     * The channel is chosen per device, not per request: a tablet sends "goAndroidTablets" and
     * every other device sends "goAndroidMobile".
     */
    QuotesSource provideCarHireService(Retrofit retrofit, AuthStateProvider authStateProvider, CarHireConfig apiConfig, Context context) {
        String channel = DeviceUtils.INSTANCE.isTablet(context) ? "goAndroidTablets" : "goAndroidMobile";
        return new QuotesRepository(retrofit, apiConfig, authStateProvider, channel);
    }

    BaseUrlProvider provideUrlProvider(ACGConfigurationRepository repository) {
        return new ConfiguredBaseUrlProvider(repository);
    }

    /**
     * The argument order differs from the parameter order, and the fixed cache lifetime is added
     * here rather than injected.
     */
    CarHireSearchInteractor provideFilterStateUseCase(ResultFilter resultFilter, CarHireAnalyticsLogger analyticsLogger, CarHireQuotes quotes, CurrentTime time) {
        return new CarHireSearchInteractorImpl(quotes, analyticsLogger, SEARCH_CACHE_MINUTES, resultFilter, time);
    }

    /**
     * One formatter instance serves both the quotes source calls and the result mapper, so
     * requests and parsed results share the same date pattern.
     */
    CarHireQuotes provideResultsRepository(DateTimeFormatter dateTimeFormatter, QuotesSource quotesSource) {
        return new CarHireQuotes.CarHireQuotesImpl(dateTimeFormatter, quotesSource, new CarHireResultMapperImpl(dateTimeFormatter));
    }

    CarHireDayViewUriBuilder provideDayViewStore() {
        return new CarHireDayViewUriBuilder();
    }

    /**
     * Returns the same object as provideSearchStateReader, so whatever is written through this
     * registry can be read back there.
     */
    CarHireResultsRegistry provideSearchStateWriter() {
        return resultsStore();
    }

    CarHireResultsStore provideSearchStateReader() {
        return resultsStore();
    }

    /**
     * The flag is read once, when this provider runs, and its registered default is false. When it
     * is off, a NoOpResultTracker is returned and day view timings are dropped.
     */
    ResultTracker provideTimeToResultsLogger(ResultTrackerFactory trackerFactory, ACGConfigurationRepository repository) {
        if (repository.getBoolean(R.string.rum_carhire_day_view_events_tracking_enabled)) {
            return trackerFactory.createTracker("carhire_dayview");
        }
        return new NoOpResultTracker();
    }

    CarHireConfig provideConfigRepository(ACGConfigurationRepository repository) {
        return new AcgCarHireConfig(repository);
    }

    /**
     * Minute precision with no seconds or zone: a value formats as year-month-day, a literal T,
     * then hour and minute.
     */
    DateTimeFormatter provideDateTimeFormatter() {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm");
    }

    /**
     * The "warning shown" flag is stored in the carhire preferences file under its own key, so it
     * persists across launches.
     */
    CubanWarningPolicy provideDayViewSettings(Context context, CulturePreferencesRepository cultureRepository, SharedPreferencesProvider sharedPreferencesProvider) {
        return new DefaultCubanWarningPolicy(cultureRepository,
                new BooleanStorage(sharedPreferencesProvider.getSharedPreferences(context, SHARED_PREFERENCES_NAME), KEY_CUBAN_WARNING_SHOWN));
    }

    /**
     * The use case is returned unchanged; it serves as the deeplink contract itself.
     */
    DeeplinkNavigationContract provideDeeplinkHandler(CarHireDayViewDeeplinkUseCase deepLinkUseCase) {
        return deepLinkUseCase;
    }

    /**
     * The param arrives as Object and is cast without a check, so passing any other param type
     * throws ClassCastException when the lambda runs.
     */
    Function1<Object, Fragment> provideDayViewNavigationMapper() {
        return param -> {
            CarHireDayViewNavigationParam navigationParam = (CarHireDayViewNavigationParam) param;
            return CarHireDayViewParentFragment.newInstance(
                    CarHireSearchFormData.Companion.from(navigationParam.getCarHireSearchData()), navigationParam.isInstantSearch());
        };
    }

    /**
     * Same unchecked cast as the day view mapper; the group id selects the result, and the search
     * data is converted into form data.
     */
    Function1<Object, Fragment> provideDetailsNavigationMapper() {
        return param -> {
            CarHireDetailsNavigationParam navigationParam = (CarHireDetailsNavigationParam) param;
            return BookingDetailsFragment.Companion.newInstance(navigationParam.getGroupId(),
                    CarHireSearchFormData.Companion.from(navigationParam.getNavigationSearchData()));
        };
    }

    /**
     * The param is ignored; each call yields a new filters fragment.
     */
    Function1<Object, Fragment> provideFilterStateFactory() {
        return param -> CarHireFiltersFragment.Companion.newInstance();
    }

    /**
     * Culture settings are read once, at provide time, and that value is handed to the repository.
     */
    LocationRepository provideNamesRepository(CulturePreferencesRepository culturePreferencesRepository, LocationApi locationApi) {
        CultureSettings cultureSettings = culturePreferencesRepository.getCultureSettings();
        return new LocationRepositoryImpl(locationApi, cultureSettings);
    }

    /**
     * The module is registered before use. Unknown JSON properties are skipped instead of failing
     * deserialization, so extra response fields do not break parsing.
     */
    ObjectMapper createObjectMapper(Module module) {
        ObjectMapper objectMapper = new ObjectMapper();
        objectMapper.registerModule(module);
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        return objectMapper;
    }

    OkHttpClient provideHttpClient(HttpClientBuilderFactory httpClientBuilderFactory) {
        return httpClientBuilderFactory.create().build();
    }

    /**
     * The token is attached only while the user is logged in. The interceptor is added before the
     * decorator runs, so the decorator sees a builder that already holds it.
     */
    OkHttpClient provideCarHireHttpClient(HttpClientProvider identity, SkyscannerInterceptor interceptor, PerimeterXClientDecorator decorator) {
        OkHttpClient.Builder builder = identity.createClientBuilder(TokenInterceptorMode.OnlyIfLoggedIn, "CarHire", R.string.atbt_car_quotes_endpoint);
        builder.addInterceptor(interceptor);
        decorator.decorate(builder);
        return builder.build();
    }

    /**
     * Search configs are serialized with the lenient mapper above and written through the string
     * storage.
     */
    SearchConfigCache provideSearchCache(Storage<String> storage, ObjectMapper objectMapper) {
        return new SearchConfigCache(storage, objectMapper);
    }

    SearchResultCallback provideCampaignHandler(PushCampaignAnalyticsHandler pushCampaignAnalyticsHandler) {
        return new CarHirePushCampaignAnalytics(pushCampaignAnalyticsHandler);
    }

    ResultMapper provideResultMapper(ResourceLocaleProvider resourceLocaleProvider) {
        return new SearchResultMapper(resourceLocaleProvider);
    }

    CarHireStateHolder provideFiltersStore() {
        return new DefaultCarHireStateHolder();
    }

    /**
     * Wraps the shared store, so the visibility registry filters the same results the writer
     * stored.
     */
    ResultsProvider provideFiltersVisibilityRegistry() {
        return new ResultsFilter(resultsStore());
    }

    Retrofit provideRetrofit(OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder) {
        // The shell's builder carries no base URL: the names service is one of the data services
        // under the flights service configuration's base URL (as the geo lookup), read as JSON.
        return retrofitBuilder.client(okHttpClient)
                .baseUrl(new DefaultFlightsServiceConfiguration().getBaseUrl() + "/")
                .addConverterFactory(JacksonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * The base URL comes from configuration, and Retrofit rejects one whose path does not end in a
     * slash. Unlike provideRetrofit, responses are read with the lenient ObjectMapper.
     */
    Retrofit provideCarHireRetrofit(OkHttpClient okHttpClient, Retrofit.Builder retrofitBuilder, BaseUrlProvider networkConfig, ObjectMapper objectMapper) {
        return retrofitBuilder
                .client(okHttpClient)
                .baseUrl(networkConfig.getBaseUrl())
                .addConverterFactory(JacksonConverterFactory.create(objectMapper))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    ResultFilter provideFilterStateStore() {
        return new CarHireResultFilter();
    }

    /**
     * The app's name string resource is resolved here and passed in as plain text.
     */
    BookingRequestBuilder provideConfigProvider(Context context, AuthStateProvider authStateProvider, PrivacyRepository privacyRepository, CultureSettings cultureSettings, CarHireAnalyticsLogger analyticsLogger) {
        return new BookingRequestFactory(context.getString(R.string.app_name), authStateProvider, privacyRepository, cultureSettings, analyticsLogger);
    }

    /**
     * Holds the search form text in the carhire preferences file under KEY_SEARCH_FORM.
     */
    Storage<String> provideSearchFormStorage(Context context, SharedPreferencesProvider sharedPreferencesProvider) {
        return new StringStorage(sharedPreferencesProvider.getSharedPreferences(context, SHARED_PREFERENCES_NAME), KEY_SEARCH_FORM);
    }

    /**
     * Returns its argument unchanged; no wrapping is applied.
     */
    Storage<String> wrapStringStorage(Storage<String> storage) {
        return storage;
    }

    LocationApi provideNamesDataSource(Lazy<TravelApiNamesBaseService> travelApiNamesBaseService, ResultMapper resultMapper) {
        // No key is configured for the names service in this build; the request carries an empty one.
        return new TravelApiNamesDataSource("", travelApiNamesBaseService, resultMapper);
    }

    /**
     * Retrofit builds the service implementation from the interface, on the names Retrofit
     * instance passed in.
     */
    TravelApiNamesBaseService provideBaseService(Retrofit retrofit) {
        return retrofit.create(TravelApiNamesBaseService.class);
    }
}
