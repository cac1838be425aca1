/*
 * Hosts the origin-picking step of trip planning: it relays search, selection, retry and
 * permission callbacks to OriginSelectionViewModel and renders what the view model publishes. In
 * onViewCreated it observes the view model's LiveData streams against the view lifecycle, then
 * calls refresh. Chosen places and close clicks go up to the parent fragment, which must be an
 * OriginSelectionView or an OriginSelectionViewProvider. Location problems end in a snackbar, an
 * error dialog or the system app-settings screen, and returning from settings triggers a retry.
 */
package net.brasaro.tripplanning.calendarscroll

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.dialog.MessageDialogFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.ui.view.GoSnackbar
import net.brasaro.tripplanning.R
import net.brasaro.tripplanning.contract.OriginSelectionScreen
import net.brasaro.tripplanning.contract.OriginSelectionView
import net.brasaro.tripplanning.contract.OriginSelectionViewProvider
import net.brasaro.tripplanning.provider.OriginSelectionComponent
import net.brasaro.tripplanning.provider.SubcomponentBuilders
import net.brasaro.tripplanning.entity.PlaceSelection
import net.brasaro.tripplanning.entity.navigation.HeaderType
import net.brasaro.tripplanning.entity.navigation.OriginSelectionNavigationParam
import net.brasaro.tripplanning.di.destination.FragmentPermissionRequester
import net.brasaro.tripplanning.di.destination.LocationCallback2.LocationError
import net.brasaro.tripplanning.placesearch.state.ErrorKind
import net.brasaro.tripplanning.placesearch.state.ListItem
import net.brasaro.tripplanning.placesearch.state.SearchViewState
import net.brasaro.tripplanning.placesearch.state.SearchViewState.Initial
import net.brasaro.tripplanning.calendar2.OriginSelectionViewModel

class OriginSelectionFragment : PlaceSelectionFragment(), OriginSelectionScreen {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory lambda reads the lateinit viewModelFactory, so the first access to viewModel
     * must come after injection has set it, or an UninitializedPropertyAccessException is thrown.
     */
    private val viewModel by viewModels<OriginSelectionViewModel>(factoryProducer = { viewModelFactory })

    /**
     * Resolved on first use from the arguments bundle filled by newInstance; a fragment created
     * without those arguments throws here.
     */
    private val navigationParam: OriginSelectionNavigationParam by lazy { requireArguments().getParcelable(KEY_ORIGIN_SELECTION_PARAM)!! }

    // The injection component is held as a ViewModel and built from the app component
    private val componentViewModel by viewModels<OriginSelectionComponent>(factoryProducer = {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored: whatever setParam returns is cast to T. Because the result
             * lives in the fragment's ViewModelStore, it is built once and survives configuration
             * changes.
             */
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The app graph must implement SubcomponentBuilders, or the cast throws.
                val appComponent = ShellContract.fromFragment(this@OriginSelectionFragment).appGraph as SubcomponentBuilders
                return appComponent
                    .getOriginSelectionBuilder()
                    .setParam(navigationParam)
                        as T
            }
        }
    })

    /**
     * Only HeaderType.LEGACY gives true; any other header type gives false.
     */
    override fun isLegacyHeader()  = navigationParam.headerType == HeaderType.LEGACY

    override fun getNavigationIcon() = AppCompatResources.getDrawable(requireContext(), R.drawable.bpk_native_android__close)!!

    override fun getTitle() = getString(R.string.key_onboarding_wherefrom_pagetitle)

    override fun onNavigateBack() {
        getWidgetListener().onCloseClicked()
    }

    /**
     * A parent that is an OriginSelectionView is used directly; otherwise the parent must be an
     * OriginSelectionViewProvider, and a missing or other parent makes the cast throw.
     */
    private fun getWidgetListener(): OriginSelectionView {
        val parentFragment = parentFragment
        return if (parentFragment is OriginSelectionView) {
            parentFragment
        } else {
            (parentFragment as OriginSelectionViewProvider).originSelectionView
        }
    }

    override fun onClearSearch() {
        viewModel.clearSearchQuery()
    }

    /**
     * A new FragmentPermissionRequester bound to this fragment is passed, so the view model can
     * ask for location permission if the selected item needs it.
     */
    override fun onItemSelected(item: ListItem) {
        viewModel.selectItem(item, createActions())
    }

    override fun onSearchFocused() {}

    override fun onSearchQueryChanged(searchQuery: String) {
        viewModel.onSearchQueryChanged(searchQuery)
    }

    /**
     * Skipping is handled by the parent as its search-click action.
     */
    override fun onSkipClicked() {
        getWidgetListener().onSearchClicked()
    }

    override fun onToolbarScrolled(isScrolled: Boolean) {
        view?.let {
            // The separator must exist in the layout because of the !!, while the small title is
            // optional and simply skipped when absent.
            it.findViewById<View>(R.id.autoSuggest_separator)!!.visibility = if (isScrolled) View.GONE else View.VISIBLE
            it.findViewById<TextView>(R.id.place_selection_title_small)?.let { title -> title.isVisible = !isScrolled }
        }
    }

    override fun onRetryClicked() {
        viewModel.retryAfterError()
    }

    override val fragment: androidx.fragment.app.Fragment
        get() = this

    override fun getName() = "OriginSelection"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the settings request code leads to a retry; resultCode and data are not checked.
        if (requestCode == REQUEST_CODE_SYSTEM_SETTINGS)
            viewModel.retry()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach; this first access builds the component through the factory
        // above.
        componentViewModel.bindFragment(this)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        // The permissions array is not forwarded, only the request code and grant results.
        viewModel.onPermissionResult(requestCode, grantResults, createActions())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they detach when the view is destroyed and
        // are registered anew if the view is recreated.
        viewModel.stateLiveData.observe(viewLifecycleOwner, {
            renderState(it)
        })

        // The emitted value is ignored; each emission opens the app-settings screen.
        viewModel.closeEvent.observe(viewLifecycleOwner, {
            openAppSettings()
        })

        viewModel.placeSelectedEvent.observe(viewLifecycleOwner, { place: PlaceSelection.EntityPlace ->
            getWidgetListener().onOriginSelected(place)
        })

        viewModel.errorEvent.observe(viewLifecycleOwner, {
            handleLocationError(it)
        })

        // Any emission focuses the search field, whatever its value.
        viewModel.events.observe(viewLifecycleOwner, {
            focusSearchField()
        })

        // Called after every observer is registered, so the states and events refresh produces
        // reach the observers above.
        viewModel.refresh()
    }

    private fun handleLocationError(errorType: LocationError) {
        when (errorType) {
            LocationError.PERMISSION_DENIED -> showPermissionDeniedMessage()
            LocationError.SHOULD_SHOW_PERMISSION_RATIONALE -> showPermissionRationale()
            LocationError.FAILED_TO_LOAD_LOCATION -> showLocationError()
        }
    }

    /**
     * The package URI targets this app's details page in system settings; the request code lets
     * onActivityResult recognise the return.
     */
    private fun openAppSettings() {
        val uri = Uri.fromParts("package", requireContext().applicationContext.packageName, null)
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)

        startActivityForResult(intent, REQUEST_CODE_SYSTEM_SETTINGS)
    }

    private fun renderState(viewState: SearchViewState) = when (viewState) {
        // Initial draws nothing and leaves the view as it is.
        Initial -> Unit
        is SearchViewState.Search -> {
            // Items and query go to the adapter first, then the content is shown, the loading
            // indicator set and the clear button toggled.
            adapter.updateItems(viewState.items, viewState.searchQuery)
            renderLoadedState(viewState)
            updateClearButton(viewState)
        }
        is SearchViewState.Error -> handleErrorState(viewState)
    }

    private fun updateClearButton(viewState: SearchViewState.Search) {
        // The layout must contain the clear button because of the !!.
        requireView().findViewById<View>(R.id.autoSuggest_clear)!!.visibility = if (viewState.showClearButton) View.VISIBLE else View.GONE
    }

    private fun handleErrorState(viewState: SearchViewState.Error) {
        // Server and network errors each get their own error display.
        when (viewState.errorType) {
            ErrorKind.SERVER -> showServerError()
            ErrorKind.NETWORK -> showNetworkError()
        }
    }

    private fun renderLoadedState(viewState: SearchViewState.Search) {
        showSearchContent()
        setLoading(viewState.isLoading)
    }

    private fun showLocationError() {
        // The dialog is tagged with ERROR_DIALOG_FRAGMENT and only offers an OK button.
        MessageDialogFragment
            .create(ERROR_DIALOG_FRAGMENT)
            .title.withKeyId(net.brasaro.tripplanning.R.string.key_error_location_currentlocationunabletitle)
            .message.withKeyId(net.brasaro.tripplanning.R.string.key_error_location_currentlocationunablemessage)
            .positiveButton.withKeyId(android.R.string.ok)
            .showInFragment(this@OriginSelectionFragment)
    }

    private fun showSnackbarAction(@StringRes actionTitleRes: Int, action: () -> Unit) {
        // The message is always the location-permission rationale; only the action label and its
        // handler differ between callers.
        val snackbar = GoSnackbar.create(this.requireView(), R.string.key_autosuggest_locationpermissionrationale, 0)
        snackbar.setAction(actionTitleRes, View.OnClickListener { action() })
        snackbar.show()
    }

    private fun showPermissionDeniedMessage() {
        // The action only reports closeEventFired to the view model; settings open only if
        // closeEvent then emits.
        showSnackbarAction(R.string.key_autosuggest_locationpermissionrationaleaction) {
            viewModel.closeEventFired()
        }
    }

    private fun showPermissionRationale() {
        // Pressing the action asks the view model for the current location again with a fresh
        // permission requester.
        showSnackbarAction(R.string.key_label_common_ok) {
            viewModel.requestCurrentLocation(createActions())
        }
    }

    private fun createActions(): FragmentPermissionRequester {
        return FragmentPermissionRequester(this)
    }

    companion object {
        const val KEY_ORIGIN_SELECTION_PARAM = "OriginSelection_NavigationParam"
        // Request code used when returning from the system app settings screen
        private const val REQUEST_CODE_SYSTEM_SETTINGS = 3621
        private const val ERROR_DIALOG_FRAGMENT = "CannotAccessLocationErrorDialog"
        /**
         * Stores the parameter under KEY_ORIGIN_SELECTION_PARAM, the key that navigationParam
         * reads back.
         */
        fun newInstance(navigationParam: OriginSelectionNavigationParam):
            OriginSelectionFragment = OriginSelectionFragment().apply {
            arguments = bundleOf(KEY_ORIGIN_SELECTION_PARAM to navigationParam)
        }
    }
}
