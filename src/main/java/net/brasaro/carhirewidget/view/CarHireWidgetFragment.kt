/*
 * Hosts the car hire widget inside a parent fragment, which drives it through the CarHireNavigator
 * calls that the fragment forwards to its view model. The view model's state toggles the header,
 * the no-results view and the show-all button. Its navigation events go up to the parent as a
 * CarHireWidgetListener callback. Dependencies are injected in onAttach, before the view model can
 * be created.
 */
package net.brasaro.carhirewidget.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import javax.inject.Inject
import net.brasaro.carhire.R
import net.brasaro.carhire.bindings.WidgetMainBinding
import net.brasaro.carhire.contract.navigation.CarHireNavigator
import net.brasaro.carhire.contract.widget.CarHireWidgetListener
import net.brasaro.carhirewidget.di.CarHireWidgetAppComponent
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.navigation.param.hokkaido.SearchParams

class CarHireWidgetFragment : BaseAnalyticsFragment(), CarHireNavigator {

    private var _binding: WidgetMainBinding? = null

    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding: WidgetMainBinding
        get() = _binding!!

    @Inject lateinit var viewModelFactory: ViewModelFactory

    private val appComponent by lazy {
        // Throws ClassCastException if the shell's app graph is not a CarHireWidgetAppComponent.
        ShellContract.fromFragment(this).appGraph as CarHireWidgetAppComponent
    }

    /**
     * Scoped to this fragment; the factory is read on first access, so viewModelFactory must
     * already be injected.
     */
    private val viewModel by viewModels<CarHireWidgetViewModel>(
        factoryProducer = { viewModelFactory },
        ownerProducer = { this }
    )

    private val widgetListener: CarHireWidgetListener
        get() {
            // Checked on each use, so a parent that does not implement the listener fails with
            // IllegalArgumentException only when an OpenSearch event arrives.
            require(parentFragment is CarHireWidgetListener)
            return parentFragment as CarHireWidgetListener
        }

    companion object {
        fun createInstance() = CarHireWidgetFragment()
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before anything touches viewModel, otherwise the lateinit factory is
        // uninitialized.
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = WidgetMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not retained while the fragment itself lives
        // on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            header.setTitles(getString(R.string.key_ktxtch_carhire_titlecase))
            // Tapping either the no-results view or the button produces the same show-all click.
            noResultsView.setOnClickListener { viewModel.onShowAllClicked() }
            showAllButton.setOnClickListener { viewModel.onShowAllClicked() }
            showAllButton.run {
                contentDescription = getString(R.string.key_ktxtch_combined_results_carhire_free_search_v1)
                text = getString(R.string.key_ktxtch_combined_results_carhire_free_search_v1)
            }
        }
        // Observing with the view lifecycle stops delivery once the view is destroyed, before the
        // binding is cleared.
        viewModel.state.observe(viewLifecycleOwner) { dispatchViewState(it) }
        viewModel.navigationEvents.observe(viewLifecycleOwner) { dispatchNavigationEvent(it) }
    }
    //endregion

    //region CarHireNavigator
    override fun navigateBack() {
        // Back navigation from the parent only hides the widget.
        viewModel.hideResults()
    }

    override fun openDayView(searchParams: SearchParams) {
        // A new search shows the no-results state for its destination.
        viewModel.updateSearchParams(searchParams)
    }
    //endregion

    private fun dispatchViewState(viewState: ViewState) {
        binding.run {
            when (viewState) {
                is ViewState.Hidden -> {
                    header.visibility = View.GONE
                    noResultsView.visibility = View.GONE
                    showAllButton.visibility = View.GONE
                }
                is ViewState.NoResults -> {
                    header.visibility = View.VISIBLE
                    showAllButton.visibility = View.VISIBLE
                    noResultsView.run {
                        setPlace(viewState.placeName)
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun dispatchNavigationEvent(event: NavigationEvent) = when (event) {
        is NavigationEvent.OpenSearch -> widgetListener.onCallback()
    }

}
