/*
 * A ConstraintLayout that shows a header and a grid of upcoming-trip cards, starting hidden. Its
 * dependencies come from a Dagger component built on the application's AppComponent. The host
 * fragment must call setup first: it creates the view model and attaches the LiveData observers,
 * and refreshTrips, the click handlers and logSeeAllClicked all read that lateinit view model.
 * Each state emission pushes trips into the HomeAdapter, swaps the span lookup and sends
 * analytics, while a failure only makes the widget visible. Clicks navigate through the owner
 * fragment when it implements TripsWidgetNavigator and are logged through TripsEventsLogger.
 */
package net.brasaro.tripswidget.presentation.view

import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import net.brasaro.app.domain.mytravel.repository.PersistentStates
import net.brasaro.app.entity.mytravel.MyTravelBottomMenuNavigationParam
import net.brasaro.app.presentation.mytravel.adapter.HomeAdapter
import net.brasaro.app.presentation.mytravel.fragment.TripType
import net.brasaro.app.presentation.mytravel.viewmodel.HomeViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.TripViewModel
import net.brasaro.go.dagger.AppComponent
import net.brasaro.shell.config.acg.repository.ACGConfigurationManager
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripItemCategory
import net.brasaro.shell.coreanalytics.logging.minievents.factories.TripsHomeItemInfo
import net.brasaro.shell.coreanalytics.logging.minievents.loggers.TripsEventsLogger
import net.brasaro.shell.di.dagger.ComponentLocator
import net.brasaro.shell.localization.manager.LocalizationManager
import net.brasaro.shell.ui.view.GoBpkTextView
import net.brasaro.tripswidget.R
import net.brasaro.tripswidget.domain.interactor.GetUpcomingTrips
import net.brasaro.tripswidget.domain.interactor.core.Failure
import net.brasaro.tripswidget.presentation.viewmodel.TripsWidgetState
import net.brasaro.tripswidget.presentation.viewmodel.TripsWidgetViewModel
import net.brasaro.tripswidget.presentation.viewmodel.TripsWidgetViewModelFactory

class TripsWidgetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle), HomeAdapter.HomeAdapterClickListener {
    /**
     * Filled by component.inject in init, so Dagger field injection needs them non-private; the
     * layout code later in init already reads three of them.
     */
    lateinit var localisationManager: LocalizationManager
    lateinit var acgConfigurationManager: ACGConfigurationManager
    lateinit var persistentStates: PersistentStates
    lateinit var getUpcomingTrips: GetUpcomingTrips
    lateinit var tripsWidgetViewModelFactory: TripsWidgetViewModelFactory
    lateinit var analyticsDispatcher: AnalyticsDispatcher
    lateinit var eventsLogger: TripsEventsLogger

    private val component: TripsWidgetComponent
    private lateinit var viewModel: TripsWidgetViewModel
    private val headerCtaLabel: GoBpkTextView
    private val cardsList: RecyclerView
    /**
     * Null when the owner fragment does not implement TripsWidgetNavigator; navigation calls then
     * do nothing, but the click analytics still run.
     */
    private var navigator: TripsWidgetNavigator? = null
    private val gridLayoutManager: GridLayoutManager

    init {
        // Injection has to come before the layout setup below, which reads localisationManager,
        // acgConfigurationManager and persistentStates.
        component = DaggerTripsWidgetComponent.builder()
                .appComponent(ComponentLocator.locate(context.applicationContext) as AppComponent)
                .build()
        component.inject(this)
        // Stays hidden until the visibility stream reports true or a failure arrives.
        visibility = View.GONE

        LayoutInflater.from(context).inflate(R.layout.home_trips_widget_view, this)

        rootView.findViewById<GoBpkTextView>(R.id.left_label)!!.text = localisationManager.localize(R.string.key_tripswidget_header_title)
        headerCtaLabel = rootView.findViewById(R.id.right_label)
        headerCtaLabel.text = localisationManager.localize(R.string.key_tripswidget_header_cta)
        cardsList = rootView.findViewById(R.id.cards_list)
        // The cast requires the injected configuration manager to be an
        // ACGConfigurationRepository, otherwise construction throws ClassCastException.
        cardsList.adapter = HomeAdapter(this, context, localisationManager, (acgConfigurationManager as ACGConfigurationRepository), TripType.UPCOMING_TRIP, persistentStates)
        // The column count is read once from the orientation at construction, for example 2 in
        // portrait.
        gridLayoutManager = GridLayoutManager(context, getSpanCount(resources.configuration.orientation))
        cardsList.layoutManager = gridLayoutManager
    }


    fun setup(owner: Fragment) {
        navigator = owner as? TripsWidgetNavigator
        // The view model is scoped to the owner fragment, so the same instance is returned for
        // that fragment when this view is recreated.
        viewModel = ViewModelProviders.of(owner, tripsWidgetViewModelFactory).get(TripsWidgetViewModel::class.java)

        headerCtaLabel.setOnClickListener { onSeeAllClicked() }

        setupObservers(owner)
    }

    private fun setupObservers(owner: Fragment) {
        // Observers are bound to viewLifecycleOwner, which throws if the fragment's view does not
        // exist yet, so setup must run once that view is created.
        viewModel.visibility().observe(owner.viewLifecycleOwner, Observer<Boolean> { visible -> visibility = if (visible) View.VISIBLE else View.GONE })
        viewModel.state().observe(owner.viewLifecycleOwner, Observer<TripsWidgetState> { state ->
            (cardsList.adapter as? HomeAdapter)?.updateItems(state!!.trips)
            // A new lookup is built for every state because span sizes depend on the current trip
            // count, computed by TripsWidgetViewModel.spanSize together with position and
            // orientation.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return TripsWidgetViewModel.spanSize(state!!.trips.size, position, resources.configuration.orientation)
                }
            }
            // Logs on every emission, including states served from cache, which are flagged
            // through loadedFromCache.
            logTripsLoaded(state!!.trips, state!!.loadedFromCache)
        })
        // A failure only forces the widget visible; nothing here clears the cards or hides it
        // again.
        viewModel.failure().observe(owner.viewLifecycleOwner, Observer<Failure> { failure ->
            if (failure != null) {
                visibility = View.VISIBLE
            }
        })
    }

    fun refreshTrips() {
        viewModel.refresh()
    }

    /**
     * Items that are not a TripViewModel, or have a null tripId, are ignored; otherwise the
     * selection is recorded, navigation happens and the click is logged against the current list.
     */
    override fun onTripItemClicked(viewModel: HomeViewModel, view: View, position: Int) {
        val tripViewModel = viewModel as? TripViewModel
        tripViewModel?.let {
            val tripId = tripViewModel.tripId
            tripId?.let {
                val tripIdString = tripId.toString()
                this.viewModel.selectTrip(tripIdString)
                navigator?.navigateToTrip(tripId)
                logTripItemClicked(position, viewModel as TripViewModel, this.viewModel.state().value?.trips)
            }
        }
    }

    /**
     * The unchecked cast throws ClassCastException if the item is not a TripViewModel.
     */
    override fun onTripActionClicked(viewModel: HomeViewModel) {
        navigator?.navigateToTripActions(MyTravelBottomMenuNavigationParam(viewModel as TripViewModel))
    }

    private fun onSeeAllClicked() {
        navigator?.navigateToSeeAll()
        logSeeAllClicked()
    }

    /**
     * Reports the load twice: to the generic dispatcher with count and cache context, and to
     * TripsEventsLogger with per-trip ids.
     */
    private fun logTripsLoaded(trips: List<HomeViewModel>, fromCache: Boolean) {
        analyticsDispatcher.logSpecial(CoreAnalyticsEvent.LOADED, resources.getString(R.string.analytics_name_trips_widget), TripsLoadedContextProvider(trips, fromCache))
        eventsLogger.logTripsHomeWidgetLoaded(toTripItemInfos(trips), fromCache)
    }

    private fun logTripItemClicked(position: Int, tripViewModel: TripViewModel, trips: List<HomeViewModel>?) {
        val tripId = tripViewModel.tripId
        val tripCategory = TripItemCategory.UNSET
        // No state yet means the click is logged with an empty trip list.
        val tripsInfo: List<TripsHomeItemInfo> = if (trips == null) emptyList() else toTripItemInfos(trips)
        eventsLogger.logTripsHomeWidgetItemClicked(position, tripId, tripCategory, tripsInfo)
    }

    /**
     * Every item must be a TripViewModel or the cast throws; trips with ids 7 and 9 become ("7",
     * UNSET) and ("9", UNSET), and a null id becomes the string "null".
     */
    private fun toTripItemInfos(trips: List<HomeViewModel>) = trips.map { (it as TripViewModel).tripId.toString() }.map { TripsHomeItemInfo(it, TripItemCategory.UNSET) }

    private fun logSeeAllClicked() {
        // Reports 0 when no state has been emitted yet.
        val numberOtTrips = viewModel.state().value?.trips?.size ?: 0
        eventsLogger.logHomeWidgetSeeAllClicked(numberOtTrips)
    }

    /**
     * Supplies the dispatcher's event context with the trip count under "Count" and the cache flag
     * under "LoadedFromCache".
     */
    private class TripsLoadedContextProvider(private val trips: List<HomeViewModel>, private val fromCache: Boolean) : ExtensionDataProvider {
        override fun fillContext(data: MutableMap<String, Any>) {
            data.put("Count", trips.size)
            data.put("LoadedFromCache", fromCache)
        }
    }

    // Two columns in portrait, three otherwise
    private fun getSpanCount(orientation: Int) = if (orientation == ORIENTATION_PORTRAIT) 2 else 3
}
