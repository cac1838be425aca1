/*
 * Declares what a host must hand the booking-details package: schedulers, localization, analytics
 * loggers and event repositories, navigation, RouteHappy data, deeplink helpers and ads tracking.
 * Several of the requested types are also built by factory functions in BookingDetailsModule, so a
 * host can pass those results straight through. These include RouteHappyRepository,
 * RouteHappyConverter, PriceFormatter, FareStarsRenderer, FlexibleTicketsConfig, FragmentLauncher
 * and the CheckoutNavigator wrapped for checkout. Nearly every member is a no-argument getter
 * function; two are read-only properties.
 */
package net.brasaro.flights.legacy.bookingdetails.di

import android.content.Context
import app.sydeVex.ConfigPageLandingEventRepository
import app.sydeVex.DalneVanOptionEventRepository
import app.sydeVex.DalneVanSelectedEventRepository
import app.sydeVex.FlightSearchEventRepository
import app.fragment.launcher.FragmentLauncher
import app.dalnevan.session.DalneVanBlacklistInteractor
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.flights.config.logic.redirect.data.BookingPanelOptionEventRepository
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig
import net.brasaro.go.booking.PriceFormatter
import net.brasaro.go.flights.booking.pqs.FareStarsRenderer
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.dayview.configuration.ByteSizeLogger
import net.brasaro.go.feedback.dialog.FeedbackManager
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.platform.flights.util.ItineraryUtil
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.persistence.sharedpref.provider.SharedPreferencesProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.util.string.UUIDGenerator

/**
 * Objects this package reads from its host. Each member's return type, not its name, says what it
 * yields: getBookingDetailsRouter yields a FeedbackManager.
 */
interface BookingDetailsDependencies {

    fun getBookingDetailsRouter(): FeedbackManager

    fun getSchedulerProvider(): SchedulerProvider
    fun getResourceLocaleProvider(): ResourceLocaleProvider
    fun getStringResources(): StringResources
    /**
     * BookingDetailsModule.createRouteHappyStrings builds a FareStarsRenderer of this type from a
     * Context and StringResources.
     */
    fun getFareStarsRenderer(): FareStarsRenderer

    /**
     * BookingDetailsModule yields a FragmentLauncher by passing the PqsInputSurveyNavigator from
     * createEngineNavigator through asNavigator.
     */
    fun getFragmentLauncher(): FragmentLauncher

    fun byteSizeLogger(): ByteSizeLogger

    /**
     * createRouteHappyRepository in BookingDetailsModule returns a RouteHappyRepositoryImpl of
     * this type, built over the service, converter and cache it wires up.
     */
    fun getRouteHappyRepository(): RouteHappyRepository

    /**
     * Same type that createPriceFormatter builds from a CurrencyFormatter and StringResources.
     */
    fun getPriceFormatter(): PriceFormatter

    /**
     * createIcaoToIataConverter builds a RouteHappyConverter of this type around an
     * IcaoToIataMapper.
     */
    fun getIcaoIataConverter(): RouteHappyConverter

    /**
     * createCheckoutNavigator wraps a CheckoutNavigator of this type, with a CheckoutParamsMapper,
     * into the ConfigNavigationListener it returns.
     */
    fun getCheckoutNavigator(): CheckoutNavigator

    fun getAuthStateProvider(): AuthStateProvider

    fun getCommaProvider(): CommaProvider

    fun getItineraryUtil(): ItineraryUtil

    /**
     * BookingDetailsModule registers listeners on a repository of this type so that the RouteHappy
     * cache and interceptor re-resolve their locale when culture preferences change.
     */
    fun getCulturePreferences(): CulturePreferencesRepository

    fun flightSearchResultsLogger(): FlightSearchResultsOptionEventLogger

    fun timetableSelectionConfigProvider(): TimetableSelectionConfigProvider

    fun getNavigationHandler(): NavigationRouter

    fun getAnalyticsDispatcher(): AnalyticsDispatcher

    fun getContext(): Context

    fun getSharedPreferencesProvider(): SharedPreferencesProvider

    fun providePassengerConfigurationProvider(): PassengerConfigurationProvider

    fun provideMiniEventsLogger(): MiniEventsLogger

    fun getFlightsPollingDataHandler(): FlightsPollingDataHandler

    fun getDalneVanSelectedEventRepository(): DalneVanSelectedEventRepository

    //Deeplink stuff
    fun getFlightsBookingDetailsUrlBuilder(): FlightsBookingDetailsUrlBuilder

    fun getDeeplinkUseCase(): DeeplinkUtils

    // Ads
    fun getTrackingListener(): TrackingListener

    fun getUiViewFactory(): CustomTabsHandler

    fun getAcgConfigurationRepository(): ACGConfigurationRepository

    fun getDalneVanBlacklistInteractor(): DalneVanBlacklistInteractor

    /**
     * createAcgConfigAdapter builds a FlexibleTicketsConfig of this type from an
     * ACGConfigurationRepository, the type getAcgConfigurationRepository yields.
     */
    fun getAcgConfigAdapter(): FlexibleTicketsConfig

    fun getDalneVanOptionEventRepository(): DalneVanOptionEventRepository

    fun getFlightSearchEventRepository(): FlightSearchEventRepository

    fun getFacebookAnalyticsHelper(): FacebookAnalyticsHelper

    fun getAppsFlyerHelper(): AppsFlyerHelper

    /**
     * This and configPageLandingEventRepository are read-only properties, unlike the getter
     * functions around them, so an implementation must override them as val or get() properties
     * rather than functions.
     */
    val bookingPanelOptionEventRepository: BookingPanelOptionEventRepository

    val configPageLandingEventRepository: ConfigPageLandingEventRepository

    fun getDeeplinkRouter(): DeeplinkAnalyticsTracker

    fun getUuidGenerator(): UUIDGenerator
}
