/*
 * Shows itineraries for widget params in an embeddable fragment. On attach, the fragment gets a
 * params-specific component through a custom ViewModel factory and injects itself. That injection
 * fills the factory used for the widget view model. Params pushed in through onParamsChanged start
 * a search. The view model's state switches the spinner and the list, and its events go to the
 * parent fragment or to navigation.
 */
package net.brasaro.spacetravel.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import net.brasaro.backpack.spinner.BpkSpinner
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.spacetravel.R
import net.brasaro.spacetravel.di.SpaceTravelDependencies
import net.brasaro.spacetravel.contract.widget.SpaceTravelItineraryListener as SpaceTravelWidgetListener
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParams
import net.brasaro.spacetravel.contract.widget.SpaceTravelWidgetParamsListener
import net.brasaro.spacetravel.itinerarylist.ItineraryAdapter

/**
 * You can use this Fragment just like any other Fragment in your activity / Fragment.
 *
 * Additionally it implements [SpaceTravelWidgetParamsListener] which allows you to send params to it.
 *
 * To use it you need to implement [SpaceTravelWidgetListener], to which the selected Itinerary will be reported to
 * once that you will implement it to make sense to your flow.
 */
class SpaceTravelWidgetFragment : Fragment(), SpaceTravelWidgetParamsListener {

    /**
     * Set by widgetComponent.inject in onAttach; the viewModel delegate reads it when first
     * accessed, so viewModel must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    /**
     * Recreated in each onViewCreated, so it always belongs to the current view.
     */
    private lateinit var recyclerViewAdapter: ItineraryAdapter

    private val viewModel: SpaceTravelWidgetViewModel by viewModels { viewModelFactory }

    /**
     * Created once per ViewModelStore, so the component and the arguments it was built from are
     * kept across recreation.
     */
    private val widgetComponent: SpaceTravelWidgetComponent by viewModels(factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Throws ClassCastException if the app graph is not a SpaceTravelDependencies.
                val appComponent = ShellContract.fromFragment(this@SpaceTravelWidgetFragment).appGraph as SpaceTravelDependencies
                // requireArguments and the !! throw unless the fragment was made through
                // newInstance with non-null params.
                @Suppress("UNCHECKED_CAST")
                return appComponent.getWidgetComponent()
                        .createComponent(requireArguments().getParcelable<SpaceTravelWidgetParams>(PARAM_KEY)!!)
                        as T
            }
        }
    })

    private fun renderState(viewState: SpaceTravelWidgetViewState) {
        renderResult(viewState.result)
    }

    private fun renderResult(result: SpaceTravelWidgetResult) {
        // Views are looked up on each render; requireView throws if no view exists, which the
        // view-lifecycle observers prevent.
        val loadingIndicator = requireView().findViewById<BpkSpinner>(R.id.loadingIndicator)!!
        val results = requireView().findViewById<RecyclerView>(R.id.results)!!

        // Idle and Loading look the same; Error hides both the spinner and the list, so nothing is
        // shown.
        when (result) {
            is SpaceTravelWidgetResult.Loading,
            is SpaceTravelWidgetResult.Idle -> {
                loadingIndicator.visibility = VISIBLE
                results.visibility = GONE
            }
            is SpaceTravelWidgetResult.Success -> {
                loadingIndicator.visibility = GONE
                // The list is submitted before the RecyclerView is made visible.
                recyclerViewAdapter.submitList(result.itineraries)
                results.visibility = VISIBLE
            }
            is SpaceTravelWidgetResult.Error -> {
                loadingIndicator.visibility = GONE
                results.visibility = GONE
            }
        }
    }

    override fun onParamsChanged(widgetParams: SpaceTravelWidgetParams) {
        // Relies on onAttach having injected the factory, because this is the first use of
        // viewModel if no view exists yet.
        viewModel.search(widgetParams)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access to widgetComponent, so it is created here from the fragment
        // arguments.
        widgetComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_spacetravel_widget, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Item clicks go to the view model, which reports them back through itineraryDetailsEvent.
        recyclerViewAdapter = ItineraryAdapter(onItemClick = { viewModel.onItineraryClicked(it) }, itemLayout = R.layout.widget_list_item)
        val results = view.findViewById<RecyclerView>(R.id.results)!!

        results.adapter = recyclerViewAdapter

        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and renderResult never runs without a view.
        viewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            renderState(viewState)
        })
        viewModel.itineraryDetailsEvent.observe(viewLifecycleOwner, Observer { event ->
            val parentFragment = parentFragment
            // Only the parent fragment is checked; the activity is not. If the parent does not
            // implement the listener, the click is dropped.
            if (parentFragment is SpaceTravelWidgetListener) {
                parentFragment.onItineraryClicked(event)
            }
        })

        viewModel.detailsNavigationEvent.observe(viewLifecycleOwner, Observer { params ->
            // Navigate to Details
            navigationHelper.navigateToSpaceTravelDetails(requireContext(), params)
        })
    }

    companion object {
        /**
         * The argument key under which newInstance stores the params that the component factory
         * reads.
         */
        private const val PARAM_KEY = "PARAM_KEY"

        /**
         * The only path shown that sets the arguments the component needs; a fragment created any
         * other way fails in onAttach.
         */
        fun newInstance(params: SpaceTravelWidgetParams): SpaceTravelWidgetFragment {
            val fragment = SpaceTravelWidgetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(PARAM_KEY, params)
            }
            return fragment
        }
    }
}
