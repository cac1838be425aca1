/*
 * Declares one creation method per screen, each taking the typed payload that screen needs or
 * nothing. FragmentNavigatorImpl picks a method by screen code after checking the payload's
 * runtime type. A method's parameter type is therefore the exact type that must travel in
 * FragmentCreationParam.navigationParam for that code; any other type silently yields home
 * instead. Return types differ: most methods give GoFragmentBase, a few give only Fragment, and
 * the dialog creators give GoDialogFragmentBase, which the navigator still hands back as a
 * Fragment.
 */
package net.brasaro.app.presentation.globalnav.navigation

import androidx.fragment.app.Fragment
import net.brasaro.app.entity.carhire.dayview.CarHireDayViewNavigationParam
import net.brasaro.app.entity.carhire.details.CarHireDetailsNavigationParam
import net.brasaro.app.entity.flights.bookingdetails.FlightsBookingDetailsNavigationParam
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.hotels.dayview.HotelsDayViewNavigationParam
import net.brasaro.app.entity.hotels.details.HotelsDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelErrorNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelForceUpdateNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.entity.profile.ManageAccountNavigationParam
import net.brasaro.app.entity.profile.ProfileNavigationParam
import net.brasaro.app.entity.rails.dayview.RailsDayViewNavigationParam
import net.brasaro.app.entity.topic.TopicMoreInfoNavigationParam
import net.brasaro.app.entity.topic.TopicNavigationParam
import net.brasaro.app.entity.topic.TopicReviewsNavigationParam
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.platform.flights.parameter.CalendarOptions
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam

interface FragmentFactory {
    /**
     * Reached for code 10 with a HomeNavigationParam, and also as the fallback for every unmatched
     * code or payload. For that reason it takes no payload.
     */
    fun createHome(): GoFragmentBase
    /**
     * Reached for code 1 only when the payload is a FlightsDayViewNavigationParam.
     */
    fun createFlightsDayView(navigationParam: FlightsDayViewNavigationParam): GoFragmentBase
    /**
     * Returns a plain Fragment rather than GoFragmentBase, like the hotels day view, car hire day
     * view and hotel details creators.
     */
    fun createFlightsBookingDetails(navigationParam: FlightsBookingDetailsNavigationParam): Fragment
    /**
     * Reached for code 3 whatever the payload is, so no payload is needed.
     */
    fun createExploreHome(): GoFragmentBase
    fun createHotelsDayView(navigationParam: HotelsDayViewNavigationParam): Fragment
    fun createCarHireDayView(navigationParam: CarHireDayViewNavigationParam): Fragment
    fun createCarHireDetails(navigationParam: CarHireDetailsNavigationParam): GoFragmentBase
    fun createHotelDetails(navigationParam: HotelsDetailsNavigationParam): Fragment
    fun createRailsDayView(navigationParam: RailsDayViewNavigationParam): GoFragmentBase
    fun createProfilePage(navigationParam: ProfileNavigationParam): GoFragmentBase
    /**
     * Reached for code 11 whatever the payload is.
     */
    fun createSettings(): GoFragmentBase
    fun createManageAccount(navigationParam: ManageAccountNavigationParam): GoFragmentBase
    /**
     * Reached for code 13 with a ReactNativeNavigationParam.
     */
    fun createReactNative(navigationParam: ReactNativeNavigationParam): GoFragmentBase
    /**
     * Reached for code 0 only when the payload is an OnboardNavigationParam, yet that payload is
     * not passed in here.
     */
    fun createOnboardingFragment(): GoFragmentBase
    fun createMyTravelTimeline(navigationParam: MyTravelTimelineNavigationParam): GoFragmentBase
    fun createMyTravelDetails(navigationParam: MyTravelDetailsNavigationParam): GoFragmentBase
    fun createMyTravelLogin(navigationParam: MyTravelLoginNavigationParam): GoFragmentBase
    fun createMyTravelAdd(navigationParam: MyTravelAddNavigationParam): GoFragmentBase
    fun createMyTravelError(navigationParam: MyTravelErrorNavigationParam): GoFragmentBase
    fun createMyTravelOnboard(navigationParam: MyTravelOnboardNavigationParam): GoFragmentBase
    fun createMyTravelForceUpdate(navigationParam: MyTravelForceUpdateNavigationParam): GoFragmentBase
    fun createTopic(navigationParam: TopicNavigationParam): GoFragmentBase
    fun createTopicMoreInfo(navigationParam: TopicMoreInfoNavigationParam): GoFragmentBase
    fun createTopicReviews(navigationParam: TopicReviewsNavigationParam): GoFragmentBase
    fun createInspirationFeed(navigationParam: InspirationFeedFragmentBundle): GoFragmentBase
    fun createForgottenPassword(navigationParam: ForgottenPasswordNavigationParam): GoFragmentBase
    fun createFlightsCalendar(navigationParam: CalendarOptions): GoDialogFragmentBase
    /**
     * Reached for code 25 regardless of payload. The caller receives this dialog typed only as
     * Fragment.
     */
    fun createGDPROptIn(): GoDialogFragmentBase
    fun createUserFeedback(): GoDialogFragmentBase
    /**
     * Shares its payload type with createNewDestinationScreen: code 19 leads here and code 30
     * leads there. Swapping the codes would swap the screens without any type error.
     */
    fun createDestinationScreen(navigationParam: ObvaTroFragmentBundle): GoFragmentBase
    fun createNewDestinationScreen(navigationParam: ObvaTroFragmentBundle): GoFragmentBase
    fun createMigrationDialog(): GoDialogFragmentBase
}
