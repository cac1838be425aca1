/*
 * Turns each NavigationRouter request into a screen launch, using one of a few paths. It can show
 * a GlobalNavActivity page chosen by a FragmentPageId through globalNavNavigator, or start an
 * Intent that intentProvider builds from an ActivityId through activityNavigator. It can also
 * build a FullScreenActivity intent with FullscreenActivity.createIntent, or call
 * startActivity/startActivityForResult directly on a Context, Activity or Fragment. Several
 * screens have both a native and a React Native form: isReplatformEnabled picks the native one,
 * and the isPaymentsEnabled flag does the same for saved payment methods. URL requests go to an
 * external browser or to custom tabs, and deeplink parameters become SPLASH intents that carry the
 * URI as intent data.
 */
package net.brasaro.shell.di2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkProvider2
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkSource
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.navigation.di.ActivityId
import net.brasaro.shell.navigation.di.ActivityNavigator
import net.brasaro.shell.navigation.di.FragmentPageId
import net.brasaro.shell.navigation.di.GlobalNavigator
import net.brasaro.shell.navigation.di.IntentFactory
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavActivity
import net.brasaro.shell.navigation.globalnav.activity.TransactionAnimations
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.carhire.CarHireDetailsNavigationParam
import net.brasaro.shell.navigation.param.deeplink.BrazeDeeplink
import net.brasaro.shell.navigation.param.deeplink.DeeplinkPageNavigationParam
import net.brasaro.shell.navigation.param.deeplink.DeeplinkParam
import net.brasaro.shell.navigation.param.flightsbookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.shell.navigation.param.flightsconfig.FlightsConfigNavigationParam
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.googleyolo.GoogleYoloNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.CombinedResultsNavigationParam
import net.brasaro.shell.navigation.param.hokkaido.FlightsCompareNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.shell.navigation.param.hostpagesample.HostPageSampleNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelDBookParam
import net.brasaro.shell.navigation.param.hotels.toBundle
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.app.entity.onboard.OnboardingNavigationParam
import net.brasaro.shell.navigation.param.payments.CardDetailsNavigationParam
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.sharing.ShareParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelDetailsNavigationParams
import net.brasaro.shell.navigation.param.spacetravel.SpaceTravelNavigationParam
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import net.brasaro.shell.navigation.param.settings.SelectorType
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.system.navigation.BrowserNavigator
import net.brasaro.shell.ui.activity.FullScreenActivity
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.analytics.fragment.FullscreenActivity

/**
 * All collaborators are injected. isPaymentsEnabled is fixed for the life of this instance, while
 * the replatform flag is looked up again from acgConfigurationRepository on every call that needs
 * it rather than cached here.
 */
class DefaultAppNavigator(
        private val activityNavigator: ActivityNavigator,
        private val intentProvider: IntentFactory,
        private val globalNavNavigator: GlobalNavigator,
        private val culturePreferencesRepository: CulturePreferencesRepository,
        private val customTabsHandler: CustomTabsHandler,
        private val browserUrlNavigator: BrowserNavigator,
        private val resourceLocaleProvider: ResourceLocaleProvider,
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val isPaymentsEnabled: Boolean
) : NavigationRouter {

    /**
     * One Bundle, created with the navigator and typed as Parcelable, is handed to
     * navigateToDeeplink on every call instead of allocating a new one each time.
     */
    private val emptyBundle: Parcelable = Bundle()

    init {
        TransactionAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
        )
    }

    /**
     * Delegates to navigateToHome with a default HomeNavigationParam, no analytics context and
     * appStartedFromDeeplink false.
     */
    override fun navigateToMap(context: Context) {
        navigateToHome(context, HomeNavigationParam(), null, false)
    }

    /**
     * Passes the param, the HOME page id and both deeplink values unchanged to
     * startGlobalNavActivity; the other global-nav routes below follow the same shape with their
     * own page id.
     */
    override fun navigateToHome(context: Context, navigationParam: HomeNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.HOME, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    override fun navigateToTrips(context: Context, navigationParam: TripsNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.TRIPS, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    /**
     * With the replatform flag on, this shows the PROFILE_HOME page with a fresh empty Bundle;
     * otherwise it opens the React Native screen "RNProfileHome". Only the native branch forwards
     * deeplinkAnalyticsContext and appStartedFromDeeplink; the React Native branch drops both.
     */
    override fun navigateToExplore(context: Context, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        if (isReplatformEnabled()) {
            globalNavNavigator.startGlobalNavActivity(context, Bundle(), FragmentPageId.PROFILE_HOME, deeplinkAnalyticsContext, appStartedFromDeeplink)
        } else {
            navigateToReactNative(context, ReactNativeNavigationParam("RNProfileHome"))
        }
    }

    /**
     * Starts the NOTIFICATION_SETTINGS activity with no navigation param, forwarding the analytics
     * context to activityNavigator.
     */
    override fun navigateToDiscover(context: Context, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.NOTIFICATION_SETTINGS, context), deeplinkAnalyticsContext)
    }

    /**
     * Flag on starts ACCOUNT_MANAGEMENT; flag off opens React Native "AccountManagement" with an
     * empty Bundle.
     */
    override fun navigateToProfile(context: Context) {
        openNativeOrReactNative(
                context = context,
                nativeActivity = ActivityId.ACCOUNT_MANAGEMENT,
                reactNativeScreen = "AccountManagement")
    }

    /**
     * Flag on starts THIRD_PARTY_LICENSES; flag off opens React Native "ThirdParty".
     */
    override fun navigateToBookings(context: Context) {
        openNativeOrReactNative(
                context = context,
                nativeActivity = ActivityId.THIRD_PARTY_LICENSES,
                reactNativeScreen = "ThirdParty")
    }

    /**
     * Flag on starts SUPPORT; flag off opens React Native "AboutUs".
     */
    override fun navigateToCalendar(context: Context) {
        openNativeOrReactNative(
                context = context,
                nativeActivity = ActivityId.SUPPORT,
                reactNativeScreen = "AboutUs")
    }

    /**
     * Always opens React Native "Travellers", with no flag check and no extra params.
     */
    override fun navigateToSearch(context: Context) {
        navigateToReactNative(context = context, params = ReactNativeNavigationParam("Travellers"))
    }

    /**
     * Starts TWEAKS with no param and no analytics context.
     */
    override fun navigateToSettings(context: Context) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.TWEAKS, context))
    }

    /**
     * Decided by the constructor flag, not the remote one: true starts SAVED_PAYMENT_METHODS with
     * an explicit null param, false opens React Native "Payments" with an empty Bundle.
     */
    override fun navigateToNotifications(context: Context) {
        if (isPaymentsEnabled) {
            activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.SAVED_PAYMENT_METHODS, context, null))
        } else {
            navigateToReactNative(context = context, params = ReactNativeNavigationParam("Payments", Bundle()))
        }
    }

    /**
     * Both this and navigateToReactNative build the same REACT_NATIVE_FULL_SCREEN intent through
     * buildReactNativeIntent and start it without an analytics context.
     */
    override fun navigateToReactNativeModule(context: Context, navigationParam: ReactNativeNavigationParam) {
        activityNavigator.startActivity(context, buildReactNativeIntent(context, navigationParam))
    }

    override fun navigateToReactNative(context: Context, params: ReactNativeNavigationParam) {
        activityNavigator.startActivity(context, buildReactNativeIntent(context, params))
    }

    /**
     * Same intent as navigateToReactNative, but the analytics context is passed on to
     * activityNavigator.
     */
    override fun navigateToReactNativeWithAnalytics(context: Context, params: ReactNativeNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        activityNavigator.startActivity(context, buildReactNativeIntent(context, params), deeplinkAnalyticsContext)
    }

    /**
     * Hosts the React Native params in the HOTELS_DBOOK activity rather than
     * REACT_NATIVE_FULL_SCREEN.
     */
    override fun navigateToReactNativeHost(context: Context, params: ReactNativeNavigationParam) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.HOTELS_DBOOK, context, params))
    }

    /**
     * Runs the React Native params as the REACT_NATIVE page inside global navigation, with no
     * analytics context and appStartedFromDeeplink false.
     */
    override fun navigateToReactNativeFlow(context: Context, params: ReactNativeNavigationParam) {
        globalNavNavigator.startGlobalNavActivity(context,
                params,
                FragmentPageId.REACT_NATIVE,
                null,
                false)
    }

    /**
     * The hotel params are converted with toBundle and wrapped as the React Native screen
     * "HDBHotelDetails", then started in HOTELS_DBOOK, the same host navigateToReactNativeHost
     * uses.
     */
    override fun navigateToHotelBooking(context: Context, hotelParams: HotelDBookParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.HOTELS_DBOOK, context,
                ReactNativeNavigationParam("HDBHotelDetails", hotelParams.toBundle())), deeplinkAnalyticsContext)
    }

    /**
     * Builds a FullScreenActivity intent that carries the param and the CAN_I_GO_MAP page id, and
     * starts it with the analytics context.
     */
    override fun navigateToCanIGoMap(context: Context, navigationParam: CanIGoMapNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        val intent = FullscreenActivity.createIntent(context, navigationParam, FragmentPageId.CAN_I_GO_MAP, FullScreenActivity::class.java)
        activityNavigator.startActivity(context, intent, deeplinkAnalyticsContext)
    }

    /**
     * Unlike the flights and car hire day views, hotels start a standalone HOTELS_DAY_VIEW
     * activity instead of a global-nav page.
     */
    override fun navigateToHotelsDayView(context: Context, navigationParam: HotelsDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.HOTELS_DAY_VIEW, context, navigationParam), deeplinkAnalyticsContext)
    }

    /**
     * clearBackstack is passed as the extra sixth argument; the deeplink values are fixed at null
     * and false.
     */
    override fun navigateToFlightsDayView(context: Context, flightsDayViewNavigationParam: FlightsDayViewNavigationParam, clearBackstack: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, flightsDayViewNavigationParam, FragmentPageId.FLIGHTS_DAY_VIEW, null, false, clearBackstack)
    }

    override fun navigateToCarHireDayView(context: Context, navigationParam: CarHireDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, navigationParam, FragmentPageId.CAR_HIRE_DAY_VIEW, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    /**
     * Both space travel routes show global-nav pages with no analytics context:
     * SPACE_TRAVEL_SEARCH here, SPACE_TRAVEL_DETAILS below.
     */
    override fun navigateToSpaceTravel(context: Context, params: SpaceTravelNavigationParam) {
        globalNavNavigator.startGlobalNavActivity(context, params, FragmentPageId.SPACE_TRAVEL_SEARCH, null, false)
    }

    override fun navigateToSpaceTravelDetails(context: Context, params: SpaceTravelDetailsNavigationParams) {
        globalNavNavigator.startGlobalNavActivity(context, params, FragmentPageId.SPACE_TRAVEL_DETAILS, null, false)
    }

    /**
     * Shows the ONBOARDING page with OnboardingNavigationParam(false).
     */
    override fun navigateToHelpCentre(context: Context) {
        globalNavNavigator.startGlobalNavActivity(context, OnboardingNavigationParam(false), FragmentPageId.ONBOARDING, null, false)
    }

    /**
     * Builds an explicit GlobalNavActivity intent directly, bypassing globalNavNavigator and
     * passing no page id; only the boolean extra under "KEY_SKIP_OPEN_POPUPS" is set.
     */
    override fun navigateToOnboarding(context: Context, shouldSkipPopups: Boolean) {
        val intent = Intent(context, GlobalNavActivity::class.java).putExtra("KEY_SKIP_OPEN_POPUPS", shouldSkipPopups)

        context.startActivity(intent)
    }

    /**
     * Full-screen NEARBY_MAP page, started without an analytics context.
     */
    override fun navigateToNearbyMap(context: Context, navigationParam: NearbyMapNavigationParam) {
        val intent = FullscreenActivity.createIntent(context, navigationParam, FragmentPageId.NEARBY_MAP, FullScreenActivity::class.java)
        activityNavigator.startActivity(context, intent)
    }

    /**
     * If the fragment has no context (not attached), the method returns without starting anything;
     * otherwise the result comes back to the fragment under requestCode.
     */
    override fun navigateToCarHireDetailsForResult(fragment: Fragment, navigationParam: CarHireDetailsNavigationParam, requestCode: Int) {
        val context = fragment.context ?: return
        val intent = FullscreenActivity.createIntent(context, navigationParam, FragmentPageId.CAR_HIRE_DETAIL, FullScreenActivity::class.java)
        activityNavigator.activityForResult(fragment, intent, requestCode)
    }

    /**
     * Starts PROFILE_COMPLETION_SCREEN with no param.
     */
    override fun navigateToMyAccount(context: Context) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.PROFILE_COMPLETION_SCREEN, context))
    }

    /**
     * Shows INSPIRATION_FEED, forwarding clearBackstack as the sixth argument, as the flights day
     * view does.
     */
    override fun navigateToInspiration(context: Context, inspirationNavigationParam: InspirationNavigationParam, clearBackstack: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, inspirationNavigationParam, FragmentPageId.INSPIRATION_FEED, null, false, clearBackstack)
    }

    /**
     * Combined results are shown as the HOKKAIDO page.
     */
    override fun navigateToCombinedResults(context: Context, combinedResultsNavigationParam: CombinedResultsNavigationParam) {
        globalNavNavigator.startGlobalNavActivity(context, combinedResultsNavigationParam, FragmentPageId.HOKKAIDO, null, false)
    }

    override fun navigateToFlightsConfig(context: Context, flightsConfigNavigationParam: FlightsConfigNavigationParam) {
        globalNavNavigator.startGlobalNavActivity(context, flightsConfigNavigationParam, FragmentPageId.FLIGHTS_CONFIG, null, false)
    }

    override fun navigateToFlightsCompare(context: Context, flightsCompareNavigationParam: FlightsCompareNavigationParam) {
        globalNavNavigator.startGlobalNavActivity(context, flightsCompareNavigationParam, FragmentPageId.FLIGHTS_COMPARE, null, false)
    }

    /**
     * Starts FLIGHTS_BOOKING_DETAILS with the param, without an analytics context.
     */
    override fun navigateToFlightsBookingDetails(context: Context, navigationParam: FlightsBookingDetailsNavigationParam) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.FLIGHTS_BOOKING_DETAILS, context, navigationParam))
    }

    /**
     * Starts PRIVACY_POLICY_SHADOW through context.startActivity directly, not through
     * activityNavigator, and returns silently when the fragment is detached.
     */
    override fun navigateToFragment(fragment: Fragment) {
        val context = fragment.context ?: return
        context.startActivity(intentProvider.newIntent(ActivityId.PRIVACY_POLICY_SHADOW, context))
    }

    /**
     * The result goes to the fragment, so its own onActivityResult sees requestCode; a detached
     * fragment causes an early return.
     */
    override fun startLoginFromFragment(fragment: Fragment, requestCode: Int, navigationParam: LoginNavigationParam) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(
                intentProvider.newIntent(ActivityId.LOGIN_FLOW, context, navigationParam),
                requestCode)
    }

    /**
     * The intent is built with the application context, but the activity starts it, so the result
     * still comes back to that activity.
     */
    override fun startLoginForResult(activity: Activity, requestCode: Int, navigationParam: LoginNavigationParam) {
        activity.startActivityForResult(intentProvider.newIntent(ActivityId.LOGIN_FLOW, activity.applicationContext, navigationParam), requestCode)
    }

    /**
     * Unlike startLoginForResult, the intent here is built with the activity itself as context.
     */
    override fun startMarketingOptInForResult(activity: Activity, requestCode: Int, navigationParam: MarketingOptInNavigationParam) {
        activity.startActivityForResult(intentProvider.newIntent(ActivityId.MARKETING_OPT_IN, activity, navigationParam), requestCode)
    }

    /**
     * Fragment variant of the marketing opt-in; it returns early when the fragment has no context.
     */
    override fun startMarketingOptInFromFragment(fragment: Fragment, requestCode: Int, navigationParam: MarketingOptInNavigationParam) {
        val context = fragment.context ?: return
        fragment.startActivityForResult(
                intentProvider.newIntent(ActivityId.MARKETING_OPT_IN, context, navigationParam),
                requestCode)
    }

    /**
     * Opens the CAR_HIRE_FILTERS full-screen page with a null navigation param, with the result
     * delivered to the fragment under requestCode.
     */
    override fun navigateToFragmentWithRequestCode(fragment: Fragment, requestCode: Int) {
        val context = fragment.context ?: return
        val intent = FullscreenActivity.createIntent(context, null, FragmentPageId.CAR_HIRE_FILTERS, FullScreenActivity::class.java)
        activityNavigator.activityForResult(fragment, intent, requestCode)
    }

    /**
     * Expression body, so this returns whatever activityNavigator.startActivity returns.
     */
    override fun navigateToAuthHandoffWebView(context: Context, navigationParam: AuthHandoffWebViewNavigationParam) = activityNavigator.startActivity(
            context, intentProvider.newIntent(ActivityId.AUTH_HANDOFF_WEB_VIEW, context, navigationParam)
    )

    /**
     * ShareParams of any type argument is handed to the SHARE intent and started directly on the
     * context.
     */
    override fun navigateToShare(context: Context, shareParams: ShareParams<*>) {
        context.startActivity(intentProvider.newIntent(ActivityId.SHARE, context, shareParams))
    }

    /**
     * Shows EXPLORE_HOME_LEGACY with the shared emptyBundle as its param, forwarding both deeplink
     * values.
     */
    override fun navigateToDeeplink(context: Context, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, appStartedFromDeeplink: Boolean) {
        globalNavNavigator.startGlobalNavActivity(context, emptyBundle, FragmentPageId.EXPLORE_HOME_LEGACY, deeplinkAnalyticsContext, appStartedFromDeeplink)
    }

    /**
     * Builds a WEB_ARTICLE intent and starts it with the analytics context.
     */
    override fun navigateToDestination(context: Context, navigationParam: WebArticleNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        val intent = intentProvider.newIntent(ActivityId.WEB_ARTICLE, context, navigationParam)
        activityNavigator.startActivity(context, intent, deeplinkAnalyticsContext)
    }

    /**
     * Starts CARD_DETAILS with its param.
     */
    override fun navigateToCardDetails(context: Context, cardDetailsNavigationParam: CardDetailsNavigationParam) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.CARD_DETAILS, context, cardDetailsNavigationParam))
    }

    /**
     * Full-screen TRAVELLER_STATS page, without an analytics context.
     */
    override fun navigateToTravellerStats(context: Context, navigationParam: TravellerStatsNavigationParam) {
        val intent = FullscreenActivity.createIntent(context, navigationParam, FragmentPageId.TRAVELLER_STATS, FullScreenActivity::class.java)
        activityNavigator.startActivity(context, intent)
    }

    /**
     * Shows the HOST_PAGE_SAMPLE page with a default HostPageSampleNavigationParam.
     */
    override fun navigateToSavedItems(context: Context) {
        globalNavNavigator.startGlobalNavActivity(context, HostPageSampleNavigationParam(), FragmentPageId.HOST_PAGE_SAMPLE, null, false)
    }

    /**
     * Flag on starts SETTINGS; flag off opens React Native "AppSettings".
     */
    override fun navigateToWelcome(context: Context) {
        openNativeOrReactNative(context, ActivityId.SETTINGS, "AppSettings")
    }

    /**
     * The analytics context reaches activityNavigator only when the native TRAVEL_INSIGHTS screen
     * is chosen; the React Native "TravelInsights" path drops it.
     */
    override fun navigateToTravelInsights(context: Context, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        openNativeOrReactNative(context, ActivityId.TRAVEL_INSIGHTS, "TravelInsights", deeplinkAnalyticsContext = deeplinkAnalyticsContext)
    }

    /**
     * The given Bundle only reaches the React Native "LoginDetails" screen; the native LOGIN_INFO
     * intent is built without it.
     */
    override fun navigateToBundle(context: Context, params: Bundle) {
        openNativeOrReactNative(context, ActivityId.LOGIN_INFO, "LoginDetails", params)
    }

    /**
     * Starts PRIVACY_SETTINGS with its param.
     */
    override fun navigateToPrivacySettings(context: Context, params: PrivacySettingsNavigationParam) {
        activityNavigator.startActivity(context, intentProvider.newIntent(ActivityId.PRIVACY_SETTINGS, context, params))
    }

    /**
     * Full-screen BOOKING_HISTORY page.
     */
    override fun navigateToBookingHistory(context: Context, params: BookingHistoryNavigationParam) {
        val intent = FullscreenActivity.createIntent(context, params, FragmentPageId.BOOKING_HISTORY, FullScreenActivity::class.java)
        activityNavigator.startActivity(context, intent)
    }

    /**
     * Flag on starts YOUR_DETAILS; flag off opens React Native "YourDetails".
     */
    override fun navigateToSignIn(context: Context) {
        openNativeOrReactNative(context, ActivityId.YOUR_DETAILS, "YourDetails")
    }

    /**
     * Uses requireContext, so a detached fragment throws IllegalStateException here instead of
     * returning quietly as the other fragment routes do.
     */
    override fun navigateToPrivacySettingsForResult(fragment: Fragment, param: PrivacySettingsNavigationParam, requestCode: Int) {
        fragment.startActivityForResult(intentProvider.newIntent(ActivityId.PRIVACY_SETTINGS, fragment.requireContext(), param), requestCode)
    }

    /**
     * The Google Yolo intent is started for a result on the activity under requestCode.
     */
    override fun showGoogleYolo(activity: Activity, requestCode: Int, navigationParam: GoogleYoloNavigationParam) {
        activity.startActivityForResult(intentProvider.newIntent(ActivityId.GOOGLE_YOLO, activity, navigationParam), requestCode)
    }

    /**
     * For example, PreferenceKind.CURRENCY gives CURRENCY_SELECTOR, and every other kind falls
     * through to COUNTRY_SELECTOR.
     */
    override fun navigateToRegionalSettingsSelector(context: Context, selectorType: PreferenceKind) {
        // The selector screen reads the SelectorType its intent factory is handed.
        val selector = if (selectorType == PreferenceKind.CURRENCY) SelectorType.CURRENCY_SELECTOR else SelectorType.COUNTRY_SELECTOR
        val intent = intentProvider.newIntent(ActivityId.REGIONAL_SETTINGS_SELECTOR, context, selector)
        context.startActivity(intent)
    }

    /**
     * The string resource is formatted with the locale code as the first argument and the current
     * market code as the second. The resulting link is then opened by navigateToUrl, and its
     * Boolean result is returned unchanged.
     */
    override fun navigateToLocalizedUrl(context: Context, linkResource: Int, forceExternalBrowser: Boolean): Boolean {
        val link = context.getString(linkResource, resourceLocaleProvider.localeCode, culturePreferencesRepository.market.code)
        return navigateToUrl(context, link, forceExternalBrowser)
    }

    /**
     * forceExternalBrowser true hands the link to the external browser navigator, false to the
     * custom tabs handler; either way the callee's Boolean is the result.
     */
    override fun navigateToUrl(context: Context, link: String, forceExternalBrowser: Boolean): Boolean {
        return if (forceExternalBrowser) {
            browserUrlNavigator.startExternalBrowser(context, link)
        } else {
            customTabsHandler.openUrl(context, link)
        }
    }

    /**
     * The when is used as a value, so it must cover every DeeplinkParam subtype; a new subtype
     * needs a branch here before this compiles.
     */
    override fun navigateToDeeplinkParam(context: Context, deeplinkParam: DeeplinkParam) {
        val intent = when (deeplinkParam) {
            is DeeplinkPageNavigationParam -> buildDeeplinkPageIntent(context, deeplinkParam)
            is BrazeDeeplink -> buildBrazeDeeplinkIntent(context, deeplinkParam)
        }
        // Started straight on the context; for BrazeDeeplink the NEW_TASK flag added below lets
        // this work from a non-Activity context.
        context.startActivity(intent)
    }

    /**
     * Wraps the push URI in a DeeplinkPageNavigationParam with a fixed provider, source PUSH and
     * the remaining arguments set to false, null and -1L, so it reuses the same SPLASH intent path
     * as page deeplinks.
     */
    private fun buildBrazeDeeplinkIntent(context: Context, brazeDeeplink: BrazeDeeplink): Intent {
        val navigationParam = DeeplinkPageNavigationParam(
                brazeDeeplink.uri,
                false,
                DeeplinkProvider2.SKYSCANNER,
                DeeplinkSource.PUSH,
                null,
                -1L
        )
        // NEW_TASK is needed because the start may come from a non-Activity context; ACTION_VIEW
        // with CATEGORY_BROWSABLE gives the intent the shape of a browsable link view.
        return buildDeeplinkPageIntent(context, navigationParam).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_BROWSABLE)
            action = Intent.ACTION_VIEW
        }
    }

    /**
     * Shared by the three React Native routes that target REACT_NATIVE_FULL_SCREEN.
     */
    private fun buildReactNativeIntent(context: Context, params: ReactNativeNavigationParam): Intent = intentProvider.newIntent(
            ActivityId.REACT_NATIVE_FULL_SCREEN, context, params
    )

    /**
     * Every deeplink page enters through SPLASH, and the URI is also set as intent data so the
     * receiving activity can read it from the intent.
     */
    private fun buildDeeplinkPageIntent(context: Context, navigationParam: DeeplinkPageNavigationParam): Intent = intentProvider
            .newIntent(ActivityId.SPLASH, context, navigationParam)
            .apply { data = navigationParam.deeplinkUri }

    /**
     * Looks up the profile_settings_replatform boolean on every call; a true value picks native
     * screens over React Native ones.
     */
    private fun isReplatformEnabled(): Boolean = acgConfigurationRepository.getBoolean(R.string.profile_settings_replatform)

    /**
     * The params default to a new Bundle on each call. params only reach the React Native branch
     * and deeplinkAnalyticsContext only the native one. For example, navigateToBundle's Bundle is
     * dropped when the flag is on, and navigateToTravelInsights' analytics context is dropped when
     * it is off.
     */
    private fun openNativeOrReactNative(context: Context, nativeActivity: ActivityId, reactNativeScreen: String, params: Bundle = Bundle(), deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null) {
        if (isReplatformEnabled()) {
            activityNavigator.startActivity(context, intentProvider.newIntent(nativeActivity, context), deeplinkAnalyticsContext)
        } else {
            navigateToReactNative(context, ReactNativeNavigationParam(reactNativeScreen, params))
        }
    }
}
