/*
 * Hosts the onboarding flow inside a content container. On attach it hands itself to a view model
 * taken from the app graph. Once the view is created, it observes navigation events from the
 * onboarding view model, then calls onPrivacyPolicyRequested. Just before the first draw it
 * reports that the screen has started. Each event adds the privacy policy child fragment, goes to
 * the map, or closes by hiding that dialog and resetting global navigation. Back and up are always
 * consumed and may move the task to the back. Analytics start and stop also switch global
 * navigation on the host activity.
 */
package net.brasaro.onboarding.injection

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentTransaction
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.onboarding.R
import net.brasaro.onboarding.deeplink.DeeplinkComponent
import net.brasaro.onboarding.viewmodel.OnboardingViewModel
import net.brasaro.onboarding.viewstate.PrivacyPolicyEvent
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.component.ScopedViewModel
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.di.flags.FeatureFlags
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.navigation.globalnav.activity.GlobalNavView
import net.brasaro.shell.ui.activity.PageNavigationViewManager
import net.brasaro.tripplanning.flow.FragmentFactory
import net.brasaro.tripplanning.flow.TripPlanningHost

class OnboardingFragment : BaseAnalyticsFragment(), FeatureFlags {
    /**
     * Has attach overloads for this fragment and PrivacyPolicyFragment, and its instance comes
     * from the app graph rather than viewModelFactory.
     */
    abstract class OnboardingFragmentViewModel : ScopedViewModel() {
        abstract val onboardingState: PrivacyPolicyFragment.PrivacyPolicyPresenter

        abstract fun attachToFragment(fragment: OnboardingFragment)

        abstract fun attachToFragment(fragment: PrivacyPolicyFragment)

    }

    companion object {
        fun create(): OnboardingFragment {
            return OnboardingFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    @Inject
    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    @Inject
    lateinit var rtlManager: RtlManager

    @Inject
    lateinit var tripPlanningViewModel: FragmentFactory

    /**
     * The factory ignores modelClass and returns whatever provideSubjects gives, so the unchecked
     * cast to T holds only if that object is an OnboardingFragmentViewModel.
     */
    val fragmentViewModel: OnboardingFragmentViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The cast throws if the app graph is not a DeeplinkComponent.
                return (ShellContract.fromFragment(this@OnboardingFragment).appGraph as DeeplinkComponent).provideSubjects() as T
            }
        }
    }
    /**
     * The lambda reads the lateinit viewModelFactory on first access, so it throws if the factory
     * has not been injected by onViewCreated.
     */
    private val onboardingViewModel: OnboardingViewModel by viewModels { viewModelFactory }

    /**
     * The casts in these two overrides throw ClassCastException if the hosting activity does not
     * implement PageNavigationViewManager.
     */
    override fun startAnalyticsPage() {
        super.startAnalyticsPage()
        (activity as PageNavigationViewManager).enableGlobalNav()
    }

    override fun stopAnalyticsPage() {
        super.stopAnalyticsPage()
        (activity as PageNavigationViewManager).disableGlobalNav()
    }

    override fun getName(): String {
        return "ActionableOnboarding"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Placed after super.onAttach so the fragment already has a host when the lazy
        // fragmentViewModel is first created here.
        fragmentViewModel.attachToFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_onboarding, container, false)

        // Registered before the view is returned, so the listener is in place for the first
        // pre-draw pass.
        waitForFirstDraw(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observe navigation events and perform navigation when they arrive
        onboardingViewModel.getNavigationEvents().observe(viewLifecycleOwner, Observer { navigationAction -> handleNavigationAction(navigationAction) })
        // Called only after the observer is registered, so navigation events that follow from it
        // reach handleNavigationAction.
        onboardingViewModel.onPrivacyPolicyRequested()
    }

    /**
     * If the container holds neither fragment type, or holds none, nothing is done but the event
     * is still consumed.
     */
    override fun onBackNavigation(): Boolean {
        // If we are showing the Privacy Policy fragment then we want to background the app
        when (val fragment = childFragmentManager.findFragmentById(R.id.activity_onboarding_content)) {
            is PrivacyPolicyFragment -> {
                activity?.moveTaskToBack(true)
            }
            is TripPlanningHost -> {
                // A false result means the host had no child screen to pop.
                if (!fragment.popChildScreen()) {
                    activity?.moveTaskToBack(true)
                }
            }
        }
        // Always true. Instead of refusing, the task is sent to the back while the privacy policy
        // is shown, or while the trip planning host has no child screen to pop.
        return true
    }

    override fun onUpNavigation(): Boolean {
        // Calls onBackNavigation, so up navigation can also move the task to the back.
        return onBackNavigation()
    }

    /* Private Methods */

    private fun waitForFirstDraw(view: View) {
        view.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removed first so that onScreenStarted runs only once, not on every later
                // pre-draw pass.
                view.viewTreeObserver.removeOnPreDrawListener(this)
                // Notify the view model before the screen is drawn for the first time
                onboardingViewModel.onScreenStarted()
                // Returning true lets the pending frame draw.
                return true
            }
        })
    }

    /**
     * Handle navigation actions accordingly.
     */
    private fun handleNavigationAction(navigationAction: PrivacyPolicyEvent) {
        when (navigationAction) {
            PrivacyPolicyEvent.NavigateToPrivacyPolicy -> {
                showPrivacyPolicyPage()
            }
            PrivacyPolicyEvent.NavigateToHomepage -> {
                navigateToHomepage()
            }
            PrivacyPolicyEvent.Close -> {
                close()
            }
        }
    }

    /**
     * Navigate to the homepage.
     */
    private fun navigateToHomepage() {
        // The view model hears that the screen closed only after navigation to the map has been
        // requested.
        shellNavigationHelper.navigateToMap(requireContext())
        onboardingViewModel.onScreenClosed()
    }

    /**
     * Show the privacy policy page
     */
    private fun showPrivacyPolicyPage() {
        // Uses add, so anything already in activity_onboarding_content stays underneath the
        // privacy policy fragment.
        childFragmentManager.beginTransaction()
                .applyTransitionAnimations()
                .add(R.id.activity_onboarding_content, PrivacyPolicyFragment.newInstance(), "PrivacyPolicyPage")
                .commit()
    }

    /**
     * Apply transition animations
     */
    private fun FragmentTransaction.applyTransitionAnimations(): FragmentTransaction {
        // In RTL layouts the outgoing content leaves to the right and comes back from the right,
        // mirroring the left-hand animations used otherwise.
        val exitAnimation = when {
            rtlManager.isRtl() -> R.anim.exit_to_right
            else -> R.anim.exit_to_left
        }

        val popEnterAnimation = when {
            rtlManager.isRtl() -> R.anim.enter_from_right
            else -> R.anim.enter_from_left
        }

        // A zero enter and popExit give the privacy policy fragment no animation when it appears
        // or is popped; only the content it covers animates.
        return this.setCustomAnimations(0, exitAnimation, popEnterAnimation, 0)
    }

    /**
     * Fires actions needed to close this fragment.
     */
    private fun close() {
        // With the privacy policy showing, navigation is reset only inside hideDialog's callback;
        // otherwise it is reset at once. The as? cast skips the reset when the host is not a
        // GlobalNavView.
        when (val fragment = childFragmentManager.findFragmentById(R.id.activity_onboarding_content)) {
            is PrivacyPolicyFragment -> fragment.hideDialog {
                (activity as? GlobalNavView)?.resetNavigation()
            }
            else -> (activity as? GlobalNavView)?.resetNavigation()
        }
    }
}
