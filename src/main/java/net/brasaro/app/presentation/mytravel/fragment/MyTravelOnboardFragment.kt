/*
 * Shows the trips onboarding screen and turns view-contract calls into UI and navigation.
 * Dependencies are injected in onCreate from a Dagger component built on the app component, before
 * anything uses them. The layout is then inflated and kept in rootLayout. Each render method sets
 * the title, the caption and the single call-to-action button, and wires the button's click back
 * to a presenter handler. The navigate methods open login, manual flight entry or the timeline,
 * and a successful manual entry is reported to the presenter before the timeline opens.
 */
package net.brasaro.app.presentation.mytravel.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_my_travel_info.*
import kotlinx.android.synthetic.main.fragment_my_travel_info.view.*
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.shieldsup.ShieldsUp
import net.brasaro.app.domain.shieldsup.ShieldsUpScreen
import net.brasaro.app.entity.mytravel.MyTravelAddNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelLoginNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelOnboardNavigationParam
import net.brasaro.app.entity.mytravel.MyTravelTimelineNavigationParam
import net.brasaro.app.presentation.mytravel.presenter.MyTravelOnboardFragmentPresenter
import net.brasaro.app.presentation.mytravel.view.MyTravelOnboardFragmentView
import net.brasaro.app.presentation.mytravel.viewmodel.OnboardViewModel
import net.brasaro.go.R
import net.brasaro.shell.di.dagger.ActivityComponentBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.app.di.mytravel.MyTravelAppComponent as AppComponent

/**
 * Mytravel onboard screen fragment. Depending on the user's state it offers
 * login/signup, adding a flight, or navigation to the timeline.
 */
class MyTravelOnboardFragment : MyTravelBaseFragment<MyTravelOnboardFragmentPresenter>(), ShieldsUpScreen,
    MyTravelOnboardFragmentView {

    /**
     * Supplied by the inject call in onCreate, so it is unset until then.
     */
    @Inject
    lateinit var navigationHelper: NavigationHelper

    @Inject
    lateinit var shieldsUp: ShieldsUp

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    override lateinit var rootLayout: View

    /**
     * Injection must follow super.onCreate so the view-scoped component exists. The cast fails if
     * that component is not a MyTravelOnboardFragmentComponent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (getViewScopedComponent() as MyTravelOnboardFragmentComponent).inject(this)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without attaching it (false), because the fragment manager adds the
        // returned view itself.
        rootLayout = inflater.inflate(R.layout.fragment_my_travel_info, container, false)
        rootLayout.trips_header.setText(localizationManager.getLocalizedString(R.string.trips_timeline_title))
        rootLayout.subtitle.setText(localizationManager.getLocalizedString(R.string.trips_label_header_details1))
        return rootLayout
    }

    /**
     * Runs on every resume, so the ShieldsUp check repeats each time the screen comes back.
     */
    override fun onResumeVirtual() {
        super.onResumeVirtual()
        shieldsUp.showShieldsUp(this, context)
    }

    /**
     * Uses the nullable context, so this returns null when the fragment is detached instead of
     * throwing.
     */
    override fun getName(): String? {
        return context?.getString(R.string.analytics_name_screen_my_travel_onboard)
    }

    /**
     * Unlike getName, getString needs an attached fragment and throws if there is none.
     */
    override fun getNavigationName(): String {
        return getString(R.string.analytics_name_screen_my_travel_onboard)
    }

    /**
     * Counts 1 to 9 each have their own resource string. Any other value, including 0 or
     * negatives, uses the count_n template with the number filled in, so 12 flights gives the
     * count_n text formatted with 12.
     */
    private fun getValuePropString(numberOfFlights: Int): String {
        return when(numberOfFlights) {
            1 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_1)
            2 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_2)
            3 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_3)
            4 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_4)
            5 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_5)
            6 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_6)
            7 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_7)
            8 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_8)
            9 -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_9)
            else -> localizationManager.getLocalizedString(R.string.trips_label_onboarding_cta_caption_count_n, numberOfFlights)
        }
    }

    /**
     * viewModel.elements must not be empty, because first() throws NoSuchElementException on an
     * empty list. The caption shows the element count, and the title uses the first element's
     * destination.
     */
    @SuppressLint("SetTextI18n")
    override fun renderFirstTimeUserWithFlights(viewModel: OnboardViewModel) {
        value_proposition.text = getValuePropString(viewModel.elements.size)
        value_proposition.visibility = View.VISIBLE
        value_proposition_title.text = localizationManager.getLocalizedString(R.string.trips_label_onboarding_text1_destination, viewModel.elements.first().destination)
        cta_button.text = localizationManager.getLocalizedString(R.string.trips_label_add_flight)
        cta_button.setOnClickListener { presenter.onAddFlightClick() }
        cta_button.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE hides the caption but keeps its space, so the button stays in the same place as in
     * the with-flights layout.
     */
    @SuppressLint("SetTextI18n")
    override fun renderFirstTimeUserNoFlights() {
        value_proposition_title.text = localizationManager.getLocalizedString(R.string.trips_label_onboarding_text1)
        value_proposition.visibility = View.INVISIBLE
        cta_button.text = localizationManager.getLocalizedString(R.string.trips_label_add_a_flight)
        cta_button.setOnClickListener { presenter.onAddAFlightClick() }
        cta_button.visibility = View.VISIBLE
    }

    /**
     * GONE removes the button from the layout, so this state offers no action at all.
     */
    @SuppressLint("SetTextI18n")
    override fun renderEmptyStateContent() {
        rootLayout.value_proposition_title.text = localizationManager.getLocalizedString(R.string.trips_label_onboarding_text1)
        rootLayout.value_proposition.visibility = View.INVISIBLE
        cta_button.visibility = View.GONE
    }

    /**
     * activity!! throws if the fragment is detached when the presenter asks for navigation.
     */
    override fun navigateToManualAdd() {
        // 11 is the request code checked in onActivityResult
        navigationHelper.navigateToMyTravelAddForResult(activity!!, MyTravelAddNavigationParam(), 11)
    }

    override fun navigateToTimeline() {
        navigationHelper.navigateToMyTravelTimeline(context!!, MyTravelTimelineNavigationParam(), null, false)
    }

    /**
     * Shares the title and hidden caption with the no-flights state. Only the button text and its
     * click target differ.
     */
    @SuppressLint("SetTextI18n")
    override fun renderUnauthenticatedUser() {
        rootLayout.value_proposition_title.text = localizationManager.getLocalizedString(R.string.trips_label_onboarding_text1)
        rootLayout.value_proposition.visibility = View.INVISIBLE
        rootLayout.cta_button.text = localizationManager.getLocalizedString(R.string.trips_label_onboarding_loginsignup)
        rootLayout.cta_button.setOnClickListener { presenter.onLoginClick() }
        cta_button.visibility = View.VISIBLE
    }

    override fun navigateToLogin() {
        navigationHelper.navigateToMyTravelLogin(activity!!, MyTravelLoginNavigationParam(), null, true)
    }

    /**
     * The core component is cast to the mytravel app component, so this fragment only works inside
     * an app that supplies that component type.
     */
    override fun <C, CApp : CoreComponent?, CActivity : ActivityComponentBase?> createViewScopedComponent(coreComponent: CApp, activityComponent: CActivity): C {
        return DaggerMyTravelOnboardFragment_MyTravelOnboardFragmentComponent.builder().appComponent(coreComponent as AppComponent).build() as C
    }

    /**
     * Only request code 11 with RESULT_OK is acted on. Cancelled or other results fall through
     * with no effect.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> {
                // The presenter is told first, then the timeline opens, matching what
                // navigateToTimeline does.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onSuccessfulManualAddition()
                    navigationHelper.navigateToMyTravelTimeline(context!!, MyTravelTimelineNavigationParam(), null, false)
                }
            }
        }
    }

    /**
     * Returns a fixed tab id for this screen.
     */
    override fun getDefaultTabId(): Int {
        return 4
    }

    /**
     * A fixed identifier string that this screen reports through the ShieldsUpScreen contract.
     */
    override fun getShieldsUpId(): String {
        return "MyTravel:Apps:Onboard"
    }

    /**
     * The type that onCreate casts the view-scoped component to. It adds nothing beyond
     * FragmentComponent's injection for this fragment.
     */
    interface MyTravelOnboardFragmentComponent : FragmentComponent<MyTravelOnboardFragment> {

    }

    companion object {

        /**
         * The param is stored under the key "MyTravelOnboardNavigationParam". Any reader of these
         * arguments must use the same key.
         */
        fun newInstance(navigationParam: MyTravelOnboardNavigationParam): MyTravelOnboardFragment {
            val destinationFragment = MyTravelOnboardFragment()
            val args = Bundle()
            args.putParcelable("MyTravelOnboardNavigationParam", navigationParam)
            destinationFragment.arguments = args
            return destinationFragment
        }

    }

}
