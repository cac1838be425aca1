/*
 * Displays hotels from HotelsViewModel in a ShimmerRecyclerView and renders each ViewState the
 * view model emits. Injection runs in onAttach through a HotelsWidgetComponent kept as a
 * ViewModel, and it must come before the lazy viewModel is first read, since that needs the
 * injected factory. onCreateView finds the list, onViewCreated wires the adapter, spacing and
 * observer, and onDestroyView drops the list. Hidden states hide the root at once or shrink and
 * fade it before hiding.
 */
package net.brasaro.themedhotels.widget.presentation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import javax.inject.Inject
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.localization.manager.CurrencyFormatter
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.themedhotels.widget.R
import net.brasaro.themedhotels.widget.contract.ReloadListener
import net.brasaro.themedhotels.widget.di.HotelsComponentProvider
import net.brasaro.trips.presentation.viewmodel.cross.sell.v2.CrossSellItemDecoration as HotelItemDecoration
import net.brasaro.themedhotels.widget.ui.adapter.HotelsAdapter
import net.brasaro.themedhotels.widget.viewmodel.HotelsViewModel
import net.brasaro.themedhotels.widget.viewmodel.ViewState

class ThemedHotelsWidgetFragment :
    Fragment(),
    ReloadListener {

    companion object {
        /**
         * Creates the fragment with no arguments bundle; its state comes from injection and the
         * view model.
         */
        fun newInstance(): ThemedHotelsWidgetFragment {
            val fragment = ThemedHotelsWidgetFragment()
            return fragment
        }
    }

    @Inject
    lateinit var featureFlags: NavigationRouter

    @Inject
    lateinit var currencyFormatter: CurrencyFormatter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so creation waits for viewModelFactory, which is set only by inject in onAttach;
     * reading it earlier throws an uninitialized lateinit error.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(HotelsViewModel::class.java)
    }

    /**
     * The factory ignores modelClass, and the cast fails unless the app graph implements
     * HotelsComponentProvider.
     */
    private val widgetComponent by viewModels<HotelsWidgetComponent> {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // viewModels runs this factory only when no component is stored yet, so one
                // component per fragment ViewModelStore survives configuration changes.
                val appComponent = ShellContract.fromFragment(this@ThemedHotelsWidgetFragment).appGraph
                return (appComponent as HotelsComponentProvider).getComponent().build() as T
            }
        }
    }

    /**
     * Recreated in every onViewCreated; renderState relies on it being set before the observer
     * fires.
     */
    private lateinit var recyclerViewAdapter: HotelsAdapter
    /**
     * Nullable so the view hierarchy is released in onDestroyView; calls made through ?. do
     * nothing afterward.
     */
    private var resultsList: ShimmerRecyclerView? = null

    private fun collapseOrHide(view: View, animated: Boolean) {
        if (!animated) {
            view.visibility = View.GONE
        } else {
            // Height captured before animating; with a measured height of 300 and an animated
            // value of 0.5, the view is laid out at 150 px with half alpha.
            val heightToRespectForView = view.measuredHeight
            val collapseAnimateListener: (Float) -> Unit = { value ->
                view.alpha = value
                view.layoutParams.height = (heightToRespectForView * value).toInt()
                view.requestLayout()
            }
            // Restores full alpha and the original height after hiding, so a later VISIBLE state
            // shows the view at its normal size.
            val collapseAnimateEndListener: (Animator) -> Unit = {
                view.visibility = View.GONE
                view.alpha = 1f
                view.layoutParams.height = heightToRespectForView
                view.requestLayout()
            }
            val collapseAnimator = createCollapseAnimator(collapseAnimateListener, collapseAnimateEndListener)
            collapseAnimator.start()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderState(viewState: ViewState) {

        // Throws if there is no view, but the observer is tied to viewLifecycleOwner, so states
        // arrive only while the view exists.
        val widgetView = requireView()

        when (viewState) {
            is ViewState.Loading -> {
                // Clears the items and shows the shimmer placeholder adapter through stopShimmer
                // while data loads.
                stopShimmer()
                recyclerViewAdapter.setHotels(listOf())
                widgetView.visibility = View.VISIBLE
            }
            is ViewState.Hidden -> {
                collapseOrHide(widgetView, viewState.animated)
            }
            is ViewState.Visible -> {
                // Items are set first, then hideShimmerAdapter is called through startShimmer.
                recyclerViewAdapter.setHotels(viewState.itineraries)
                startShimmer()
                widgetView.visibility = View.VISIBLE
            }
        }
    }

    private fun stopShimmer() {
        resultsList?.showShimmerAdapter()
    }

    private fun startShimmer() {
        resultsList?.hideShimmerAdapter()
    }

    private fun createCollapseAnimator(
        updateListener: (Float) -> Unit,
        onEnd: (Animator) -> Unit
    ): ValueAnimator {

        // Runs from 1 to 0; the update listener uses the value as both the alpha and the height
        // fraction.
        val animator = ValueAnimator.ofFloat(1f, 0.0f)

        animator.addUpdateListener {
            val value = it.animatedValue as Float
            updateListener(value)
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEnd(animation)
            }
        })
        // Duration comes from the platform's long animation time; the path interpolator gives an
        // ease-out curve.
        animator.duration = resources.getInteger(android.R.integer.config_longAnimTime).toLong()
        animator.interpolator = PathInterpolator(0.0f, 0.0f, 0.58f, 1.0f)
        return animator
    }

    override fun onReload() {
        viewModel.refresh()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any viewModel access because it sets viewModelFactory; super.onAttach
        // runs first so the fragment is attached to its host.
        widgetComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_themed_hotels_widget, container, false)
        resultsList = view.findViewById(R.id.resultsList)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resultsList = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The second callback opens search through featureFlags; hotel clicks go to the view
        // model.
        recyclerViewAdapter = HotelsAdapter(
            currencyFormatter,
            { featureFlags.navigateToSearch(requireContext()) },
            viewModel::onHotelClicked
        )
        resultsList?.also {
            it.adapter = recyclerViewAdapter

            val spaceSize = it.context.resources.getDimensionPixelSize(R.dimen.bpkSpacingBase)
            it.addItemDecoration(HotelItemDecoration(spaceSize, spaceSize))
        }

        // Registered last so the adapter and list exist when the first state renders; LiveData
        // redelivers the latest state to each new view.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            Observer { viewState: ViewState -> renderState(viewState) }
        )
    }
}
