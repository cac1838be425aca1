/*
 * Hosts a login flow as a container fragment that swaps child screens in and out of one layout
 * slot. Dependencies are injected in onAttach from the navigation parameter stored in the
 * arguments. LoginViewModel is then created lazily and observed in onViewCreated. Navigation
 * events from the view model are mapped to child fragment transactions, a React Native screen, a
 * back-stack pop or finishing the activity. View-state updates only decide whether to show a
 * close-confirmation alert. Back presses are passed down to child fragments rather than handled
 * here.
 */
package net.brasaro.login.email

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import net.brasaro.backpack.button.BpkButton
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.R
import net.brasaro.login.di.LoginDependencies
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.email.viewmodel.LoginViewModel
import net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam
import net.brasaro.login.presentation.viewstate.LoginFlowViewState
import net.brasaro.login.presentation.viewstate.LoginNavigationEvent
import net.brasaro.login.presentation.viewstate.LoginSelectionNavigationParam
import net.brasaro.login.presentation.viewstate.SocialLoginNavigationParameter
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.localization.rtl.RtlManager
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.navigation.param.reactnative.ReactNativeNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class LoginFlowFragment : BaseAnalyticsFragment(), LoginFlowListener {

    /**
     * Holds the previous view state, so the alert is shown only when the close-confirmation flag
     * turns on, not on every emission while it stays on.
     */
    private var latestViewState: LoginFlowViewState? = null

    interface LoginFlowComponent : Listener<LoginFlowFragment> {
        interface Builder {
            fun withNavigationParam(navigationParam: LoginNavigationParam): Builder
            fun withAccount(account: LoginEntryPoint): Builder
            fun build(): LoginFlowComponent
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy because viewModelFactory is a lateinit filled in onAttach; creating the view model any
     * earlier would throw an uninitialized-property error.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    /**
     * Exposes the view model as the LoginFlowActions implementation, so callers drive the flow
     * through the same instance this fragment observes.
     */
    val loginFlowActions: LoginFlowActions get() = viewModel

    @Inject
    lateinit var rtlManager: RtlManager

    @Inject
    lateinit var navigationHelper: NavigationRouter

    @Inject
    lateinit var navigationParam: LoginNavigationParam

    /**
     * Fails with a null-pointer error if the fragment was not built through newInstance, because
     * the parameter would then be missing.
     */
    private fun getArgumentNavigationParam(): LoginNavigationParam =
        requireArguments().getParcelable<LoginNavigationParam>(KEY_NAVIGATION_PARAM)!!

    companion object {
        private const val KEY_NAVIGATION_PARAM = "KEY_NAVIGATION_PARAM"
        /**
         * Storing the parameter in the arguments bundle lets it survive fragment recreation, and
         * injectDependencies reads it back on every attach.
         */
        fun newInstance(navigationParam: LoginNavigationParam): Fragment = LoginFlowFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_NAVIGATION_PARAM, navigationParam)
            }
        }
    }

    /**
     * Forwards the back press to every child fragment that is a LoginFlowListener; this fragment
     * never pops or finishes on its own here.
     */
    override fun onBackPressed() {
        childFragmentManager.fragments.forEach {
            if (it is LoginFlowListener) it.onBackPressed()
        }
    }

    /**
     * Injecting before the view exists makes the fields ready by the time onViewCreated first
     * touches the view model.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_login_flow, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed and
        // re-adds them when it is recreated, so observers are not doubled.
        viewModel.events.observe(viewLifecycleOwner) {
            handleNavigationAction(it)
        }

        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            handleViewState(it)
        }
    }

    private fun injectDependencies() {
        // Throws a ClassCastException if the app graph does not implement LoginDependencies.
        val loginFlowComponent = ShellContract.fromFragment(this).appGraph as LoginDependencies
        loginFlowComponent.getLoginFlowComponentBuilder().apply {
            withNavigationParam(getArgumentNavigationParam())
            withAccount(getArgumentNavigationParam().origin)
        }.build().accept(this)
    }

    /**
     * Each event maps to one outcome: most push a child screen, login selection is added on top,
     * forgotten password leaves for React Native, Dismiss finishes the activity and Back pops one
     * entry.
     */
    private fun handleNavigationAction(navigationAction: LoginNavigationEvent) {
        when (navigationAction) {
            is LoginNavigationEvent.NavigateToLoginSelection -> showLoginSelection(
                LoginSelectionNavigationParam(
                    navigationAction.skipOption,
                    navigationParam.origin
                )
            )
            // Idle is the starting state, so it shows the email entry screen.
            LoginNavigationEvent.Idle -> showEmailScreen()
            is LoginNavigationEvent.NavigateToSignedIn -> showLoginFinished(
                LoginFinishedNavigationParam(
                    type = LoginFinishedNavigationParam.LoginFinishedType.SIGNED_IN,
                    shouldSkipMarketingOptIn = navigationAction.shouldSkipMarketingOptIn,
                    origin = getArgumentNavigationParam().origin
                )
            )
            is LoginNavigationEvent.NavigateToSignedUp -> showLoginFinished(
                LoginFinishedNavigationParam(
                    type = LoginFinishedNavigationParam.LoginFinishedType.SIGNED_UP,
                    shouldSkipMarketingOptIn = navigationAction.shouldSkipMarketingOptIn,
                    origin = getArgumentNavigationParam().origin
                )
            )
            is LoginNavigationEvent.NavigateToFacebookLogin -> {
                showSocialLogin(
                    SocialLoginNavigationParameter(
                        SocialLoginNavigationParameter.SocialLoginProvider.FACEBOOK,
                        navigationAction.email,
                        navigationParam.origin
                    )
                )
            }
            is LoginNavigationEvent.NavigateToGoogleLogin -> {
                showSocialLogin(
                    SocialLoginNavigationParameter(
                        SocialLoginNavigationParameter.SocialLoginProvider.GOOGLE,
                        navigationAction.email,
                        navigationParam.origin
                    )
                )
            }
            is LoginNavigationEvent.NavigateToForgottenPassword -> {
                // Forgotten password opens a React Native module, passing the email under the
                // "email" key, instead of a child fragment.
                openForgottenPassword(navigationAction.email)
            }
            is LoginNavigationEvent.Dismiss -> {
                finishWithResult(navigationAction.resultCode)
            }
            LoginNavigationEvent.Back -> {
                popChildFragment()
            }
        }
    }

    private fun showEmailScreen() {
        replaceFlowFragment(
            EmailFragment.newInstance(navigationParam),
            "EmailFragment"
        )
    }

    private fun openForgottenPassword(email: String) {
        val bundle = Bundle().apply {
            putString("email", email)
        }

        val param = ReactNativeNavigationParam(
            "ForgottenPassword",
            bundle
        )
        navigationHelper.navigateToReactNativeModule(requireContext(), param)
    }

    private fun showLoginFinished(loginFinishedNavigationParam: LoginFinishedNavigationParam) {
        replaceFlowFragment(
            LoginFinishedFragment.create(loginFinishedNavigationParam),
            "LoginFinishedFragment"
        )
    }

    /**
     * Uses add without addToBackStack, so the selection screen sits above the current one, and a
     * Back event's pop does not remove it. The enter animation is 0, so it appears without motion.
     */
    private fun showLoginSelection(navigationParam: LoginSelectionNavigationParam) {
        childFragmentManager.beginTransaction()
            .applyPopAnimations()
            .add(
                R.id.login_flow_container,
                LoginSelectionFragment.newInstance(navigationParam),
                "LoginSelectionFragment"
            ).commit()
    }

    private fun showSocialLogin(navigationParameter: SocialLoginNavigationParameter) {
        replaceFlowFragment(
            SocialLoginFragment.newInstance(navigationParameter),
            "SocialLoginFragment"
        )
    }

    /**
     * Example: previous flag null or false and new flag true shows the alert. Previous true and
     * new true shows nothing. New false shows nothing.
     */
    private fun handleViewState(viewState: LoginFlowViewState) {
        val shouldShowCloseConfirmation = viewState.isCloseConfirmationDialogVisible &&
                latestViewState?.isCloseConfirmationDialogVisible != true
        if (shouldShowCloseConfirmation) {
            showAnonymousReownAlert()
        }
        latestViewState = viewState
    }

    /**
     * If the fragment is detached, activity is null and neither the result nor finish happens.
     */
    private fun finishWithResult(resultCode: Int) {
        activity?.setResult(resultCode)
        activity?.finish()
    }

    /**
     * Replace plus addToBackStack(null) keeps the previous screen restorable, which is what a Back
     * event's popBackStackImmediate relies on.
     */
    private fun replaceFlowFragment(fragment: Fragment, tag: String) {
        childFragmentManager.beginTransaction()
            .applyPushAnimations()
            .replace(
                R.id.login_flow_container,
                fragment,
                tag
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * The alert cannot be cancelled by tapping outside or pressing back, so only its two buttons
     * close it. Either way the dismiss listener calls clearErrors.
     */
    private fun showAnonymousReownAlert() {
        net.brasaro.backpack.overlay.BpkOverlay(requireContext(), net.brasaro.backpack.overlay.BpkOverlay.OverlayType.ALERT).apply {
            setTitle(getString(R.string.key_trips_label_booking_anonymous_reown_alert_title))
            setDescription(getString(R.string.key_trips_label_booking_anonymous_reown_alert_message))
            addActionButton(
                BpkButton(context, BpkButton.Type.Primary).apply {
                    text = getString(R.string.key_trips_label_booking_anonymous_reown_alert_continue_login)
                    setOnClickListener {
                        dismiss()
                    }
                }
            )
            addActionButton(
                BpkButton(context, BpkButton.Type.Secondary).apply {
                    text = getString(R.string.key_trips_label_booking_anonymous_reown_alert_cancel)
                    // Cancel first hands the back press to the view model and then closes the
                    // alert.
                    setOnClickListener {
                        viewModel.onBackPressed()
                        dismiss()
                    }
                }
            )
            setCancelable(false)
            setOnDismissListener {
                viewModel.clearErrors()
            }
        }.show()
    }

    /**
     * Sets only the exit and pop-enter animations, mirrored for right-to-left layouts. Enter and
     * pop-exit are 0 (none).
     */
    private fun FragmentTransaction.applyPopAnimations(): FragmentTransaction {
        val closeAnimRes = if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left
        val openAnimRes = if (rtlManager.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left
        setCustomAnimations(
            0,
            closeAnimRes,
            openAnimRes,
            0
        )
        return this
    }

    /**
     * In left-to-right layouts a pushed screen enters from the right and the old one exits left,
     * and popping reverses this. Right-to-left layouts mirror every direction.
     */
    private fun FragmentTransaction.applyPushAnimations(): FragmentTransaction {
        val enterAnimRes = if (rtlManager.isRtl()) R.anim.enter_from_left else R.anim.enter_from_right
        val exitAnimRes = if (rtlManager.isRtl()) R.anim.exit_to_right else R.anim.exit_to_left
        val popEnterAnimRes = if (rtlManager.isRtl()) R.anim.enter_from_right else R.anim.enter_from_left
        val popExitAnimRes = if (rtlManager.isRtl()) R.anim.exit_to_left else R.anim.exit_to_right
        setCustomAnimations(
            enterAnimRes,
            exitAnimRes,
            popEnterAnimRes,
            popExitAnimRes
        )
        return this
    }

    private fun popChildFragment() {
        // Pops synchronously; if the back stack is empty it does nothing, and its false result is
        // ignored.
        childFragmentManager.popBackStackImmediate()
    }
}
