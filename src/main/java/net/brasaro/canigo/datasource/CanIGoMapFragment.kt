/*
 * Runs a map screen of travel restrictions: dependencies are injected in onAttach from a component
 * kept in the fragment's ViewModelStore, and lifecycle events from start through view destruction
 * are passed on to the injected map wrapper. State flows one way, from the view model's LiveData
 * streams into renderViewState, handleNavigationModel, the status sheet and the travel advice
 * banner. User actions from the two sheets, the country list dialog and the close and reload
 * buttons call back into the view model. The closeRequested flag is shared by the close button and
 * onBackNavigation, so the back press that the button triggers passes through to the host.
 */
package net.brasaro.canigo.datasource

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import javax.inject.Inject
import net.brasaro.canigo.R
import net.brasaro.canigo.deeplink.CanIGoMapDeeplinkHandler
import net.brasaro.canigo.di.CanIGoFeatureProvider
import net.brasaro.canigo.countrylist.CountryListFragment
import net.brasaro.canigo.countrylist.CountryListListener
import net.brasaro.canigo.countrylist.CountryListViewType
import net.brasaro.canigo.datasource.callback.CallbackListener
import net.brasaro.canigo.datasource.callback.MapView2 as MapView
import net.brasaro.canigo.datasource.callback.RestrictionDetailsSheet
import net.brasaro.canigo.datasource.callback.RestrictionsSheet
import net.brasaro.canigo.injection.screen.factory.CountryRestrictionsState as ViewState
import net.brasaro.canigo.injection.screen.factory.RestrictionsEffect as NavigationModel
import net.brasaro.canigo.injection.screen.factory.RestrictionsViewModel as MapViewModel
import net.brasaro.canigo.injection.dialog.SubscriptionFragment
import net.brasaro.canigo.text.DialogStyler
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.deeplinking.domain.usecase.DeeplinkUtils
import net.brasaro.shell.di2.NavigationRouter as CanIGoNavigationHelper
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.navigation.param.canigo.CanIGoMapNavigationParam
import net.brasaro.shell.appbar.LayoutUtils
import net.brasaro.shell.viewmodel.ViewModelFactory

class CanIGoMapFragment : Fragment(), FeatureFlags, CallbackListener, CountryListListener {

    companion object {

        private const val CAN_I_GO_MAP_PARAM = "can_i_go_map_navigation_param"

        /**
         * The params are put in the arguments bundle, which the framework keeps and restores when
         * it recreates the fragment.
         */
        fun newInstance(params: CanIGoMapNavigationParam): CanIGoMapFragment {

            val fragment = CanIGoMapFragment()
            val args = Bundle()

            args.putParcelable(
                CAN_I_GO_MAP_PARAM, params
            )

            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Always false: up navigation is left to the host.
     */
    override fun onUpNavigation(): Boolean =
        false

    /**
     * Only single-selection results reach the view model; a result with any other view type is
     * ignored here.
     */
    override fun onCountrySelectionDone(query: String, selectedId: String, viewType: CountryListViewType) {
        if (viewType == CountryListViewType.SINGLE_SELECTION) {
            viewModel.onOriginSelected(selectedId)
        }
    }

    override fun onUrlSelected(entityId: String) {
        viewModel.onMapRestrictionSelected(entityId)
    }

    /**
     * Both overrides just call the interface's default implementation.
     */
    override fun onSingleSelectionDone(query: String, viewType: CountryListViewType) = super.onSingleSelectionDone(query, viewType)

    override fun onMultipleSelectionDone(query: String, selectedIds: List<String>) = super.onMultipleSelectionDone(query, selectedIds)

    /**
     * The sheet is collapsed first, and then the view model is told the advice was dismissed.
     */
    override fun onCloseRequested() {
        restrictionsStatusView.collapse()
        viewModel.onTravelAdviceDismissed()
    }

    @Inject
    lateinit var mapWrapper: MapView

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigationHelper: CanIGoNavigationHelper

    @Inject
    lateinit var deeplinkCheckpointHandler: CanIGoMapDeeplinkHandler

    @Inject
    lateinit var deeplinkUtils: DeeplinkUtils

    @Inject
    lateinit var restrictionsStatusView: RestrictionsSheet

    @Inject
    lateinit var restrictionDetailsView: RestrictionDetailsSheet

    /**
     * Keeping the component in viewModelStore creates it once per store, so it survives
     * configuration changes; the factory casts the app graph to CanIGoFeatureProvider and throws
     * if the graph does not implement it.
     */
    private val injector: FragmentComponent by createViewModelLazy(
        FragmentComponent::class,
        { viewModelStore },
        {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val component = ShellContract.fromFragment(this@CanIGoMapFragment).appGraph as CanIGoFeatureProvider
                    @Suppress("UNCHECKED_CAST")
                    return component.getFragmentComponentFactory().create() as T
                }
            }
        }
    )
    /**
     * Lazy, because viewModelFactory is lateinit and only set by injection in onAttach; reading
     * viewModel before that throws UninitializedPropertyAccessException.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MapViewModel::class.java) }
    /**
     * Set by the close button and read and cleared by onBackNavigation.
     */
    private var closeRequested = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must run before any lateinit field or viewModel is touched, so it happens at
        // the earliest callback that has a context.
        injector.injectMapFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Locks the host activity to portrait as soon as the view is created.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return inflater.inflate(R.layout.fragment_can_i_go_map, container, false)
    }

    /**
     * Sheets and map are released with the view, not the fragment, because the fragment can
     * outlive its view and build a new one later.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        restrictionsStatusView.release()
        restrictionDetailsView.release()
        mapWrapper.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mapWrapper.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        mapWrapper.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapWrapper.onResume()

        // The activity's current intent is passed to the deeplink handler on every resume, not
        // just on the first.
        val intent = requireActivity().intent
        deeplinkUtils.handleIntent(intent, deeplinkCheckpointHandler)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapWrapper.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        mapWrapper.onStart()
    }

    override fun onStop() {
        super.onStop()
        mapWrapper.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val window = activity?.window

        // Makes the status bar transparent and resizes the layout for the soft keyboard; this is
        // skipped when the fragment has no activity.
        window?.let { window ->
            window.statusBarColor = Color.TRANSPARENT
            DialogStyler.applyDecorView(requireContext(), window)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        setupViews(view, savedInstanceState)

        // Observing with viewLifecycleOwner drops the observers when the view is destroyed, so a
        // recreated view does not get duplicate callbacks.
        viewModel.stateLiveData.observe(viewLifecycleOwner) { renderViewState(it) }
        viewModel.effects.observe(viewLifecycleOwner) { handleNavigationModel(it) }
        viewModel.state.observe(viewLifecycleOwner) { restrictionsStatusView.render(it) }
        viewModel.travelAdviceEvent.observe(viewLifecycleOwner, Observer { setTravelAdviceVisibility(it) })

        // Called after the observers are registered so the first emitted state is rendered.
        viewModel.loadRestrictionsIfNeeded()
    }

    /**
     * Returning true consumes the back press; false leaves it to the host.
     */
    override fun onBackNavigation(): Boolean {
        // The close button triggers a back press that must not be consumed
        if (closeRequested) {
            closeRequested = false
            return false
        } else if (restrictionDetailsView.hideSheet()) {
            return true
        }
        return false
    }

    /**
     * Showing is instant, while hiding fades alpha to 0 over the platform's short animation time
     * before the view is set to GONE.
     */
    private fun setTravelAdviceVisibility(visible: Boolean) {
        if (visible) {
            val view = view
            if (view != null) {
                val toast = view.findViewById<View>(R.id.travelAdviceToast)!!
                toast?.visibility = View.VISIBLE
            }
        } else {
            val view = view
            if (view != null) {
                val toast = view.findViewById<View>(R.id.travelAdviceToast)!!
                if (toast != null) {
                    val animation = toast.animate()

                    animation.alpha(0f)
                        .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                        .setListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                toast.visibility = View.GONE
                                // Alpha is reset to 1 so the next show is not invisible.
                                toast.alpha = 1f
                            }
                        })
                }
            }
        }
    }

    /**
     * Each effect becomes one UI action: a dialog, a sheet change, navigation, or the data source
     * dialog.
     */
    private fun handleNavigationModel(navigationModel: NavigationModel) {
        when (navigationModel) {
            is NavigationModel.ShowSubscriptionForm -> SubscriptionFragment.newInstance(navigationModel.originId, navigationModel.selectedRestrictionId).show(childFragmentManager,
                "SubscriptionFragment")
            is NavigationModel.ShowOriginSelectionDialog -> {
                // The listener is set here for a new dialog, and setupViews sets it again on a
                // dialog restored after recreation.
                val countryListFragment = CountryListFragment.forSingleSelection(navigationModel.selectedId)
                countryListFragment.setListener(this)
                countryListFragment.show(childFragmentManager, "CountryListFragment")
            }
            is NavigationModel.ShowRestrictionDetails -> {
                restrictionDetailsView.showRestriction(navigationModel.originCountryName, navigationModel.restriction)
                restrictionsStatusView.hide()

                // The map moves only when the restriction has a bounding box; otherwise the camera
                // stays where it is.
                navigationModel.restriction.boundingBox?.let { boundingBox ->
                    mapWrapper.showBoundingBox(boundingBox, navigationModel.withMapBottomPadding)
                }
            }
            is NavigationModel.NavigateToInspiration -> navigationHelper.navigateToInspiration(requireContext(), navigationModel.navigationParam, false)
            // Shown on the activity's fragment manager, so this dialog is not tied to this
            // fragment's child manager.
            NavigationModel.Dismiss -> {
                val fragment = DataSourceFragment.newInstance()
                fragment.show(requireActivity().supportFragmentManager, "DataSourceFragment")
            }
        }
    }

    /**
     * The error container is visible only for NoRestrictions; Success and Loading hide it, and it
     * is skipped silently when there is no view.
     */
    private fun renderViewState(viewState: ViewState) {
        val view = view
        val summaryErrorContainer = view?.findViewById<View>(R.id.summaryErrorContainer)
        when (viewState) {
            is ViewState.Success -> {
                mapWrapper.showRestrictions(viewState.restrictions)

                mapWrapper.clearRestrictions()
                restrictionsStatusView.showOriginCountry(viewState.countryName, viewModel::onOriginSelectionRequested)

                summaryErrorContainer?.visibility = View.GONE
            }
            ViewState.Loading -> {
                mapWrapper.reset()
                restrictionsStatusView.reset()

                summaryErrorContainer?.visibility = View.GONE
            }
            ViewState.NoRestrictions -> {
                mapWrapper.reset()
                restrictionsStatusView.hide()

                summaryErrorContainer?.visibility = View.VISIBLE
            }
        }
    }

    private fun setupViews(view: View, savedInstanceState: Bundle?) {
        (childFragmentManager.findFragmentByTag("CountryListFragment") as? CountryListFragment)?.setListener(this)
        val closeFab: ImageButton = view.findViewById<FloatingActionButton>(R.id.closeFab)!!
        LayoutUtils.applyStatusBarMargin(closeFab)
        closeFab.setOnClickListener {
            // The flag must be set before the back press so that onBackNavigation lets this press
            // through instead of using it to close the details sheet.
            closeRequested = true
            activity?.onBackPressed()
        }

        // The banner's close button calls onTravelAdviceReset, which is a different handler from
        // the sheet's onTravelAdviceClosed bound below.
        view.findViewById<View>(R.id.travelAdviceClose)!!.setOnClickListener {
            viewModel.onTravelAdviceReset()
        }

        // The reload button is optional in the layout, so a missing view is skipped instead of
        // throwing.
        view.findViewById<View>(R.id.reloadButton)?.setOnClickListener {
            viewModel.loadRestrictionsIfNeeded()
        }

        val restrictionsStatusContainer = view.findViewById<ViewGroup>(R.id.mainRestrictionsStatusContainer)!!
        // The status sheet gets view-model handlers for dismissing details, closing advice,
        // picking a restriction, logging searches and changing the query.
        restrictionsStatusView.bind(
            restrictionsStatusContainer,
            viewModel::onDetailsDismissed,
            viewModel::onTravelAdviceClosed,
            viewModel::onRestrictionModelSelected,
            viewModel::logSearchQuery,
            viewModel::onSearchQueryChanged
        )

        val detailsContainer = view.findViewById<ViewGroup>(R.id.restrictionDetailsContainer)!!
        // The trailing lambda hides the map and shows the status sheet again; the details sheet
        // decides when to call it.
        restrictionDetailsView.setup(
            detailsContainer,
            requireContext(),
            viewModel::onInspirationNavigationRequested,
            viewModel::onSubscriptionRequested
        ) {
            mapWrapper.hideMap()
            restrictionsStatusView.show()
        }

        // The map gets the saved state, this fragment as its listener, and whether night mode is
        // on, so it can restore itself and match the theme.
        mapWrapper.initialize(requireContext(), view.findViewById<ViewGroup>(R.id.mapContainer)!!, savedInstanceState, this, DialogStyler.isNightMode(requireContext()))
    }
}
