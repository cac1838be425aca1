/*
 * Hosts one TimetableBookingFragment and builds a per-screen dependency component that lives in
 * the activity's ViewModelStore. The component is created lazily on first access, which happens
 * when initialize() calls inject. Its factory combines the app graph with the search config and
 * detailed carrier extras that createIntent puts into the intent, so the screen must be launched
 * through createIntent. Back presses go to the fragment first and fall back to the default
 * handling only when the fragment does not consume them. A TimetableViewModel is obtained from the
 * same store the component lives in.
 */
package net.brasaro.go.bookingdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import app.fragment.launcher.FragmentLauncher
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.flights.dayviewlegacy.contract.SearchConfig
import net.brasaro.flights.dayviewlegacy.contract.models.DetailedCarrier
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource
import net.brasaro.go.bookingdetails.di.FlightDetailsLiveDataProvider
import net.brasaro.go.booking.PriceFormatter
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.bookingdetails.viewmodel.TimetableViewModel
import net.brasaro.go.bookingdetails.fragment.TimetableBookingFragment
import net.brasaro.go.platform.flights.configuration.TimetableSelectionConfigProvider
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.platform.flights.util.ItineraryUtil
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.FlightSearchResultsOptionEventLogger
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.util.device.DeviceUtils
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider
import net.brasaro.trips.navigation.NavigationProvider
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent

class BookingTimetableDetailsActivity : GoActivityBase() {

    // The Dagger component is held as a ViewModel so it survives configuration changes.
    private val component: BookingTimetableDetailsComponent by ViewModelLazy(
        BookingTimetableDetailsComponent::class,
        { viewModelStore },
        {
            // The store calls create only when it holds no component yet, so the intent extras
            // below are read once per store rather than once per activity instance.
            object : ViewModelProvider.Factory {
                /**
                 * The result is returned as the generic T, and the cast holds because
                 * BookingTimetableDetailsComponent is the only class this factory is asked to
                 * create.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // A single app graph object, looked up from the activity, is cast to every
                    // dependency interface the builder needs.
                    val appComponent = ShellContract.from(this@BookingTimetableDetailsActivity).appGraph
                    return BookingTimetableDetailsComponentImpl.builder().also {
                        // The app component must implement BookingDetailsDependencies or
                        // this cast throws ClassCastException. The same object also feeds the
                        // saved flights, navigation and recent searches inputs below.
                        it.setBookingDetailsDependencies(appComponent as BookingDetailsDependencies)
                        it.setSavedFlightsContract(appComponent as SavedFlightsComponent)
                        it.setTripsNavigation(appComponent as NavigationProvider)

                        // Both extras are force-unwrapped, so starting this activity without them
                        // (for example, not through createIntent) throws NullPointerException
                        // here.
                        val searchConfig = intent.getParcelableExtra<SearchConfig>(KEY_SEARCH_CONFIG)!!
                        val detailedCarrier = intent.getParcelableExtra<DetailedCarrier>(KEY_DETAILED_CARRIER)!!
                        // Captured so that the TimetableViewModel is created in the same store as
                        // this component rather than in a separate one.
                        val viewModelStore = this@BookingTimetableDetailsActivity.viewModelStore
                        // The lambda receives a factory from FlightDetailsLiveDataProvider and
                        // asks the store for a TimetableViewModel; later calls return the stored
                        // instance instead of creating a new one.
                        it.setTimetableModule(FlightDetailsLiveDataProvider(searchConfig, detailedCarrier) { provider ->
                            ViewModelProvider(viewModelStore, provider).get(TimetableViewModel::class.java)
                        })

                        // Same app graph cast again; it throws ClassCastException if the graph
                        // lacks RecentSearchesDataHandlerProvider.
                        it.setRecentSearches(appComponent as RecentSearchesDataHandlerProvider)
                    }.build() as T
                }
            }
        }
    )

    /**
     * The screen name reported to analytics comes from a string resource, so it follows the
     * current locale.
     */
    override fun getNavigationName(): String = getString(R.string.analytics_name_screen_booking_details)

    override fun initialize() {
        // Touching component here triggers the lazy factory above, so the intent must already
        // carry both extras at this point.
        component.inject(this)
    }

    override fun onBackPressed() {
        // This is a nullable cast, so it gives null when nothing is registered under the tag; a
        // fragment of another type under this tag would throw ClassCastException.
        val fragment = supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) as TimetableBookingFragment?
        val consumed = fragment?.handleBackPress() ?: false
        // A missing fragment counts as not consumed, so default back handling still runs.
        if (!consumed) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_timetable_booking)

        window.statusBarColor = LayoutUtils.getThemeColor(this, R.attr.dayviewHeaderBackgroundColor)

        // The guard prevents a second copy from being added when the fragment manager has restored
        // the fragment after recreation.
        if (!hasFragment(FRAGMENT_TAG)) {
            supportFragmentManager.beginTransaction().run {
                // A transition value of zero means no fragment transition animation.
                setTransition(0)
                // The tag is what onBackPressed uses to find this fragment again.
                add(R.id.activityContent, TimetableBookingFragment.newInstance(), FRAGMENT_TAG)
                commit()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the up button as handled, so the base class does not also
                // process it.
                this.navigateUp()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved bundle size is logged under the activity's simple class name after the
        // superclass has filled the bundle.
        fragmentFactory.logBundleSize(javaClass.simpleName, outState)
    }

    /**
     * Both extra keys are shared by createIntent, which writes them, and the component factory,
     * which reads them.
     */
    companion object {
        private const val KEY_DETAILED_CARRIER = "KEY_DETAILED_CARRIER"
        private const val KEY_SEARCH_CONFIG = "KEY_SEARCH_CONFIG"
        private const val FRAGMENT_TAG = "BookingDetailsFragment"

        fun createIntent(context: Context, searchConfig: SearchConfig, detailedCarrier: DetailedCarrier) =
            Intent(context, BookingTimetableDetailsActivity::class.java).also {
                it.putExtra(KEY_SEARCH_CONFIG, searchConfig)
                it.putExtra(KEY_DETAILED_CARRIER, detailedCarrier)

                // On big tablets the activity opens without a launch animation.
                if (DeviceUtils.isBigTablet(context)) {
                    it.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }
    }

    interface BookingTimetableDetailsActivityComponent {
        fun inject(activity: BookingTimetableDetailsActivity)
    }

    /**
     * This abstract class is the object stored by ViewModelLazy, so its bindings last as long as
     * the activity's ViewModelStore. Besides inject, it exposes provision methods and implements
     * the live data source, saved flights and navigation interfaces.
     */
    abstract class BookingTimetableDetailsComponent : ScopedViewModel(), BookingDetailsLiveDataSource, SavedFlightsComponent, NavigationProvider {
        abstract fun inject(activity: BookingTimetableDetailsActivity)
        abstract fun uiViewFactory(): CustomTabsHandler
        abstract fun pollingDataHandler(): FlightsPollingDataHandler
        abstract fun searchResultsOptionEventLogger(): FlightSearchResultsOptionEventLogger
        abstract fun itineraryUtil(): ItineraryUtil
        abstract fun miniEventsLogger(): MiniEventsLogger
        abstract fun passengerConfigurationProvider(): PassengerConfigurationProvider
        abstract fun configStore(): FragmentLauncher
        abstract fun detailsRepository(): PriceFormatter
        abstract fun viewModel(): TimetableViewModel
        abstract fun resourceLocaleProvider(): ResourceLocaleProvider
        abstract fun bookingDetailsFormatter(): RouteHappyRepository
        abstract fun schedulerProvider(): SchedulerProvider
        abstract fun navigationRouter(): NavigationRouter
        abstract fun stringResources(): StringResources
        abstract fun timetableSelectionConfigProvider(): TimetableSelectionConfigProvider
        abstract fun acgConfigurationRepository(): ACGConfigurationRepository
        abstract fun timetableFormatter(): RouteHappyConverter
        abstract fun analyticsDispatcher(): AnalyticsDispatcher
        abstract fun commaProvider(): CommaProvider
        abstract fun context(): Context
    }
}
