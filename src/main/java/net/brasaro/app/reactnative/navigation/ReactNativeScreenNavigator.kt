/*
 * Turns screen-navigation requests coming from React Native into calls on the native navigation
 * helpers. All routing lives in one immutable map from screen name to a lambda that takes the
 * calling activity and the optional parameter map. canHandle only checks whether a name is a key,
 * and navigate looks the name up and runs its lambda, so the two always agree on which names are
 * supported. Each lambda converts the ReadableMap into what its target needs: a Bundle, a typed
 * navigation param, or nothing at all. It then calls one of the three injected collaborators.
 */
package net.brasaro.app.reactnative.navigation

import android.app.Activity
import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableMap
import net.brasaro.app.domain.common.providers.LegacyNavigationHelper
import net.brasaro.app.rn.hotelsnavigation.toHotelDbookParam
import net.brasaro.app.di.dayview.RecentSearchesFlightsMapper
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.platform.flights.share.model.HotelDbookShareParams
import net.brasaro.reactnative.contract.navigation.NavigationHandler
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.settings.kinds.PreferenceKind
import net.brasaro.shell.navigation.param.carhire.CarHireDayViewNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.NearbyMapNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.navigation.param.privacysettings.PrivacySettingsNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam
import net.brasaro.shell.navigation.param.trips.TripDeepLinkLandingPage
import net.brasaro.shell.navigation.param.trips.TripsBwSDeepLinkParam
import net.brasaro.shell.navigation.param.trips.TripsNavigationParam
import unnamed.toPqsSurveyBundle
import unnamed.toSearchConfig

/**
 * Handles navigation requests from React Native, dispatching each known screen name to its navigation action.
 */
class ReactNativeScreenNavigator(
    private val navigationHelper: LegacyNavigationHelper,
    private val shellNavigationHelper: NavigationRouter,
    private val flightsDayViewRNParamsFactory: RecentSearchesFlightsMapper
) : NavigationHandler {

    /**
     * The map is built once when the object is constructed, and its lambdas capture the injected
     * helpers. Keys are exact, case-sensitive screen names. Several entries wrap their work in
     * params?.let, so a null map makes them do nothing even when the map's contents are never
     * read. Bundle-based entries instead fall back to an empty Bundle and still navigate.
     */
    private val screenActions: Map<String, (activity: Activity, params: ReadableMap?) -> Unit> = mapOf(
        "WebArticleView" to { activity, params ->
            val url = params?.getString("url") ?: ""
            // The elvis fallback covers both a null map and a null string result, so the web
            // article param always receives a non-null url, possibly empty.
            val navigationParam = WebArticleNavigationParam(url)
            shellNavigationHelper.navigateToDestination(activity, navigationParam, null)
        },

        "dayview" to { activity, params ->
            val paramsOverride = flightsDayViewRNParamsFactory.toNavigationParam(params)
            // The possibly null map goes straight to the mapper, so the mapper alone decides how a
            // missing map turns into the day-view override.
            shellNavigationHelper.navigateToFlightsDayView(activity, paramsOverride, false)
        },
        "carHireResults" to { activity, _ ->
                shellNavigationHelper.navigateToCarHireDayView(activity, CarHireDayViewNavigationParam.create(), null, false)
        },
        "hotelsSearchResult" to { activity, _ ->
                shellNavigationHelper.navigateToHotelsDayView(activity, HotelsDayViewNavigationParam.create(), null, false)
        },
        "inspirationPage" to { activity, params ->
            params?.let {
                // This runs only for a non-null map. The search config is derived from the map's
                // contents, and the feed section type is always the fixed value
                // "holidays_explorer" whatever the caller sends.
                navigationHelper.openInspirationFeed(
                    activity,
                    InspirationFeedFragmentBundle(
                        it.toSearchConfig(),
                        feedSectionType = "holidays_explorer"),
                    null,
                    false
                )
            }
        },

        "tripsHomePage" to { activity, params ->
            params?.let {
                // The map's contents are ignored and the default trips param is always used, but a
                // null map still skips navigation entirely.
                shellNavigationHelper.navigateToTrips(activity, TripsNavigationParam.createDefault(), null, true)
            }
        },

        "endStateToTripDetails" to { activity, params ->
            params?.let {
                // A missing or null dbookId does not block navigation; it yields the plain trips
                // param instead of a trip-detail deep link.
                val tripsNavigationParam = createTripsNavigationParam(it.getString("dbookId"))
                shellNavigationHelper.navigateToTrips(activity, tripsNavigationParam, null, true)
            }
        },

        "pqsSurvey" to { activity, params ->
            params?.let {
                // The survey bundle is built from the map, and with a null map no survey opens.
                navigationHelper.openPqsSurvey(activity, it.toPqsSurveyBundle())
            }
        },
        "dataSettings" to { activity, _ ->
            shellNavigationHelper.navigateToPrivacySettings(activity, PrivacySettingsNavigationParam(PrivacySettingsNavigationParam.PrivacySettingsSource.SETTING))
        },
        "notifications" to { activity, _ ->
            shellNavigationHelper.navigateToDiscover(activity, null)
        },
        "web" to { activity, params ->
            val url = params?.getString("url") ?: ""
            // This uses the same empty-string fallback as WebArticleView, but the url is sent to
            // the auth handoff web view instead of the article screen.
            val navigationParam = AuthHandoffWebViewNavigationParam(url)
            shellNavigationHelper.navigateToAuthHandoffWebView(activity, navigationParam)
        },
        "LoginRoot" to { activity, params ->
            val loginParam = params.toLoginNavigationParam()
            // toLoginNavigationParam is called without a safe call on a nullable map, so it must
            // accept a null receiver itself; login is therefore attempted even when no params
            // arrive.
            navigationHelper.startLoginFromActivity(activity, 0, loginParam)
        },
        "currencySelector" to { activity, params ->
            params?.let {
                // The map's contents are unused here; it only gates the call, so a null map opens
                // no selector.
                shellNavigationHelper.navigateToRegionalSettingsSelector(activity, PreferenceKind.CURRENCY)
            }
        },
        "countrySelector" to { activity, params ->
            params?.let {
                // This is the same gate as the currency entry, but it opens the selector for the
                // market preference instead.
                shellNavigationHelper.navigateToRegionalSettingsSelector(activity, PreferenceKind.MARKET)
            }
        },
        "HotelsDayView" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // Arguments.toBundle gives null for a null map, so the elvis fallback guarantees the
            // React Native host always receives a Bundle. The screen name passed on matches this
            // entry's key.
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelsDayView", featureParams))
        },
        "HDBHotelDetails" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // This shares the hotels pass-through pattern: the map becomes a Bundle, or an empty
            // one, and is handed to the React Native host under the same name.
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBHotelDetails", featureParams))
        },
        "HDBRoomDetails" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBRoomDetails", featureParams))
        },
        "HDBHotelRates" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBHotelRates", featureParams))
        },
        "HDBHotelRoomsRates" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBHotelRoomsRates", featureParams))
        },
        "HDBNearbyMap" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // The bundle is wrapped in a ReactNativeNavigationParam only so its initialParams can
            // be read back as the source of the map coordinates.
            val hotelParams = ReactNativeNavigationParam("HDBNearbyMap", featureParams).initialParams
            // Bundle.getDouble returns 0.0 when the key is absent or holds another type, so a map
            // without coordinates still navigates, centred on 0.0, 0.0.
            val lat = hotelParams.getDouble("latitude")
            val lng = hotelParams.getDouble("longitude")
            // Bundle.getString returns null for a missing key, so both place fields may reach
            // NearbyMapNavigationParam as null.
            val displayPlaceType = hotelParams.getString("displayPlaceType")
            val focusOnPlaceId = hotelParams.getString("focusOnPlaceId")
            // The place category is always the fixed string "Hotel", whatever the map contains.
            val navigationParam = NearbyMapNavigationParam("Hotel", lat, lng, displayPlaceType, focusOnPlaceId)
            shellNavigationHelper.navigateToNearbyMap(activity, navigationParam)
        },
        "HDBCheckout" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBCheckout", featureParams))
        },
        "HDBGallery" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBGallery", featureParams))
        },
        "HotelReviews" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelReviews", featureParams))
        },
        "HotelsMapKey" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelsMapKey", featureParams))
        },
        "HotelsBrowsed" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelsBrowsed", featureParams))
        },
        "HotelPolicies" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelPolicies", featureParams))
        },
        "NewHotelReviews" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("NewHotelReviews", featureParams))
        },
        "HDBRoomRateSelection" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HDBRoomRateSelection", featureParams))
        },
        "HotelDetailsShare" to { activity, params ->
            params?.let {
                // This builds the share payload from the map; with a null map nothing is shared.
                val hotelDbookParams = it.toHotelDbookParam()
                shellNavigationHelper.navigateToShare(activity, HotelDbookShareParams(hotelDbookParams))
            }
        },
        "HotelAmenities" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelAmenities", featureParams))
        },
        "HotelBookingDetailEmail" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelBookingDetailEmail", featureParams))
        },
        "HotelMapplus" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelMapplus", featureParams))
        },
        "HotelTaxiHelper" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // This is the last entry that forwards its map unchanged as a Bundle to
            // navigateToReactNativeHost under its own key.
            shellNavigationHelper.navigateToReactNativeHost(activity, ReactNativeNavigationParam("HotelTaxiHelper", featureParams))
        },
        "ProfileCompletion" to { activity, _ ->
            shellNavigationHelper.navigateToMyAccount(activity)
        },
        "BWS_ChatScreen" to { activity, params ->
            val displayMode = 1
            val priority = 3
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // Unlike the other Bundle entries, this one goes through navigateToReactNative and
            // passes the explicit display mode and priority values set just above.
            shellNavigationHelper.navigateToReactNative(activity, ReactNativeNavigationParam("BWS_ChatScreen", featureParams, displayMode, priority))
        },
        "TravellerStats" to { activity, _ ->
            shellNavigationHelper.navigateToTravellerStats(activity, TravellerStatsNavigationParam())
        },
        "TravelInsights" to { activity, _ ->
            shellNavigationHelper.navigateToTravelInsights(activity)
        },
        "AppSettings" to { activity, _ ->
            shellNavigationHelper.navigateToWelcome(activity)
        },
        "YourDetails" to { activity, _ ->
            shellNavigationHelper.navigateToSignIn(activity)
        },
        "AboutUs" to { activity, _ ->
            shellNavigationHelper.navigateToCalendar(activity)
        },
        "LoginDetails" to { activity, params ->
            val featureParams = Arguments.toBundle(params) ?: Bundle()
            // Here the converted Bundle is handed directly to navigateToBundle, without being
            // wrapped in a ReactNativeNavigationParam.
            shellNavigationHelper.navigateToBundle(activity, featureParams)
        },
        "AccountManagement" to { activity, _ ->
            shellNavigationHelper.navigateToProfile(activity)
        },
        "Payments" to { activity, _ ->
            shellNavigationHelper.navigateToNotifications(activity)
        }
    )

    /**
     * For a non-null id such as "abc", this builds TripsBwSDeepLinkParam(TRIP_DETAIL, "abc",
     * "EndState") inside a TripsNavigationParam. For null, it falls back to the no-argument
     * TripsNavigationParam.
     */
    private fun createTripsNavigationParam(dbookId: String?) =
            if (dbookId != null) {
                TripsNavigationParam(tripsBwSDeepLinkParam = TripsBwSDeepLinkParam(TripDeepLinkLandingPage.TRIP_DETAIL, dbookId, "EndState")) }
            else {
                TripsNavigationParam()
        }

    /**
     * This checks key membership only, so a true result says nothing about whether the chosen
     * lambda will actually navigate for a null map.
     */
    override fun canHandle(screenName: String): Boolean = screenActions.containsKey(screenName)

    /**
     * Callers can use canHandle first, because navigate gives no signal when nothing happens.
     */
    override fun navigate(activity: Activity, screenName: String, params: ReadableMap?) {
        // An unknown screen name finds no lambda and the call returns silently. Any exception
        // thrown inside a lambda is passed back to the caller.
        screenActions[screenName]?.invoke(activity, params)
    }
}
