/*
 * Shows the confirmation screen for one flight segment and wires its controls to the presenter.
 * newInstance stores the navigation param in the arguments, and createViewScopedComponent reads it
 * back to build the Dagger component that onCreate injects from. onCreateView inflates the layout
 * into rootLayout, then sets up the toolbar, the collapsing-title listener and the add and retry
 * buttons, which forward clicks to the presenter. The view-interface overrides fill in the segment
 * details, toggle the add and retry controls, and close the activity with RESULT_OK, so they must
 * only run once the view exists.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.app.Activity
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import javax.inject.Inject
import net.brasaro.app.di.mytravel.MyTravelConfirmationFragmentModule
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.entity.mytravel.MyTravelConfirmationNavigationParam
import net.brasaro.app.presentation.mytravel.adapter.FlightViewHolder
import net.brasaro.app.presentation.mytravel.presenter.MyTravelConfirmationFragmentPresenter
import net.brasaro.app.presentation.mytravel.util.loadFromUrl
import net.brasaro.app.presentation.mytravel.view.MyTravelConfirmationFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.go.core.view.GoFloatingActionButton
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent

class MyTravelConfirmationFragment : MyTravelUntilDepartureBaseFragment<MyTravelConfirmationFragmentPresenter>(), MyTravelConfirmationFragmentView {

    override fun getNavigationName(): String = getString(R.string.analytics_name_screen_my_travel_confirmation)

    @Inject
    lateinit var navigationHelper: NavigationHelper

    /**
     * Assigned in onCreateView; renderFlightSegmentViewModel reads it, so calling that method
     * before the view is inflated throws UninitializedPropertyAccessException.
     */
    override lateinit var rootLayout: View

    /**
     * Lazy, so the platform's short animation time is read on the first fade, when the fragment is
     * attached and resources are available.
     */
    private val animationDuration: Long by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getViewScopedComponent<MyTravelConfirmationFragmentComponent>()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        this.rootLayout = inflater.inflate(R.layout.fragment_my_travel_confirmation, container, false)
        initializeView()
        return this.rootLayout
    }

    private fun initializeView() {
        // The hosting activity must be a GoActivityBase; any other host fails this cast with
        // ClassCastException.
        val activity = activity as GoActivityBase
        activity.setSupportActionBar(rootLayout.findViewById<View>(R.id.toolbar) as Toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the route text is shown in the custom toolbar_title
        // view, which makeTitleVisible fades in and out.
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setHomeButtonEnabled(true)
        (rootLayout.findViewById<View>(R.id.toolbar) as Toolbar).setNavigationOnClickListener { activity.onBackPressed() }

        val appbarLayout = rootLayout.findViewById<View>(R.id.app_bar_layout) as AppBarLayout
        appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            private var isShow = true
            // -1 marks the range as not yet measured; it is cached on the first offset callback.
            // isShow starts true, so the first non-collapsed offset fades the title out.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {

                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // The offset runs from 0 (expanded) to -totalScrollRange (collapsed). With a range
                // of 300, an offset of -300 sums to 0 and shows the title; any other offset hides
                // it, but only once, because isShow blocks repeated fade-outs on every scroll
                // frame.
                if (scrollRange + i == 0) {
                    isShow = true
                    makeTitleVisible(true)
                } else if (isShow) {
                    isShow = false
                    makeTitleVisible(false)
                }
            }
        })
        (rootLayout.findViewById<View>(R.id.add_button) as GoButton).setOnClickListener { presenter.onAddButtonClicked() }
        (rootLayout.findViewById<View>(R.id.fab_retry) as GoFloatingActionButton).setOnClickListener { presenter.onRetryButtonClicked() }
    }

    private fun makeTitleVisible(visible: Boolean) {
        // Fades toolbar_title to fully opaque or transparent; setListener(null) clears any
        // listener left on the view's reused animator.
        if (visible) {
            (rootLayout.findViewById<View>(R.id.toolbar_title) as GoTextView).animate().alpha(1.0f).setDuration(animationDuration).setListener(null)
        } else if (!visible) {
            (rootLayout.findViewById<View>(R.id.toolbar_title) as GoTextView).animate().alpha(0.0f).setDuration(animationDuration).setListener(null)
        }
    }

    override fun navigateNavigateToTimeline() {
        // Reports RESULT_OK to the activity that started this one for a result, then finishes;
        // activity!! throws if the fragment is detached.
        activity!!.setResult(Activity.RESULT_OK)
        activity!!.finish()
    }

    override fun renderFlightSegmentViewModel(flightSegmentViewModel: FlightSegmentViewModel) {

        /* Format Date into human readable format ex: Tuesday, 20 July */
        val dateFormat = localizationManager.getLocalizedCustomDateFormat("EEEE, d MMMM")
        val date: GoTextView = rootLayout.findViewById(R.id.date)!!
        date.text = dateFormat.format(flightSegmentViewModel.departureTimeLocal)

        val appbarLayout = rootLayout.findViewById<View>(R.id.app_bar_layout) as AppBarLayout
        appbarLayout.setBackgroundColor(flightSegmentViewModel.carrierBrandColor)

        val toolbar = rootLayout.findViewById<View>(R.id.collapsing_toolbar_layout) as CollapsingToolbarLayout
        // The brand colour is also used as the content scrim, so the app bar keeps the same colour
        // when collapsed.
        toolbar.setContentScrimColor(flightSegmentViewModel.carrierBrandColor)

        /*Airline Logo*/
        (rootLayout.findViewById<View>(R.id.carrier_name) as GoTextView).visibility = View.GONE
        (rootLayout.findViewById<View>(R.id.carrier_name) as GoTextView).text = flightSegmentViewModel.carrierName

        val imageView: GoImageView = rootLayout.findViewById<View>(R.id.carrier_logo) as GoImageView
        imageView.loadFromUrl(flightSegmentViewModel.carrierLogoUrl, R.drawable.mytravel_airline_fallback_logo) {
            (rootLayout.findViewById<View>(R.id.carrier_name) as GoTextView).visibility = View.VISIBLE

            val planeImageView: GoImageView = rootLayout.findViewById<View>(R.id.carrier_logo) as GoImageView
            planeImageView.layoutParams.height = context!!.resources.getDimensionPixelSize(R.dimen.mytravel_details_fallback_airline_logo_height)
        }

        /* Render Flight Route Title */
        val flightRouteTitle = flightSegmentViewModel.departureAirportCode + " - " + flightSegmentViewModel.arrivalAirportCode

        /*Toolbar Flight Route Text*/
        val toolBarTitle: GoTextView = rootLayout.findViewById(R.id.toolbar_title)!!
        toolBarTitle.text = flightRouteTitle

        /*Hero title for Flight Route*/
        val heroTitle: GoTextView = rootLayout.findViewById(R.id.hero_title)!!
        heroTitle.text = flightRouteTitle

        /* Render Flight Code Title */
        val heroFlightCode: GoTextView = rootLayout.findViewById(R.id.hero_flight_code)!!
        heroFlightCode.text = flightSegmentViewModel.flightCode

        // FlightViewHolder fills the included flight_segment view from the same view model, using
        // localizationManager for its formatting.
        val viewHolder = FlightViewHolder(rootLayout.findViewById(R.id.flight_segment)!!, context!!, localizationManager, flightSegmentViewModel)
        viewHolder.render()

        /* Bottom padding */
        (rootLayout.findViewById<View>(R.id.details_content) as GoLinearLayout).setPadding(0, 0, 0, context!!.resources.getDimensionPixelSize(R.dimen.mytravel_confirmation_bottom_padding))
        // flight_state_container must be a GoTextView inside a ConstraintLayout, or these casts
        // throw. Assigning layoutParams back triggers a relayout with the new start margin.
        val layoutParams = (rootLayout.findViewById<View>(R.id.flight_state_container) as GoTextView).layoutParams as ConstraintLayout.LayoutParams
        layoutParams.setMarginStart(context!!.resources.getDimensionPixelSize(R.dimen.spacing_go_tighter))
        (rootLayout.findViewById<View>(R.id.flight_state_container) as GoTextView).layoutParams = layoutParams

        /* Make flight details visible */
        (rootLayout.findViewById<View>(R.id.details_content) as GoLinearLayout).visibility = View.VISIBLE
    }

    /**
     * Unlike the render path, these methods use view!!, which is null before onCreateView returns
     * and after onDestroyView, so calling them then throws.
     */
    override fun disableAddFlight() {
        (view!!.findViewById<View>(R.id.add_button) as GoButton).isEnabled = false
    }

    override fun hideAddFlight() {
        (view!!.findViewById<View>(R.id.add_button) as GoButton).visibility = View.GONE
    }

    /**
     * Retry needs both the floating button and its layout shown. disableRetry and enableRetry
     * change only isEnabled and leave visibility alone.
     */
    override fun showRetry() {
        (view!!.findViewById<View>(R.id.fab_retry) as GoFloatingActionButton).visibility = View.VISIBLE
        (view!!.findViewById<View>(R.id.retry_layout) as LinearLayout).visibility = View.VISIBLE
    }

    override fun disableRetry() {
        (view!!.findViewById<View>(R.id.fab_retry) as GoFloatingActionButton).isEnabled = false
    }

    override fun enableRetry() {
        (view!!.findViewById<View>(R.id.fab_retry) as GoFloatingActionButton).isEnabled = true
    }

    override fun getDefaultTabId(): Int = 4

    interface MyTravelConfirmationFragmentComponent : FragmentComponent<MyTravelConfirmationFragment>

    override fun <C, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp?, activityComponent: CActivity?): C {
        /**
         * The key must match the one used in newInstance. If arguments or the param are missing,
         * the !! below throws NullPointerException while the component is built.
         */
        val navigationParam = arguments!!.getParcelable<MyTravelConfirmationNavigationParam>("MyTravelConfirmationNavigationParam")

        /**
         * coreComponent must be the MyTravelAppComponent; the module receives the segment view
         * model. The result is cast unchecked to whatever C the caller expects.
         */
        @Suppress("UNCHECKED_CAST")
        return DaggerMyTravelConfirmationFragment_MyTravelConfirmationFragmentComponent.builder()
                .appComponent(coreComponent as AppComponent)
                .myTravelConfirmationFragmentModule(MyTravelConfirmationFragmentModule(navigationParam!!.flightSegmentViewModel))
                .build() as C
    }

    companion object {
        /**
         * This is the way to supply the required param. A fragment created with the bare
         * constructor has no arguments, and createViewScopedComponent fails on it.
         */
        fun newInstance(navigationParam: MyTravelConfirmationNavigationParam): MyTravelConfirmationFragment {
            val fragment = MyTravelConfirmationFragment()
            val bundle = Bundle()
            bundle.putParcelable("MyTravelConfirmationNavigationParam", navigationParam)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Returns null when detached, since context is null then. getNavigationName uses getString,
     * which throws IllegalStateException in that state.
     */
    override fun getName(): String? = context?.getString(R.string.analytics_name_screen_my_travel_confirmation)

}
