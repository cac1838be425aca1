/*
 * Shows a hotel results widget inside a parent fragment. Results callbacks arrive through
 * ResultsListener, and each one becomes a ResultsState command for HotelsWidgetViewModel. The
 * fragment then draws each emitted HotelsWidgetViewState into a header, a vertical recycler,
 * bucket pills, a show-all button and a no-results view. User taps go back to the ViewModel the
 * same way, and its Close event hands control to the parent through onDone. A second ViewModel,
 * WidgetPresenter, is built from the app graph and bound at attach time. updateCount reports
 * visible rows to the impression tracker, whose counts are reset whenever a Loading state is
 * drawn.
 */
package net.brasaro.hokkaido.di.screen.presenter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import net.brasaro.hokkaido.R
import net.brasaro.hokkaido.contract.results.callbacks.ResultsCallback as HotelsWidgetListener
import net.brasaro.hokkaido.contract.results.callbacks.ResultsListener
import net.brasaro.hokkaido.contract.features.core.combinedresults.hotels.models.Accommodation
import net.brasaro.hokkaido.contract.features.flights.compare.models.PillGroup
import net.brasaro.hokkaido.binding.HotelResultWidgetBinding
import net.brasaro.hokkaido.features.commons.view.ImpressionTracker
import net.brasaro.hokkaido.features.commons.view.Orientation
import net.brasaro.hokkaido.features.commons.view.ResultsAdapter
import net.brasaro.hokkaido.features.commons.view.ViewData
import net.brasaro.hokkaido.features.commons.view.viewholders.AccommodationLoadingViewHolderFactory
import net.brasaro.hokkaido.di.contract.module.WidgetComponent as HotelsWidgetAppComponent
import net.brasaro.hokkaido.di.screen.state.WidgetPresenter
import net.brasaro.hokkaido.searchparams.windowYPosition
import net.brasaro.hokkaidoui.model.BucketUiModel
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class HotelsWidgetFragment : BaseAnalyticsFragment(), ResultsListener {
    companion object {
        fun newInstance(): HotelsWidgetFragment {
            return HotelsWidgetFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var adapter: ResultsAdapter

    @Inject
    lateinit var eventsTrigger: ImpressionTracker

    private var _binding: HotelResultWidgetBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws a NullPointerException, and that includes calls to updateCount.
     */
    private val binding: HotelResultWidgetBinding get() = _binding!!
    /**
     * The factory lambda reads viewModelFactory only on first access, so that lateinit field must
     * be set before viewModel is first used; otherwise an UninitializedPropertyAccessException is
     * thrown.
     */
    private val viewModel by viewModels<HotelsWidgetViewModel> { viewModelFactory }
    private val componentViewModel by viewModels<WidgetPresenter> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The app graph is cast to WidgetComponent, so a graph of any other type throws
                // ClassCastException when this ViewModel is first created.
                val appComponent = ShellContract.fromFragment(this@HotelsWidgetFragment).appGraph as HotelsWidgetAppComponent
                return appComponent.getWidgetPresenterBuilder().build() as T
            }
        }
    }

    private val parentListener: HotelsWidgetListener
        get() {
            // Evaluated on every read, not cached. require throws IllegalArgumentException when
            // there is no parent fragment or the parent does not implement ResultsCallback, so
            // Close only works with such a parent.
            require(parentFragment is HotelsWidgetListener)
            return parentFragment as HotelsWidgetListener
        }

    // region lifecycle

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first read of componentViewModel, so the WidgetPresenter is built from the
        // app graph here at attach time and then bound to this fragment.
        componentViewModel.bind(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HotelResultWidgetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding must not be read again until the next onCreateView.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setupRecycler()
        binding.setupShowAllButton()
        binding.noResultsView.setOnClickListener {
            // ShowAll(true) tells the analytics log that show-all came from the no-results view,
            // and then the widget closes.
            viewModel.dispatch(ResultsState.ShowAll(true))
        }
        binding.hotelBucketPills.setOnPillSelected {
            // The cast assumes every pill in this view is a BucketUiModel; any other pill type
            // throws ClassCastException.
            viewModel.dispatch(ResultsState.BucketPillSelected(it as BucketUiModel))
        }
        // Observing with viewLifecycleOwner removes both observers at onDestroyView, so
        // renderState never runs while binding is null.
        viewModel.state.observe(viewLifecycleOwner, ::renderState)
        viewModel.navigationEvents.observe(viewLifecycleOwner, ::onNavigationEvent)
    }
    // endregion

    // region rendering
    private fun onNavigationEvent(event: HotelsWidgetEvent) {
        // Close is the only event, and it returns control to the parent by calling onDone.
        when (event) {
            is HotelsWidgetEvent.Close -> parentListener.onDone()
        }
    }

    private fun renderState(viewState: HotelsWidgetViewState) {
        // Hidden first for every state. Only Error and NoResults show it again, so moving from
        // either of those to any other state clears it.
        binding.noResultsView.visibility = View.GONE
        // Titles and the show-all label are set for every state before the branch, even for Empty,
        // which then hides the header and the button.
        binding.header.setTitles(viewState.title, viewState.subTitle)
        binding.showAllButton.text = viewState.showAllLabel
        when (viewState) {
            is HotelsWidgetViewState.Loading -> {
                binding.header.visibility = View.VISIBLE
                binding.hokkaidoRecycler.visibility = View.VISIBLE
                binding.showAllButton.visibility = View.VISIBLE
                binding.hotelBucketPills.visibility = View.GONE

                // Loading draws placeholder rows and resets impression tracking, so counting
                // starts over for the incoming results.
                binding.setupItemDecoration()
                eventsTrigger.resetTracking()
            }
            is HotelsWidgetViewState.Empty -> {
                binding.header.visibility = View.GONE
                binding.hokkaidoRecycler.visibility = View.GONE
                binding.showAllButton.visibility = View.GONE
            }
            is HotelsWidgetViewState.Error -> {
                binding.header.visibility = View.VISIBLE
                binding.hokkaidoRecycler.visibility = View.GONE
                binding.showAllButton.visibility = View.VISIBLE
                binding.noResultsView.visibility = View.VISIBLE
            }
            is HotelsWidgetViewState.NoResults -> {
                binding.header.visibility = View.VISIBLE
                binding.hokkaidoRecycler.visibility = View.GONE
                binding.showAllButton.visibility = View.VISIBLE
                binding.noResultsView.visibility = View.VISIBLE
            }
            is HotelsWidgetViewState.Results -> {
                binding.header.visibility = View.VISIBLE
                binding.hokkaidoRecycler.visibility = View.VISIBLE
                binding.showAllButton.visibility = View.VISIBLE
                binding.hokkaidoRecycler.setWidgets(viewState.results)
                binding.hotelBucketPills.setPills(viewState.pills)
                // Reports back to the ViewModel after drawing; completion is logged there only
                // when polling has finished.
                viewModel.dispatch(ResultsState.WidgetLoaded(viewState.isPollingCompleted))
            }
        }
    }

    private fun HotelResultWidgetBinding.setupRecycler() {
        hokkaidoRecycler.hokkaidoAdapter = adapter
        hokkaidoRecycler.setListOrientation(Orientation.VERTICAL)
    }

    private fun HotelResultWidgetBinding.setupShowAllButton() {
        showAllButton.setOnClickListener {
            viewModel.dispatch(ResultsState.ShowAll())
        }
        // context is null when the fragment is detached, which leaves contentDescription null.
        showAllButton.contentDescription = context?.getString(R.string.key_hokkaido_showall_hotels_cta)
    }

    // endregion

    // region ResultsAPI

    private fun HotelResultWidgetBinding.setupItemDecoration() {
        // Passes a count of 3 and the accommodation loading view holder factory to the recycler
        // for the Loading state's placeholder rows.
        hokkaidoRecycler.showLoading(3, AccommodationLoadingViewHolderFactory)
    }

    override fun showError(hotelPlaceName: String) {
        viewModel.dispatch(ResultsState.ShowNoResults(hotelPlaceName))
    }

    override fun showEmptyState() {
        viewModel.dispatch(ResultsState.InitialState)
    }

    override fun showResults(
        isCompleted: Boolean,
        isForced: Boolean,
        accommodations: List<Accommodation>,
        totalResults: Int,
        searchLocalizedName: String,
        pills: List<PillGroup>
    ) {
        viewModel.dispatch(
            ResultsState.ShowResults(
                isCompleted,
                isForced,
                accommodations,
                searchLocalizedName,
                totalResults,
                pills
            )
        )
    }

    override fun showDate(hotelPlaceName: String) {
        viewModel.dispatch(ResultsState.ShowLoading(hotelPlaceName))
    }

    override fun showTitle(hotelPlaceName: String) {
        viewModel.dispatch(ResultsState.Error(hotelPlaceName))
    }

    //endRegion

    override fun updateCount(scrollInitialPosition: Int, scrollHeight: Int) {
        // The cast throws ClassCastException if the recycler holds any layout manager other than
        // LinearLayoutManager.
        val layoutManager = binding.hokkaidoRecycler.layoutManager as LinearLayoutManager
        // For each item id the tracker asks about, the code finds its adapter position and
        // measures the attached view. A position with no laid-out view, such as a row scrolled out
        // of the list, yields null and so gives no ViewData.
        eventsTrigger.trackVisibleItems(scrollInitialPosition, scrollHeight) { id ->
            val position = adapter.indexOfItemId(id)
            layoutManager.findViewByPosition(position)?.let { view ->
                ViewData(
                        position,
                        view.windowYPosition(),
                        view.measuredHeight
                )
            }
        }
    }
}
