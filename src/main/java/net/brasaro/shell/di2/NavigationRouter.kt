/*
 * Declares the one navigation contract that callers use to open app destinations. Most methods
 * take a Context and an optional typed parameter object. The ones whose results come back to the
 * caller take a Fragment or Activity and a requestCode. Many methods also accept a nullable
 * DeeplinkAnalyticsContext and an extendCurrentTask flag. The interface defines no call order and
 * holds no state; each method stands alone.
 */
package net.brasaro.shell.di2

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.carhire.CarHireDetailsNavigationParam
import net.brasaro.shell.navigation.param.deeplink.DeeplinkParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ShareParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam

/**
 * Default argument values declared here are used by every caller, and implementations cannot
 * declare their own defaults when overriding. Changing a default therefore changes behaviour at
 * all call sites at once.
 */
interface NavigationRouter {

    fun navigateToAuthHandoffWebView(context: Context, params: AuthHandoffWebViewNavigationParam)

    /**
     * This takes the Fragment itself rather than a Context, together with a requestCode, so the
     * call is tied to that fragment. The requestCode comes second here, but the ...ForResult
     * methods that take a Fragment put it last.
     */
    fun startLoginFromFragment(fragment: Fragment, requestCode: Int, param: LoginNavigationParam)

    /**
     * The destination is described only by a raw Bundle, with no typed parameter object, so
     * nothing here limits what keys it carries.
     */
    fun navigateToBundle(context: Context, bundle: Bundle)

    fun navigateToSpaceTravelDetails(context: Context, param: SpaceTravelDetailsNavigationParams)

    fun navigateToSavedItems(context: Context)

    fun navigateToSpaceTravel(context: Context, param: SpaceTravelNavigationParam)

    /**
     * Unlike navigateToFlightsDayView, extendCurrentTask has no default here, so every caller must
     * choose a value explicitly.
     */
    fun navigateToTrips(context: Context, param: TripsNavigationParam, backToSearchParams: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    /**
     * extendCurrentTask defaults to false, so callers that omit it get the non-extending
     * behaviour.
     */
    fun navigateToFlightsDayView(context: Context, param: FlightsDayViewNavigationParam, extendCurrentTask: Boolean = false)

    /**
     * This and navigateToLocalizedUrl are the only two methods in the contract that return a
     * Boolean to the caller.
     */
    fun navigateToUrl(context: Context, url: String, extendCurrentTask: Boolean = false): Boolean

    fun navigateToSearch(context: Context)

    fun navigateToFlightsConfig(context: Context, configParam: FlightsConfigNavigationParam)

    /**
     * The parameter is spelled backtoSearchParams here, with a lowercase t, unlike
     * backToSearchParams elsewhere. Callers using named arguments must match this exact spelling.
     */
    fun navigateToDestination(context: Context, param: WebArticleNavigationParam, backtoSearchParams: DeeplinkAnalyticsContext?)

    fun startMarketingOptInFromFragment(fragment: Fragment, requestCode: Int, param: MarketingOptInNavigationParam)

    /**
     * The analytics context defaults to null, so callers that omit it pass no back-to-search
     * context.
     */
    fun navigateToCanIGoMap(context: Context, param: CanIGoMapNavigationParam, backtoSearchParams: DeeplinkAnalyticsContext? = null)

    fun navigateToCarHireDayView(context: Context, param: CarHireDayViewNavigationParam, backToSearchParams: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    fun navigateToPrivacySettings(context: Context, param: PrivacySettingsNavigationParam)

    fun navigateToBookings(context: Context)

    /**
     * The requestCode default of 10000 sits before param, which has no default. A caller that
     * wants the default must therefore pass param by name, for example showGoogleYolo(activity,
     * param = p).
     */
    fun showGoogleYolo(activity: Activity, requestCode: Int = 10000, param: GoogleYoloNavigationParam)

    fun navigateToFlightsCompare(context: Context, flightsCompareNavigationParam: FlightsCompareNavigationParam)

    /**
     * The PreferenceKind passed in selects which regional setting the selector is opened for.
     */
    fun navigateToRegionalSettingsSelector(context: Context, preferenceKind: PreferenceKind)

    fun navigateToOnboarding(context: Context, extendCurrentTask: Boolean)

    fun navigateToHotelsDayView(context: Context, param: HotelsDayViewNavigationParam, backToSearchParams: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    fun navigateToNearbyMap(context: Context, param: NearbyMapNavigationParam)

    fun navigateToTravellerStats(context: Context, param: TravellerStatsNavigationParam)

    /**
     * The URL is addressed by an Int id rather than a string, and like navigateToUrl it returns a
     * Boolean.
     */
    fun navigateToLocalizedUrl(context: Context, id: Int, extendCurrentTask: Boolean = false): Boolean

    /**
     * Five methods take the same ReactNativeNavigationParam: Module, plain, WithAnalytics, Host
     * and Flow. In this contract they differ only by name, plus the extra analytics argument on
     * one of them.
     */
    fun navigateToReactNativeModule(context: Context, param: ReactNativeNavigationParam)

    fun navigateToExplore(context: Context, backToSearchParams: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    fun navigateToCalendar(context: Context)

    /**
     * backToSearchParams defaults to null here, unlike navigateToDiscover, where it must be
     * passed.
     */
    fun navigateToTravelInsights(context: Context, backToSearchParams: DeeplinkAnalyticsContext? = null)

    fun navigateToCardDetails(context: Context, cardNavigationParam: CardDetailsNavigationParam)

    fun navigateToReactNative(context: Context, param: ReactNativeNavigationParam)

    fun startLoginForResult(activity: Activity, requestCode: Int, loginNavigationParam: LoginNavigationParam)

    /**
     * In this method and navigateToCarHireDetailsForResult, the requestCode is the last argument.
     * Positional callers must follow each signature's own order.
     */
    fun navigateToPrivacySettingsForResult(fragment: Fragment, param: PrivacySettingsNavigationParam, requestCode: Int)

    /**
     * No deeplink value is passed here; only the analytics context and the task flag. Compare
     * navigateToDeeplinkParam, which takes a DeeplinkParam.
     */
    fun navigateToDeeplink(context: Context, backToSearchParams: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    fun navigateToBookingHistory(context: Context, param: BookingHistoryNavigationParam)

    fun navigateToCarHireDetailsForResult(fragment: Fragment, param: CarHireDetailsNavigationParam, requestCode: Int)

    fun navigateToProfile(context: Context)

    fun navigateToDeeplinkParam(context: Context, deeplinkNavigationParam: DeeplinkParam)

    fun navigateToSignIn(context: Context)

    fun navigateToDiscover(context: Context, backToSearchParams: DeeplinkAnalyticsContext?)

    fun navigateToCombinedResults(context: Context, param: CombinedResultsNavigationParam)

    /**
     * The extra DeeplinkAnalyticsContext here is named fromFlightsConfigParams, but it has the
     * same type as the backToSearchParams taken elsewhere.
     */
    fun navigateToReactNativeWithAnalytics(context: Context, param: ReactNativeNavigationParam, fromFlightsConfigParams: DeeplinkAnalyticsContext?)

    fun navigateToMap(context: Context)

    fun navigateToNotifications(context: Context)

    fun navigateToInspiration(context: Context, param: InspirationNavigationParam, extendCurrentTask: Boolean)

    /**
     * The star projection accepts ShareParams of any type argument, so one method serves every
     * kind of shareable content.
     */
    fun navigateToShare(context: Context, sharingParam: ShareParams<*>)

    /**
     * The nullable DeeplinkAnalyticsContext is passed through the parameter named bundle, and
     * extendCurrentTask has no default.
     */
    fun navigateToHome(context: Context, homeNavigationParam: HomeNavigationParam, bundle: DeeplinkAnalyticsContext?, extendCurrentTask: Boolean)

    fun startMarketingOptInForResult(activity: Activity, requestCode: Int, param: MarketingOptInNavigationParam)

    fun navigateToReactNativeHost(context: Context, param: ReactNativeNavigationParam)

    fun navigateToFlightsBookingDetails(context: Context, param: FlightsBookingDetailsNavigationParam)

    fun navigateToSettings(context: Context)

    /**
     * Only a Fragment and a requestCode are passed. There is no Context and no parameter object,
     * unlike navigateToFragment below, which takes no requestCode.
     */
    fun navigateToFragmentWithRequestCode(fragment: Fragment, requestCode: Int)

    fun navigateToMyAccount(context: Context)

    fun navigateToFragment(fragment: Fragment)

    fun navigateToHelpCentre(context: Context)

    fun navigateToWelcome(context: Context)

    fun navigateToReactNativeFlow(context: Context, param: ReactNativeNavigationParam)

    fun navigateToHotelBooking(context: Context, param: HotelDBookParam, backToSearchParams: DeeplinkAnalyticsContext?)
}
