/*
 * Full-screen list of flight legs. The legs come in through the arguments. onAttach injects the
 * fragment from a component built out of the target fragment's config view model. That component
 * is stored as a view model, so it outlives recreation. The leg view model's state then feeds the
 * adapter once the view exists.
 */
package net.brasaro.flights.legdetails.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionInflater
import net.brasaro.flights.config.R
import net.brasaro.flights.config.binding.FlightsConfigLegDetailsBinding
import net.brasaro.flights.config.fragment.FlightsConfigComponent
import net.brasaro.flights.legdetails.presentation.adapter.LegDetailsAdapter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.navigation.param.flightsconfig.NavigationLeg
import net.brasaro.shell.ui.activity.PageNavigationViewManager
import net.brasaro.shell.ui.view.decoration.SpacingItemDecoration
import net.brasaro.shell.viewmodel.ViewModelFactory

@Suppress("UNUSED")
class LegDetailsFragment : BaseAnalyticsFragment() {
    /**
     * Set by componentViewModel.inject in onAttach. It must be set before legDetailsViewModel is
     * first read in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val adapter by lazy { LegDetailsAdapter() }

    /**
     * Non-null only between onCreateView and onDestroyView, which is what every binding!! here
     * relies on.
     */
    private var binding: FlightsConfigLegDetailsBinding? = null

    private val legDetailsViewModel: LegDetailsViewModel by viewModels { viewModelFactory }

    /**
     * Looked up in the target fragment's store. targetFragment must be set, or the !! throws.
     */
    private val configViewModel: FlightsConfigComponent by viewModels(ownerProducer = { targetFragment!! }) {
        object : ViewModelProvider.Factory {
            // The target fragment already holds this view model, so nothing is created here.
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = null as VM
        }
    }

    /**
     * The factory runs only when this fragment's store has no component yet. Later lookups reuse
     * the stored one.
     */
    private val componentViewModel: LegDetailsComponent by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM = buildLegDetailsComponent() as VM
        }
    }

    private fun buildLegDetailsComponent(): LegDetailsComponent {
        val builder = configViewModel.getLegDetailsComponent()
        // Throws if the arguments or the legs under the key are missing. The legs are therefore
        // expected from newInstance.
        builder.addLegs(requireArguments().getParcelableArrayList<NavigationLeg>(LEG_DETAILS_NAV_PARAM_KEY)!!.toList())
        return builder.build()
    }

    override fun getName() = "FlightsConfigLegDetailsFragment"

    override val layoutResId = 0

    /**
     * The cast fails unless the host activity implements PageNavigationViewManager. The same holds
     * in stopAnalyticsPage, which undoes this change.
     */
    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        (activity as PageNavigationViewManager).makeStatusBarTransparent()
    }

    override fun stopAnalyticsPage() {
        super.stopAnalyticsPage()
        (activity as PageNavigationViewManager).undoMakeStatusBarTransparent()
    }

    companion object {
        private const val LEG_DETAILS_NAV_PARAM_KEY = "FlightsConfigLegDetailsFragment_NAV_PARAM"

        fun newInstance(navigationLegs: List<NavigationLeg>) =
            LegDetailsFragment().apply {
                // Stores the legs under the key that buildLegDetailsComponent reads back.
                arguments = bundleOf(LEG_DETAILS_NAV_PARAM_KEY to navigationLegs)
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This first access builds the component, so the target fragment and the arguments must
        // already be available here.
        componentViewModel.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One slide-from-right transition, with its duration taken from a resource, is shared by
        // enter and exit.
        val transition = TransitionInflater.from(requireContext())
            .inflateTransition(android.R.transition.slide_right)
            .apply {
                setDuration(requireContext().resources.getInteger(R.integer.bpkAnimationDurationSm).toLong())
                setInterpolator(AccelerateDecelerateInterpolator())
            }
        enterTransition = transition
        exitTransition = transition
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FlightsConfigLegDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Dropped here so the fragment holds no views after its view is destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        binding!!.toolbar.setNavigationContentDescription(getString(R.string.key_accessibility_navigateup))
        binding!!.toolbar.setNavigationOnClickListener {
            // The close event is logged before the back press dismisses the screen.
            legDetailsViewModel.onNavigateUp()
            activity?.onBackPressed()
        }
        // Bound to the view lifecycle so the observer stops when the view is destroyed. Each new
        // state replaces the adapter's list.
        legDetailsViewModel.state.observe(viewLifecycleOwner, Observer { adapter.submitList(it.legs) })
    }

    private fun setupRecyclerView() {
        binding!!.legs.apply {
            adapter = this@LegDetailsFragment.adapter
            // Nested scrolling is turned off for the list.
            isNestedScrollingEnabled = false
            addItemDecoration(SpacingItemDecoration(0, resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)))
        }
    }
}
