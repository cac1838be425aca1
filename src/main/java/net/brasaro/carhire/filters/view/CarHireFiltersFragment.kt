/*
 * Runs the car hire filter screen and relays between the filter widgets and a FiltersPresenter.
 * onCreate injects dependencies from the app graph and builds the presenter once per fragment
 * instance. Each onCreateView binds the widgets and hands the presenter presenterCallbacks as its
 * view. User actions go from widget delegates, the toolbar and the apply controls into presenter
 * methods, and the presenter pushes state back through presenterCallbacks into the bound views.
 * Widget references are nullable and are cleared with presenter.clearView in onDestroyView, so
 * callbacks that arrive without a view do nothing.
 */
package net.brasaro.carhire.filters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import net.brasaro.carhire.R
import net.brasaro.carhire.analytics2.CarHireAnalyticsLogger
import net.brasaro.carhire.analytics2.ParentPickerProvider
import net.brasaro.carhire.di.CarHireComponent
import net.brasaro.carhire.domain.model.CarType
import net.brasaro.carhire.domain.model.FilterSupplierViewModel
import net.brasaro.carhire.domain.model.RecommendedFilter
import net.brasaro.carhire.domain.model.Transmission
import net.brasaro.carhire.filteranalytics.AnalyticsFilterTracker
import net.brasaro.carhire.filterresults.DefaultFilteredResultsProvider
import net.brasaro.carhire.filterresults.FiltersPresenter
import net.brasaro.carhire.filterresults.FiltersView
import net.brasaro.carhire.filters.CarHireResultsRegistry
import net.brasaro.carhire.filters.CarHireStateHolder
import net.brasaro.carhire.filters.ResultsProvider
import net.brasaro.carhire.filters.ui.views.CarHireFilterCarTypeView
import net.brasaro.carhire.filters.ui.views.CarHireFilterRecommendedView
import net.brasaro.carhire.filters.ui.views.CarHireFilterSupplierView
import net.brasaro.carhire.filters.ui.views.CarHireFilterTransmissionView
import net.brasaro.carhire.quotes.CarHireConfig
import net.brasaro.carhire.search.interactor.ResultFilter
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.contextbuilding.parentpicker.ParentPicker
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.analytics.fragment.BaseFragment
import net.brasaro.shell.analytics.fragment.GoActivityBase
import net.brasaro.shell.ui.view.GoBpkButton

class CarHireFiltersFragment : BaseFragment(), FeatureFlags {

    /**
     * These lateinit fields are filled by injectCarHireFilters in onCreate, and reading any of
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var carHireResultsRegistry: CarHireResultsRegistry

    @Inject
    lateinit var filtersVisibilityRegistry: ResultsProvider

    @Inject
    lateinit var carHireFiltersStateRegistry: CarHireStateHolder

    @Inject
    lateinit var analyticsDispatcher: AnalyticsDispatcher

    @Inject
    lateinit var filterStateExecutor: ResultFilter

    @Inject
    lateinit var configRepository: CarHireConfig

    @Inject
    lateinit var miniEventLogger: CarHireAnalyticsLogger

    /**
     * Lives as long as the fragment instance, not the view; only its view binding is swapped, in
     * onCreateView and onDestroyView.
     */
    private lateinit var presenter: FiltersPresenter

    /**
     * Stays null until bindViews finds the widget, and becomes null again after onDestroyView, so
     * callbacks use safe calls and skip widgets the layout lacks.
     */
    private var transmissionFilter: CarHireFilterTransmissionView? = null
    private var carTypeFilter: CarHireFilterCarTypeView? = null
    private var supplierFilter: CarHireFilterSupplierView? = null
    private var recommendedFilter: CarHireFilterRecommendedView? = null

    private var applyButton: GoBpkButton? = null
    private var buttonContainer: View? = null

    /**
     * Reads selfParentPicker on every access instead of capturing it, so the analytics tracker
     * gets the value the fragment holds at tracking time.
     */
    private val parentPickerProvider = object : ParentPickerProvider {
        override val parentPicker: ParentPicker
            get() = selfParentPicker
    }

    /**
     * Receives state from the presenter and writes it into whichever widgets are currently bound.
     */
    private val presenterCallbacks = object : FiltersView {
        override fun showSuppliers(currentValues: Set<String>, enabledValues: List<FilterSupplierViewModel>, numOfSuppliersHidden: Int, showNoneButton: Boolean, showAllButton: Boolean) {
            val hiddenText: String
            // Counts 1 to 9 each have their own string key; any other count, including 0, fills
            // the {number} placeholder of the generic key, so 12 gives that text with 12
            // substituted. The text is built even when nothing is hidden, and then
            // hasHiddenSuppliers is false.
            when (numOfSuppliersHidden) {
                1 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_1)
                2 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_2)
                3 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_3)
                4 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_4)
                5 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_5)
                6 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_6)
                7 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_7)
                8 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_8)
                9 -> hiddenText = getString(R.string.key_carhire_filters_supplier_more_9)
                else -> hiddenText = getString(R.string.key_carhire_filters_supplier_more).replace("{number}", numOfSuppliersHidden.toString())
            }
            val hasHiddenSuppliers = numOfSuppliersHidden > 0
            supplierFilter?.setValues(currentValues, enabledValues)
            supplierFilter?.setButtonState(hasHiddenSuppliers, hiddenText, showNoneButton, showAllButton)
        }

        override fun showResultCount(numberOfGroups: Int) {
            // Same per-count keys as the supplier text, but the generic case passes the count as a
            // format argument to getString instead of replacing a placeholder, so 15 groups passes
            // "15".
            applyButton?.text = when (numberOfGroups) {
                1 -> getString(R.string.key_carhire_filters_apply_button_1)
                2 -> getString(R.string.key_carhire_filters_apply_button_2)
                3 -> getString(R.string.key_carhire_filters_apply_button_3)
                4 -> getString(R.string.key_carhire_filters_apply_button_4)
                5 -> getString(R.string.key_carhire_filters_apply_button_5)
                6 -> getString(R.string.key_carhire_filters_apply_button_6)
                7 -> getString(R.string.key_carhire_filters_apply_button_7)
                8 -> getString(R.string.key_carhire_filters_apply_button_8)
                9 -> getString(R.string.key_carhire_filters_apply_button_9)
                else -> getString(R.string.key_carhire_filters_apply_button, numberOfGroups.toString())
            }
        }

        override fun showUnavailable() {
            applyButton?.text = getString(R.string.key_carhire_filters_apply_button_nonumber)
        }

        override fun showLoading() {
            notifyHostActivity()
        }

        override fun showResults() {
            applyButton?.text = getString(R.string.key_carhire_filters_apply_button_nocars)
        }

        override fun showSaveError() {
            // Builds a message dialog with one positive button from string resources and shows it
            // attached to this fragment.
            MessageDialogFragment.create("carhire_filters_results_filtered_out")
                .message.withKeyId(R.string.key_carhire_filters_nocars_copy)
                .positiveButton.withKeyId(R.string.key_carhire_filters_nocars_action)
                .showInFragment(this@CarHireFiltersFragment)
        }

        override fun updateTransmission(currentValue: Transmission?, enabledValues: Set<Transmission>) {
            transmissionFilter?.setSelection(currentValue, enabledValues)
        }

        override fun updateCarTypes(currentValues: Set<CarType>, enabledValues: Set<CarType>) {
            carTypeFilter?.setSelection(currentValues, enabledValues)
        }

        override fun updateFeatureOptions(currentValue: Set<RecommendedFilter>, enabledValues: Set<RecommendedFilter>) {
            recommendedFilter?.setFilters(currentValue, enabledValues)
        }

        // The button is tappable and the container stops taking clicks, the reverse of
        // showResultsLoaded.
        override fun showNoResults() {
            applyButton?.isEnabled = true
            buttonContainer?.isClickable = false
        }

        // Disables the button but makes the container clickable, so a tap on the container still
        // reaches presenter.onApply through the listener set in bindViews. The announcement tells
        // accessibility users that the button changed.
        override fun showResultsLoaded() {
            applyButton?.isEnabled = false
            buttonContainer?.isClickable = true
            getRootView()?.announceForAccessibility(getString(R.string.key_carhire_filters_disabled_announcement))
        }
    }

    /**
     * Each delegate only forwards to the presenter. They are fields, so bindViews attaches the
     * same instances to the new widgets after the view is recreated.
     */
    private val transmissionFilterListener = object : CarHireFilterTransmissionView.TransmissionListener {
        override fun onTransmissionSelected(value: Transmission?) {
            presenter.onTransmissionSelected(value)
        }
    }

    private val carTypeFilterListener = object : CarHireFilterCarTypeView.CarTypeDelegate {
        override fun onCarTypeSelected(value: CarType) {
            presenter.onCarTypeToggled(value)
        }
    }

    private val supplierFilterListener = object : CarHireFilterSupplierView.SupplierDelegate {
        override fun onSupplierSelected(value: String) {
            presenter.onSupplierToggled(value)
        }

        override fun onAllClicked() {
            presenter.onClearSuppliers()
        }

        override fun onNoneClicked() {
            presenter.onSelectAllSuppliers()
        }

        override fun onShowMoreClicked() {
            presenter.onShowAllToggled()
        }
    }

    private val recommendedFilterListener = object : CarHireFilterRecommendedView.Delegate {
        override fun onRecommendedSelected(value: RecommendedFilter) {
            presenter.onFeatureToggled(value)
        }
    }

    override fun getTitleResId(): Int = R.string.analytics_name_carhire_filter

    /**
     * Returns true so back counts as handled, leaving closing to presenter.onDismiss, the same
     * path the toolbar navigation icon takes.
     */
    override fun onBackNavigation(): Boolean {
        presenter.onDismiss()
        return true
    }

    /**
     * Up navigation is not consumed here.
     */
    override fun onUpNavigation(): Boolean = false

    /**
     * Deferred to first use in onCreate, when the fragment is attached and ShellContract can
     * resolve the app graph. Throws ClassCastException if the graph is not a CarHireComponent.
     */
    private val carHireComponent: CarHireComponent by lazy {
        (ShellContract.fromFragment(this).appGraph as CarHireComponent)
    }

    private fun getAppComponent(): CarHireComponent {
        return carHireComponent
    }

    /**
     * Injection must come before initPresenter because the presenter is built from the injected
     * fields. Both run once per instance, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getAppComponent().injectCarHireFilters(this)

        initPresenter()
    }

    /**
     * setView comes after bindViews, so any callback the presenter makes while attaching finds the
     * widgets already assigned.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.carhire_fragment_filters, container, false)

        setupToolbar(rootView)
        bindViews(rootView)

        presenter.setView(presenterCallbacks)

        return rootView
    }

    /**
     * Detaching the presenter and dropping the widget references stops the presenter, which
     * outlives the view, from writing into stale widgets.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        presenter.clearView()

        transmissionFilter = null
        carTypeFilter = null
        supplierFilter = null
        recommendedFilter = null

        applyButton = null
        buttonContainer = null
    }

    private fun initPresenter() {
        val filterResults = DefaultFilteredResultsProvider(filterStateExecutor, AndroidSchedulers.mainThread(), Schedulers.computation())
        // Combines the injected collaborators with a new filtered-results provider that gets the
        // main-thread and computation schedulers, and a tracker that reads the parent picker
        // through parentPickerProvider.
        presenter = FiltersPresenter(miniEventLogger, carHireFiltersStateRegistry, filtersVisibilityRegistry, filterResults, carHireResultsRegistry, AnalyticsFilterTracker(parentPickerProvider, analyticsDispatcher), configRepository)
    }

    private fun setupToolbar(rootView: View) {
        // The !! makes a layout without this toolbar id fail at once with a NullPointerException.
        val toolbar = rootView.findViewById<Toolbar>(R.id.activity_toolbar)!!
        toolbar.setNavigationIcon(R.drawable.ic_navigation_back_light_24dp)
        toolbar.setNavigationOnClickListener {
            presenter.onDismiss()
        }
        // The cast throws ClassCastException if the host is not a GoActivityBase. When system back
        // is enabled, top padding equal to the status bar height keeps the toolbar clear of the
        // status bar.
        if ((activity as GoActivityBase).isSystemBackEnabled) {
            toolbar.setPaddingRelative(0, LayoutUtils.getStatusBarHeight(context), 0, 0)
        }

        toolbar.inflateMenu(R.menu.menu_carhire_filters)
        val menuItem = toolbar.menu.findItem(R.id.menu_reset)
        // Replaces the reset item's title with the string resource text.
        menuItem.title = getString(R.string.key_dayview_filterresetbuttontextcaps)

        // Returns true only for reset, which marks the click as handled; every other item returns
        // false.
        toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_reset -> {
                    presenter.onClearAll()
                    return@setOnMenuItemClickListener true
                }
            }
            return@setOnMenuItemClickListener false
        }
    }

    private fun bindViews(rootView: View) {
        // Every lookup is null-checked, so a layout without an element just leaves that control
        // unwired. The container starts unclickable until showResultsLoaded turns it on.
        val buttonContainerView = rootView.findViewById<View>(R.id.button_container)
        if (buttonContainerView != null) {
            buttonContainer = buttonContainerView
            buttonContainerView.setOnClickListener {
                presenter.onApply()
            }
            buttonContainerView.isClickable = false
        }

        // Only the button path makes the accessibility announcement after applying; the container
        // path calls onApply silently.
        val applyButton = rootView.findViewById<GoBpkButton>(R.id.apply_button)
        if (applyButton != null) {
            this.applyButton = applyButton
            applyButton.setOnClickListener {
                presenter.onApply()
                rootView.announceForAccessibility(getString(R.string.key_carhire_filters_applied_announcement))
            }
        }

        // Attaching the delegate here lets the widget report selections back to the presenter.
        rootView.findViewById<CarHireFilterTransmissionView>(R.id.transmission_filter)?.let {
            transmissionFilter = it
            it.delegate = transmissionFilterListener
        }

        rootView.findViewById<CarHireFilterCarTypeView>(R.id.car_type_filter)?.let {
            carTypeFilter = it
            it.delegate = carTypeFilterListener
        }

        rootView.findViewById<CarHireFilterSupplierView>(R.id.supplier_filter)?.let {
            supplierFilter = it
            it.delegate = supplierFilterListener
        }

        rootView.findViewById<CarHireFilterRecommendedView>(R.id.recommended_filter)?.let {
            recommendedFilter = it
            it.delegate = recommendedFilterListener
        }
    }

    companion object {

        /**
         * Takes no arguments; all state comes from injection and the presenter.
         */
        fun newInstance(): CarHireFiltersFragment {
            return CarHireFiltersFragment()
        }
    }
}
