/*
 * Maps an integer screen code and an untyped payload to a Fragment by delegating to a
 * FragmentFactory. newFragmentInstance unwraps a FragmentCreationParam, and createFragment matches
 * the code together with the payload's runtime type to a single factory method. Any code with no
 * branch, such as 4, 17 or a negative value, ends at the home fallback. No state is kept between
 * calls, so each result depends only on the arguments and on the factory.
 */
package net.brasaro.app.presentation.globalnav.navigation

import androidx.fragment.app.Fragment
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.home.HomeNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelForceUpdateNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.onboard.OnboardNavigationParam
import net.brasaro.app.entity.profile.ManageAccountNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam

/**
 * Holds only the factory and never replaces it. The is checks in createFragment smart-cast the
 * payload, so each branch hands the factory a value already typed to its parameter. Adding a
 * screen that takes a payload therefore needs a branch whose is check names that parameter type,
 * or the call will not compile. GoDialogFragmentBase results are returned as Fragment, which works
 * only because that type is a Fragment subtype.
 */
class FragmentNavigatorImpl(private val fragmentFactory: FragmentFactory) : FragmentNavigator {

    /**
     * Whether the code is null or 10, the result comes from createHome regardless of payload,
     * because the code-10 branch and the else branch both call it. Trace:
     * FragmentCreationParam(null, null) becomes code 10 with a null payload, the code-10 branch
     * fails its type check, else runs, and createHome is returned. By contrast, code 5 with a
     * HotelsDayViewNavigationParam goes straight to createHotelsDayView. The payload is passed on
     * unchanged.
     */
    override fun newFragmentInstance(fragmentCreationParam: FragmentCreationParam): Fragment {
        // A missing code falls back to the home screen code
        return createFragment(
                fragmentCreationParam.fragmentCode ?: 10,
                fragmentCreationParam.navigationParam)
    }

    /**
     * Each code appears in only one branch, so the order of branches does not change the result.
     * Most codes also require a matching param type. A correct code with a wrong or null param
     * falls through to else and shows home, with no error. For example, code 1 with a
     * HotelsDayViewNavigationParam gives home, not a flights day view. Codes 25, 3 and 11 ignore
     * the param entirely. Codes 19 and 30 both accept a ObvaTroFragmentBundle, so only the
     * code chooses between the two destination screens. The param is passed on only where the
     * factory method takes one. Onboarding checks the param type but passes nothing on.
     */
    fun createFragment(fragmentCode: Int, navigationParam: Any?): Fragment = when {
        (fragmentCode == 0 && navigationParam is OnboardNavigationParam) ->
            fragmentFactory.createOnboardingFragment()

        (fragmentCode == 25) ->
            fragmentFactory.createGDPROptIn()

        (fragmentCode == 1 && navigationParam is FlightsDayViewNavigationParam) ->
            fragmentFactory.createFlightsDayView(navigationParam)

        (fragmentCode == 2 && navigationParam is FlightsBookingDetailsNavigationParam) ->
            fragmentFactory.createFlightsBookingDetails(navigationParam)

        (fragmentCode == 3) ->
            fragmentFactory.createExploreHome()

        (fragmentCode == 5 && navigationParam is HotelsDayViewNavigationParam) ->
            fragmentFactory.createHotelsDayView(navigationParam)

        (fragmentCode == 7 && navigationParam is CarHireDayViewNavigationParam) ->
            fragmentFactory.createCarHireDayView(navigationParam)

        (fragmentCode == 8 && navigationParam is CarHireDetailsNavigationParam) ->
            fragmentFactory.createCarHireDetails(navigationParam)

        (fragmentCode == 6 && navigationParam is HotelsDetailsNavigationParam) ->
            fragmentFactory.createHotelDetails(navigationParam)

        (fragmentCode == 14 && navigationParam is RailsDayViewNavigationParam) ->
            fragmentFactory.createRailsDayView(navigationParam)

        (fragmentCode == 9 && navigationParam is ProfileNavigationParam) ->
            fragmentFactory.createProfilePage(navigationParam)

        (fragmentCode == 10 && navigationParam is HomeNavigationParam) ->
            fragmentFactory.createHome()

        (fragmentCode == 12 && navigationParam is ManageAccountNavigationParam) ->
            fragmentFactory.createManageAccount(navigationParam)

        (fragmentCode == 11) ->
            fragmentFactory.createSettings()

        (fragmentCode == 13 && navigationParam is ReactNativeNavigationParam) ->
            fragmentFactory.createReactNative(navigationParam)

        (fragmentCode == 15 && navigationParam is MyTravelTimelineNavigationParam) ->
            fragmentFactory.createMyTravelTimeline(navigationParam)

        (fragmentCode == 16 && navigationParam is MyTravelDetailsNavigationParam) ->
            fragmentFactory.createMyTravelDetails(navigationParam)

        (fragmentCode == 22 && navigationParam is MyTravelLoginNavigationParam) ->
            fragmentFactory.createMyTravelLogin(navigationParam)

        (fragmentCode == 24 && navigationParam is MyTravelAddNavigationParam) ->
            fragmentFactory.createMyTravelAdd(navigationParam)

        (fragmentCode == 27 && navigationParam is MyTravelOnboardNavigationParam) ->
            fragmentFactory.createMyTravelOnboard(navigationParam)

        (fragmentCode == 28 && navigationParam is MyTravelErrorNavigationParam) ->
            fragmentFactory.createMyTravelError(navigationParam)

        (fragmentCode == 29 && navigationParam is MyTravelForceUpdateNavigationParam) ->
            fragmentFactory.createMyTravelForceUpdate(navigationParam)

        (fragmentCode == 20 && navigationParam is TopicNavigationParam) ->
            fragmentFactory.createTopic(navigationParam)

        (fragmentCode == 23 && navigationParam is TopicMoreInfoNavigationParam) ->
            fragmentFactory.createTopicMoreInfo(navigationParam)

        (fragmentCode == 26 && navigationParam is TopicReviewsNavigationParam) ->
            fragmentFactory.createTopicReviews(navigationParam)

        (fragmentCode == 18) && navigationParam is InspirationFeedFragmentBundle ->
            fragmentFactory.createInspirationFeed(navigationParam)

        (fragmentCode == 19) && navigationParam is ObvaTroFragmentBundle ->
            fragmentFactory.createDestinationScreen(navigationParam)


        (fragmentCode == 21 && navigationParam is ForgottenPasswordNavigationParam) ->
            fragmentFactory.createForgottenPassword(navigationParam)

        (fragmentCode == 30 && navigationParam is ObvaTroFragmentBundle) ->
            fragmentFactory.createNewDestinationScreen(navigationParam)

        else -> fragmentFactory.createHome()
    }


}
