/*
 * A fragment that shows a horizontal-style list of trip itineraries and hides or shows itself
 * according to states pushed by its view model. In onAttach it fetches its Dagger component
 * through a view-model factory and injects its fields. Only after that can the lazily built view
 * model be used, because the view model needs the injected factory. onViewCreated wires the
 * adapter's clicks to the view model and observes one state stream and three navigation streams.
 * renderViewState then switches between a shimmer placeholder, a populated list and a hidden view,
 * with an optional fade-out.
 */
package net.brasaro.exploretrips.widget.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.core.animation.doOnEnd
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.backpack.text.BpkText
import net.brasaro.exploretrips.widget.R
import net.brasaro.exploretrips.widget.contract.Refreshable
import net.brasaro.exploretrips.widget.di.ExploreTripsDependencies
import net.brasaro.exploretrips.widget.recommendation.ExploreTripsWidgetViewModel
import net.brasaro.exploretrips.widget.recommendation.ExploreTab
import net.brasaro.exploretrips.widget.recommendation.WidgetState
import net.brasaro.exploretrips.widget.recommendation.WidgetState.WidgetType
import net.brasaro.exploretrips.widget.tripadapter.ExploreTripsAdapter
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.CrossSellItemDecoration as ExploreTripsItemDecoration
import net.brasaro.exploretrips.widget.model.ExploreTripsWidgetItinerary
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.navigation.param.flightsdayview.FlightsDayViewNavigationParam
import net.brasaro.shell.navigation.param.hotels.HotelsDayViewNavigationParam
import net.brasaro.shell.navigation.param.inspiration.InspirationNavigationParam
import net.brasaro.shell.viewmodel.ViewModelFactory

class ExploreTripsWidgetFragment : Fragment(), Refreshable {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var navigationHelper: NavigationRouter
    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    private lateinit var recyclerViewAdapter: ExploreTripsAdapter
    private var recyclerView: ShimmerRecyclerView? = null
    private var hideAnimator: ValueAnimator? = null
    /**
     * Built on first access from the injected factory and scoped to this fragment, so it must not
     * be touched before onAttach has run injectInto.
     */
    private val viewModel: ExploreTripsWidgetViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(ExploreTripsWidgetViewModel::class.java)
    }

    // The DI component is held as a view model so it survives configuration changes
    private val component by viewModels<ExploreTripsWidgetComponent> {
        // The factory ignores modelClass and always builds the component; the cast of the app
        // graph to ExploreTripsDependencies throws if the graph does not implement it.
        @Suppress("UNCHECKED_CAST") val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return (ShellContract.fromFragment(this@ExploreTripsWidgetFragment).appGraph as ExploreTripsDependencies).getExploreTripsWidgetComponentBuilder().build() as T
            }
        } as ViewModelProvider.Factory
        factory
    }

    /**
     * Looked up on every access, and requireView throws when the fragment has no view.
     */
    private val subTitle: BpkText?
        get() = requireView().findViewById(R.id.subTitle)

    /**
     * For CHEAPEST, each "{ORIGIN}" placeholder in the resource string is replaced with
     * originName. For example, "Lisbon" fills every occurrence. RECOMMENDED uses a fixed string
     * and ignores the origin.
     */
    private fun getSubtitleForType(originName: String, widgetType: WidgetType): String {
        return when (widgetType) {
            WidgetType.CHEAPEST -> getString(R.string.key_label_appexplore_check_best_value_trips).replace("{ORIGIN}", originName)
            WidgetType.RECOMMENDED -> getString(R.string.key_label_appexplore_suggest_based_searches)
        }
    }

    companion object {
        fun createFragment(): ExploreTripsWidgetFragment {
            return ExploreTripsWidgetFragment()
        }
    }

    /**
     * Only asks the view model to reload; the outcome reaches the screen later through
     * stateLiveData and renderViewState.
     */
    override fun refresh() {
        viewModel.load()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before any view callback can reach the lazy viewModel, which
        // needs viewModelFactory.
        component.injectInto(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_explore_trips_widget, container, false)
        // Kept only while the view exists and cleared in onDestroyView, so every use goes through
        // a null-safe call.
        recyclerView = view.findViewById(R.id.resultsList)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        recyclerView = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is made for each view. Item clicks are forwarded with the tab they came
        // from, and the third argument opens inspiration.
        recyclerViewAdapter = ExploreTripsAdapter(
            currencyFormatter,
            { item: ExploreTripsWidgetItinerary, itemClickType: ExploreTab -> viewModel.onItemClick(item, itemClickType) },
            viewModel::openInspiration
        )
        recyclerView?.adapter = recyclerViewAdapter

        recyclerView?.let {
            val spacing = it.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
            // The same base spacing is passed for both decoration gaps.
            it.addItemDecoration(ExploreTripsItemDecoration(spacing, spacing))
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again for each new view.
        viewModel.stateLiveData.observe(viewLifecycleOwner, Observer<WidgetState> { renderViewState(it) })
        viewModel.hotelsNavigation.observe(viewLifecycleOwner, Observer<HotelsDayViewNavigationParam> {
            navigationHelper.navigateToHotelsDayView(requireContext(), it, null, false)
        })
        viewModel.flightsNavigation.observe(viewLifecycleOwner, Observer<FlightsDayViewNavigationParam> {
            navigationHelper.navigateToFlightsDayView(requireContext(), it, false)
        })
        viewModel.inspirationNavigation.observe(viewLifecycleOwner, Observer<InspirationNavigationParam> {
            navigationHelper.navigateToInspiration(requireContext(), it, false)
        })
    }

    /**
     * Produces values from 1 to 0 over the platform's long animation time, with an ease-out curve.
     * The caller decides what each value drives.
     */
    private fun createAnimator(updateListener: (Float) -> Unit, onEnd: (Animator) -> Unit): ValueAnimator {
        return ValueAnimator.ofFloat(1f, 0f).apply {
            addUpdateListener { updateListener(it.animatedValue as Float) }
            doOnEnd(onEnd)
            duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            interpolator = PathInterpolator(0f, 0f, .58F, 1f)
        }
    }

    private fun animateVisibility(view: View, animated: Boolean) {
        if (!animated) {
            view.isVisible = false
        } else {
            // The measured height is pinned into layoutParams during the fade, so only alpha
            // changes. The original height, which may be a wrap or match constant, is restored
            // once the view is gone.
            val height = view.measuredHeight
            val originalHeight = view.layoutParams.height

            hideAnimator = createAnimator({ animatedValue ->
                view.layoutParams.height = height
                view.alpha = animatedValue
                view.requestLayout()
            }, {
                // Setting isVisible to false makes the view GONE; alpha and height are then reset
                // so a later show starts fully opaque at its normal size.
                view.isVisible = false
                view.alpha = 1f
                view.layoutParams.height = originalHeight
                view.requestLayout()
            }).apply { start() }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderViewState(viewState: WidgetState) {
        val view = requireView()
        // Cancelling a running fade also runs its end callback, which hides the view and restores
        // it; the branches below then set visibility again as needed.
        hideAnimator?.cancel()
        when (viewState) {
            is WidgetState.Loading -> {
                showShimmer()
                // Old items are cleared so only shimmer placeholders show while loading.
                recyclerViewAdapter.setItems(emptyList())
                // The double-bang throws if the layout has no subTitle view.
                subTitle!!.text = getSubtitleForType(viewState.originName, viewState.widgetType)
                view.isVisible = true
            }
            is WidgetState.Hidden -> {
                animateVisibility(view, viewState.animated)
            }
            is WidgetState.Visible -> {
                subTitle!!.text = getSubtitleForType(viewState.originName, viewState.widgetType)
                recyclerViewAdapter.setItems(viewState.itineraries)
                // The shimmer is removed only after the real items are set.
                hideShimmer()
                view.isVisible = true
            }
        }
    }

    private fun showShimmer() {
        // Does nothing once the view has been destroyed and recyclerView is null.
        recyclerView?.showShimmerAdapter()
    }

    private fun hideShimmer() {
        recyclerView?.hideShimmerAdapter()
    }
}
