/*
 * Hosts a scrollable list of multicity flight legs and routes its events between a presenter, the
 * parent fragment and host activity lookups. onAttach looks up the search-config host and the
 * parent click listener, then onCreate builds the view model through its factory, binds it to this
 * fragment and creates the adapter before any view exists. The legs come either from a saved state
 * bundle or from the arguments set by newInstance, and are handed to the presenter. The presenter
 * pushes results back through submitCells and scrollToPosition, while list callbacks go to the
 * presenter or to the parent listener.
 */
package net.brasaro.go.dayview.di

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.itemanimators.SlideDownAlphaAnimator
import net.brasaro.flights.dayviewlegacy.contract.SearchConfigLeg
import net.brasaro.flights.legacy.dayview.R
import net.brasaro.flights.legacy.dayview.injection.DayViewDependencies
import net.brasaro.go.dayview.model.MulticityHeaderCellData
import net.brasaro.go.dayview.presenter.MulticityView
import net.brasaro.go.dayview.factories2.MulticityPresenterFactory
import net.brasaro.go.dayview.view.HasExpandable
import net.brasaro.go.dayview.view.MulticityLegsClickListener
import net.brasaro.go.multicity.MulticityAdapter
import net.brasaro.go.multicity.MulticityListener
import net.brasaro.go.sortfilter.api.SortFilterProvider
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.ScopedViewModel

class MulticityHeaderFragment : BaseFragment(), MulticityListener {

    companion object {

        val TAG: String = MulticityHeaderFragment::class.java.simpleName

        /**
         * Stores the legs under "KEY_LEGS", the same key onCreate reads when there is no saved
         * state to restore.
         */
        fun newInstance(data: ArrayList<SearchConfigLeg>): MulticityHeaderFragment {
            return MulticityHeaderFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList("KEY_LEGS", data)
                }
            }
        }
    }

    // Builds the injection component from the activity's mediators and the app graph.
    private val viewModel: MulticityHeaderBinder by viewModels {
        // create runs on the first read of viewModel, which is in onCreate, so the activity must
        // already be attached and expose both mediator providers by then.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val directOnlyHeaderMediatorProvider = findHostOf(activity, HasExpandable::class.java)
                val directOnlyHeaderMediator = directOnlyHeaderMediatorProvider.getExpandable()
                val sortFilterMediatorProvider = findHostOf(activity, SortFilterProvider::class.java)
                val sortFilterMediator = sortFilterMediatorProvider.getSortFilter()
                val module = MulticityPresenterFactory(sortFilterMediator, directOnlyHeaderMediator)
                // The app graph must be a DayViewDependencies, or this cast throws
                // ClassCastException.
                val appComponent = ShellContract.fromFragment(this@MulticityHeaderFragment).appGraph
                // The built component is returned as the requested class with an unchecked cast,
                // so it has to be usable as a MulticityHeaderBinder when viewModel is first read.
                return DayViewComponent.builder()
                    .dependencyComponent(appComponent as DayViewDependencies)
                    .dayViewModule(module)
                    .build() as T
            }
        }
    }

    private val legs: MutableList<SearchConfigLeg> = mutableListOf()
    /**
     * onCreate calls presenter right after bindFragment, so it must be assigned by the time that
     * call returns.
     */
    lateinit var presenter: MulticityView
    private lateinit var listAdapter: MulticityAdapter
    /**
     * Stays null when no host is found, in which case resumeAnalytics and fillContext skip the
     * search-config steps.
     */
    private var searchConfigProvider: DayviewView? = null
    /**
     * Assigned only when the parent fragment implements the listener; any click callback or
     * notifyLegsChanged without such a parent throws UninitializedPropertyAccessException.
     */
    private lateinit var interactionListener: MulticityLegsClickListener

    override fun getTitleResId(): Int = R.string.analytics_multicity_header

    fun presentLegs(legs: List<SearchConfigLeg>) {
        presenter.setLegs(legs)
    }

    override fun resumeAnalytics() {
        super.resumeAnalytics()
        // The search config is pushed to the presenter before consumeIntent, so the presenter
        // holds the current config when the intent is handled.
        searchConfigProvider?.getSearchConfig()?.let {
            presenter.setSearchConfig(it)
        }
        consumeIntent(presenter)
    }

    override fun onVisible() {
        super.onVisible()
        presenter.showMulticityStateUpdate(this)
        presenter.refreshCells()
    }

    override fun stopAnalytics() {
        super.stopAnalytics()
        presenter.showMulticityState(this)
    }

    override fun onFlightRemoved(position: Int) {
        interactionListener.onDateClicked(position)
    }

    override fun fillContext(context: Map<String, Any>) {
        super.fillContext(context)
        searchConfigProvider?.getSearchConfig()?.fillContext(context)
    }

    override fun onFlightEdited(position: Int) {
        presenter.removeLeg(position)
    }

    /**
     * Returns null once the fragment is detached and context is gone.
     */
    override fun getName() = context?.getString(R.string.analytics_multicity_header)

    override fun onFlightClicked(view: View, position: Int) {
        interactionListener.onDestinationClicked(view, position)
    }

    override fun onFlightViewed(view: View, position: Int) {
        interactionListener.onOriginClicked(view, position)
    }

    fun notifyLegsChanged(legs: List<SearchConfigLeg>) {
        interactionListener.onLegsReceived(legs)
    }

    fun scrollToPosition(position: Int) {
        // Does nothing when the view has not been created yet or has been destroyed.
        view?.findViewById<RecyclerView>(R.id.multicityFlightList)?.scrollToPosition(position)
    }

    fun submitCells(cells: List<MulticityHeaderCellData>) {
        listAdapter.updateData(cells)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        searchConfigProvider = findHostOf(activity, DayviewView::class.java)

        if (parentFragment is MulticityLegsClickListener) {
            interactionListener = parentFragment as MulticityLegsClickListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.bindFragment(this)

        listAdapter = MulticityAdapter(this)
        // A bundle that is present and non-empty restores the presenter's own state; otherwise the
        // legs from the arguments are used, and missing arguments throw RuntimeException("No
        // data").
        if (savedInstanceState != null && !savedInstanceState.isEmpty) {
            presenter.restoreInstanceState(savedInstanceState)
        } else {
            presentLegs(arguments?.getParcelableArrayList<SearchConfigLeg>("KEY_LEGS") ?: throw RuntimeException("No data"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_multicity_header, container, false).apply {
            // The layout must contain multicityFlightList, or the non-null assertion throws.
            findViewById<RecyclerView>(R.id.multicityFlightList)!!.apply {
                layoutManager = LinearLayoutManager(this@MulticityHeaderFragment.context)
                adapter = listAdapter
                itemAnimator = SlideDownAlphaAnimator()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The presenter writes its state into outState after the superclass does, and onCreate
        // gives that bundle back to restoreInstanceState.
        presenter.onSaveInstanceState(outState)
    }

    override fun onAddFlight() {
        presenter.addLeg()
    }

    abstract class MulticityHeaderBinder : ScopedViewModel() {
        abstract fun bindFragment(fragment: MulticityHeaderFragment)
    }
}
