/*
 * Shows the legs of a multi-city search in a RecyclerView and hands list logic to a presenter.
 * Legs come from the newInstance arguments or from saved state in onCreate and go to the
 * presenter. The presenter pushes cells back through updateListItems and reports edits through
 * legsUpdated. Origin, destination and calendar taps are forwarded to the parent fragment, while
 * add and remove go to the presenter. Injection in onCreate must come before any presenter use,
 * and the presenter is bound only between onStartVirtual and onStopVirtual.
 */
package net.brasaro.go.dayview.fragment

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.mikepenz.itemanimators.SlideDownAlphaAnimator

import dagger.Component

import javax.inject.Inject

import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.dayview.adapter.MulticityHeaderCellData
import net.brasaro.go.dayview.adapter.MulticityHeaderListAdapter
import net.brasaro.go.dayview.adapter.MulticityHeaderListInteractionListener
import net.brasaro.go.dayview.dagger.DayViewComponent
import net.brasaro.go.dayview.presenter.MulticityHeaderPresenter
import net.brasaro.go.platform.flights.parameter.SearchConfigLeg

class MulticityHeaderFragment : GoFragmentBase(), MulticityHeaderListInteractionListener {
    private lateinit var multicityList: RecyclerView
    private lateinit var interactionListener: MulticityHeaderFragmentInteractionInterface
    private lateinit var listAdapter: MulticityHeaderListAdapter
    /**
     * Filled only on a fresh create from the arguments; after a state restore it keeps its empty
     * default.
     */
    private var data: ArrayList<SearchConfigLeg> = arrayListOf()

    /**
     * Assigned by the view-scoped component in onCreate; reading it earlier throws, since it is
     * lateinit.
     */
    lateinit var presenter: MulticityHeaderPresenter
        @Inject set

    companion object {
        val TAG = "MulticityHeaderFragment"
        private const val KEY_LEGS = "KEY_LEGS"
        /**
         * Wraps the legs as a parcelable list under KEY_LEGS, which onCreate requires on a fresh
         * start.
         */
        fun newInstance(data: ArrayList<SearchConfigLeg>): MulticityHeaderFragment {
            val bundle = Bundle().apply {
                putParcelableArrayList(KEY_LEGS, data)
            }
            return MulticityHeaderFragment().apply { arguments = bundle }
        }
    }


    /**
     * The presenter writes its own state into outState, and onCreate hands that same bundle back
     * to it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        presenter.onSaveInstanceState(outState)
    }

    /**
     * The view is attached before onViewStarted, so the presenter can call back into this fragment
     * during that call.
     */
    override fun onStartVirtual() {
        super.onStartVirtual()
        presenter.takeView(this)
        presenter.onViewStarted()
    }

    /**
     * Detaching on stop keeps the presenter from calling this fragment while it is stopped.
     */
    override fun onStopVirtual() {
        super.onStopVirtual()
        presenter.dropView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getViewScopedComponent<MulticityHeaderFragmentComponent>().inject(this)
        listAdapter = MulticityHeaderListAdapter(this)
        // True only for a non-null bundle with entries. A null or empty bundle, as on first
        // creation, takes the arguments path.
        if (savedInstanceState?.isEmpty == false) {
            presenter.onLoadInstanceState(savedInstanceState)
        } else {
            // Throws when the arguments or the KEY_LEGS entry are missing, so the fragment must be
            // created through newInstance.
            data = (arguments?.getParcelableArrayList<SearchConfigLeg>(KEY_LEGS))
                    ?: throw RuntimeException("No data")
            presenter.setSearchConfigLegs(data)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_multicity_header, container, false)
        multicityList = rootView.findViewById<RecyclerView>(R.id.multicityFlightList)!!
        multicityList.layoutManager = LinearLayoutManager(context)
        multicityList.adapter = listAdapter
        multicityList.itemAnimator = SlideDownAlphaAnimator()
        return rootView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment must implement MulticityHeaderFragmentInteractionInterface: only
        // then is the lateinit listener assigned, and the tap and legsUpdated forwarders below
        // read it.
        parentFragment.let {
            if (it is MulticityHeaderFragmentInteractionInterface) {
                interactionListener = it
            }
        }
    }

    fun setSearchConfigLegs(legs: List<SearchConfigLeg>) {
        presenter.setSearchConfigLegs(legs)
    }

    /**
     * The adapter takes the presenter's cell list as the whole content to show.
     */
    internal fun updateListItems(cells: List<MulticityHeaderCellData>) {
        listAdapter.setData(cells)
    }

    override fun onRemoveClicked(position: Int) {
        presenter.removeLeg(position)
    }

    override fun onCalendarClicked(position: Int) {
        interactionListener.onCalendarClicked(position)
    }

    override fun onOriginClicked(view: View, position: Int) {
        interactionListener.onOriginClicked(view, position)
    }

    override fun onDestinationClicked(view: View, position: Int) {
        interactionListener.onDestinationClicked(view, position)
    }

    override fun onAddClicked() {
        presenter.addNewLeg()
    }

    /**
     * Passes presenter-side edits, such as an added or removed leg, up to the parent.
     */
    fun legsUpdated(legs: List<SearchConfigLeg>) {
        interactionListener.searchConfigLegsChanged(legs)
    }

    /**
     * Uses the list created in onCreateView, so it is valid only once the view exists.
     */
    fun scrollToElement(position: Int) {
        multicityList.scrollToPosition(position)
    }

    override fun getNavigationName(): String {
        return getString(R.string.analytics_multicity_header)
    }

    override fun getName(): String? {
        return context?.getString(R.string.analytics_multicity_header)
    }

    override fun <C : Any?, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(
        coreComponent: CApp,
        activityComponent: CActivity
    ): C {
        // Casts the core component to DayViewComponent, so the application's core component must
        // implement it; the activity component is not used.
        return DaggerMulticityHeaderFragment_MulticityHeaderFragmentComponent.builder()
            .dayViewComponent(coreComponent as DayViewComponent)
            .build() as C
    }

    @Component(dependencies = [DayViewComponent::class])
    interface MulticityHeaderFragmentComponent : FragmentComponent<MulticityHeaderFragment>

}
