/*
 * Shows the travel insights rows and turns view model events into navigation through the router.
 * Dependencies are injected in onAttach, before the viewModels delegate first reads
 * viewModelFactory. onViewCreated observes four one-off events (sign-in, price alerts URL, travel
 * footprint, booking history) and the state stream, which shows or hides rows through bindRows.
 * Each analytics page resume handles the deeplink and then asks the view model to refresh its
 * state.
 */
package net.brasaro.profile.presentation.travelinsights

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.profile.R
import net.brasaro.profile.contract.view.ProfileNavbar
import net.brasaro.profile.deeplink.PriceAlertDeeplink
import net.brasaro.profile.di.ProfileComponentFactory
import net.brasaro.profile.travelinsights.TravelInsightsViewModel
import net.brasaro.profile.travelinsights.TravelInsightsViewState
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkAnalyticsTracker
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkContextHandler
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.bookinghistory.BookingHistoryNavigationParam
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.nid.AuthHandoffWebViewNavigationParam
import net.brasaro.shell.navigation.param.travellerstats.TravellerStatsNavigationParam

class TravelInsightsFragment : BaseAnalyticsFragment(), DeeplinkContextHandler {

    companion object {
        fun create(): TravelInsightsFragment = TravelInsightsFragment()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The delegate is lazy, so the first access must come after onAttach has set viewModelFactory,
     * or reading the lateinit field throws.
     */
    private val viewModel: TravelInsightsViewModel by viewModels { viewModelFactory }

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    @Inject
    lateinit var travelInsightsDeeplinkGenerator: PriceAlertDeeplink

    @Inject
    lateinit var deeplinkPageValidator: DeeplinkAnalyticsTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here sets the lateinit fields before onViewCreated uses the view model or the
        // router.
        injectDependencies()
    }

    private fun injectDependencies() {
        (ShellContract.fromFragment(this).appGraph as ProfileComponentFactory)
            .getHelpCenterBuilder()
            .build()
            .accept(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_travel_insights, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNavbar(view)

        // Every observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is not registered twice when the view is recreated.
        viewModel.signInRequiredEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.startLoginFromFragment(
                this,
                1,
                LoginNavigationParam(LoginEntryPoint.PROFILE)
            )
        }

        viewModel.priceAlertsUrlEvent.observe(viewLifecycleOwner) { url ->
            shellNavigationHelper.navigateToAuthHandoffWebView(
                requireContext(),
                AuthHandoffWebViewNavigationParam(url)
            )
        }

        viewModel.travelFootprintEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToTravellerStats(
                requireContext(),
                TravellerStatsNavigationParam()
            )
        }

        viewModel.bookingHistoryEvent.observe(viewLifecycleOwner) {
            shellNavigationHelper.navigateToBookingHistory(
                requireContext(),
                BookingHistoryNavigationParam()
            )
        }

        // Each state emission rebinds all three rows, resetting visibility and click listeners, so
        // a refresh from resumeAnalyticsPage updates which rows appear.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { viewState ->
            bindRows(view, viewState)
        }
    }

    /**
     * Each findViewById result is asserted non-null, so a layout that lacks one of these ids
     * throws NullPointerException here.
     */
    private fun bindRows(view: View, viewState: TravelInsightsViewState) {
        // Price Alerts — always shown
        view.findViewById<View>(R.id.travelInsightsPriceAlertsRow)!!.setOnClickListener {
            viewModel.onPriceAlertsClick()
        }

        // Travel Footprint — shown only when enabled in the view state
        val footprintRow = view.findViewById<View>(R.id.travelInsightsTravelFootprintRow)!!
        // With travelFootprintEnabled false the row becomes GONE rather than INVISIBLE, so it
        // takes no space and the rows below it move up.
        footprintRow.visibility = if (viewState.travelFootprintEnabled) View.VISIBLE else View.GONE
        footprintRow.setOnClickListener {
            viewModel.onTravelFootprintClick()
        }

        // Booking History — shown only when enabled in the view state
        val bookingHistoryRow = view.findViewById<View>(R.id.travelInsightsBookingsHistory)!!
        bookingHistoryRow.visibility = if (viewState.bookingHistoryEnabled) View.VISIBLE else View.GONE
        bookingHistoryRow.setOnClickListener {
            viewModel.onBookingHistoryClick()
        }
    }

    private fun setupNavbar(view: View) {
        view.findViewById<ProfileNavbar>(R.id.travelInsightsNavbar)!!.setNavigationOnClickListener {
            // This delegates to the activity's back handling; when the fragment is detached,
            // activity is null and the click does nothing.
            activity?.onBackPressed()
        }
    }

    /**
     * The deeplink is handled before the base page resume, and the state is refreshed on every
     * resume, so row visibility is worked out again each time the page comes back into view.
     */
    override fun resumeAnalyticsPage() {
        handleDeeplink(this)
        super.resumeAnalyticsPage()
        viewModel.refreshViewState()
    }

    /**
     * This receives the deeplink's analytics context and passes it, together with the tracker and
     * this fragment, to deeplinkUtils for tracking.
     */
    override fun handleContext(deeplinkAnalyticsContext: DeeplinkAnalyticsContext) {
        deeplinkUtils.trackDeeplink(
            deeplinkPageValidator,
            deeplinkAnalyticsContext,
            this
        )
    }

    /**
     * The page's deeplink string comes from passing the generator and Unit to
     * deeplinkUtils.convert.
     */
    override fun getDeeplink(): String =
        deeplinkUtils.convert(travelInsightsDeeplinkGenerator, Unit)

    override fun getName(): String {
        return "TravelInsights"
    }
}
