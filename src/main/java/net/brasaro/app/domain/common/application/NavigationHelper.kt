/*
 * Declares the calls that open the app's screens, each taking a Context, Fragment or Activity plus
 * a typed parameter object for the target. Two types share the simple name
 * DeeplinkAnalyticsContext: the shell one is imported directly and the app.entity one is imported
 * as LegacyDeeplinkAnalyticsContext. Several destinations therefore have one overload for each.
 * The ForResult calls pair a caller with a requestCode, and the whole contract is deprecated in
 * favour of ShellNavigationHelper.
 */
package net.brasaro.app.domain.common.application

import android.content.Context

import androidx.fragment.app.Fragment

import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.LegacyFlightsDayViewNavigationParam
import net.brasaro.app.entity.flights.inspiration.FlightsAutosuggestNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.pqssurvey.activity.PqsSurveyActivityBundle
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import android.app.Activity
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext as LegacyDeeplinkAnalyticsContext

/**
 * Deprecation here is a warning only, so existing callers still compile; ReplaceWith lets the IDE
 * swap the type name for ShellNavigationHelper and add its import.
 */
@Deprecated("Please migrate to ShellNavigationHelper", ReplaceWith("ShellNavigationHelper", "net.brasaro.shell.navigation.ShellNavigationHelper"))
interface NavigationHelper {
    /**
     * Only the type of the nullable third argument separates this from the legacy overload further
     * down. A bare null argument matches both and will not compile, so pass a typed value or a
     * cast.
     */
    fun navigateToCarHireDayView(
        context: Context,
        params: CarHireDayViewNavigationParam,
        trackingContext: DeeplinkAnalyticsContext?,
        reset: Boolean
    )

    /**
     * The analytics context is non-null here, while navigateToFlightsBooking takes the same
     * parameter type with a nullable legacy context.
     */
    fun navigateToFlightsBookingDetails(
        context: Context,
        navigationParams: FlightsBookingDetailsNavigationParam,
        trackingContext: DeeplinkAnalyticsContext
    )

    /**
     * The only flights call here that takes neither an analytics context nor a flag.
     */
    fun navigateToFlightsBookingTimetableDetails(
        context: Context,
        navigationParams: FlightsBookingTimetableDetailsNavigationParam
    )

    /**
     * Takes LegacyFlightsDayViewNavigationParam with the shell context; navigateToFlightsDayView
     * is the separate call for FlightsDayViewNavigationParam with the legacy context.
     */
    fun navigateToLegacyFlightsDayView(
        context: Context,
        navigationParam: LegacyFlightsDayViewNavigationParam,
        trackingContext: DeeplinkAnalyticsContext,
        reset: Boolean
    )

    fun navigateToFlightsAutosuggest(
        context: Context,
        navigationParam: FlightsAutosuggestNavigationParam,
        trackingContext: DeeplinkAnalyticsContext,
        reset: Boolean
    )

    /**
     * Pairs with a legacy overload just as navigateToCarHireDayView does, so a bare null for the
     * analytics context is ambiguous here too.
     */
    fun navigateToHotelsDayView(
        context: Context,
        navigationParams: HotelsDayViewNavigationParam,
        trackingContext: DeeplinkAnalyticsContext?,
        reset: Boolean
    )

    /**
     * This context is non-null and the legacy overload's is nullable, so a null argument resolves
     * to the legacy navigateToProfile, while a shell value picks this one.
     */
    fun navigateToProfile(
        context: Context,
        profileParams: ProfileNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        reset: Boolean
    )

    fun navigateToObvaTro(
        context: Context,
        fragmentBundle: ObvaTroFragmentBundle,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext,
        reset: Boolean
    )

    fun navigateToInspirationFeed(
        context: Context,
        inspirationFeedFragmentBundle: InspirationFeedFragmentBundle,
        trackingContext: DeeplinkAnalyticsContext,
        reset: Boolean
    )

    /**
     * startPqsSurvey and openPqsSurvey have identical parameters, so nothing in the signatures
     * tells them apart.
     */
    fun startPqsSurvey(context: Context, pqsSurveyActivityBundle: PqsSurveyActivityBundle)
    fun dismissFragment(fragment: Fragment)
    /**
     * The call is made from a Fragment, not a Context, with a caller-chosen requestCode to
     * recognise the returned result.
     */
    fun navigateToCarHireDetailsForResult(
        fragment: Fragment,
        navigationParams: CarHireDetailsNavigationParam,
        requestCode: Int
    )

    /**
     * Six members share this (Fragment, ProfileNavigationParam, Int) shape: this one,
     * openProfileForResult, showProfileForResult, launchProfileForResult, navigateToLoginForResult
     * and navigateToRegistrationForResult.
     */
    fun navigateToProfileForResult(fragment: Fragment, params: ProfileNavigationParam, requestCode: Int)
    fun navigateToForgottenPassword(context: Context, navigationParam: net.brasaro.nid.entity.ForgottenPasswordNavigationParam)
    fun openPqsSurvey(
        context: Context,
        pqsSurveyActivityBundle: PqsSurveyActivityBundle
    )

    fun openProfileForResult(
        profileFragment: Fragment,
        profileParams: ProfileNavigationParam,
        requestCode: Int
    )

    fun showProfileForResult(
        fragment: Fragment,
        profileParam: ProfileNavigationParam,
        requestCode: Int
    )

    fun launchProfileForResult(fragment: Fragment, profileParams: ProfileNavigationParam, requestCode: Int)
    fun navigateToLoginForResult(fragment: Fragment, profileParams: ProfileNavigationParam, requestCode: Int)

    /**
     * The older members the app.domain deeplink page handlers call: they carry app.entity's
     * DeeplinkAnalyticsContext, and skipPopUps opens the page without the start pop-ups.
     */
    fun navigateToCarHireDayView(context: Context, params: CarHireDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean)
    fun navigateToHotelsDayView(context: Context, navigationParams: HotelsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean)
    /**
     * Takes the same param type as navigateToFlightsAutosuggest, but here with the nullable legacy
     * context and skipPopUps in place of reset.
     */
    fun navigateToExploreHome(context: Context, flightsAutosuggestNavigationParam: FlightsAutosuggestNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToFlightsBooking(context: Context, navigationParam: FlightsBookingDetailsNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?)
    fun navigateToFlightsDayView(context: Context, navigationParam: FlightsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToHome(context: Context, navigationParam: HomeNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    /**
     * The only ForResult call taking an Activity rather than a Fragment; navigateToMyTravelAdd
     * takes a Context and asks for no result.
     */
    fun navigateToMyTravelAddForResult(activity: Activity, navigationParam: MyTravelAddNavigationParam, requestCode: Int)
    fun navigateToMyTravelDetails(context: Context, navigationParam: MyTravelDetailsNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToMyTravelLogin(context: Context, navigationParam: MyTravelLoginNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToMyTravelTimeline(context: Context, navigationParam: MyTravelTimelineNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToMyTravelOnboard(context: Context, navigationParam: net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToMyTravelError(context: Context, navigationParam: net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToMyTravelAdd(context: Context, navigationParam: MyTravelAddNavigationParam)
    fun navigateToNotificationSettings(context: Context, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?)
    fun navigateToProfile(context: Context, profileParams: ProfileNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, reset: Boolean)
    fun navigateToRailsDayView(context: Context, navigationParam: RailsDayViewNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?, skipPopUps: Boolean)
    fun navigateToTopic(context: Context, navigationParam: TopicNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?)
    fun navigateToWebArticle(context: Context, navigationParam: WebArticleNavigationParam, deeplinkAnalyticsContext: LegacyDeeplinkAnalyticsContext?)
    /**
     * This call and the next two take only a context and a param, with no analytics context or
     * flag.
     */
    fun navigateToTopicMoreInfo(context: Context, navigationParam: TopicMoreInfoNavigationParam)
    fun navigateToTopicReviews(context: Context, navigationParam: TopicReviewsNavigationParam)
    fun navigateToPostcardGallery(context: Context, navigationParam: PostcardGalleryNavigationParam)

    /**
     * No call from here down takes an analytics context, and several parameter types are written
     * by full name rather than imported.
     */
    fun navigateToSettingsSelector(context: Context, selectorType: net.brasaro.app.presentation.settings.enums.SelectorType)
    fun navigateToAbout(context: Context)
    fun navigateToSettings(context: Context)
    /**
     * Despite its name, context is a Fragment, as in the other profile ForResult calls.
     */
    fun navigateToRegistrationForResult(context: Fragment, navigationParam: ProfileNavigationParam, requestCode: Int)
    fun navigateToManageAccount(context: Context, navigationParam: net.brasaro.app.entity.profile.ManageAccountNavigationParam)
    fun navigateToDirectBookingHotelsEntrypoint(context: Context, hotelParams: net.brasaro.shell.navigation.param.hotels.HotelDBookParam)
    fun navigateToHotelsDetails(context: Context, navigationParam: net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam)
    fun navigateToSortingInfo(context: Context, sortInfoType: net.brasaro.go.attachments.hotels.results.userinterface.SortInfoType)
    fun navigateToReactNativeFullScreen(context: Context, params: net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam)
}
