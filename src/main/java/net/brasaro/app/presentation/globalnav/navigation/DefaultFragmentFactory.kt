/*
 * Turns each navigation request into a concrete screen. Every create method takes a navigation
 * param, a bundle, calendar options or nothing, and hands either the whole object or selected
 * fields to the target fragment's newInstance, Builder or constructor. Only createHome reads
 * outside state: a boolean from the injected configuration repository picks one of two home
 * screens. Return types differ: plain Fragment, GoFragmentBase, GoDialogFragmentBase, or
 * ReactNativeFragment for forgotten password. The navigator in the next file uses that difference,
 * because it only switches tabs for GoFragmentBase fragments.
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
import net.brasaro.app.presentation.destination.fragment.DestinationFragment
import net.brasaro.app.presentation.explorehome.ExploreHomeFragment
import net.brasaro.app.presentation.globalnav.activity.MigrationDialog
import net.brasaro.app.presentation.hotels.details.fragment.HotelsDetailsParentFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelAddFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelDetailsFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelErrorFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelForceUpdateFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelLoginFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelOnboardFragment
import net.brasaro.app.presentation.mytravel.fragment.MyTravelTimelineFragment
import net.brasaro.app.presentation.profile.fragment.ProfileFragment
import net.brasaro.app.presentation.rails.dayview.activity.RailsDayViewFragment
import net.brasaro.app.presentation.reactnative.ReactNativeNavigationParam
import net.brasaro.app.presentation.reactnative.fragment.ReactNativeFragment
import net.brasaro.app.presentation.topic.fragment.TopicFragment
import net.brasaro.app.presentation.topic.fragment.TopicMoreInfoFragment
import net.brasaro.app.presentation.topic.fragment.TopicReviewsFragment
import net.brasaro.go.R
import net.brasaro.carhire.calendar.CarHireDayViewParentFragment
import net.brasaro.go.attachments.carhire.quote.userinterface.fragment.CarHireQuoteListFragment
import net.brasaro.go.attachments.hotels.results.userinterface.fragment.HotelsDayViewParentFragment
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.dayview.fragment.FlightsDayViewParentFragment
import net.brasaro.go.fragment.GDPROptInFragment
import net.brasaro.go.fragment.OnboardingFragment
import net.brasaro.go.fragment.SettingsFragment
import net.brasaro.go.fragment.identity.ManageAccountFragment
import net.brasaro.go.general.home.UI.fragment.HomeFragment
import net.brasaro.go.inspiration.fragment.ObvaTroFragment
import net.brasaro.go.inspiration.fragment.InspirationFeedFragment
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.newhome.fragment.NewHomeFragment
import net.brasaro.go.platform.apprating.UserFeedbackDialog
import net.brasaro.go.platform.flights.fragment.search.CalendarFragment
import net.brasaro.go.platform.flights.parameter.CalendarOptions
import net.brasaro.nid.entity.ForgottenPasswordNavigationParam
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

/**
 * The only held state is the configuration repository, and only createHome reads it; every other
 * method's result depends on its arguments alone.
 */
class DefaultFragmentFactory(
        private val acgConfigurationRepository: ACGConfigurationRepository
) : FragmentFactory {

    /**
     * The flag is read on every call, so a changed stored value only affects home screens created
     * afterwards, not one already on screen.
     */
    override fun createHome(): GoFragmentBase {
        if (acgConfigurationRepository.getBoolean(R.string.home_information_architecture)) {
            // Flag true builds NewHomeFragment through its Builder with the two fixed names shown;
            // flag false falls through to HomeFragment.newInstance.
            return NewHomeFragment.Builder("Home", "RNHome").build()
        } else {
            return HomeFragment.newInstance();
        }
    }

    /**
     * The four fields are passed by position: search config, direct-only flag, airline ids, then
     * the price alert showcase flag. Reordering them must match
     * FlightsDayViewParentFragment.newInstance exactly.
     */
    override fun createFlightsDayView(flightsDayViewNavigationParam: FlightsDayViewNavigationParam): GoFragmentBase {
        return FlightsDayViewParentFragment.newInstance(flightsDayViewNavigationParam.searchConfig, flightsDayViewNavigationParam.isDirectOnly, flightsDayViewNavigationParam.airlineIds, flightsDayViewNavigationParam.isShowPriceAlertShowcase)
    }

    /**
     * Only id and type are forwarded. TopicMoreInfo and TopicReviews below take their whole param
     * object instead.
     */
    override fun createTopic(topicNavigationParam: TopicNavigationParam): GoFragmentBase {
        return TopicFragment.newInstance(topicNavigationParam.id, topicNavigationParam.type)
    }

    override fun createTopicMoreInfo(topicMoreInfoNavigationParam: TopicMoreInfoNavigationParam): GoFragmentBase {
        return TopicMoreInfoFragment.newInstance(topicMoreInfoNavigationParam)
    }

    override fun createTopicReviews(topicReviewsNavigationParam: TopicReviewsNavigationParam): GoFragmentBase {
        return TopicReviewsFragment.newInstance(topicReviewsNavigationParam)
    }

    /**
     * Declared as plain Fragment, so DefaultTabHistoryTrackingFragmentNavigator only tries a
     * preferred-tab switch for this screen if the concrete fragment is a GoFragmentBase.
     */
    override fun createFlightsBookingDetails(flightsBookingDetailsNavigationParam: FlightsBookingDetailsNavigationParam): Fragment {
        return BookingDetailsFragment.newInstance()
    }

    override fun createExploreHome(): GoFragmentBase {
        return ExploreHomeFragment.newInstance()
    }

    /**
     * Returns a dialog-type fragment (GoDialogFragmentBase). createUserFeedback,
     * createMigrationDialog and createGDPROptIn do the same.
     */
    override fun createFlightsCalendar(calendarOptions: CalendarOptions): GoDialogFragmentBase {
        return CalendarFragment.newInstance(calendarOptions)
    }

    /**
     * Also returns plain Fragment, with the same effect on tab switching as
     * createFlightsBookingDetails. The three arguments go by position: accommodation config, price
     * type, instant-search flag.
     */
    override fun createHotelsDayView(hotelsDayViewNavigationParam: HotelsDayViewNavigationParam): Fragment {
        return HotelsDayViewParentFragment.newInstance(hotelsDayViewNavigationParam.accommodationConfig, hotelsDayViewNavigationParam.priceType, hotelsDayViewNavigationParam.isInstantSearch)
    }

    /**
     * Passes the search form data and the round-trip flag by position. The return type is plain
     * Fragment, as for the hotel screens.
     */
    override fun createCarHireDayView(carHireDayViewNavigationParam: CarHireDayViewNavigationParam): Fragment {
        return CarHireDayViewParentFragment.newInstance(carHireDayViewNavigationParam.searchFormData, carHireDayViewNavigationParam.roundTrip)
    }

    /**
     * A car hire details request opens CarHireQuoteListFragment, built from the group, search
     * config and search key in that order.
     */
    override fun createCarHireDetails(carHireDetailsNavigationParam: CarHireDetailsNavigationParam): GoFragmentBase {
        return CarHireQuoteListFragment.newInstance(carHireDetailsNavigationParam.group, carHireDetailsNavigationParam.searchConfig, carHireDetailsNavigationParam.searchKey)
    }

    /**
     * Only the param's params field reaches HotelsDetailsParentFragment.
     */
    override fun createHotelDetails(hotelsDetailsNavigationParam: HotelsDetailsNavigationParam): Fragment {
        return HotelsDetailsParentFragment.newInstance(hotelsDetailsNavigationParam.params)
    }

    /**
     * Rails search config first, then the instant-search flag.
     */
    override fun createRailsDayView(railsDayViewNavigationParam: RailsDayViewNavigationParam): GoFragmentBase {
        return RailsDayViewFragment.newInstance(railsDayViewNavigationParam.railsSearchConfig, railsDayViewNavigationParam.isInstantSearch)
    }

    /**
     * The profile screen receives the auth type and the enabled flag, in that order.
     */
    override fun createProfilePage(profileNavigationParam: ProfileNavigationParam): GoFragmentBase {
        return ProfileFragment.newInstance(profileNavigationParam.authType, profileNavigationParam.isEnabled)
    }

    override fun createSettings(): GoFragmentBase {
        return SettingsFragment.newInstance()
    }

    /**
     * These no-argument methods differ only in the fragment they build. UserFeedback and Migration
     * come back as dialog fragments.
     */
    override fun createUserFeedback(): GoDialogFragmentBase {
        return UserFeedbackDialog.newInstance()
    }

    override fun createMigrationDialog(): GoDialogFragmentBase {
        return MigrationDialog.newInstance()
    }

    /**
     * The URL and cookie from the param are forwarded to ManageAccountFragment.
     */
    override fun createManageAccount(manageAccountNavigationParam: ManageAccountNavigationParam): GoFragmentBase {
        return ManageAccountFragment.newInstance(manageAccountNavigationParam.url, manageAccountNavigationParam.cookie)
    }

    /**
     * Built with its no-argument constructor rather than a newInstance factory, so this method
     * gives it no arguments.
     */
    override fun createOnboardingFragment(): GoFragmentBase {
        return OnboardingFragment()
    }

    /**
     * The component name and analytics name are Builder constructor arguments. Initial properties
     * must be set before build(), since the built fragment is what gets returned.
     */
    override fun createReactNative(reactNativeNavigationParam: ReactNativeNavigationParam): GoFragmentBase {
        val mainComponentName = reactNativeNavigationParam.mainComponentName
        val analyticsName = reactNativeNavigationParam.analyticsName
        return ReactNativeFragment.Builder(mainComponentName, analyticsName)
                .setInitialProperties(reactNativeNavigationParam.initialParams)
                .build()
    }

    /**
     * This and the following MyTravel methods pass their param object through unchanged, leaving
     * any unpacking to each fragment's newInstance.
     */
    override fun createMyTravelTimeline(myTravelTimelineNavigationParam: MyTravelTimelineNavigationParam): GoFragmentBase {
        return MyTravelTimelineFragment.newInstance(myTravelTimelineNavigationParam)
    }

    override fun createMyTravelDetails(myTravelNavigationParam: MyTravelDetailsNavigationParam): GoFragmentBase {
        return MyTravelDetailsFragment.newInstance(myTravelNavigationParam)
    }

    override fun createMyTravelLogin(myTravelNavigationParam: MyTravelLoginNavigationParam): GoFragmentBase {
        return MyTravelLoginFragment.newInstance(myTravelNavigationParam)
    }

    override fun createMyTravelAdd(myTravelAddNavigationParam: MyTravelAddNavigationParam): GoFragmentBase {
        return MyTravelAddFragment.newInstance(myTravelAddNavigationParam)
    }

    override fun createMyTravelOnboard(myTravelOnboardNavigationParam: MyTravelOnboardNavigationParam): GoFragmentBase {
        return MyTravelOnboardFragment.newInstance(myTravelOnboardNavigationParam)
    }

    override fun createMyTravelError(myTravelErrorNavigationParam: MyTravelErrorNavigationParam): GoFragmentBase {
        return MyTravelErrorFragment.newInstance(myTravelErrorNavigationParam)
    }

    override fun createMyTravelForceUpdate(myTravelForceUpdateNavigationParam: MyTravelForceUpdateNavigationParam): GoFragmentBase {
        return MyTravelForceUpdateFragment.newInstance(myTravelForceUpdateNavigationParam)
    }

    /**
     * The bundle is forwarded as-is.
     */
    override fun createInspirationFeed(bundle: InspirationFeedFragmentBundle): GoFragmentBase {
        return InspirationFeedFragment.newInstance(bundle)
    }

    /**
     * This bundle type is shared with createNewDestinationScreen below.
     */
    override fun createDestinationScreen(bundle: ObvaTroFragmentBundle): GoFragmentBase {
        return ObvaTroFragment.newInstance(bundle)
    }

    /**
     * Takes the same bundle type as createDestinationScreen but builds DestinationFragment instead
     * of ObvaTroFragment; the caller picks which of the two screens to show.
     */
    override fun createNewDestinationScreen(bundle: ObvaTroFragmentBundle): GoFragmentBase {
        return DestinationFragment.newInstance(bundle)
    }

    /**
     * The param converts itself into React Native initial properties here, instead of the caller
     * supplying a ready map as in createReactNative.
     */
    override fun createForgottenPassword(forgottenPasswordNavigationParam: ForgottenPasswordNavigationParam): ReactNativeFragment {
        val initialProps = forgottenPasswordNavigationParam.toInitialProps()
        // The two strings fill the same Builder slots as mainComponentName and analyticsName in
        // createReactNative. The return type is ReactNativeFragment itself, narrower than the
        // other methods.
        return ReactNativeFragment.Builder("ForgottenPassword", "ForgottenPassword").setInitialProperties(initialProps).build()
    }

    override fun createGDPROptIn(): GoDialogFragmentBase {
        return GDPROptInFragment.newInstance()
    }
}
