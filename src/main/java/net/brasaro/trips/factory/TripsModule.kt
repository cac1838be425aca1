/*
 * Wires the trips feature's dependencies by turning inputs into the interfaces its code asks for.
 * Many methods return their argument typed as an interface, so one implementation can serve
 * several contracts; the repository impl, for example, also backs SavedFlightsRepository and
 * SavedHotelsRepository. On the network side, provideTripsBaseUrl, provideObjectMapper and
 * provideTripsHttpClient each feed provideTripsRetrofit. MyTravelStorage is shared state: the
 * repository reads it and two ConfigSteps clear parts of it. Startup tasks subscribe to the
 * AuthInfo stream, and the navigation mappers turn untyped params into fragments.
 */
package net.brasaro.trips.factory

import net.brasaro.shell.config.local.serverUrl
import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import app.trips.cache.HomeTripsStorage
import app.trips.cache.HomeTripsStore
import app.trips.injection.TripsWidgetFragment
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.Module
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import io.reactivex.Observable
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.network2.HttpClientProvider
import net.brasaro.identity.network2.TokenInterceptorMode
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.step.ConfigStep
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.hotelbook.DeeplinkNavigationContract
import net.brasaro.shell.gateway.StartupTask
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.networking.interceptors.SkyscannerInterceptor
import net.brasaro.shell.minievents2.FeatureTracker
import net.brasaro.shell.minievents2.FeatureTrackerFactory
import net.brasaro.shell.minievents2.NoOpFeatureTracker
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.trips.R
import net.brasaro.trips.analytics.TripsAnalyticsLogger
import net.brasaro.trips.data.network.MigrationLockInterceptor
import net.brasaro.trips.data.network.RetrofitVoyagerApi
import net.brasaro.trips.data.network.TripsAnonymousTokenInterceptor
import net.brasaro.trips.data.network.NetworkConnectivity.AuthCacheInterceptor
import net.brasaro.trips.data.network.NetworkConnectivity.VaryUtidInterceptor
import net.brasaro.trips.deeplink.DeeplinkLogger
import net.brasaro.trips.domain.repository.SavedFlightsRepository
import net.brasaro.trips.domain.repository.TripsRepository
import net.brasaro.trips.domain.usecase.DeleteSavedFlightUseCase
import net.brasaro.trips.domain.usecase.GetTripsUseCase
import net.brasaro.trips.domain.usecase.MigrateAnonymousUserUseCase
import net.brasaro.trips.domain.usecase.MyTravelPreferences
import net.brasaro.trips.domain.usecase.MyTravelStorage
import net.brasaro.trips.domain.usecase.RefreshSavedHotelsUseCase
import net.brasaro.trips.domain.usecase.SaveFlightUseCase
import net.brasaro.trips.domain.usecase.SavedFlightsLoader
import net.brasaro.trips.fragment.FragmentFactory
import net.brasaro.trips.navigation.DefaultDetailsBottomMenuNavigator
import net.brasaro.trips.navigation.DetailsBottomMenuNavigator
import net.brasaro.trips.navigation.ErrorToastNavigator
import net.brasaro.trips.navigation.TripUpdateNavigator
import net.brasaro.trips.navigation.TripsErrorHandler
import net.brasaro.trips.navigation.TripsErrorNavigationParam
import net.brasaro.trips.deeplink2.TripBookingDetailsCheckInDetailsDeeplink
import net.brasaro.trips.deeplink2.TripBookingDetailsDeeplink
import net.brasaro.trips.deeplink2.TripDetailDeeplink
import net.brasaro.trips.deeplink2.TripDetailHelpCentreDeeplink
import net.brasaro.trips.deeplink2.TripIdDeeplink
import net.brasaro.trips.deeplink2.TripsDeeplinkHandler
import net.brasaro.trips.fragment2.TripsErrorFragment
import net.brasaro.trips.fragment2.TripsFragment
import net.brasaro.trips.fragment2.TripsInfoFragment
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellPresenter
import net.brasaro.trips.hotel.crosssell.presenter.HotelCrossSellV2Presenter
import net.brasaro.trips.injection.singletons.SavedFlightsNavigator
import net.brasaro.trips.saved.SavedHotelsManager
import net.brasaro.trips.savedhotels.injection.navigation.DefaultTripSelectionFlow
import net.brasaro.trips.saved.hotels.SavedHotelsCache
import net.brasaro.trips.saved.hotels.SavedHotelsRepository
import net.brasaro.trips.saved.hotels.SavedHotelsRepositoryImpl
import net.brasaro.trips.savedhotels.model.SavedHotelEventLogger
import net.brasaro.trips.savedflights.DeleteSavedFlight
import net.brasaro.trips.savedflights.GetSavedFlights
import net.brasaro.trips.savedflights.SaveFlight
import net.brasaro.trips.savedflights.SavedFlightsManager
import net.brasaro.trips.savedflights.booking.SavedFlightRemover
import net.brasaro.trips.savedflights.booking.SavedFlightSaver
import net.brasaro.trips.savedflights.contract.SavedFlightActionsHandler
import net.brasaro.trips.savedflights.contract.SavedFlightIdChecker
import net.brasaro.trips.savedflights.contract.SavedFlightsCoordinator
import net.brasaro.trips.savedflights.contract.SavedFlightsMarker
import net.brasaro.trips.savedflights.contract.SavedFlightsRefreshable
import net.brasaro.trips.savedflights.gateway.AppStartSavedFlightsRefresh
import net.brasaro.trips.savedhotels.contract.SavedHotelsRepository as SavedHotelsContract
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory

/**
 * Holds no state of its own, and nothing here caches a result: constructing methods build a new
 * object on every call, so whether one instance is shared depends on how the caller invokes them.
 */
@Suppress("TooManyFunctions")
open class TripsModule {
    /**
     * The same TripsRepositoryImpl is also handed out by provideSavedFlightsRepository and
     * provideSyncedTripsRepository, so one object serves three interfaces.
     */
    fun provideTripsRepositoryBinding(repository: TripsRepository.TripsRepositoryImpl): TripsRepository {
        return repository
    }

    fun provideGetSavedFlights(getSavedFlights: SavedFlightsLoader): GetSavedFlights {
        return getSavedFlights
    }

    fun provideRemoveSavedFlight(removeSavedFlightImpl: SavedFlightRemover): SavedFlightActionsHandler {
        return removeSavedFlightImpl
    }

    fun provideSaveFlightContract(saveFlightImpl: SavedFlightSaver): SavedFlightsCoordinator {
        return saveFlightImpl
    }

    fun provideDeleteSavedFlight(deleteSavedFlight: DeleteSavedFlightUseCase): DeleteSavedFlight {
        return deleteSavedFlight
    }

    /**
     * This and the next two methods expose one SavedFlightsManager under three contracts; they
     * point at the same object only when the caller passes the same manager to each.
     */
    fun provideSavedFlightsStatusObserver(savedFlightsStatusManager: SavedFlightsManager):
        SavedFlightIdChecker = savedFlightsStatusManager

    fun provideSavedFlightsStatusReader(savedFlightsStatusManager: SavedFlightsManager):
        SavedFlightsMarker = savedFlightsStatusManager

    fun provideSavedFlightsStatusWriter(savedFlightsStatusManager: SavedFlightsManager):
        SavedFlightsRefreshable = savedFlightsStatusManager

    fun provideSaveFlight(saveFlight: SaveFlightUseCase): SaveFlight {
        return saveFlight
    }

    fun provideSavedFlightsRepository(repository: TripsRepository.TripsRepositoryImpl): SavedFlightsRepository {
        return repository
    }

    /**
     * The Kotlin module is registered first and the supplied module second, so data classes and
     * the types that module handles can both be deserialized.
     */
    fun provideObjectMapper(threeTenModule: Module): ObjectMapper {
        val objectMapper = ObjectMapper()
            .registerKotlinModule()
            .registerModule(threeTenModule)

        // Don't throw an error when a json contains unknown properties
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        // With this off, a type id that resolves to no known subtype yields null instead of
        // throwing, so new polymorphic payloads do not break parsing.
        objectMapper.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        // An unknown enum string maps to the enum constant marked as the Jackson default value,
        // instead of failing the whole response.
        objectMapper.configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true)

        return objectMapper
    }

    /**
     * Combines the base URL, HTTP client and mapper into the Retrofit instance that
     * RetrofitVoyagerApi-style services are created from.
     */
    fun provideTripsRetrofit(
        retrofitBuilder: Retrofit.Builder,
        tripsBaseUrl: String,
        tripsOkHttpClient: OkHttpClient,
        objectMapper: ObjectMapper
    ): Retrofit {
        // The Jackson converter uses the lenient mapper above for request and response bodies, and
        // the RxJava2 adapter lets service methods return Rx types instead of Call.
        return retrofitBuilder
            .baseUrl(tripsBaseUrl)
            .client(tripsOkHttpClient)
            .addConverterFactory(JacksonConverterFactory.create(objectMapper))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    fun provideTripsLoader(repository: TripsRepository, schedulerProvider: SchedulerProvider): GetTripsUseCase {
        return GetTripsUseCase(repository, schedulerProvider)
    }

    fun provideTripsPersistentStates(context: Context, authStateProvider: AuthStateProvider): MyTravelStorage {
        return MyTravelPreferences(context, authStateProvider)
    }

    /**
     * Returns a fresh lock on each call, so code that locks together must receive the same
     * provided instance.
     */
    fun provideTripsLock(): ReentrantReadWriteLock {
        return ReentrantReadWriteLock()
    }

    fun provideTripsNavigationHandler(): DetailsBottomMenuNavigator {
        return DefaultDetailsBottomMenuNavigator()
    }

    /**
     * The flag is read when this method runs, not on each event, so a config change takes effect
     * only for trackers built afterwards.
     */
    fun provideTimeToLoadLogger(
        timeToLoadLoggerFactory: FeatureTrackerFactory,
        acgConfigurationRepository: ACGConfigurationRepository
    ): FeatureTracker {
        // When tracking is disabled, callers get a NoOpFeatureTracker, so they can log
        // unconditionally without checking the flag themselves.
        return if (acgConfigurationRepository.getBoolean(R.string.rum_trips_screen_load_tracking_enabled)) {
            timeToLoadLoggerFactory.createTracker("trips_screen_content_loaded")
        } else {
            NoOpFeatureTracker()
        }
    }

    /**
     * Besides returning the repository, each call starts a subscription that refreshes saved
     * hotels when trips update; errors go to the empty handler and the disposable is dropped, so
     * the subscription runs until its source ends.
     */
    @SuppressLint("CheckResult")
    fun provideSyncedTripsRepository(repository: TripsRepository.TripsRepositoryImpl, schedulerProvider: SchedulerProvider): SavedHotelsRepository {
        // The repository fills two constructor roles here, as both the trips source and the saved
        // hotels target.
        RefreshSavedHotelsUseCase(repository, schedulerProvider, repository).refreshSavedHotelsOnTripUpdate()
            .subscribe({}, {})

        return repository
    }

    /**
     * With a configured base of "base", the demo flag gives serverUrl("base/demo/") and otherwise
     * serverUrl("base/"); the trailing slash matters because Retrofit rejects base URLs without
     * one.
     */
    fun provideTripsBaseUrl(acgConfigurationRepository: ACGConfigurationRepository): String {
        val baseUrl = acgConfigurationRepository.getString(R.string.config_trips_base_url)
        return if (acgConfigurationRepository.getBoolean(R.string.config_trips_trip_demo_endpoint_enabled)) {
            serverUrl("$baseUrl/demo/")
        } else {
            serverUrl("$baseUrl/")
        }
    }

    /**
     * Builds on the shared client factory and then layers trips-specific interceptors, timeouts,
     * connection pooling and a disk cache over that client.
     */
    fun provideTripsHttpClient(
        context: Context,
        nidHttpClientFactory: HttpClientProvider,
        cacheNetworkInterceptor: VaryUtidInterceptor,
        cacheApplicationInterceptor: AuthCacheInterceptor,
        waitUserMigrationInterceptor: MigrationLockInterceptor,
        tripsAnonymousTokenInterceptor: TripsAnonymousTokenInterceptor,
        skyscannerMetaInterceptor: SkyscannerInterceptor
    ): OkHttpClient {
        // Create a cache with 10M of size
        val cacheSize: Long = 10 * 1024 * 1024
        // The 10 MiB (10 * 1024 * 1024 = 10485760 bytes) response cache lives in the
        // "mytravel_responses" folder under the app cache dir, so the system may clear it.
        val cache = Cache(
            File(context.cacheDir, "mytravel_responses"),
            cacheSize
        )

        // newBuilder keeps the factory client's interceptors, and addInterceptor appends to them.
        // Application interceptors then run in the order added: anonymous token, meta, migration
        // lock, auth cache. VaryUtidInterceptor is a network interceptor, so it runs only for
        // requests that reach the network, not for cache hits. The pool keeps zero idle
        // connections with a 1 ns keep-alive, so each connection is closed once it goes idle. The
        // three 30 s timeouts replace the factory client's values.
        return nidHttpClientFactory
            .createClient(
                TokenInterceptorMode.Never,
                context.getString(R.string.http_logging_category_my_travel),
                R.string.config_nid_network_logging
            )
            .newBuilder()
            .addInterceptor(tripsAnonymousTokenInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(skyscannerMetaInterceptor)
            .addInterceptor(waitUserMigrationInterceptor)
            .addInterceptor(cacheApplicationInterceptor)
            .addNetworkInterceptor(cacheNetworkInterceptor)
            // Idle connections are not kept
            .connectionPool(ConnectionPool(0, 1, TimeUnit.NANOSECONDS))
            .cache(cache)
            .build()
    }

    /**
     * Backs HomeTripsStorage with HomeTripsStore, which gets the same lenient mapper used for
     * network parsing.
     */
    fun provideTripsAuthStateHandler(context: Context, authStateProvider: AuthStateProvider, objectMapper: ObjectMapper):
        HomeTripsStorage {
        return HomeTripsStore(context, authStateProvider, objectMapper)
    }

    /**
     * The repository holds the API service, both saved-item repositories, the persistent states
     * and config, so trips, saved hotels and saved flights all go through this one object.
     */
    fun provideTripsRepositoryImpl(
        tripsService: RetrofitVoyagerApi,
        savedHotelsRepositoryImpl: SavedHotelsRepositoryImpl,
        savedFlightsRepository: SavedFlightsRepository.SavedFlightsRepositoryImpl,
        persistentStates: MyTravelStorage,
        acgConfigurationRepository: ACGConfigurationRepository
    ): TripsRepository.TripsRepositoryImpl {
        return TripsRepository.TripsRepositoryImpl(
            tripsService,
            savedHotelsRepositoryImpl,
            savedFlightsRepository,
            persistentStates,
            acgConfigurationRepository
        )
    }

    /**
     * SavedFlightsManager receives the auth stream, so saved-flight state can follow login
     * changes; the loader comes from provideGetSavedFlights.
     */
    fun provideSavedFlightsManager(
        getSavedFlights: GetSavedFlights,
        authStateStream: Observable<AuthInfo>,
        context: Context
    ): SavedFlightsManager {
        return SavedFlightsManager(getSavedFlights, authStateStream, context)
    }

    /**
     * Builds a new SavedHotelsManager over the repository provided by
     * provideSyncedTripsRepository, the trip-selection UI flow and the event logger.
     */
    fun provideSavedHotelsContract(
        savedHotelsRepository: SavedHotelsRepository,
        savedHotelsBridgeUi: DefaultTripSelectionFlow,
        savedHotelsEventsLogger: SavedHotelEventLogger,
    ): SavedHotelsContract = SavedHotelsManager(savedHotelsRepository, savedHotelsBridgeUi, savedHotelsEventsLogger)

    fun provideTripUpdateToast(tripUpdateToastImpl: SavedFlightsNavigator): TripUpdateNavigator = tripUpdateToastImpl

    fun provideTripsErrorLauncher(tripsErrorLauncherImpl: TripsErrorHandler): ErrorToastNavigator = tripsErrorLauncherImpl

    /**
     * Note that the constructor takes objectMapper before authStateStream, an order different from
     * this method's parameters.
     */
    fun provideTripsDataSource(context: Context, authStateStream: Observable<AuthInfo>, objectMapper: ObjectMapper, acgConfigurationRepository: ACGConfigurationRepository): SavedHotelsCache {
        return SavedHotelsCache(context, objectMapper, authStateStream, acgConfigurationRepository)
    }

    fun provideResetRescheduledFlightsAction(states: MyTravelStorage): ConfigStep {
        return ResetRescheduledFlightsAction(states)
    }

    /**
     * Config step that clears rescheduled-flight state from MyTravelStorage; its id is the
     * resource string passed as id.
     */
    private class ResetRescheduledFlightsAction(private val states: MyTravelStorage) : ConfigStep {
        override val id = R.string.trips_reset_rescheduled_flights

        /**
         * The context argument is unused; only the storage captured at construction is touched.
         */
        override fun execute(context: Context) {
            states.clearRescheduledFlights()
        }
    }

    fun provideResetStoredTripIdsAction(states: MyTravelStorage): ConfigStep {
        return ResetStoredTripIdsAction(states)
    }

    /**
     * Same pattern as ResetRescheduledFlightsAction, but clears the ids of trips already
     * visualized.
     */
    private class ResetStoredTripIdsAction(private val states: MyTravelStorage) : ConfigStep {
        override val id = R.string.trips_reset_stored_trip_ids

        override fun execute(context: Context) {
            states.clearVisualizedTripIds()
        }
    }

    fun provideAppStartGateway(appStartGateway: AppStartSavedFlightsRefresh): StartupTask {
        return appStartGateway
    }

    /**
     * Builds a new gateway on each call, so running two of them would subscribe twice and migrate
     * twice.
     */
    fun provideTripsMigrationGateway(authStateStream: Observable<AuthInfo>, loginLogoutHandler: MigrateAnonymousUserUseCase): StartupTask {
        return TripsMigrationGateway(authStateStream, loginLogoutHandler)
    }

    // Reacts to changes of the auth state: migrates when the user becomes authenticated, resets otherwise.
    private class TripsMigrationGateway(
        private val authStateStream: Observable<AuthInfo>,
        private val loginLogoutHandler: MigrateAnonymousUserUseCase
    ) : StartupTask {

        /**
         * A fixed name identifies this task, independent of class or instance.
         */
        override val name: String
            get() = "TripsMigrationGateway"

        @SuppressLint("CheckResult")
        override fun execute() {
            // distinctUntilChanged compares whole AuthInfo values with equals, and skip(1) drops
            // the first distinct value. For emissions A(anonymous), A, B(authenticated), A, this
            // yields B then A, so migrate runs once and then reset runs once. A change in any
            // AuthInfo field counts, so a new authenticated value triggers migrate again.
            authStateStream
                .distinctUntilChanged()
                // The initial state is skipped, so only a change of the auth state triggers a migration.
                .skip(1)
                .subscribe { authInfo ->
                    if (authInfo.authType == AuthState.AUTHENTICATED) {
                        // migrate() is subscribed with no handlers and its disposable is dropped,
                        // so the migration runs to completion independently of this subscriber.
                        loginLogoutHandler.migrate().subscribe()
                    } else {
                        // reset() is called synchronously on the thread delivering the auth event.
                        loginLogoutHandler.reset()
                    }
                }
        }
    }

    /**
     * This and the next five methods give six handlers the same DeeplinkNavigationContract type,
     * so the consumer sees them only as that contract.
     */
    fun provideTripsDeeplinkHandler(deeplinkPageHandler: TripsDeeplinkHandler): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    fun provideTripBookingDetailsDeeplink(deeplinkPageHandler: TripBookingDetailsDeeplink): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    fun provideTripBookingDetailsCheckInDetailsDeeplink(deeplinkPageHandler: TripBookingDetailsCheckInDetailsDeeplink): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    fun provideTripIdDeeplink(deeplinkPageHandler: TripIdDeeplink): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    fun provideTripDetailDeeplink(deeplinkPageHandler: TripDetailDeeplink): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    fun provideTripDetailHelpCentreDeeplink(deeplinkPageHandler: TripDetailHelpCentreDeeplink): DeeplinkNavigationContract {
        return deeplinkPageHandler
    }

    /**
     * Wraps the mini-events logger in the trips-specific analytics logger.
     */
    fun provideTripsMiniEventsLogger(miniEventsLogger: MiniEventsLogger): TripsAnalyticsLogger {
        return TripsAnalyticsLogger(miniEventsLogger)
    }

    /**
     * DeeplinkLogger gets both the analytics dispatcher and the mini-events logger, so deeplink
     * events can go to both sinks.
     */
    fun provideTripsAnalyticsLogger(analyticsDispatcher: AnalyticsDispatcher, context: Context, miniEventsLogger: MiniEventsLogger): DeeplinkLogger {
        return DeeplinkLogger(analyticsDispatcher, context, miniEventsLogger)
    }

    /**
     * Returns a shared singleton mapper rather than a new lambda per call.
     */
    fun provideEmptyNavigationMapper(): (Any) -> Fragment {
        return EmptyNavigationMapper
    }

    /**
     * Ignores its argument and always returns a new TripsInfoFragment.
     */
    private object EmptyNavigationMapper : Function1<Any, TripsInfoFragment> {
        override fun invoke(@Suppress("UNUSED_PARAMETER") p1: Any): TripsInfoFragment {
            return TripsInfoFragment.create()
        }
    }

    fun provideTripsNavigationMapper(): (Any) -> Fragment {
        return TripsNavigationMapper
    }

    /**
     * Callers must pass a TripsNavigationParam; any other type makes the cast throw
     * ClassCastException.
     */
    private object TripsNavigationMapper : Function1<Any, TripsFragment> {
        override fun invoke(p1: Any): TripsFragment {
            val tripsParam = (p1 as TripsNavigationParam)
            return TripsFragment.newInstance(tripsParam)
        }
    }

    fun provideTripsErrorNavigationMapper(): (Any) -> Fragment {
        return TripsErrorNavigationMapper
    }

    /**
     * Same contract as TripsNavigationMapper: anything other than a TripsErrorNavigationParam
     * throws ClassCastException on the cast.
     */
    private object TripsErrorNavigationMapper : Function1<Any, TripsErrorFragment> {
        override fun invoke(p1: Any): TripsErrorFragment {
            return TripsErrorFragment.newInstance(p1 as TripsErrorNavigationParam)
        }
    }

    fun provideTripsFragmentFactory(): FragmentFactory {
        return TripsFragmentFactory()
    }

    /**
     * Each create() call returns a new TripsWidgetFragment, so callers that must reuse one
     * fragment have to keep their own reference.
     */
    private class TripsFragmentFactory : FragmentFactory {
        override fun create(): Fragment {
            return TripsWidgetFragment.newInstance()
        }
    }

    /**
     * Any request for the cross-sell presenter gets the V2 implementation.
     */
    fun provideTripsPresenter(presenter: HotelCrossSellV2Presenter): HotelCrossSellPresenter {
        return presenter
    }
}
