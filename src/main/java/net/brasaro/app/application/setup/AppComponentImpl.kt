/*
 * Builds and holds the app's three dependency graphs for a BaseShellApplication and exposes them
 * through the ComponentRepository properties appComponent, componentSet and appGraph. Each graph
 * is a lazy property, so it is built once, on first read. The graphs chain: the application graph
 * reads componentSet, whose config graph reads appComponent. The first read of appGraph therefore
 * builds the process graph, then the config graph, then the application graph. The modules handed
 * to the builders come from overridable factory methods.
 */
package net.brasaro.app.application.setup

import net.brasaro.app.application.AppBuildInfoImpl
import net.brasaro.app.application.component.AppComponent
import net.brasaro.app.application.component.AppModule
import net.brasaro.app.application.component.ApplicationComponent
import net.brasaro.app.application.component.DaggerAppComponent
import net.brasaro.app.application.component.DaggerAppModule
import net.brasaro.app.application.component.DaggerApplicationComponent
import net.brasaro.app.di.deeplinking.DeeplinkModule
import net.brasaro.go.common.di.tracker.TrackerFactory
import net.brasaro.go.di2.AnalyticsModule
import net.brasaro.go.di2.BrazeModule
import net.brasaro.go.di3.ServicesModule
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsModule
import net.brasaro.hokkaido.di.HokkaidoModule
import net.brasaro.identity.di.IdentityModule
import net.brasaro.identity.di.NidModule2
import net.brasaro.currentlocation.factory.CurrentLocationModule
import net.brasaro.login.di.LoginNavigationModule
import net.brasaro.shell.acg.di.ACGComponent
import net.brasaro.shell.bootstrap.BaseShellApplication
import net.brasaro.shell.bootstrap.ComponentRepository
import net.brasaro.shell.component.AnalyticsComponent
import net.brasaro.shell.component.ComponentModule
import net.brasaro.shell.component.IdentityComponent
import net.brasaro.shell.component.StartGatewayComponent
import net.brasaro.shell.device.DeviceInfo
import net.brasaro.shell.coreanalytics.di.ShellCoreAnalyticsAppModule
import net.brasaro.shell.coroutines.di.DispatcherModule
import net.brasaro.shell.di.threading.SchedulerProviderFactory
import net.brasaro.shell.localization.di.LocalizationFactory
import net.brasaro.shell.location.factory.LocationProviderFactory
import net.brasaro.shell.navigation.di.MissingFragmentProvider
import net.brasaro.shell.networking.client.NetworkModule
import net.brasaro.shell.placedb.di.GoPlacesDatabaseFactory
import net.brasaro.tripplanning.provider.TripPlanningModule

open class AppComponentImpl(private val shellApplication: BaseShellApplication) : ComponentRepository {

    /**
     * The process graph is built on the first read of appComponent. The shell application serves
     * as context, Application and BaseShellApplication. Kotlin's default lazy is synchronized, so
     * concurrent first reads still build one graph.
     */
    private val processGraph: AppComponent by lazy {
        val builder = DaggerAppComponent.builder()
        builder.setContext(shellApplication)
        builder.setApplication(shellApplication)
        builder.setShellApplication(shellApplication)
        builder.setLocalization(createLocalizationModule())
        // AppBuildInfoImpl reports this package name as its bundleId, so the graph's bundle id
        // matches the running package.
        builder.setAppBuildInfo(AppBuildInfoImpl(shellApplication.packageName))
        builder.setLocationModule(createLocationSettingsModule())
        builder.setNetworkModule(createHeaderModuleImpl())
        builder.setCoreModule(createPackageModule())
        builder.build()
    }

    /**
     * Reading appComponent below forces the process graph to be built first if it has not been
     * built yet.
     */
    private val configComponent: net.brasaro.app.application.component.AppModule by lazy {
        val builder = DaggerAppModule.createBuilder()
        // appComponent returns processGraph, typed AppComponent, so the cast holds. If a subclass
        // overrides appComponent with another IdentityComponent, the cast throws
        // ClassCastException.
        builder.setProcessComponent(appComponent as AppComponent)
        builder.setDeeplinkModule(createGoModule())
        builder.setAnalyticsModule(createHeaderModule())
        builder.build()
    }

    /**
     * This is the application graph that appGraph serves. It is built over the config graph plus
     * one fresh module from each factory method below.
     */
    private val applicationGraph: ApplicationComponent by lazy {
        val appComponentBuilder = DaggerApplicationComponent.builder()
        // componentSet returns configComponent, so this read builds the config graph, and through
        // it the process graph, before any other module here is created. An override of
        // componentSet that is not an AppModule makes the cast throw.
        appComponentBuilder.withApplicationModule(componentSet as net.brasaro.app.application.component.AppModule)
        appComponentBuilder.withShellModule(createShellModule())
        appComponentBuilder.withShellServicesModule(createShellServicesModule())
        appComponentBuilder.withLocationModule(createLocationModule())
        appComponentBuilder.withRemoteConfigModule(createRatingModule())
        appComponentBuilder.withIdentityModule(createNetworkModule())
        appComponentBuilder.withIdentityStateModule(createIdentityModule())
        appComponentBuilder.withGoModule(createMonitoringModule())
        appComponentBuilder.withNavigationModule(createHotelsModule())
        appComponentBuilder.withAppModule(createDeeplinkModule())
        appComponentBuilder.withGoApiModule(createFlightsModule())
        appComponentBuilder.withCurrentLocationModule(createCurrentLocationModule())
        appComponentBuilder.withBookingDetailsModule(createBookingDetailsModule())
        appComponentBuilder.withPlaceDbModule(createPlaceDbModule())
        appComponentBuilder.withOnboardingModule(createOnboardingModule())
        appComponentBuilder.withLoginModule(createLoginModule())
        appComponentBuilder.withTripPlanningModule(createPlaceModule())
        appComponentBuilder.withShellIoModule(createI18nModule())
        appComponentBuilder.withGoFeatureModule(createSearchModule())
        appComponentBuilder.withCoreAnalyticsModule(createCoreAnalyticsModule())
        appComponentBuilder.withHokkaidoModule(createHokkaidoModule())
        appComponentBuilder.build()
    }

    /**
     * Each factory creates a new module per call. The lazy initializers call each factory once, so
     * each graph gets one instance. A subclass can override any factory to supply a different
     * module.
     */
    protected open fun createCoreAnalyticsModule() = ShellCoreAnalyticsAppModule()

    protected open fun createSearchModule() = TrackerFactory()

    protected open fun createLoginModule() = LoginNavigationModule()

    protected open fun createI18nModule() = net.brasaro.shell.deeplinking.di.DeeplinkModule()

    protected open fun createHokkaidoModule() = HokkaidoModule()

    protected open fun createBookingDetailsModule() = BookingDetailsModule()

    protected open fun createIdentityModule() = NidModule2()

    protected open fun createCurrentLocationModule() = CurrentLocationModule()

    protected open fun createHotelsModule() = ServicesModule()

    protected open fun createFlightsModule() = BrazeModule()

    protected open fun createDeeplinkModule() = DeeplinkModule()

    protected open fun createOnboardingModule() = net.brasaro.onboarding.deeplink.DeeplinkModule()

    protected open fun createPlaceDbModule() = GoPlacesDatabaseFactory()

    protected open fun createGoModule() = ACGComponent()

    protected open fun createPlaceModule() = TripPlanningModule()

    protected open fun createMonitoringModule() = AnalyticsModule()

    protected open fun createHeaderModuleImpl() = DeviceInfo()

    protected open fun createPackageModule() = SchedulerProviderFactory()

    protected open fun createHeaderModule() = DispatcherModule()

    protected open fun createShellModule() = MissingFragmentProvider()

    protected open fun createLocationSettingsModule() = NetworkModule()

    protected open fun createLocalizationModule() = LocalizationFactory()
    protected open fun createLocationModule() = LocationProviderFactory()
    protected open fun createRatingModule() = net.brasaro.shell.device.AppModule()
    protected open fun createShellServicesModule() = ComponentModule()
    /**
     * Unlike the protected factories, this one is internal, so only a subclass in the same module
     * can override it. Its IdentityModule goes to withIdentityModule.
     */
    internal open fun createNetworkModule() = IdentityModule()

    /**
     * The getter caches nothing itself; the lazy delegate makes repeated reads return the same
     * process graph.
     */
    override val appComponent: IdentityComponent
        get() = processGraph

    /**
     * On a fresh instance, reading appGraph walks from applicationGraph to componentSet and then
     * to appComponent. The graphs are then built back out in reverse order: process, config,
     * application.
     */
    override val appGraph: StartGatewayComponent
        get() = applicationGraph

    override val componentSet: AnalyticsComponent
        get() = configComponent
}
