/*
 * Abstract fragment that shows trips in a shimmer grid and relays adapter clicks and trip actions
 * to a TripsPresenter, which calls back through TripListView to change what the list shows. In
 * onCreate a subcomponent built for this fragment's tripType fills the injected fields, and the
 * parent, which must be a TripsContainerFragment, supplies the snackbar host view and the
 * navigation container. The view is inflated and wired in onCreateView, attached to the presenter
 * in onViewCreated and detached in onDestroyView. Deleting is done in two steps: deleteTrip only
 * hides the trip, and the snackbar shown by onTripPositionChanged unhides it on undo or deletes it
 * on dismissal.
 */
package net.brasaro.trips.fragment2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import dagger.BindsInstance
import dagger.Subcomponent
import java.util.UUID
import javax.inject.Inject
import net.brasaro.backpack.snackbar.BpkSnackbar
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.android.resources.StringResources
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.localization.manager.DateTimeFormatter
import net.brasaro.shell.ui.view.text.TextFactory
import net.brasaro.trips.R
import net.brasaro.trips.factory.TripsComponent
import net.brasaro.trips.domain.TripsScreen
import net.brasaro.trips.navigation.TripsBottomMenuNavigationParam
import net.brasaro.trips.navigation.TripsErrorHandler
import net.brasaro.trips.presentation.adapter.HomeAdapter
import net.brasaro.trips.home.TripsPresenter
import net.brasaro.trips.injection.singletons.TripActionListener
import net.brasaro.trips.injection.singletons.TripDetailView
import net.brasaro.trips.injection.singletons.TripListView
import net.brasaro.trips.presentation.viewmodel.HomeViewModel
import net.brasaro.trips.presentation.viewmodel.TripViewModel

abstract class TripsListFragment : Fragment(), HomeAdapter.HomeAdapterListener, TripListView, TripActionListener {

    @Inject
    lateinit var presenter: TripsPresenter

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    lateinit var dateTimeFormatter: DateTimeFormatter

    @Inject
    lateinit var stringResources: StringResources

    @Inject
    lateinit var tripsErrorLauncher: TripsErrorHandler

    @Inject
    lateinit var authStateProvider: AuthStateProvider

    /**
     * Created in onCreateView, so showHomeItems before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tripViewAdapter: HomeAdapter

    /**
     * Taken from the parent's parentContainer; when it is null, loading, error navigation and trip
     * detail requests are silently dropped.
     */
    private var container: TripDetailView? = null

    /**
     * Its view anchors the delete and delete-error snackbars.
     */
    private var containerFragment: TripsContainerFragment? = null

    /**
     * True only between onResume and onPause; onStart passes it to the presenter as the visibility
     * flag.
     */
    private var resumed = false

    /**
     * Read in onCreate before injection completes, so implementations must not depend on injected
     * fields.
     */
    abstract val tripType: TripType2

    /**
     * The inflated layout must contain a ShimmerRecyclerView with id trips_list, or the non-null
     * assertions below throw.
     */
    abstract val layoutResId: Int

    /**
     * Called after the adapter and layout manager are set but before setView, so the presenter is
     * not yet attached to this view.
     */
    abstract fun initViews(root: View)

    protected val textStyler = TextFactory()

    private val tripsListId: Int
        get() = R.id.trips_list

    /**
     * The factory binds tripType into the graph, so the presenter injected here is built for that
     * list type.
     */
    interface TripsListSubcomponent : Listener<TripsListFragment> {
        @Subcomponent.Factory
        interface Factory {
            fun create(@BindsInstance tripType: TripType2): TripsListSubcomponent
        }
    }

    private fun setupLayoutManager(tripsList: ShimmerRecyclerView) {
        // Holds the configuration orientation value, not a count; the presenter turns it into a
        // span count and per-item span sizes, letting some positions occupy several columns.
        val columnCount = resources.configuration.orientation
        val spanCount = presenter.getColumnCount(columnCount)
        val layoutManager = GridLayoutManager(context, spanCount)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return presenter.getSpanSize(columnCount, position)
            }
        }
        tripsList.layoutManager = layoutManager
    }

    private fun showDeleteSnackbar(tripName: String, onUndo: () -> Unit, onDismiss: () -> Unit) {
        // Without a container fragment view nothing is shown, so neither callback runs and the
        // hidden trip is neither restored nor deleted.
        val view = containerFragment?.view ?: return
        val snack = BpkSnackbar.make(
            view,
            getString(
                R.string.key_trips_snack_deletetrip_success,
                tripName
            ),
            0
        )
        snack.setAction(getString(R.string.key_trips_snack_deletetrip_undo)) {
            onUndo()
        }
        snack.setOnDismissed {
            onDismiss()
        }
        snack.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run first, because every later step uses the injected presenter; the cast
        // throws if the app graph is not a TripsComponent.
        ShellContract.fromFragment(this).appGraph
            .let { it as TripsComponent }
            .buildTripsListSubcomponent()
            .create(tripType)
            .accept(this)
        // Throws if the parent is missing or is not a TripsContainerFragment.
        containerFragment = parentFragment as TripsContainerFragment
        container = (parentFragment as TripsContainerFragment).parentContainer
        // savedInstanceState is null on first creation and is passed through as such.
        presenter.restoreState(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(layoutResId, container, false)

        val context = requireContext()
        tripViewAdapter =
            HomeAdapter(this, context, dateTimeFormatter, acgConfigurationRepository, stringResources)
        // The non-null assertion fails fast if the layout lacks the list.
        val tripsList: ShimmerRecyclerView = v.findViewById(tripsListId)!!
        tripsList.adapter = tripViewAdapter
        tripsList.isNestedScrollingEnabled = false
        setupLayoutManager(tripsList)

        initViews(v)

        return v
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachIfCurrent(this)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only becoming visible is reported; hiding is not forwarded.
        if (!hidden) {
            presenter.onVisibilityChanged(true)
        }
    }

    override fun onPause() {
        super.onPause()

        resumed = false
    }

    override fun onResume() {
        super.onResume()

        resumed = true
        // Loads only once a view exists, because results are delivered into the list views.
        if (view != null) {
            presenter.loadIfNeeded()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        presenter.onVisibilityChanged(resumed)
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaching before onResume lets anything the presenter pushes on resume reach this view.
        presenter.setView(this)
        presenter.onResume()
    }

    override fun onItemSelected(viewModel: HomeViewModel) {
        presenter.onTripMenuRequested(viewModel)
    }

    override fun onItemBound(viewModel: HomeViewModel, view: View, position: Int) {
        presenter.onTripClicked(viewModel, view, position)
    }

    override fun onLoading() {
        // Nothing happens when there is no container.
        container?.onUserResolved(307, LoginEntryPoint.TRIPS_HOME)
    }

    override fun onLoadError(throwable: Throwable) {
        container?.let {
            tripsErrorLauncher.handleErrorWithNavigation(it, throwable)
        }
    }

    override fun onTripSelected(viewModel: TripViewModel) {
        // Shown as a child fragment so it is tied to this fragment's lifecycle, under a fixed tag.
        TripsMenuFragment.newInstance(
            TripsBottomMenuNavigationParam(
                viewModel,
                TripsScreen.TRIPS_HOME
            )
        ).show(childFragmentManager, "TripsBottomMenuFragment")
    }

    override fun onTripPositionChanged(tripViewModel: TripViewModel, index: Int) {
        // Undo restores the hidden trip; dismissal without undo makes the deletion final.
        showDeleteSnackbar(tripViewModel.name, { presenter.unhideTrip(tripViewModel) }, {
            presenter.deleteTrip(tripViewModel)
        })
    }

    override fun setTripPinned(tripId: UUID, isTripAlertsEnabled: Boolean) {
        presenter.onTripAlertsChanged(tripId, isTripAlertsEnabled)
    }

    override fun renameTrip(tripId: UUID, tripName: String) {
        presenter.onTripRenamed(tripId, tripName)
    }

    /**
     * Only hides the trip; presenter.deleteTrip is called solely from the snackbar dismissal in
     * onTripPositionChanged.
     */
    override fun deleteTrip(tripId: UUID, tripName: String) {
        presenter.hideTrip(tripId)
    }

    override fun onTripActionClicked(tripId: UUID, viewModel: TripViewModel, tripType: TripType2, view: View) {
        container?.displayTripDetail(tripId, viewModel, view, tripType)
    }

    override fun onFooterShown() {
        // When the footer appears, the list is hidden entirely.
        requireView().findViewById<ShimmerRecyclerView>(tripsListId)!!
            .visibility = View.GONE
    }

    override fun onListCleared() {
        // Shows the list again with shimmer placeholders and builds a fresh layout manager, so
        // span counts follow the current orientation.
        val tripsList = requireView().findViewById<ShimmerRecyclerView>(tripsListId)!!
        tripsList.visibility = View.VISIBLE
        tripsList.showShimmerAdapter()
        setupLayoutManager(tripsList)
    }

    override fun onScrollEnd() {
        val tripsList = requireView().findViewById<ShimmerRecyclerView>(tripsListId)!!
        // Hides the shimmer only while the placeholder adapter has replaced tripViewAdapter;
        // otherwise the real items are already showing.
        if (tripsList.adapter !is HomeAdapter) {
            tripsList.hideShimmerAdapter()
        }
    }

    override fun showHomeItems(trips: List<HomeViewModel>) {
        // Makes the list visible again in case onFooterShown had hidden it.
        requireView().findViewById<ShimmerRecyclerView>(tripsListId)!!
            .visibility = View.VISIBLE
        tripViewAdapter.submitList(trips)
    }

    override fun onDeleteError(throwable: Throwable) {
        // Skipped when the container fragment has no view, so the failure is not shown.
        val view = containerFragment?.view ?: return
        tripsErrorLauncher.showErrorSnackbar(
            view,
            throwable,
            R.string.key_trips_snack_deletetrip_failed
        )
    }

    companion object
}
