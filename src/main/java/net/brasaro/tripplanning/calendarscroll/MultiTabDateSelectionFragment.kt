/*
 * Shows a tabbed calendar screen for picking trip dates and connects it to a CalendarViewModel.
 * The view model's state stream redraws the price legend, the search button and the toolbar title.
 * Its event streams open overlays or report the finished selection to the parent fragment. Page,
 * tab, date and button callbacks flow back into the same view model. The navigation parameter set
 * by create() feeds both the calendar pages and the dependency component. The duration overlay is
 * the one piece of UI state saved and restored here.
 */
package net.brasaro.tripplanning.calendarscroll

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.horisontalnav.BpkHorizontalNav
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.ui.view.text.TextFactory
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.contract.DateSelectionView
import net.brasaro.tripplanning.contract.MultiTabDateSelectionScreen
import net.brasaro.tripplanning.contract.DateSelectionViewProvider
import net.brasaro.tripplanning.provider.MultiTabDateSelectionComponent
import net.brasaro.tripplanning.provider.SubcomponentBuilders
import net.brasaro.tripplanning.entity.FadeDurations
import net.brasaro.tripplanning.entity.ProductType
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.MultiTabDateSelectionNavigationParam
import net.brasaro.tripplanning.calendar2.CalendarViewModel
import net.brasaro.tripplanning.dispatch.CalendarPagerAdapter
import net.brasaro.tripplanning.effect.CalendarEffect
import net.brasaro.tripplanning.effect.LegendInfoEffect
import net.brasaro.tripplanning.selection.SelectionChange
import net.brasaro.tripplanning.placesearch.state.MultiTabDateSelectionViewState
import net.brasaro.tripplanning.placesearch.state.MultiTabDateSelectionViewState.PriceLegendState
import net.brasaro.tripplanning.ui.CalendarColorLegendView
import org.threeten.bp.LocalDate

class MultiTabDateSelectionFragment : BaseAnalyticsFragment(), MultiTabDateSelectionScreen, ColoredCalendarListener {

    /**
     * These lateinit fields are never assigned in this class, so they must be set before first
     * use. For example, viewModelFactory is read when viewModel is first touched in onViewCreated;
     * if it is unset, an UninitializedPropertyAccessException is thrown.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var bpkCalendarScrollSynchronizer: CalendarScrollSync
    lateinit var animationsDurations: FadeDurations
    lateinit var localisationAttributorFactory: TextFactory

    /**
     * Reads the parcelable that create() stores under this key. requireArguments throws if the
     * fragment has no arguments, and !! throws if the key is missing.
     */
    private val navigationParamLazy = lazy { requireArguments().getParcelable<MultiTabDateSelectionNavigationParam>("MultiTabDateSelection_NavigationParam")!! }
    private val navigationParam: MultiTabDateSelectionNavigationParam
        get() = navigationParamLazy.value
    /**
     * Scoped to this fragment; the factory lambda runs only on first access, so viewModelFactory
     * must already be set by then.
     */
    private val viewModelLazy = viewModels<CalendarViewModel> { viewModelFactory }
    private val viewModel: CalendarViewModel
        get() = viewModelLazy.value

    /**
     * Nullable view-bound references that onDestroyView clears, so they do not outlive the
     * fragment's view.
     */
    private var calendarColorLegendView: CalendarColorLegendView? = null
    private var durationDialog: net.brasaro.backpack.overlay.BpkOverlay? = null

    // The component is kept in the fragment's ViewModelStore and built on first access.
    private val componentLazy = viewModels<MultiTabDateSelectionComponent> {
        // Ignores modelClass and always builds the component, so it is correct only for the
        // MultiTabDateSelectionComponent request above. The app graph cast throws if that graph
        // does not implement SubcomponentBuilders.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                val builder = (ShellContract.fromFragment(this@MultiTabDateSelectionFragment).appGraph as SubcomponentBuilders)
                    .getMultiTabDateSelectionBuilder()
                builder.setParam(requireArguments().getParcelable<MultiTabDateSelectionNavigationParam>("MultiTabDateSelection_NavigationParam")!!)
                return builder.build() as VM
            }
        }
    }
    val component: MultiTabDateSelectionComponent
        get() = componentLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This is the first access to component, so the component is built here before any view
        // exists. After a configuration change, the retained store hands back the same instance,
        // which is bound to the new fragment.
        component.bindFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Clears fullscreen mode on the host window; this does nothing when the fragment has no
        // activity.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        return inflater.inflate(net.brasaro.tripplanning.R.layout.fragment_multi_tab_date_selection, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the duration overlay together with the view; besides this, only a DismissEffect
        // closes it.
        durationDialog?.dismiss()
        durationDialog = null
        calendarColorLegendView = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A null dialog counts as not showing; restoreDurationDialog reads this flag back.
        outState.putBoolean("is_duration_dialog_visible", durationDialog?.isShowing == true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        hideKeyboard()

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are not stacked when it is recreated. LiveData dispatches only once the view lifecycle
        // is started, after the setup calls below have found the views.
        viewModel.stateLiveData.observe(this.viewLifecycleOwner, androidx.lifecycle.Observer {
            renderState(it)
        })

        viewModel.tipEvents.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer(this::handleDurationEffectInstance)
        )
        viewModel.doneSelectionEvents.observe(
            viewLifecycleOwner,
            androidx.lifecycle.Observer {
                // The finished selection goes to the parent, not to this fragment.
                parentListener().onDateSelected(it.dateSelection, it.calendarType)
            }
        )

        viewModel.priceInfoEvents.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            showInfoDialog(it)
        })

        setupToolbar(view)
        setupLegend(view)
        setupPager(view)
        setupSearchButton(view)

        // Passes true only on a fresh start and false when the fragment is recreated from saved
        // state.
        viewModel.onCalendarShown(savedInstanceState == null)
        restoreDurationDialog(savedInstanceState)
    }

    override val fragment: Fragment
        get() = this

    override fun onDateRangeChanged(calendarType: ProductType, startDate: LocalDate, endDate: LocalDate) {
        viewModel.updateDates(calendarType, startDate, endDate)
    }

    override fun onSummaryChanged(selection: SelectionChange) {
        viewModel.onSelectionChanged(selection)
    }

    /**
     * Uses the parent fragment directly if it is a DateSelectionView, otherwise asks it as a
     * DateSelectionViewProvider. This throws if the parent is missing, is neither type, or the
     * provider returns null.
     */
    private fun parentListener(): DateSelectionView {
        return parentFragment as? DateSelectionView ?: ((parentFragment as DateSelectionViewProvider).getDateSelectionView()!!)
    }

    /**
     * Flag 0 means no special hide behaviour; if the service lookup does not yield an
     * InputMethodManager, nothing happens.
     */
    private fun hideKeyboard() {
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
            requireView().windowToken, 0
        )
    }

    /**
     * Every emission re-applies all three parts, so each renderer must cope with being called
     * repeatedly with the same state.
     */
    private fun renderState(viewState: MultiTabDateSelectionViewState) {
        renderPriceLegend(viewState.priceLegendState)
        renderSearchButton(viewState)
        renderToolbarTitle(viewState.toolbarState)
    }

    /**
     * Success shows the groups and Loading clears them. Hidden shows the error text, with the
     * style "link0" made clickable to call onClearClicked. Failed hides the legend and removes the
     * pager's top margin so the calendar moves up into that space.
     */
    private fun renderPriceLegend(priceLegendState: PriceLegendState) {
        when (priceLegendState) {
            is PriceLegendState.Success -> calendarColorLegendView?.showItems(priceLegendState.groups)
            PriceLegendState.Loading -> calendarColorLegendView?.clearItems()
            PriceLegendState.Hidden -> {
                val errorText = localisationAttributorFactory.text(getString(R.string.key_price_calendar_legend_error)).apply {
                    addStyle(
                        localisationAttributorFactory.style(
                            "link0"
                        ).apply { addClickable(false) { viewModel.onClearClicked() } })
                }.build()
                calendarColorLegendView?.showError(errorText)
            }
            PriceLegendState.Failed -> {
                calendarColorLegendView?.visibility = View.GONE
                // The cast assumes the pager's layout params are margin params; any other type
                // throws.
                view?.findViewById<ViewPager2>(net.brasaro.tripplanning.R.id.view_pager)?.updateLayoutParams {
                    (this as ViewGroup.MarginLayoutParams).topMargin = 0
                }
            }
        }
    }

    private fun renderSearchButton(viewState: MultiTabDateSelectionViewState) {
        val searchButtonLayout: View = requireView().findViewById(R.id.multi_tab_date_selection_search_button_layout)!!
        val calendarSearchButton: Button = requireView().findViewById(R.id.multi_tab_date_selection_search_button)!!
        // Default slides the button layout down by its own height, pushing it out of sight. For
        // example, a dimension of 64 px gives translationY 64f. Any other CTA slides it back to 0
        // and sets the label from its titleResId.
        when (viewState.cta) {
            MultiTabDateSelectionViewState.CtaState.Default -> {
                val height = resources.getDimensionPixelSize(net.brasaro.tripplanning.R.dimen.multi_tab_date_selection_search_button_layout_height)
                searchButtonLayout.animate().setDuration(animationsDurations.searchButtonFadeOutInMillis).translationY(height.toFloat())
            }
            else -> {
                searchButtonLayout.animate().setDuration(animationsDurations.searchButtonFadeInInMillis).translationY(0f)
                calendarSearchButton.text = getString(viewState.cta.titleResId)
            }
        }
    }

    /**
     * Applies the two named styles to the title and wraps its height so longer titles are not
     * clipped. The subtitle is hidden whenever it is empty or only whitespace.
     */
    private fun renderToolbarTitle(toolbarState: MultiTabDateSelectionViewState.ToolbarState) = requireView().findViewById<TextView>(R.id.date_selection_toolbar_title)!!.run {
        text = localisationAttributorFactory.text(toolbarState.title)
            .apply {
                addStyle(localisationAttributorFactory.style("style0"))
                addStyle(localisationAttributorFactory.style("style1"))
            }
            .build()
        updateLayoutParams { height = ViewGroup.LayoutParams.WRAP_CONTENT }
        requireView().findViewById<TextView>(R.id.date_selection_toolbar_subtitle)!!.run {
            visibility = if (toolbarState.subtitle.isBlank()) View.GONE else View.VISIBLE
            text = toolbarState.subtitle
        }
    }

    private fun restoreDurationDialog(savedInstanceState: Bundle?) {
        if (savedInstanceState?.getBoolean("is_duration_dialog_visible") == true) showDurationDialog()
    }

    private fun setupToolbar(root: View) {
        root.findViewById<Toolbar>(R.id.date_selection_toolbar)!!.apply {
            // Edit mode gets a close icon and other header types a back arrow, but both report
            // onDoneClicked to the parent.
            setNavigationIcon(
                AppCompatResources.getDrawable(
                    requireContext(),
                    if (navigationParam.headerType == HeaderType.EDIT_MODE)
                        R.drawable.bpk_native_android__close
                    else
                        R.drawable.bpk_native_android__back
                )
            )
            setNavigationOnClickListener { parentListener().onDoneClicked() }
        }
    }

    private fun setupLegend(root: View) {
        calendarColorLegendView = root.findViewById(R.id.calendar_color_legend)!!
        calendarColorLegendView?.setOnInfoClickListener { viewModel.showPriceInfo() }
    }

    private fun setupSearchButton(root: View) {
        root.findViewById<Button>(R.id.multi_tab_date_selection_search_button)!!
            .setOnClickListener { viewModel.onDoneClicked() }
    }

    private fun setupPager(root: View) {
        val viewPager: ViewPager2 = root.findViewById(R.id.view_pager)!!
        val tabLayout: BpkHorizontalNav = root.findViewById(R.id.date_selection_tab_layout)!!

        // Each calendar page is seeded from the navigation parameter's origin, destination, date
        // and range flag.
        val calendarPagerAdapter = CalendarPagerAdapter(
            this@MultiTabDateSelectionFragment,
            navigationParam.selectedOrigin,
            navigationParam.selectedDestination,
            navigationParam.selectedDate,
            navigationParam.shouldSelectRange
        )

        with(viewPager) {
            adapter = calendarPagerAdapter
        }
        // Runs after the adapter is assigned, so the tabs can be built from its pages.
        calendarPagerAdapter.setupWithTabs(tabLayout, viewPager)

        // Keeps one already-built page on each side of the current one.
        viewPager.offscreenPageLimit = 1
        viewPager.registerOnPageChangeCallback(bpkCalendarScrollSynchronizer)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Converts the pager position into the calendar type the view model works with.
                this@MultiTabDateSelectionFragment.viewModel.onCalendarSelected(CalendarPagerAdapter.getCalendarTypeAt(position))
            }
        })
    }

    private fun showDurationDialog() {
        // The overlay cannot be cancelled by back or outside touches, and its OK button only calls
        // switchHotelToOneWay without dismissing. It closes through a DismissEffect or
        // onDestroyView.
        durationDialog = net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT)
        durationDialog?.apply {
            setDescription(getString(R.string.key_price_calendar_range_error_dialog_text))
            setTitle(getString(R.string.key_price_calendar_range_error_dialog_title))
            setIcon(
                net.brasaro.backpack.overlay.BpkOverlay.IconStyle(
                    R.drawable.bpk_hotels,
                    R.color.bpkPanjin
                )
            )
            addActionButton(
                BpkButton(requireContext()).apply {
                    text = getString(R.string.key_label_common_ok)
                    setOnClickListener { viewModel.switchHotelToOneWay() }
                }
            )
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            show()
        }
    }

    private fun handleDurationEffectInstance(effect: CalendarEffect) {
        // A DismissEffect also clears the field, so the saved flag reads false afterwards. If no
        // dialog is showing, it does nothing.
        when (effect) {
            is CalendarEffect.ShowEffect -> showDurationDialog()
            is CalendarEffect.DismissEffect -> if (durationDialog?.isShowing == true) {
                durationDialog?.dismiss()
                durationDialog = null
            }
        }
    }

    /**
     * The info overlay is not kept in a field. It can be cancelled, and its action button
     * dismisses it directly.
     */
    private fun showInfoDialog(effect: LegendInfoEffect) {
        net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT).apply {
            setTitle(context.getString(effect.title))
            setDescription(context.getString(effect.description))
            setIcon(net.brasaro.backpack.overlay.BpkOverlay.IconStyle(R.drawable.bpk_information, R.color.bpkMonteverde))
            addActionButton(BpkButton(context).apply {
                text = context.getString(effect.action)
                setOnClickListener { dismiss() }
            })
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            show()
        }
    }

    companion object {
        /**
         * The bundle key must match the one read by navigationParamLazy and the component factory,
         * or both reads fail.
         */
        fun create(navigationParam: MultiTabDateSelectionNavigationParam): MultiTabDateSelectionFragment {
            return MultiTabDateSelectionFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("MultiTabDateSelection_NavigationParam", navigationParam)
                }
            }
        }
    }

    /**
     * The page name this fragment reports to its analytics base class.
     */
    override fun getName(): String {
        return "TripPlanningMultiTabDateSelectionPage"
    }
}
