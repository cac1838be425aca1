/*
 * Shows the booking details screen for one BookingDetailsParameters value passed in the intent
 * extra "booking_parameters_activity". A dependency component is kept as a ViewModel, so it
 * outlives configuration changes. It is built from the app graph and those parameters, and it
 * injects the lateinit fields. onCreate closes the screen at once when the extra is missing.
 * Otherwise it sets the layout, opens the tablet drawer if the layout has one, and adds a single
 * BookingDetailsFragment under a fixed tag. Back presses and presentation changes find that
 * fragment by the same tag, so the tag string must stay identical in every place.
 */
package net.brasaro.go.bookingdetails.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.flights.legacy.bookingdetails.di.BookingDetailsDependencies
import net.brasaro.flights.dayviewlegacy.contract.PassengerConfigurationProvider
import net.brasaro.go.bookingdetails.fragment.BookingDetailsFragment
import net.brasaro.go.booking.PriceFormatter
import net.brasaro.go.checkout.CheckoutNavigator
import net.brasaro.go.booking.routehappy.data.repository.RouteHappyRepository
import net.brasaro.go.booking.routehappy.data.converter.RouteHappyConverter
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataProvider
import net.brasaro.go.bookingdetails.di.BookingDetailsLiveDataSource
import net.brasaro.go.bookingdetails.viewmodel.BookingDetailsViewModel
import net.brasaro.go.dayview.configuration.ByteSizeLogger
import net.brasaro.go.feedback.dialog.FeedbackManager
import net.brasaro.go.platform.flights.datahandler.polling.FlightsPollingDataHandler
import net.brasaro.go.platform.flights.parameter.BookingDetailsParameters
import net.brasaro.identity.AuthStateProvider
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.appsflyer.AppsFlyerHelper
import net.brasaro.shell.coreanalytics.errorhandling.AppErrorType
import net.brasaro.shell.coreanalytics.errorhandling.ErrorEvent
import net.brasaro.shell.coreanalytics.errorhandling.ErrorSeverity
import net.brasaro.shell.coreanalytics.facebook.FacebookAnalyticsHelper
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.domain.usecase.deeplinkgenerator.FlightsBookingDetailsUrlBuilder
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.presenter.PresentationChange
import net.brasaro.shell.localization.provider.CommaProvider
import net.brasaro.shell.localization.provider.ResourceLocaleProvider
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler
import net.brasaro.shell.util.device.DeviceUtils
import net.brasaro.ads.contract.tracking.TrackingListener
import net.brasaro.recentsearches.contract.RecentSearchesDataHandlerProvider
import net.brasaro.trips.navigation.NavigationProvider
import net.brasaro.trips.savedflights.contract.SavedFlightsComponent
import net.brasaro.go.bookingdetails.view.timeline.TimelineDetailedFlightViewSmall
import app.fragment.launcher.FragmentLauncher

/**
 * The fields below are only filled by component.inject in initialize. onCreate reads them right
 * after super.onCreate, so injection must have happened by then.
 */
class BookingDetailsActivity : GoActivityBase() {

    /** The older component that the older small flight view injects itself from. */
    interface BookingDetailsActivityComponent {
        fun inject(activity: BookingDetailsActivity)
        fun inject(view: TimelineDetailedFlightViewSmall)
    }

    /**
     * Being a ScopedViewModel, one instance of this component is held in the activity's
     * ViewModelStore and reused across recreation. Every dependency it exposes is nullable, so
     * callers must handle absent values.
     */
    abstract class BookingDetailsComponent : ScopedViewModel(), SavedFlightsComponent, NavigationProvider, BookingDetailsLiveDataSource {
        abstract fun inject(injecteds: BookingDetailsActivity?)
        abstract val miniEventsLogger: MiniEventsLogger?
        abstract val passengerConfigurationProvider: PassengerConfigurationProvider?
        abstract val fragmentLauncher: FragmentLauncher?
        abstract val priceFormatter: PriceFormatter?
        abstract val authStateProvider: AuthStateProvider?
        abstract val resourceLocaleProvider: ResourceLocaleProvider?
        abstract val routeHappyRepository: RouteHappyRepository?
        abstract val routeHappyConverter: RouteHappyConverter?
        abstract val schedulerProvider: SchedulerProvider?
        abstract val navigationRouter: NavigationRouter?
        abstract val stringResources: StringResources?
        abstract val acgConfigurationRepository: ACGConfigurationRepository?
        abstract val trackingListener: TrackingListener?
        abstract val analyticsDispatcher: AnalyticsDispatcher?
        abstract val appsFlyerHelper: AppsFlyerHelper?
        abstract fun getBookingDetailsViewModel(): BookingDetailsViewModel?
        abstract val checkoutNavigator: CheckoutNavigator?
        abstract val commaProvider: CommaProvider?
        abstract val customTabsHandler: CustomTabsHandler?
        abstract val deeplinkAnalyticsTracker: DeeplinkAnalyticsTracker?
        abstract val deeplinkUtils: DeeplinkUtils?
        abstract val facebookAnalyticsHelper: FacebookAnalyticsHelper?
        abstract val flightsBookingDetailsUrlBuilder: FlightsBookingDetailsUrlBuilder?
        abstract val pollingDataHandler: FlightsPollingDataHandler?
    }

    /**
     * Read in onCreate to record that a booking loaded; it throws
     * UninitializedPropertyAccessException if injection has not run.
     */
    lateinit var userFeedbackManager: FeedbackManager

    /**
     * Used to log the sizes of the intent extras and of the saved state bundle.
     */
    lateinit var byteSizeLogger: ByteSizeLogger

    /**
     * Filled by injection; nothing in this class reads it.
     */
    lateinit var viewModel: BookingDetailsViewModel

    /**
     * The factory runs only when the store has no component yet. After a rotation the existing
     * component is returned and the intent is not read again.
     */
    private val component: BookingDetailsComponent by viewModels<BookingDetailsComponent> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The app graph must implement each contract it is cast to below; otherwise the
                // cast throws ClassCastException while the component is built.
                val appComponent = ShellContract.from(this@BookingDetailsActivity).appGraph
                val builder: BookingDetailsComponentImpl.Builder = BookingDetailsComponentImpl.builder()
                // This must be non-null when the component is first built, because the !! below
                // throws a NullPointerException otherwise.
                val parameters = intent?.extras?.getParcelable<BookingDetailsParameters>("booking_parameters_activity")
                builder.setBookingDetailsDependencies(appComponent as BookingDetailsDependencies)
                builder.setSavedFlightsContract(appComponent as SavedFlightsComponent)
                builder.setTripsNavigation(appComponent as NavigationProvider)
                val viewModelStore = this@BookingDetailsActivity.viewModelStore
                // The lambda receives a factory from the live-data provider. It resolves the view
                // model against the activity's own store, not the component's.
                builder.setActivityModule(BookingDetailsLiveDataProvider(parameters!!) {
                    val factory: ViewModelProvider.Factory = it
                    // The view model is fetched from this activity's ViewModelStore, so
                    // repeated requests return the same instance while the activity's store lives.
                    ViewModelProvider(viewModelStore, factory).get(BookingDetailsViewModel::class.java)
                })
                builder.setRecentSearches(appComponent as RecentSearchesDataHandlerProvider)
                val builtComponent = builder.build()
                // This unchecked cast holds only because the delegate above always asks for
                // BookingDetailsComponent.
                return builtComponent as T
            }
        }
    }

    /**
     * Checks for the same extra key that createIntent writes and the component factory reads.
     */
    private fun hasBookingParameters(): Boolean {
        return intent?.extras?.getParcelable<BookingDetailsParameters>("booking_parameters_activity") != null
    }

    /**
     * Logs a high-severity error event without throwing; the caller is the one that closes the
     * activity.
     */
    private fun reportMissingParameters() {
        ErrorEvent.create(
                RuntimeException("Missing Booking parameters for BookingDetailsActivity!"),
                AppErrorType.FlightsVerticalError,
                "BookingDetailsActivity")
                .withDescription("Missing Booking parameters.")
                .withSubCategory("MissingBookingParameters")
                .withSeverity(ErrorSeverity.High)
                .log()
    }

    override fun getNavigationName(): String = getString(R.string.analytics_name_screen_booking_details)

    /**
     * The first access of component here triggers the factory above, or reuses the stored
     * instance.
     */
    override fun initialize() {
        component.inject(this)
    }

    /**
     * Rebuilds the screen for a presentation change by removing any existing fragment with the tag
     * and adding a new instance. Both commits and the activity transition use no animation, so the
     * swap is not visible.
     */
    override fun onPresentationChanged(trigger: PresentationChange) {
        val bookingDetailsFragment: Fragment? = supportFragmentManager.findFragmentByTag("BookingDetailsFragment")
        if(bookingDetailsFragment is BaseFragment) {
            supportFragmentManager.beginTransaction().setTransition(0)
                .remove(bookingDetailsFragment).commit()
            overridePendingTransition(0, 0)
        }

        supportFragmentManager.beginTransaction()
            .setTransition(0)
            .add(R.id.activityContent, BookingDetailsFragment.newInstance(), "BookingDetailsFragment")
            .commit()
        overridePendingTransition(0, 0)
    }

    /**
     * The fragment gets the first chance to consume back, for example to close inner UI. Only when
     * handleBackPress returns false does the activity's default back behaviour run.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentByTag("BookingDetailsFragment")
        if (fragment is BookingDetailsFragment) {
            if (fragment.handleBackPress()) {
                return
            }
        }

        super.onBackPressed()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This check runs before any injected field is used, so an intent without parameters is
        // reported and finished instead of crashing later.
        if (!hasBookingParameters()) {
            reportMissingParameters()
            finish()
            return
        }

        userFeedbackManager.recordBookingLoaded()

        setContentView(R.layout.activity_booking)
        window.also { window ->
            window.statusBarColor = LayoutUtils.getThemeColor(this, R.attr.dayviewHeaderBackgroundColor)
            // A ColorDrawable with color 0 is fully transparent, so the window behind the content
            // shows nothing solid.
            window.setBackgroundDrawable(ColorDrawable(0))
        }

        // Only layouts that contain tabletNavigationDrawer take this path; findViewById returns
        // null elsewhere.
        findViewById<DrawerLayout>(R.id.tabletNavigationDrawer)?.also { drawerLayout ->
            drawerLayout.isFocusableInTouchMode = false
            // The drawer opens from the END edge 200 ms later. The close listener is added only
            // after that open call, so only a close after it can finish the activity, and it does
            // so with no exit animation.
            drawerLayout.postDelayed({
                drawerLayout.openDrawer(Gravity.END)
                drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {

                    override fun onDrawerClosed(drawerView: View) {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                })
            }, 200)
        }

        // After recreation the fragment manager restores the tagged fragment, so this guard stops
        // a second copy from being added.
        if (!hasFragment("BookingDetailsFragment")) {
            supportFragmentManager.beginTransaction()
                .setTransition(0)
                .add(R.id.activityContent, BookingDetailsFragment.newInstance(), "BookingDetailsFragment")
                .commit()
        }

        intent.extras?.let { parameters ->
            // Logging the size of the Intent extras only on first creation
            if (savedInstanceState == null) {
                // On a restore, savedInstanceState is non-null and the same extras are not logged
                // a second time.
                byteSizeLogger.logScreenNavigationBundleSize(parameters)
            }
        }
    }

    /**
     * Closes the page; without animation it leaves with no transition, as the tablet drawer's close does.
     */
    fun finishWithAnimation(animated: Boolean) {
        finish()
        // overridePendingTransition(0, 0) after finish replaces the exit animation with none; when
        // animated is true the default transition is kept.
        if (!animated) {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Closes the END drawer if it is still open while the activity is destroyed.
     */
    public override fun onDestroy() {
        findViewById<DrawerLayout>(R.id.tabletNavigationDrawer)
            ?.also { drawerLayout ->
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END)
                }
            }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar home button calls super.onBackPressed directly, so the fragment's
            // handleBackPress is not consulted here, unlike a hardware back press.
            android.R.id.home -> {
                super.onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Both sizes are measured after super.onSaveInstanceState, so outState already holds the
        // saved fragment and view state.
        fragmentFactory.logBundleSize(javaClass.simpleName, outState)
        byteSizeLogger.logSaveInstanceStateBundleSize(outState)
    }

    companion object {
        /**
         * Stores params under the key that the activity reads. On big tablets it adds
         * FLAG_ACTIVITY_NO_ANIMATION, and the screen then appears through the drawer opening in
         * onCreate.
         */
        fun createIntent(context: Context, params: BookingDetailsParameters): Intent {
            return Intent(context, BookingDetailsActivity::class.java).also { bookingDetailsIntent ->
                bookingDetailsIntent.putExtra("booking_parameters_activity", params)
                if (DeviceUtils.isBigTablet(context)) {
                    bookingDetailsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }
            }
        }
    }
}
