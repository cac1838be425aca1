/*
 * Hosts the actionable onboarding flow in one content container and is the view that its injected
 * presenter drives. The presenter is attached on creation and started only on a fresh start. It
 * then calls back to show a GDPR screen, a custom onboarding page, and the date, origin and
 * destination selection steps, each swapped into the container. To leave the flow it opens the
 * flights day view, ObvaTro or the inspiration feed, and each of these first clears the deferred
 * deeplink and finishes this activity.
 */
package net.brasaro.go.onboarding.actionable.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import javax.inject.Inject
import net.brasaro.app.domain.common.application.NavigationHelper
import net.brasaro.app.domain.common.deeplink.deferred.DeferredDeeplinkData
import net.brasaro.app.entity.flights.dayview.FlightsDayViewNavigationParam
import net.brasaro.app.entity.onboard.ActionableOnboardingDestinationSelectionNavigationParam
import net.brasaro.app.entity.onboard.ActionableOnboardingOriginSelectionNavigationParam
import net.brasaro.go.R
import net.brasaro.go.core.activity.base.GoActivityBase as ViewScopedActivityBase
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.fragment.base.GoFragmentBase
import net.brasaro.go.customonboarding.CustomOnboardingViewModel
import net.brasaro.go.customonboarding.ImageTitleDescriptionCtaOnboardingViewModel
import net.brasaro.go.customonboarding.OnboardingType
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.intro.fragment.ImageTitleDescriptionCtaFragment
import net.brasaro.go.fragment.onboarding.SimpleOnboardingFragmentV2 as NoBookingFeeFragment
import net.brasaro.go.fragment.onboarding.RailOnboardingFragment as RailsOnboardingFragment
import net.brasaro.go.inspiration.fragment.model.ObvaTroFragmentBundle
import net.brasaro.go.inspiration.fragment.model.InspirationFeedFragmentBundle
import net.brasaro.go.onboarding.actionable.ActionableOnboardingView
import net.brasaro.go.onboarding.actionable.dagger.ActionableOnboardingDaggerComponent
import net.brasaro.go.onboarding.actionable.dagger.ActionableOnboardingViewComponent
import net.brasaro.go.onboarding.actionable.fragment.DateSelectionFragment
import net.brasaro.go.onboarding.actionable.fragment.DestinationSelectionFragment
import net.brasaro.go.fragment.GDPROptInFragment as GdprFragment
import net.brasaro.go.onboarding.actionable.fragment.OriginSelectionFragment
import net.brasaro.go.onboarding.actionable.presenter.ActionableOnboardingPresenter
import net.brasaro.go.onboarding.actionable.model.DateSelection
import net.brasaro.go.onboarding.actionable.model.PlaceSelection
import net.brasaro.go.platform.flights.parameter.SearchConfig
import net.brasaro.go.platform.flights.parameter.SearchConfigContractConverter
import net.brasaro.shell.deeplinking.entity.DeeplinkAnalyticsContext

class ActionableOnboardingActivity : ViewScopedActivityBase(), ImageTitleDescriptionCtaFragment.FragmentDismissListener, ActionableOnboardingView {

    /**
     * Filled by inject() from the view-scoped ActionableOnboardingViewComponent, as are the two
     * fields below.
     */
    @Inject
    internal lateinit var presenter: ActionableOnboardingPresenter
    @Inject
    internal lateinit var navigationHelper: NavigationHelper
    @Inject
    internal lateinit var deferredDeeplinkData: DeferredDeeplinkData

    override fun getName(): String = "ActionableOnboarding"

    override fun getNavigationName(): String = "ActionableOnboarding"

    /**
     * The view is attached on every creation, but start runs only without saved state. A recreated
     * activity therefore keeps the fragments the system restored instead of restarting the flow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actionable_onboarding)
        presenter.attachView(this)

        if (savedInstanceState == null) {
            presenter.start()
        }
    }

    /**
     * Finishing before navigating keeps this screen out of the task once the day view opens.
     */
    override fun openFlightsDayView(searchConfig: SearchConfig) {
        clearDeeplinkAndClose()
        navigationHelper.navigateToFlightsDayView(this, FlightsDayViewNavigationParam(searchConfig, null, false, false), null, false)
    }

    override fun openObvaTro(searchConfig: SearchConfig) {
        clearDeeplinkAndClose()
        navigationHelper.navigateToObvaTro(this, ObvaTroFragmentBundle(SearchConfigContractConverter.toContract(searchConfig)), DeeplinkAnalyticsContext(), false)
    }

    override fun openInspirationFeed(searchConfig: SearchConfig) {
        clearDeeplinkAndClose()
        navigationHelper.navigateToInspirationFeed(this, InspirationFeedFragmentBundle(SearchConfigContractConverter.toContract(searchConfig), feedSectionType = "section_type"), DeeplinkAnalyticsContext(), false)
    }

    override fun onBackPressed() {
        // Going back is blocked while the GDPR screen is shown.
        val content = supportFragmentManager.findFragmentById(R.id.activity_actionable_onboarding_content)
        // Any other fragment, or an empty container, falls through to the default back handling.
        if (content !is GdprFragment) {
            super.onBackPressed()
        }
    }

    /**
     * Runs on every destroy, including recreation for a configuration change, after which onCreate
     * attaches a new view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun inject() {
        getViewScopedComponent<ActionableOnboardingViewComponent>().inject(this)
    }

    /**
     * Uses add rather than replace, so the GDPR fragment sits on top of the container and is what
     * findFragmentById returns in onBackPressed. It is tagged "GDPR", has no enter animation and
     * is not put on the back stack.
     */
    override fun showGdprFragment() {
        supportFragmentManager.beginTransaction()
            .setCustomAnimations(0,
                if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left, 0, 0)
            .add(R.id.activity_actionable_onboarding_content, GdprFragment.newInstance(), "GDPR")
            .commit()
    }

    /**
     * Picks the page by the model's type. RAILS builds its page from fixed string resources and
     * ignores the model, and every other type gets the no-booking-fee page.
     */
    override fun showOnboarding(customOnboardingViewModel: CustomOnboardingViewModel) {
        val customOnboardingFragment: GoFragmentBase = when (customOnboardingViewModel.type) {
            OnboardingType.IMAGE_TITLE_DESCRIPTION_CTA -> {
                // Assumes that a model of this type is always an
                // ImageTitleDescriptionCtaOnboardingViewModel; any other class would throw
                // ClassCastException here.
                customOnboardingViewModel as ImageTitleDescriptionCtaOnboardingViewModel
                ImageTitleDescriptionCtaFragment.newInstance(customOnboardingViewModel.imageUrl,
                    customOnboardingViewModel.title, customOnboardingViewModel.description, customOnboardingViewModel.ctaText)
            }
            OnboardingType.RAILS -> {
                RailsOnboardingFragment.newInstance(R.string.label_onboarding_rails_title,
                    R.string.label_onboarding_rails_fee,
                    R.string.label_onboarding_rails_costumer_service,
                    R.string.label_onboarding_rails_cta)
            }
            else -> {
                NoBookingFeeFragment.newInstance(R.string.onboard_feepagetitle, R.string.onboard_nobookingfeesmessage)
            }
        }

        // Not added to the back stack, so pressing back cannot undo this replacement.
        replaceFragment(customOnboardingFragment, null, false)
    }

    override fun showDateSelection() {
        // The first selection step stays off the back stack too. Origin and destination use the
        // default and are added, so back from them returns one step.
        replaceFragment(DateSelectionFragment.newInstance(), "DateSelection", false)
    }

    override fun showOriginSelection(selectedDate: DateSelection) {
        replaceFragment(OriginSelectionFragment.newInstance(
            ActionableOnboardingOriginSelectionNavigationParam(selectedDate)), "OriginSelection")
    }

    override fun showDestinationSelection(selectedDate: DateSelection, selectedOrigin: PlaceSelection.Place) {
        replaceFragment(DestinationSelectionFragment.newInstance(
            ActionableOnboardingDestinationSelectionNavigationParam(selectedDate, selectedOrigin)), "DestinationSelection")
    }

    /**
     * Animations are mirrored for right-to-left layouts. In LTR the new fragment enters from the
     * right and the old one exits left, and popping reverses both; in RTL every side is swapped.
     * Back stack entries are unnamed.
     */
    private fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean = true) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(
                if (rtlManager.isRtl()) R.anim.enter_from_left else R.anim.enter_from_right,
                if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left,
                if (rtlManager.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left,
                if (rtlManager.isRtl()) R.anim.exit_to_left else R.anim.exit_to_right)
            .replace(R.id.activity_actionable_onboarding_content, fragment, tag)

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null)
        }

        fragmentTransaction.commit()
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * The three open* methods all go through here, so the deferred deeplink is set to null before
     * every exit to another screen.
     */
    override fun clearDeeplinkAndClose() {
        deferredDeeplinkData.setDeferredDeeplink(null)
        closeScreen()
    }

    /**
     * Dismissing the image-title-description-CTA page ends the whole flow, but unlike
     * clearDeeplinkAndClose it leaves the deferred deeplink untouched.
     */
    override fun onFragmentDismissed(fragment: ImageTitleDescriptionCtaFragment) {
        closeScreen()
    }

    /**
     * Builds the component that inject() uses. The core component must be an AppComponent or the
     * cast throws, and the result is cast unchecked to whatever type the caller expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <C, CApp : CoreComponent> createViewScopedComponent(coreComponent: CApp?): C {
        return ActionableOnboardingDaggerComponent.builder()
            .appComponent(coreComponent as AppComponent)
            .build() as C
    }

    companion object {
        /**
         * Plain explicit intent with no extras; this activity reads nothing from its intent.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ActionableOnboardingActivity::class.java)
        }
    }

    /**
     * The presenter's entries are put after the base ones, so on a shared key the presenter's
     * value replaces the base value.
     */
    override fun fillContext(context: MutableMap<String, Any>) {
        super.fillContext(context)
        context?.putAll(presenter.getContextData())
    }
}
