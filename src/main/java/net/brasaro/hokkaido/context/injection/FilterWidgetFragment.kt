/*
 * Hosts the filter panel: parent calls and button clicks become FilterViewModel commands, and the
 * view model's visibility, state and action outputs are rendered into a binding-backed layout.
 * renderFilters rebuilds filter views from FilterStats through the injected FilterPluginViews, and
 * selection changes are reported to the parent fragment, which must implement the listener.
 * Injection runs in onAttach through a FilterPanelFactory kept in the fragment's ViewModelStore.
 * The binding exists only between onCreateView and onDestroyView.
 */
package net.brasaro.hokkaido.context.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.hokkaido.binding.FilterWidgetBinding
import net.brasaro.hokkaido.contract.ui.flights.filter.FilterCallback as FilterWidgetListener
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilterStats
import net.brasaro.hokkaido.contract.features.flights.filter.model.FilteredResultCount
import net.brasaro.hokkaido.di2.FeatureComponentProvider as FlightsCompareAppComponent
import net.brasaro.hokkaido.filter.base.FilterPanelFactory
import net.brasaro.hokkaido.di.navigation.presenters.FilterPluginViews
import net.brasaro.hokkaidoui.views.filter.FilterContainerView
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class FilterWidgetFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var filterPluginOrchestrator: FilterPluginViews

    private var binding: FilterWidgetBinding? = null

    /**
     * The factory is read lazily on first access, so viewModelFactory must already be injected by
     * then.
     */
    private val viewModelProvider: Lazy<FilterViewModel> = viewModels(
        ownerProducer = { this },
        factoryProducer = { viewModelFactory }
    )

    // The injector is built lazily from the app's flights component and kept in the fragment's ViewModelStore
    private val injectorProvider: Lazy<FilterPanelFactory> = viewModels(
        ownerProducer = { this },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Throws ClassCastException if the shell's app graph is not this component
                    // type.
                    val component = ShellContract.fromFragment(this@FilterWidgetFragment).appGraph as FlightsCompareAppComponent
                    val builder = component.getFilterPanelFactoryBuilder()
                            .build()
                    // Unchecked cast: the built factory is returned for whatever class is asked
                    // for, which here is only FilterPanelFactory.
                    return builder as T
                }
            }
        }
    )

    private val viewModel: FilterViewModel
        get() = viewModelProvider.value
    private val injector: FilterPanelFactory
        get() = injectorProvider.value

    /**
     * Throws NullPointerException outside the span from onCreateView to onDestroyView.
     */
    private fun getBinding(): FilterWidgetBinding = binding!!
    /**
     * Looked up on every call rather than cached; throws when there is no parent fragment or it
     * does not implement the listener.
     */
    private fun requireParentListener(): FilterWidgetListener {
        if (parentFragment is FilterWidgetListener) {
            return parentFragment as FilterWidgetListener
        } else {
            throw IllegalStateException("Parent fragment must implement FilterWidgetListener")
        }
    }

    private fun handleAction(action: FilterSheetAction) {
        when (action) {
            FilterSheetAction.ApplyFilters -> requireParentListener().onDismissed()
            is FilterSheetAction.ResetFilters -> {
                renderFilters(action.filterStats)
                requireParentListener().onSelected()
            }
            is FilterSheetAction.CancelFilterChanges -> {
                renderFilters(action.filterStats)
                requireParentListener().onSelected()
                requireParentListener().onDismissed()
            }
        }
    }

    private fun handleState(state: FilterWidgetState) {
        when (state) {
            is FilterWidgetState.UpdateData -> {
                // Views are rebuilt only when flagged, so plain count updates keep the current
                // filter views.
                if (state.shouldRecreateFilters) {
                    renderFilters(state.filterStats)
                }

                getBinding().applyButton.text = state.resultLabel
                getBinding().applyButton.isEnabled = state.isButtonEnabled
            }
            else -> Unit
        }
    }

    /**
     * Hidden maps to GONE, which also frees the panel's layout space.
     */
    private fun handleVisibility(state: VisibilityState) {
        if (state is VisibilityState.Visible) {
            getBinding().root.visibility = View.VISIBLE
        } else {
            getBinding().root.visibility = View.GONE
        }
    }

    private fun renderFilters(filterStats: FilterStats) {
        // Cleared first so repeated renders replace the previous views instead of appending to
        // them.
        getBinding().filterContainer.removeAllViews()
        // createFilterViews returns a function of Context; each reported filter change calls
        // onSelected on the parent as found at that moment.
        val filterUiModels = filterPluginOrchestrator.createFilterViews(filterStats) { requireParentListener().onSelected() }
        filterUiModels(requireContext())
                .forEach { uiModel ->
                    val view = FilterContainerView(requireContext()).apply { bindUiModel(uiModel) }
                    getBinding().filterContainer.addView(view)
                }
    }

    /**
     * Through Dismiss this shows the panel and flags the filter views for rebuild.
     */
    fun refresh() {
        viewModel.handleCommand(FilterResultsAction.Dismiss)
    }

    fun updateCount(filteredCount: FilteredResultCount, filterStats: FilterStats?) {
        val command = FilterResultsAction.Update(filterStats, filteredCount)
        viewModel.handleCommand(command)
    }

    /**
     * Hides the panel through the OpenFilters command.
     */
    fun close() {
        viewModel.handleCommand(FilterResultsAction.OpenFilters)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreateView and onViewCreated, so the lateinit fields are set before
        // viewModel is first read.
        injector.attach(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false; the returned root is added to the container by the fragment
        // manager.
        binding = FilterWidgetBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no views after they are destroyed.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getBinding().run {
            // Reset posts ShowResults, apply posts CloseFilters and close posts RetryLoad.
            resetFilterButton.setOnClickListener { viewModel.handleCommand(FilterResultsAction.ShowResults) }
            applyButton.setOnClickListener { viewModel.handleCommand(FilterResultsAction.CloseFilters) }
            closeButton.setOnClickListener { viewModel.handleCommand(FilterResultsAction.RetryLoad) }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed,
        // before binding is cleared.
        viewModel.visibility.observe(viewLifecycleOwner, ::handleVisibility)
        viewModel.state.observe(viewLifecycleOwner, ::handleState)
        viewModel.actionEvents.observe(viewLifecycleOwner, ::handleAction)
    }
}
