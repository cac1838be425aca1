/*
 * Shows the legal notes page, which explains what to read before booking, as a fragment that
 * slides in from the bottom. Its dependency graph comes from a per-fragment legal component. That
 * component is built from the parent config component found in the target fragment's store, so a
 * target fragment must be set before the fragment attaches. Injection happens in onAttach, before
 * onCreateView binds the body view to the view model's state and observes the fees URL event to
 * open it in a custom tab.
 */
package net.brasaro.flights.legal.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import javax.inject.Inject
import net.brasaro.flights.config.R
import net.brasaro.flights.config.fragment.FlightsConfigComponent
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.ui.activity.PageNavigationViewManager
import net.brasaro.shell.ui.view.customtabs.CustomTabsHandler

class FlightsConfigLegalFragment : BaseAnalyticsFragment() {
    override val layoutResId = 0
    override fun getName() = "FlightsConfigLegalFragment"

    @Inject
    lateinit var viewModel: FlightsConfigLegalViewModel

    @Inject
    lateinit var customTabsHandler: CustomTabsHandler

    /**
     * Looks up the parent component in the target fragment's ViewModelStore; a missing target
     * fragment throws here.
     */
    private val componentViewModel: FlightsConfigComponent by createViewModelLazy(
            FlightsConfigComponent::class,
            { targetFragment!!.viewModelStore },
            {
                object : ViewModelProvider.Factory {
                    // No factory: the component is expected to already exist in the target fragment's store.
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = null as VM
                }
            }
    )

    /**
     * Built lazily in this fragment's own ViewModelStore, so it outlives configuration changes;
     * the first access, in onAttach, creates it from the parent component's builder.
     */
    private val legalComponent: FlightsConfigLegalComponent by createViewModelLazy(
            FlightsConfigLegalComponent::class,
            { viewModelStore },
            {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            componentViewModel.legalComponentBuilder().run {
                                // The arguments must hold the param stored by newInstance; if it
                                // is absent, the !! throws. setParams has to run before build.
                                val param = requireArguments().getParcelable<FlightsConfigLegalNavParam>(FLIGHTS_CONFIG_LEGAL_PARAMS)!!
                                setParams(param)
                                build()
                            } as VM
                }
            }
    )

    companion object {
        const val FLIGHTS_CONFIG_LEGAL_PARAMS = "FLIGHTS_CONFIG_LEGAL_PARAMS"

        // This is the intended way to create the fragment, because the component factory reads the
        // param from these arguments.
        fun newInstance(param: FlightsConfigLegalNavParam): FlightsConfigLegalFragment {
            return FlightsConfigLegalFragment().apply {
                arguments = bundleOf(FLIGHTS_CONFIG_LEGAL_PARAMS to param)
            }
        }
    }

    private fun findToolbar(view: View): Toolbar = view.findViewById<Toolbar>(R.id.flightsConfigLegalToolbar)!!

    /**
     * Hides the activity's page navigation while this page is shown; the activity must implement
     * PageNavigationViewManager or the cast throws.
     */
    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        (activity as PageNavigationViewManager).hideNavigation()
    }

    /**
     * Shows the navigation again when the page stops, which mirrors startAnalyticsPage.
     */
    override fun stopAnalyticsPage() {
        super.stopAnalyticsPage()
        (activity as PageNavigationViewManager).showNavigation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate and onCreateView, guarantees that viewModel and
        // customTabsHandler are set by the time the view is built.
        legalComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One slide-from-bottom transition, with a small animation duration and ease-in-out
        // timing, serves as both the enter and the exit transition.
        val transition = TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.slide_bottom)
                .apply {
                    setDuration(resources.getInteger(R.integer.bpkAnimationDurationSm).toLong())
                    setInterpolator(AccelerateDecelerateInterpolator())
                }
        enterTransition = transition
        exitTransition = transition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_flights_config_legal, container, false).also {
            // The body view inflates the layout chosen by the state; a click on the fees text is
            // routed to the view model.
            it.findViewById<FlightsConfigLegalTextBodyView>(R.id.legalTextBodyView)!!
                    .bind(viewModel.state) { viewModel.onFeesClicked() }

            // The observer is tied to the view lifecycle, so it is removed when the view is
            // destroyed; each emitted URL opens in a custom tab.
            viewModel.getAirlineFeesUrlEvent().observe(viewLifecycleOwner) { url ->
                customTabsHandler.openUrl(activity, url.toString())
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        findToolbar(view).also {
            it.setNavigationContentDescription(getString(R.string.key_accessibility_navigateup))

            // Logs the close event first, then leaves through the normal back navigation.
            it.setNavigationOnClickListener {
                viewModel.onNavigateUpClicked()
                activity?.onBackPressed()
            }
        }
    }
}
