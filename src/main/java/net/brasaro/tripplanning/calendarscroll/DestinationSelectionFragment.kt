/*
 * Runs the destination-picking screen of trip planning: search input, list taps and button clicks
 * go to DestinationSelectionViewModel, and the DestinationSelectionViewState it emits is drawn by
 * renderState. One-off view model events become calls on the parent's PlaceSelectionView2
 * listener, or NavigationRouter jumps to flights, hotels, car hire or inspiration. The header type
 * in the navigation param decides which title view is used, which navigation icon is shown and
 * whether the title is a clickable styled span. In onAttach the fragment is passed to a
 * DestinationSelectionComponent that is built from the app graph and kept in the fragment's
 * ViewModelStore. The lateinit fields must be assigned before they are first read.
 */
package net.brasaro.tripplanning.calendarscroll

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import net.brasaro.backpack.text.BpkText
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.text.TextFactory
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.contract.DestinationSelectionScreen
import net.brasaro.tripplanning.contract.PlaceSelectionView2
import net.brasaro.tripplanning.contract.PlaceSelectionViewProvider
import net.brasaro.tripplanning.provider.DestinationSelectionComponent
import net.brasaro.tripplanning.provider.SubcomponentBuilders
import net.brasaro.tripplanning.entity.navigation.DestinationSelectionNavigationParam
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.placesearch.state.DestinationSelectionViewState
import net.brasaro.tripplanning.placesearch.state.ErrorKind
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.calendar2.DestinationSelectionViewModel

class DestinationSelectionFragment : PlaceSelectionFragment(), DestinationSelectionScreen {
    /**
     * Reads the parcelable under the key that newInstance writes. It throws if the fragment has no
     * arguments or the key is missing.
     */
    private val navigationParamLazy: kotlin.Lazy<DestinationSelectionNavigationParam> = kotlin.lazy { requireArguments().getParcelable<DestinationSelectionNavigationParam>("DestinationSelection_NavigationParam")!! }

    // The component is kept in a ViewModel so it survives configuration changes
    private val attachViewModelLazy: kotlin.Lazy<DestinationSelectionComponent> = createViewModelLazy(DestinationSelectionComponent::class, {
        viewModelStore
    }, {
        // The factory ignores modelClass and always builds the component. It passes
        // navigationParam, so the arguments are read the first time the component is created.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                // The app graph must implement SubcomponentBuilders, otherwise this cast throws
                // ClassCastException.
                return (ShellContract.fromFragment(this@DestinationSelectionFragment).appGraph as SubcomponentBuilders)
                    .getDestinationSelectionBuilder()
                    .setParam(navigationParam) as VM
            }
        }
    })

    /**
     * viewModelFactory is only read when viewModel is first accessed, so it must be assigned by
     * then.
     */
    private val viewModelLazy: kotlin.Lazy<DestinationSelectionViewModel> = createViewModelLazy(DestinationSelectionViewModel::class, { viewModelStore }, { viewModelFactory })
    lateinit var viewModelFactory: ViewModelFactory
    private val navigationParam: DestinationSelectionNavigationParam by navigationParamLazy
    private val sharedViewModel: DestinationSelectionComponent by attachViewModelLazy
    private val viewModel: DestinationSelectionViewModel by viewModelLazy
    lateinit var localisationAttributorFactory: TextFactory
    lateinit var shellNavigationHelper: NavigationRouter

    override fun onSearchCancelled() {
        viewModel.onBackPressed()
    }

    override fun onNavigateBack() {
        findWidgetListener().onDestinationScreenCloseClicked()
    }

    override fun onClearSearch() {
        viewModel.clearSearch()
    }

    override fun onItemSelected(selected: ListItem) {
        viewModel.onItemSelected(selected)
    }

    override fun onSearchFocused() {
        viewModel.refreshEverywhere()
    }

    override fun onSearchQueryChanged(query: String) {
        viewModel.onSearchQueryChanged(query)
    }

    /**
     * Skipping does not go through the view model; only the parent listener is told to clear the
     * selection.
     */
    override fun onSkipClicked() {
        findWidgetListener().onClearSelection()
    }

    /**
     * The separator is hidden while the list is scrolled under the toolbar. In edit mode the small
     * title is also shown only while nothing is scrolled. It does nothing if the view is already
     * gone.
     */
    override fun onToolbarScrolled(scrolled: Boolean) {
        val view = view
        if (view != null) {
            val separator = view.findViewById<View>(R.id.autoSuggest_separator)!!
            separator.visibility = if (scrolled) View.GONE else View.VISIBLE
            if (navigationParam.headerType == HeaderType.EDIT_MODE) {
                val smallTitle = view.findViewById<TextView>(R.id.place_selection_title_small)!!
                if (smallTitle != null) {
                    smallTitle.isVisible = !scrolled
                }
            }
        }
    }

    override fun onRetryClicked() {
        viewModel.retrySearch()
    }

    /**
     * The skip button is shown only when the param allows it. showSearchContent hides it again, so
     * going from error back to content restores the hidden state.
     */
    override fun showNetworkError() {
        super.showNetworkError()
        if (navigationParam.shouldShowNetworkErrorSkipButton) {
            requireView().findViewById<View>(R.id.error_skip_button)!!.visibility = View.VISIBLE
        }
    }

    /**
     * The first access to sharedViewModel here creates the component through the factory above.
     * This happens before onViewCreated touches viewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedViewModel.bindFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer is tied to viewLifecycleOwner. Callbacks stop when the view is destroyed
        // and are registered again when the view is recreated.
        viewModel.entityPlaceEvent.observe(viewLifecycleOwner, Observer {
            findWidgetListener().onDestinationScreenOriginSelected(it)
        })

        viewModel.placeSelectionEvent.observe(viewLifecycleOwner, Observer {
            findWidgetListener().onDestinationSelected(it)
        })

        viewModel.closeEvent.observe(viewLifecycleOwner, Observer {
            findWidgetListener().onDestinationScreenSearchClicked()
        })

        viewModel.flightsNavigationEvent.observe(viewLifecycleOwner, Observer {
            shellNavigationHelper.navigateToFlightsDayView(requireContext(), it, false)
        })

        viewModel.hotelsNavigationEvent.observe(viewLifecycleOwner, Observer {
            shellNavigationHelper.navigateToHotelsDayView(requireContext(), it, null, false)
        })

        viewModel.carHireNavigationEvent.observe(viewLifecycleOwner, Observer {
            shellNavigationHelper.navigateToCarHireDayView(requireContext(), it, null, false)
        })

        // The inspiration event first closes the destination screen through the parent listener,
        // then opens inspiration.
        viewModel.inspirationNavigationEvent.observe(viewLifecycleOwner, Observer {
            findWidgetListener().onDestinationScreenCloseClicked()
            shellNavigationHelper.navigateToInspiration(requireContext(), it, false)
        })

        // Every emission on this stream refocuses the search field, whatever its payload.
        viewModel.events.observe(viewLifecycleOwner, Observer {
            focusSearchField()
        })

        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer {
            renderState(it)
        })

        // With a legacy header, a tap on the toolbar closes the view model and reports a search
        // click to the parent. In edit mode the fixed page title is set once here, because
        // renderState never overwrites it in that mode.
        if (navigationParam.headerType == HeaderType.LEGACY) {
            val toolbar = view.findViewById<Toolbar>(R.id.place_selection_toolbar)!!
            toolbar.setOnClickListener {
                viewModel.onClose()
                findWidgetListener().onDestinationScreenSearchClicked()
            }
        } else if (navigationParam.headerType == HeaderType.EDIT_MODE) {
            setToolbarTitle(getTitle())
        }

        view.findViewById<BpkText>(R.id.multicity_search)!!.setOnClickListener {
            viewModel.openFlightsSearch()
        }

        view.findViewById<BpkText>(R.id.hotels_search)!!.setOnClickListener {
            viewModel.openHotels()
        }

        view.findViewById<BpkText>(R.id.carhire_search)!!.setOnClickListener {
            viewModel.openCarHire()
        }

        // load runs last, so every observer is already registered when the first state or event
        // arrives.
        viewModel.load()
    }

    override fun getTitle(): String {
        return getString(R.string.key_onboarding_whereto_pagetitle)
    }

    override fun getName(): String = "DestinationSelection"

    override fun isLegacyHeader(): Boolean {
        return navigationParam.headerType == HeaderType.LEGACY
    }

    override fun getNavigationIcon(): Drawable {
        // Legacy and edit-mode headers show a close icon. Every other header type shows a back
        // arrow.
        val drawableId = when (navigationParam.headerType) {
            HeaderType.LEGACY, HeaderType.EDIT_MODE -> R.drawable.bpk_native_android__close
            else -> R.drawable.bpk_native_android__back
        }
        return AppCompatResources.getDrawable(requireContext(), drawableId)!!
    }

    override val fragment: Fragment
        get() = this

    /**
     * A null error, or any error kind other than NETWORK or SERVER, shows the search content. The
     * list items and the other controls are updated in every case, even while an error is shown.
     */
    private fun renderState(viewState: DestinationSelectionViewState) {
        viewState.error?.let {
            when (it) {
                ErrorKind.NETWORK -> showNetworkError()
                ErrorKind.SERVER -> showServerError()
                else -> showSearchContent()
            }
        } ?: run {
            showSearchContent()
        }

        adapter.updateItems(viewState.items, viewState.searchQuery)
        val view = requireView()

        // In edit mode the page title set in onViewCreated is kept instead of the state's
        // toolbarTitle.
        if (navigationParam.headerType != HeaderType.EDIT_MODE) {
            setToolbarTitle(viewState.toolbarTitle)
        }

        // Each control's visibility follows a boolean in the state. False means GONE, so hidden
        // controls free their layout space.
        val clearButton = view.findViewById<ImageView>(R.id.autoSuggest_clear)!!
        clearButton.visibility = if (viewState.showClearButton) View.VISIBLE else View.GONE

        val indicativePricingInfoLayout = view.findViewById<View>(R.id.place_selection_estimated_price_layout)!!
        indicativePricingInfoLayout.visibility = if (viewState.showIndicativePricing) View.VISIBLE else View.GONE
        val multiCitySearchView = view.findViewById<View>(R.id.multicity_search)!!
        multiCitySearchView.visibility = if (viewState.isMultiCitySearchVisible) View.VISIBLE else View.GONE

        val hotelsSearchView = view.findViewById<View>(R.id.hotels_search)!!
        hotelsSearchView.visibility = if (viewState.isHotelsSearchVisible) View.VISIBLE else View.GONE

        val carHireSearchView = view.findViewById<View>(R.id.carhire_search)!!
        carHireSearchView.visibility = if (viewState.isCarHireSearchVisible) View.VISIBLE else View.GONE
    }

    /**
     * Legacy and edit-mode headers write a styled, clickable span into the small title view. Other
     * headers write the plain string into toolbar_title. The chosen view is always made visible.
     */
    private fun setToolbarTitle(toolbarTitle: String) {
        val view = requireView()
        val titleViewId = when (navigationParam.headerType) {
            HeaderType.LEGACY, HeaderType.EDIT_MODE -> R.id.place_selection_title_small
            else -> R.id.toolbar_title
        }
        val titleView = view.findViewById<TextView>(titleViewId)!!
        titleView.visibility = View.VISIBLE

        val title = when (navigationParam.headerType) {
            HeaderType.LEGACY, HeaderType.EDIT_MODE -> buildTitleSpannable(toolbarTitle)
            else -> toolbarTitle
        }

        titleView.text = title
        TextUtils.ellipsize(title, titleView.paint, titleView.width.toFloat(), TextUtils.TruncateAt.END)
        // LinkMovementMethod is required for the clickable span from buildTitleSpannable to
        // receive taps.
        titleView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * A blank or empty title gives empty text and builds no span. Otherwise TextFactory styles the
     * title, and the style under the tag "style0" gets a click handler that does the same
     * close-and-report-search as the legacy toolbar tap.
     */
    private fun buildTitleSpannable(title: String): CharSequence {
        if (title.isBlank()) {
            return ""
        }
        val clickableClosingTag = "style0"

        val styledBuilder = localisationAttributorFactory.text(title)

        val builder = localisationAttributorFactory.style(clickableClosingTag)
        builder.addClickable(false, object : View.OnClickListener {
            override fun onClick(view: View) {
                viewModel.onClose()
                findWidgetListener().onDestinationScreenSearchClicked()
            }
        })

        styledBuilder.addStyle(builder)
        return styledBuilder.build()
    }

    // The parent is either the listener itself or provides one
    private fun findWidgetListener(): PlaceSelectionView2 {
        return parentFragment as? PlaceSelectionView2
            ?: (parentFragment as PlaceSelectionViewProvider).placeSelectionView
    }

    /**
     * Every return to search content also hides the skip button that showNetworkError may have
     * shown.
     */
    override fun showSearchContent() {
        super.showSearchContent()
        requireView().findViewById<android.view.View>(R.id.error_skip_button)!!.visibility = View.GONE
    }

    companion object {
        /**
         * This is the intended way to create the fragment, since it stores the param under the key
         * navigationParamLazy reads.
         */
        fun newInstance(navigationParam: DestinationSelectionNavigationParam) = DestinationSelectionFragment().apply {
            arguments = bundleOf("DestinationSelection_NavigationParam" to navigationParam)
        }
    }
}
