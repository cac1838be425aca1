/*
 * Shows the details screen for one flight segment: a collapsing header tinted with the carrier
 * colour, the carrier logo or a fallback name, the route title, the segment and flight-info
 * blocks, and a delete action. The fragment builds its own Dagger component from the navigation
 * param that newInstance stores in its arguments, and onCreate injects from that component before
 * any view exists. onCreateView inflates the layout and wires the toolbar, after which the two
 * render methods fill in data through the view interface. Deletion flows from the menu item to the
 * presenter, and the confirm button of showAlertDeleteFlight calls back into the presenter.
 * Failures surface through showDeleteError, and navigation goes through navigationHelper.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.snackbar.Snackbar
import androidx.appcompat.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import net.brasaro.app.di.mytravel.MyTravelDetailsFragmentModule
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.shieldsup.ShieldsUp
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen
import net.brasaro.app.entity.mytravel.MyTravelDetailsNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.presentation.mytravel.adapter.FlightInfoViewHolder
import net.brasaro.app.presentation.mytravel.adapter.FlightViewHolder
import net.brasaro.app.presentation.mytravel.presenter.MyTravelDetailsFragmentPresenter
import net.brasaro.app.presentation.mytravel.util.loadFromUrl
import net.brasaro.app.presentation.mytravel.view.MyTravelDetailsFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.FlightInfoViewModel
import net.brasaro.app.presentation.mytravel.viewmodel.FlightSegmentViewModel
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.view.GoImageView
import net.brasaro.go.core.view.GoLinearLayout
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent
import net.brasaro.shell.acg.repository.ACGConfigurationRepository

/**
 * Acts as the view for MyTravelDetailsFragmentPresenter and as a ShieldsUp screen identified by
 * getShieldsUpId.
 */
class MyTravelDetailsFragment : MyTravelUntilDepartureBaseFragment<MyTravelDetailsFragmentPresenter>(), MyTravelDetailsFragmentView, ShieldsUpScreen {
    /**
     * Lazy so that resources is read only when makeTitleVisible first needs it, by which time the
     * fragment is attached; reading it at construction would fail without a context.
     */
    private val animationDuration: Long by lazy { resources.getInteger(android.R.integer.config_shortAnimTime).toLong() }

    @Inject
    lateinit var shieldsUp: ShieldsUp

    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var rootLayout: View
    /**
     * Uses getString, which throws when detached, while getName below returns null in that case.
     */
    override fun getNavigationName(): String = getString(R.string.analytics_name_screen_my_travel_details)

    override fun getName(): String? = context?.getString(R.string.analytics_name_screen_my_travel_details)

    companion object {
        // Callers must use this factory, because createViewScopedComponent reads the param back
        // from the arguments with a non-null assertion.
        fun newInstance(navigationParam: MyTravelDetailsNavigationParam): MyTravelDetailsFragment {
            val fragment = MyTravelDetailsFragment()

            val bundle = Bundle()

            bundle.putParcelable(MyTravelDetailsNavigationParam.BUNDLE_KEY, navigationParam)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the delete item never
        // appears.
        setHasOptionsMenu(true)
        // Injection happens here so that acgConfigurationRepository and the other injected fields
        // are ready before onCreateOptionsMenu and onResumeVirtual use them.
        getViewScopedComponent<MyTravelDetailsFragmentComponent>().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_details, container, false)
        initializeView()
        return rootLayout
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_mytravel_details, menu)
        with(menu.findItem(R.id.menu_delete)) {
            title = localizationManager.getLocalizedString(R.string.trips_menu_details_deleteflight)
            // The delete item is shown only when the remote configuration flag is true, so the
            // whole delete flow can be switched off without code changes.
            isVisible = acgConfigurationRepository.getBoolean(R.string.config_mytravel_delete_flight)
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The result of super is returned even for the delete item, so this method does not itself
        // mark the tap as handled.
        if (item.itemId == R.id.menu_delete) {
            presenter.onDeleteClicked()
            logTapEvent(R.string.analytics_name_event_my_travel_delete)
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initializeView() {
        // The cast throws ClassCastException if the fragment is hosted by an activity that is not
        // a GoActivityBase.
        with(activity as GoActivityBase) {
            setSupportActionBar(rootLayout.findViewById(R.id.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setHomeButtonEnabled(true)
            // The navigation arrow is routed to the activity's back handling rather than to a
            // fragment transaction.
            rootLayout.findViewById<Toolbar>(R.id.toolbar)!!.setNavigationOnClickListener { onBackPressed() }
        }

        // Shows the toolbar title once the app bar is fully collapsed, hides it otherwise
        (rootLayout.findViewById<View>(R.id.app_bar_layout)!! as AppBarLayout).addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Starts as true so that the first callback with a non-collapsed offset hides the
            // title once.
            private var isShow = true
            // A value of -1 means unknown; the range is captured on the first callback and reused
            // afterwards, so later changes to it are not seen.
            private var scrollRange = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                if (scrollRange == -1) {
                    scrollRange = appBarLayout.totalScrollRange
                }
                // With a range of 300, an offset of -300 gives a sum of 0, so the title is shown;
                // an offset of -120 gives 180, so it hides once and later offsets stay silent
                // until the bar fully collapses again.
                if (scrollRange + i == 0) {
                    isShow = true
                    makeTitleVisible(isShow)
                } else if (isShow) {
                    isShow = false
                    makeTitleVisible(isShow)
                }
            }
        })
    }

    /**
     * Fades the toolbar title over the short system animation time; setListener(null) clears any
     * listener still attached to the view's reused animator.
     */
    private fun makeTitleVisible(visible: Boolean) {
        if (visible) {
            rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!
                    .animate()
                    .alpha(1.0f)
                    .setDuration(animationDuration)
                    .setListener(null)
        } else if (!visible) {
            rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!
                    .animate()
                    .alpha(0.0f)
                    .setDuration(animationDuration)
                    .setListener(null)
        }
    }

    /**
     * Each resume records the deeplink checkpoint for the presenter and then asks ShieldsUp to run
     * for this screen.
     */
    override fun onResumeVirtual() {
        super.onResumeVirtual()
        sendDeeplinkCheckPoint(presenter)
        shieldsUp.showShieldsUp(this, context)
    }

    /**
     * context!! throws if this is called while the fragment is detached.
     */
    override fun navigateToMyTravelLoginFragment(): Unit = navigationHelper.navigateToMyTravelLogin(context!!, MyTravelLoginNavigationParam(), null, false)

    /**
     * itemDeleted is passed as the second value of the timeline param so the timeline can learn
     * that this item was removed.
     */
    override fun navigateToTimeline(itemDeleted: Boolean) = navigationHelper.navigateToMyTravelTimeline(context!!, MyTravelTimelineNavigationParam(true, itemDeleted), null, false)

    override fun renderFlightSegmentViewModel(flightSegmentViewModel: FlightSegmentViewModel) {
        // The pattern prints the full weekday, the day number and the full month name in the
        // localized format.
        val dateFormat = localizationManager.getLocalizedCustomDateFormat("EEEE, d MMMM")
        rootLayout.findViewById<GoTextView>(R.id.date)!!.text = dateFormat.format(flightSegmentViewModel.departureTimeLocal)

        rootLayout.findViewById<AppBarLayout>(R.id.app_bar_layout)!!.setBackgroundColor(flightSegmentViewModel.carrierBrandColor)
        rootLayout.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_layout)!!.setContentScrimColor(flightSegmentViewModel.carrierBrandColor)

        // The carrier name starts hidden and is made visible only by the lambda passed to
        // loadFromUrl with the fallback drawable, which also shrinks the logo to the fallback
        // height.
        rootLayout.findViewById<GoTextView>(R.id.carrier_name)!!.visibility = View.GONE
        rootLayout.findViewById<GoTextView>(R.id.carrier_name)!!.text = flightSegmentViewModel.carrierName
        rootLayout.findViewById<GoImageView>(R.id.carrier_logo)!!.loadFromUrl(
                flightSegmentViewModel.carrierLogoUrl,
                R.drawable.mytravel_airline_fallback_logo) {
            rootLayout.findViewById<GoTextView>(R.id.carrier_name)!!.visibility = View.VISIBLE
            rootLayout.findViewById<GoImageView>(R.id.carrier_logo)!!.layoutParams.height = context!!.resources
                    .getDimensionPixelSize(R.dimen.mytravel_details_fallback_airline_logo_height)
        }

        // With codes LIS and OPO this yields "LIS - OPO", shown both in the collapsed toolbar and
        // in the hero header.
        val title = "${flightSegmentViewModel.departureAirportCode} - ${flightSegmentViewModel.arrivalAirportCode}"
        rootLayout.findViewById<GoTextView>(R.id.toolbar_title)!!.text = title
        rootLayout.findViewById<GoTextView>(R.id.hero_title)!!.text = title
        rootLayout.findViewById<GoTextView>(R.id.hero_flight_code)!!.text = flightSegmentViewModel.flightCode

        val layoutParams = rootLayout.findViewById<GoTextView>(R.id.flight_state_container)!!.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.marginStart = context!!.resources.getDimensionPixelSize(R.dimen.spacing_go_tighter)
        // Assigning layoutParams back is what makes the new start margin take effect; changing the
        // object alone does not request a new layout.
        rootLayout.findViewById<GoTextView>(R.id.flight_state_container)!!.layoutParams = layoutParams

        // The segment block is drawn by FlightViewHolder into the flight_segment view using the
        // same view model.
        FlightViewHolder(rootLayout.findViewById(R.id.flight_segment)!!, context!!, localizationManager, flightSegmentViewModel).render()

        // The details content is made visible only after the segment data has been written.
        rootLayout.findViewById<GoLinearLayout>(R.id.details_content)!!.visibility = View.VISIBLE
    }

    /**
     * Renders independently of the segment; the flight_info block is made visible only once its
     * own data arrives.
     */
    override fun renderFlightInfoViewModel(flighInfoViewModel: FlightInfoViewModel) {
        FlightInfoViewHolder(rootLayout.findViewById(R.id.flight_info)!!, context!!, localizationManager, flighInfoViewModel).render()
        rootLayout.findViewById<View>(R.id.flight_info)!!.visibility = View.VISIBLE
    }

    override fun showAlertDeleteFlight(from: String, to: String) {
        // The positive button logs the tap and confirms the delete through the presenter, while
        // the negative button only logs the tap; either button closes the dialog.
        val builder = AlertDialog.Builder(context, R.style.AlertDialogMyTravel)
        builder.setMessage(localizationManager.getLocalizedString(R.string.trips_alert_delete_message, from, to))
        builder.setPositiveButton(localizationManager.getLocalizedString(R.string.trips_alert_delete_buttondelete),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    logTapEvent(R.string.analytics_name_event_my_travel_delete_btn_positive)
                    presenter.onDeleteConfirmClicked()
                })
        builder.setNegativeButton(localizationManager.getLocalizedString(R.string.trips_alert_delete_buttoncancel),
                DialogInterface.OnClickListener { dialogInterface, i ->
                    logTapEvent(R.string.analytics_name_event_my_travel_delete_btn_negative)
                })
        builder.create().show()
    }

    override fun showDeleteError() {
        // If the view is already destroyed, no snackbar is shown and the error is dropped.
        view?.let {
            (Snackbar.make(it, localizationManager.getLocalizedString(R.string.trips_snack_delete_failed), Snackbar.LENGTH_LONG)).show()
        }
    }

    override fun getDefaultTabId(): Int = 4

    override fun getShieldsUpId() = "MyTravel:Apps:Details"

    /**
     * Builds the component from the param stored by newInstance; missing arguments or a missing
     * param throw NullPointerException, and the core component must actually be a
     * MyTravelAppComponent or the cast fails.
     */
    override fun <C, CApp : CoreComponent, CActivity : ActivityComponentBase> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C {
        val componentBuilder = DaggerMyTravelDetailsFragment_MyTravelDetailsFragmentComponent.builder()
        val navigationParam: MyTravelDetailsNavigationParam? = arguments!!.getParcelable<MyTravelDetailsNavigationParam>(MyTravelDetailsNavigationParam.BUNDLE_KEY)
        // The module receives the leg id, the segment id and the leg view model taken from the
        // param.
        componentBuilder.appComponent(coreComponent as AppComponent).myTravelDetailsFragmentModule(MyTravelDetailsFragmentModule(
                navigationParam!!.legId(), navigationParam.segmentId(), navigationParam.legViewModel())
        )
        // The unchecked cast to C relies on the caller asking for
        // MyTravelDetailsFragmentComponent, which onCreate does.
        return componentBuilder.build() as C
    }

    interface MyTravelDetailsFragmentComponent : FragmentComponent<MyTravelDetailsFragment>
}
