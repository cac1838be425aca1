/*
 * Hosts the onboarding screens in one content container and lets the presenter choose which one to
 * show through the navigator callbacks. The presenter is attached in onResume and detached in
 * onPause, and it is started only once, on the first resume after a fresh creation. Screens are
 * swapped by replaceFragment with animations that mirror in right-to-left layouts, while GDPR is
 * added on top instead. The back press is swallowed while GDPR is the current fragment.
 */
package net.brasaro.onboarding.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.customonboarding.CustomOnboardingViewModel
import net.brasaro.go.customonboarding.ImageTitleDescriptionCtaOnboardingViewModel
import net.brasaro.go.customonboarding.OnboardingType
import net.brasaro.go.fragment.onboarding.CustomOnboardingFragment
import net.brasaro.go.fragment.onboarding.OnboardingMessageFragment
import net.brasaro.onboarding.R
import net.brasaro.onboarding.di.OnboardingComponents
import net.brasaro.onboarding.di.OnboardingViewComponent
import net.brasaro.onboarding.fragment.GdprFragment
import net.brasaro.onboarding.fragment.PlanYourTripFragment
import net.brasaro.onboarding.presenter.OnboardingPresenter
import net.brasaro.onboarding.navigation.OnboardingNavigator
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di.ShellAppComponent
import net.brasaro.shell.navigation.ShellNavigationHelper
import net.brasaro.shell.navigation.callback.BackAndUpNavigator
import net.brasaro.shell.navigation.param.tripplanning.LaunchMode2 as TripPlanningEntryPoint
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningFlow as TripPlanningMode
import net.brasaro.shell.navigation.param.tripplanning.TripPlanningNavigationParam
import net.brasaro.shell.ui.base.BaseActivity
import net.brasaro.shell.ui.base.GoFragmentBase
import net.brasaro.tripplanning.flow.calendarscroll.CalendarFragment as TripPlanningFragment

class ActionableOnboardingActivity : BaseActivity(), CustomOnboardingFragment.OnboardingFragmentListener, OnboardingNavigator {

    /**
     * Set by inject() from the view-scoped component, and must be set before onResume touches it.
     */
    lateinit var presenter: OnboardingPresenter
    lateinit var navigationHelper: ShellNavigationHelper
    lateinit var acgConfigurationRepository: ACGConfigurationRepository
    /**
     * True only when the activity starts without saved state, so a recreated activity keeps its
     * restored fragments instead of starting the flow again.
     */
    private var pendingInitialLoad = false

    override fun getName(): String {
        return "ActionableOnboarding"
    }

    override fun getNavigationName(): String {
        return "ActionableOnboarding"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actionable_onboarding)

        pendingInitialLoad = savedInstanceState == null
    }

    override fun onResume() {
        super.onResume()
        presenter.attachView(this)

        // The presenter is started after attachView, so it already has this activity as its view
        // when it begins.
        if (pendingInitialLoad) {
            presenter.start()
            pendingInitialLoad = false
        }
    }

    override fun onPause() {
        super.onPause()
        // This pairs with the attach in onResume, so the view is attached only between resume and
        // pause.
        presenter.detachView()
    }

    override fun showPlanYourTrip() {
        // This screen goes on the back stack, so a back press returns to the screen shown before
        // it.
        replaceFragment(PlanYourTripFragment.newInstance(), "PlanYourTripFragment", true)
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.activity_actionable_onboarding_content)
        // While GDPR is the current screen, back does nothing, because neither branch below runs.
        if (currentFragment !is GdprFragment) {
            if (currentFragment is BackAndUpNavigator) {
                // A fragment returns true to consume back itself; false falls through to the
                // default activity handling.
                if (!(currentFragment as BackAndUpNavigator).onBackPressed()) {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun inject() {
        getViewScopedComponent<OnboardingViewComponent>().inject(this)
    }

    override fun showGdprFragment() {
        // GDPR is added rather than replaced, so the screen under it stays. It has no enter
        // animation and is not put on the back stack.
        supportFragmentManager.beginTransaction()
                .setCustomAnimations(0, if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left, if (rtlManager.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left, 0)
                .add(R.id.activity_actionable_onboarding_content, GdprFragment.newInstance(), "GDPR")
                .commit()
    }

    override fun showCustomOnboarding(customOnboardingViewModel: CustomOnboardingViewModel) {
        var fragment: GoFragmentBase
        // A model whose type is IMAGE_TITLE_DESCRIPTION_CTA must be an
        // ImageTitleDescriptionCtaOnboardingViewModel, or the cast throws.
        when (customOnboardingViewModel.type) {
            OnboardingType.IMAGE_TITLE_DESCRIPTION_CTA -> {
                val imageTitleDescriptionCtaOnboardingViewModel = customOnboardingViewModel as ImageTitleDescriptionCtaOnboardingViewModel
                fragment = CustomOnboardingFragment.newInstance(
                        imageTitleDescriptionCtaOnboardingViewModel.imageUrl,
                        imageTitleDescriptionCtaOnboardingViewModel.title,
                        imageTitleDescriptionCtaOnboardingViewModel.description,
                        imageTitleDescriptionCtaOnboardingViewModel.ctaText
                )
            }

            else -> {
                // Other onboarding types fall back to the default onboarding message.
                fragment = OnboardingMessageFragment.newInstance(R.string.onboard_feepagetitle, R.string.onboard_nobookingfeesmessage)
            }
        }
        // With no tag and no back stack entry, a back press does not come back to this screen.
        replaceFragment(fragment, null, false)
    }

    override fun showTripPlanning(planningMode: TripPlanningMode) {
        val fragment = TripPlanningFragment.newInstance(TripPlanningNavigationParam(planningMode, TripPlanningEntryPoint.ONBOARDING))
        // A remote config boolean decides whether this screen is added to the back stack. When it
        // is false, back does not return to the previous screen.
        replaceFragment(fragment, "TripPlanningFragment", acgConfigurationRepository.getBoolean(R.string.config_onboarding_navigate_to_login_dialog_on_back_press))
    }

    private fun replaceFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean) {
        // The animation order is enter, exit, pop enter, pop exit. In left-to-right layouts a new
        // screen enters from the right and the old one exits left; popping reverses this, and
        // right-to-left layouts mirror both.
        val transaction = supportFragmentManager.beginTransaction()
                .setCustomAnimations(if (rtlManager.isRtl()) R.anim.enter_from_left else R.anim.enter_from_right,
                        if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left,
                        if (rtlManager.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left,
                        if (rtlManager.isRtl()) R.anim.exit_to_left else R.anim.exit_to_right)
                .replace(R.id.activity_actionable_onboarding_content, fragment, tag)
        if (addToBackStack) {
            // The entry is unnamed, so it can only be popped in order, not by name.
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    override fun close() {
        finish()
    }

    override fun onFragmentClosed(fragment: CustomOnboardingFragment) {
        // Closing any custom onboarding fragment finishes the whole activity.
        close()
    }

    /**
     * This assumes the shell app component is also an AppComponent; otherwise the cast throws
     * before the onboarding component is built.
     */
    protected override fun <C, CApp : ShellAppComponent> createViewScopedComponent(shellAppComponent: CApp): C {
        @Suppress("UNCHECKED_CAST")
        return (OnboardingComponents.builder()
                .appComponent(shellAppComponent as AppComponent)
                .build() as C)
    }

    companion object {

        @JvmStatic
        fun newIntent(context: Context): Intent {
            // The intent carries no extras, so the activity needs no launch arguments.
            return Intent(context, ActionableOnboardingActivity::class.java)
        }
    }
}
