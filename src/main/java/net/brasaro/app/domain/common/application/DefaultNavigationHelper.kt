/*
 * Turns each navigation request into an Android Intent and launches it. Most in-app pages go
 * through startGlobalNavActivity, which wraps the param, a numeric page id and the skipPopUps flag
 * in a GlobalNavActivity intent, reuses an existing instance through clear-top and single-top
 * flags, and hands off to the private startActivity. Other screens get intents for their own
 * activity classes or for a FullScreenActivity host given a page id and a target class. The
 * private startActivity and activityForResult attach an optional DeeplinkAnalyticsContext under
 * the "DeeplinkParam" extra before launching. The only state is the configuration repository, read
 * when opening the destination page to choose between two page ids.
 */
package net.brasaro.app.domain.common.application

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment

import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam
import net.brasaro.app.entity.common.deeplink.DeeplinkAnalyticsContext
import net.brasaro.app.entity.deeplink.DeeplinkPageNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingTimetableDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.flights.inspiration.FlightsAutosuggestNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam
import net.brasaro.app.entity.hotels.map.HotelsMapNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.onboard.OnboardNavigationParam
import net.brasaro.app.entity.postcardgallery.PostcardGalleryNavigationParam
import net.brasaro.app.entity.profile.ManageAccountNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.shell.navigation.param.destination.WebArticleNavigationParam
import net.brasaro.app.presentation.dbook.hotels.HotelDBookParam
import net.brasaro.app.presentation.dbook.hotels.HotelsDbookReactActivity
import net.brasaro.app.presentation.dbook.hotels.toInitialState
import net.brasaro.app.presentation.globalnav.activity.FullScreenActivity
import net.brasaro.app.presentation.globalnav.activity.FullScreenSmartLockActivity
import net.brasaro.app.presentation.globalnav.activity.GlobalNavActivity
import net.brasaro.app.presentation.globalnav.activity.ProfileActivity
import net.brasaro.app.presentation.hotels.map.activity.HotelsMapActivity
import net.brasaro.app.presentation.postcardgallery.activity.PostcardGalleryActivity
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam
import net.brasaro.app.presentation.settings.activity.NotificationsActivity
import net.brasaro.app.presentation.settings.activity.SelectorActivity
import net.brasaro.app.presentation.settings.enums.SelectorType
import net.brasaro.app.presentation.view.splash.SplashActivity
import net.brasaro.go.R
import net.brasaro.go.activity.AboutActivity
import net.brasaro.go.activity.SettingsActivity
import net.brasaro.go.activity.WebArticleActivity
import net.brasaro.go.attachments.hotels.details.userinterface.activity.HotelsDetailsActivity
import net.brasaro.go.attachments.hotels.results.userinterface.SortInfoType
import net.brasaro.go.bookingdetails.activity.BookingDetailsActivity
import net.brasaro.go.bookingdetails.activity.BookingTimetableDetailsActivity
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

/**
 * acgConfigurationRepository is read only in navigateToDestinationFragment, on every call, so a
 * changed flag takes effect on the next navigation without rebuilding this helper.
 */
class DefaultNavigationHelper(private val acgConfigurationRepository: ACGConfigurationRepository): NavigationHelper {
    /**
     * The param goes to SplashActivity.createIntent and its deeplinkUri is also set as the intent
     * data. The activity is started straight on the context, so no analytics extra is attached
     * here.
     */
    override fun navigateToDeeplinkResolveActivity(context: Context, navigationParam: DeeplinkPageNavigationParam) {
        val intent = SplashActivity.createIntent(context, navigationParam)
        intent.data = navigationParam.deeplinkUri
        context.startActivity(intent)
    }

    override fun navigateToOnBoarding(context: Activity, requestCode: Int) {
        // Started for a result on the given Activity, so its onActivityResult receives the
        // caller's requestCode. The page id is 0 and the host class is
        // FullScreenSmartLockActivity.
        context.startActivityForResult(FullScreenActivity.createIntent(context, OnboardNavigationParam(), 0, FullScreenSmartLockActivity::class.java), requestCode)
    }

    override fun navigateToGDPR(context: Activity) {
        // Uses the same smart-lock host as onboarding but with no param and page id 25, and it is
        // not started for a result.
        context.startActivity(FullScreenActivity.createIntent(context, null, 25, FullScreenSmartLockActivity::class.java))
    }

    override fun navigateToFlightsBooking(context: Context, navigationParam: FlightsBookingDetailsNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        // Only bookingDetailsParameters is taken from the param. The analytics context, when
        // present, is added by the private startActivity.
        val intent = BookingDetailsActivity.createIntent(context, navigationParam.bookingDetailsParameters)
        startActivity(context, intent, deeplinkAnalyticsContext)
    }

    override fun navigateToFlightsBookingTimetable(context: Context, navigationParam: FlightsBookingTimetableDetailsNavigationParam) {
        // Started directly on the context, so no deeplink analytics extra is added.
        context.startActivity(BookingTimetableDetailsActivity.createIntent(context, navigationParam.searchConfig, navigationParam.
                detailedCarrier))
    }

    override fun navigateToFlightsDayView(context: Context, navigationParam: FlightsDayViewNavigationParam,
            deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // Page id 1 and the caller's skipPopUps are forwarded. The intent also gets clear-top and
        // single-top flags from startGlobalNavActivity.
        startGlobalNavActivity(context, navigationParam, 1, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToTopic(context: Context, navigationParam: TopicNavigationParam,
            deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        // skipPopUps is not accepted here, so the helper's default of false applies.
        startGlobalNavActivity(context, navigationParam, 20, deeplinkAnalyticsContext)
    }

    override fun navigateToTopicMoreInfo(context: Context, navigationParam: TopicMoreInfoNavigationParam) {
        // Passes no analytics context and uses the default skipPopUps of false.
        startGlobalNavActivity(context, navigationParam, 23)
    }

    override fun navigateToTopicReviews(context: Context, navigationParam: TopicReviewsNavigationParam) {
        startGlobalNavActivity(context, navigationParam, 26)
    }

    override fun navigateToPostcardGallery(context: Context, navigationParam: PostcardGalleryNavigationParam) {
        // Launched directly, so it gets neither the GlobalNav task flags nor an analytics extra.
        context.startActivity(PostcardGalleryActivity.newIntent(context, navigationParam))
    }

    override fun navigateToHome(context: Context, navigationParam: HomeNavigationParam,
            deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        startGlobalNavActivity(context, navigationParam, 10, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToHotelsDayView(context: Context, navigationParam: HotelsDayViewNavigationParam,
            deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        startGlobalNavActivity(context, navigationParam, 5, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToHotelsDetails(context: Context, navigationParam: HotelsDetailsNavigationParam) {
        // FullScreenActivity.createIntent receives page id 6 together with HotelsDetailsActivity
        // as the class to open.
        val intent = FullScreenActivity.createIntent(context, navigationParam, 6, HotelsDetailsActivity::class.java)
        startActivity(context, intent)
    }

    override fun navigateToDirectBookingHotelsEntrypoint(context: Context, hotelParams: HotelDBookParam) {
        // The same screen name is passed in both name fields of ReactNativeNavigationParam, and
        // the initial state is built from hotelParams by toInitialState.
        startActivity(
            context,
            HotelsDbookReactActivity.createIntent(
                context, ReactNativeNavigationParam(
                    "HDBHotelDetails",
                    "HDBHotelDetails",
                    hotelParams.toInitialState()
                )
            )
        )
    }

    override fun navigateToSortingInfo(context: Context, sortInfoType: SortInfoType) {
        // The React Native screen reads the sort info type's string from the "modalType" key of
        // this bundle.
        val initialState = Bundle()
        initialState.putString("modalType", sortInfoType.type)
        startActivity(
            context, HotelsDbookReactActivity.createIntent(
                context, ReactNativeNavigationParam("HDBPricesInfo", "HDBPricesInfo", initialState)
            )
        )
    }

    /**
     * Runs only when the context is a HotelsDbookReactActivity; any other context makes the call a
     * silent no-op.
     */
    override fun navigateToDirectBookingHotels(context: Context, params: ReactNativeNavigationParam) {
        // Only opened from within a HotelsDbookReactActivity, for a result
        if (context is HotelsDbookReactActivity) {
            // The request code is fixed rather than taken from the caller, so the launching
            // activity must match results against this same value.
            context.startActivityForResult(
                HotelsDbookReactActivity.createIntent(
                    context,
                    params
                ), 22136
            )
        }
    }

    override fun navigateToReactNativeFragment(context: Context, params: ReactNativeNavigationParam) {
        // Page id 13 is shared with navigateToReactNativeFullScreen. Here the screen is hosted
        // inside GlobalNavActivity instead of a full-screen host.
        startGlobalNavActivity(context, params, 13)
    }

    override fun navigateToReactNativeFullScreen(context: Context, params: ReactNativeNavigationParam) {
        // Same page id 13 as the fragment variant, but opened in FullScreenActivity with no task
        // flags.
        val intent = FullScreenActivity.createIntent(context, params, 13, FullScreenActivity::class.java)
        startActivity(context, intent)
    }

    override fun navigateToCarHireDayView(context: Context,
            navigationParam: CarHireDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?,
            skipPopUps: Boolean) {
        startGlobalNavActivity(context, navigationParam, 7, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToRailsDayView(context: Context,
            navigationParam: RailsDayViewNavigationParam, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?,
            skipPopUps: Boolean) {
        startGlobalNavActivity(context, navigationParam, 14, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToCarHireDetailsForResult(context: Fragment, navigationParam: CarHireDetailsNavigationParam, requestCode: Int) {
        // Fragment.getContext is null when the fragment is not attached. In that case no intent is
        // built and nothing starts.
        context.context?.let {
            val intent = FullScreenActivity.createIntent(it, navigationParam, 8, FullScreenActivity::class.java)
            // Started through the fragment, so the result is delivered to the fragment's
            // onActivityResult with the caller's requestCode.
            activityForResult(context, intent, requestCode)
        }
    }

    override fun navigateToWebArticle(context: Context, navigationParam: WebArticleNavigationParam,
            deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        // Only the URL is passed on; the analytics context is attached by the private
        // startActivity.
        val intent = WebArticleActivity.createIntent(context, navigationParam.url)
        startActivity(context, intent, deeplinkAnalyticsContext)
    }

    override fun navigateToExploreHome(context: Context, flightsAutosuggestNavigationParam: FlightsAutosuggestNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // The autosuggest param is hosted in GlobalNavActivity under page id 3.
        startGlobalNavActivity(context, flightsAutosuggestNavigationParam, 3, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToInspirationFeedFragment(context: Context,
        bundle: InspirationFeedFragmentBundle,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // The bundle is Parcelable, so it travels the same route as the navigation params.
        startGlobalNavActivity(context, bundle, 18, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToDestinationFragment(context: Context, bundle: ObvaTroFragmentBundle,
                                               deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // The config flag selects the page id: true opens page 30, false opens page 19. The
        // bundle, analytics context and skipPopUps are the same in both branches.
        if (acgConfigurationRepository.getBoolean(R.string.config_destination_page)) {
            startGlobalNavActivity(context, bundle, 30, deeplinkAnalyticsContext, skipPopUps)
        } else {
            startGlobalNavActivity(context, bundle, 19, deeplinkAnalyticsContext, skipPopUps)
        }
    }

    override fun navigateToHotelsMap(context: Context, navigationParam: HotelsMapNavigationParam) {
        // Only hotelsMapParams is passed, and the activity is started directly without the
        // analytics extra.
        context.startActivity(HotelsMapActivity.createIntent(context, navigationParam.hotelsMapParams))
    }

    override fun navigateToSettings(context: Context) {
        // Called with a null param, page id 11 and SettingsActivity as the class, the same
        // argument shape as the FullScreenActivity.createIntent calls.
        context.startActivity(SettingsActivity.createIntent(context, null, 11, SettingsActivity::class.java))
    }

    override fun navigateToAbout(context: Context) {
        context.startActivity(AboutActivity.createIntent(context))
    }

    override fun navigateToRegistrationForResult(context: Fragment, navigationParam: ProfileNavigationParam, requestCode: Int) {
        context.context?.let {
            // Registration, login and profile-for-result build identical ProfileActivity intents
            // with page id 9. They differ only in the navigationParam and requestCode the caller
            // supplies.
            val intent = ProfileActivity.createIntent(it, navigationParam, 9, ProfileActivity::class.java)
            activityForResult(context, intent, requestCode)
        }
    }

    override fun navigateToLoginForResult(context: Fragment, navigationParam: ProfileNavigationParam, requestCode: Int) {
        context.context?.let {
            // Like registration, this returns nothing when the fragment has no context.
            val intent = ProfileActivity.createIntent(it, navigationParam, 9, ProfileActivity::class.java)
            activityForResult(context, intent, requestCode)
        }
    }

    override fun navigateToProfileResult(context: Fragment, navigationParam: ProfileNavigationParam, requestCode: Int) {
        context.context?.let {
            // Same ProfileActivity intent and page id 9 as the login and registration methods.
            val intent = ProfileActivity.createIntent(it, navigationParam, 9, ProfileActivity::class.java)
            activityForResult(context, intent, requestCode)
        }
    }

    override fun navigateToManageAccount(context: Context, navigationParam: ManageAccountNavigationParam) {
        // skipPopUps is forced to true and no analytics context is passed, whatever the caller's
        // situation.
        startGlobalNavActivity(context, navigationParam, 12, skipPopUps = true)
    }

    override fun navigateToSettingsSelector(context: Context, selectorType: SelectorType) {
        context.startActivity(SelectorActivity.createIntent(context, selectorType))
    }

    override fun navigateToNotificationSettings(context: Context, deeplinkAnalyticsContext: DeeplinkAnalyticsContext?) {
        val intent = NotificationsActivity.createIntent(context)
        startActivity(context, intent, deeplinkAnalyticsContext)
    }

    override fun navigateToProfile(context: Context, navigationParam: ProfileNavigationParam,
                                   deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // Uses the same page id 9 as the ProfileActivity methods, but here the page opens inside
        // GlobalNavActivity.
        startGlobalNavActivity(context, navigationParam, 9, deeplinkAnalyticsContext, skipPopUps)
    }

    // common method for opening GlobalNavActivity
    private fun <T : Parcelable> startGlobalNavActivity(context: Context, navigationParam: T?, pageId: Int,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null, skipPopUps: Boolean = false) {
        // The param may be null, and page id and skipPopUps are handed to GlobalNavActivity
        // unchanged.
        val intent = GlobalNavActivity.createIntent(context, navigationParam, pageId, skipPopUps)
        // With CLEAR_TOP plus SINGLE_TOP, an existing GlobalNavActivity in the task has the
        // activities above it cleared and receives this intent through onNewIntent instead of a
        // new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        startActivity(context, intent, deeplinkAnalyticsContext)
    }

    override fun navigateToMyTravelTimeline(context: Context, navigationParam: MyTravelTimelineNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // The MyTravel pages each have their own page id: timeline 15, details 16, login 22,
        // onboard 27, error 28.
        startGlobalNavActivity(context, navigationParam, 15, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToMyTravelDetails(context: Context,
        navigationParam: MyTravelDetailsNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?,
        skipPopUps: Boolean) {
        // Page id 16 is used, with the caller's analytics context and skipPopUps.
        startGlobalNavActivity(context, navigationParam, 16, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToMyTravelLogin(context: Context, navigationParam: MyTravelLoginNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // Page id 22 is used, with the caller's analytics context and skipPopUps.
        startGlobalNavActivity(context, navigationParam, 22, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToMyTravelOnboard(context: Context, navigationParam: MyTravelOnboardNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // Page id 27 is used, with the caller's analytics context and skipPopUps.
        startGlobalNavActivity(context, navigationParam, 27, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToMyTravelError(context: Context, navigationParam: MyTravelErrorNavigationParam,
        deeplinkAnalyticsContext: DeeplinkAnalyticsContext?, skipPopUps: Boolean) {
        // Page id 28 is used, with the caller's analytics context and skipPopUps.
        startGlobalNavActivity(context, navigationParam, 28, deeplinkAnalyticsContext, skipPopUps)
    }

    override fun navigateToForgottenPassword(context: Context, navigationParam: ForgottenPasswordNavigationParam) {
        // Opened in a FullScreenActivity host under page id 21, without the GlobalNav flags.
        val intent = FullScreenActivity.createIntent(context, navigationParam, 21, FullScreenActivity::class.java)
        startActivity(context, intent)
    }

    override fun navigateToMyTravelAdd(context: Context, navigationParam: MyTravelAddNavigationParam) {
        // Page id 24 is shared with navigateToMyTravelAddForResult. This variant expects no
        // result.
        val intent = FullScreenActivity.createIntent(context, navigationParam, 24, FullScreenActivity::class.java)
        startActivity(context, intent)
    }

    override fun navigateToMyTravelAddForResult(context: Activity, navigationParam: MyTravelAddNavigationParam, requestCode: Int) {
        // Same intent as navigateToMyTravelAdd, but started for a result on the Activity with the
        // caller's requestCode.
        context.startActivityForResult(
                FullScreenActivity.createIntent(context, navigationParam, 24, FullScreenActivity::class.java), requestCode)
    }

    // common method for opening an activity with Deeplink Analytics
    private fun startActivity(context: Context, intent: Intent, deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null,
            backIntents: Array<Intent> = arrayOf()) {
        // A null analytics context leaves the intent unchanged. Otherwise the context is stored
        // under "DeeplinkParam", the key the receiving screen must read.
        deeplinkAnalyticsContext?.let {
            intent.putExtra("DeeplinkParam", it)
        }

        // With the default empty backIntents the intent starts alone.
        if (backIntents.isEmpty()) {
            context.startActivity(intent)
        } else {
            // startActivities puts the last intent on top. For example, backIntents [A, B] opens
            // this intent with B then A behind it on back.
            context.startActivities(backIntents + intent)
        }
    }

    //common method for fragments start result with Deeplink Analytics
    private fun activityForResult(fragment: Fragment, intent: Intent, requestCode: Int,
                                  deeplinkAnalyticsContext: DeeplinkAnalyticsContext? = null) {
        // Uses the same "DeeplinkParam" key as startActivity, so the receiving screen reads the
        // context the same way on either path.
        deeplinkAnalyticsContext?.let {
            intent.putExtra("DeeplinkParam", it)
        }

        // The result returns to the fragment, not to its host activity directly.
        fragment.startActivityForResult(intent, requestCode)
    }
}
