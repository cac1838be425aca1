/*
 * Runs the anonymous-booking re-own flow as a fragment that links ReOwnViewModel to the Android
 * UI. In onCreate it builds the ReOwnComponent subcomponent with the TripsReOwnNavigationParam
 * from its arguments and passes itself in for injection. onCreateView then observes the view
 * model's LiveData to run context actions, show bottom dialogs and cancel alerts, start login and
 * pop itself. Dialog callbacks and the login activity result go back into the view model, which
 * drives the flow.
 */
package net.brasaro.inappcare.deeplink

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Inject
import net.brasaro.inappcare.R
import net.brasaro.inappcare.contract.navigation.TripsReOwnNavigationParam
import net.brasaro.inappcare.di.InAppCareDependencies
import net.brasaro.inappcare.navigation.TripsBottomDialogCancelAlertParam
import net.brasaro.inappcare.reown.viewmodel.ReOwnViewModel
import net.brasaro.inappcare.reown.viewmodel.ReOwnViewModel.DialogState
import net.brasaro.inappcare.reown.ReownState
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.login.LoginNavigationParam
import net.brasaro.shell.dialog.ButtonDialogFragment
import net.brasaro.shell.viewmodel.ViewModelFactory

class TripsReOwnFragment :
    Fragment(),
    TripsBottomDialogFragment.TripsBottomDialogFragmentCallback,
    ButtonDialogFragment.ButtonDialogCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Created on first access with the injected factory, so it must not be read before
     * injectDependencies runs in onCreate. Scoping it to this fragment keeps one instance across
     * configuration changes.
     */
    private val viewModel: ReOwnViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(ReOwnViewModel::class.java)
    }

    /**
     * Read from the arguments on every access. requireArguments throws when the fragment has no
     * arguments, so instances should come from newInstance.
     */
    private val navigationParam: TripsReOwnNavigationParam
        get() {
            return requireArguments().get(BUNDLE_KEY_NAVIGATION_PARAM) as TripsReOwnNavigationParam
        }

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * Gets the app graph from the shell and asks it for the re-own subcomponent builder. It binds
     * the navigation param, then hands the fragment over so viewModelFactory and
     * shellNavigationHelper get set.
     */
    private fun injectDependencies(fragment: TripsReOwnFragment) {
        val appComponent = ShellContract.fromFragment(this).appGraph as InAppCareDependencies
        val builder = appComponent.getReOwnComponentBuilder()
        builder.withNavigationParam(navigationParam)
        builder.build().accept(fragment)
    }

    // Leaves the screen once the re-own flow is no longer waiting for React Native.
    private fun handleState(state: ReownState) {
        when (state) {
            ReownState.WAITING_RN_CONTEXT,
            ReownState.WAITING_REOWN_CALLBACK -> Unit
            else -> fragmentManager?.popBackStack()
        }
    }

    private fun showCancelAlertDialog(param: TripsBottomDialogCancelAlertParam) {
        // Shows nothing when the fragment is detached or its activity is finishing, so no dialog
        // is put on an activity that is going away.
        activity?.let {
            if (!it.isFinishing) {
                val title = getString(param.title)
                val message = getString(param.message)
                val positiveButtonText = getString(param.positiveText)
                val negativeButtonText = getString(param.cancelText)
                val analyticsEventName = getString(R.string.analytics_name_event_cancel_reown_dialog_alert)
                // The fragment tag joins ERROR_DIALOG_FRAGMENT and the extra tag, so alerts for
                // different tags get distinct tags; for example "extra_tag_login" gives
                // "ErrorDialogFragmentextra_tag_login".
                ButtonDialogFragment
                    .newInstance(
                        title,
                        message,
                        positiveButtonText,
                        negativeButtonText,
                        param.extraTag,
                        analyticsEventName,
                        param.cancelable
                    ).show(childFragmentManager, ERROR_DIALOG_FRAGMENT + param.extraTag)
            }
        }
    }

    private fun navigateToLogin(loginParam: LoginNavigationParam) {
        shellNavigationHelper.startLoginFromFragment(
            fragment = this,
            requestCode = LOGIN_REQUEST_CODE,
            param = loginParam
        )
    }

    override fun onApplyClicked(extraTag: String) {
        viewModel.trackScreenView()
        fragmentManager?.popBackStack()
    }

    /**
     * Forwards the dialog's extra tag so the view model can tell which dialog the click came from.
     */
    override fun onCancelClicked(extraTag: String) {
        viewModel.handleExtraTag(extraTag ?: "")
    }

    override fun onConfirm(extraTag: String) {
        viewModel.handleLoginResult(extraTag)
    }

    override fun onDismiss(extraTag: String) {
        viewModel.showBottomDialog(extraTag)
    }

    companion object {
        private const val BUNDLE_KEY_NAVIGATION_PARAM = "bundle_key_navigation_param"
        /**
         * Request code for the login started in navigateToLogin; onActivityResult reacts only to
         * this one.
         */
        private const val LOGIN_REQUEST_CODE = 3303
        /**
         * Only this result code continues with onAddTripRequested; any other login result pops the
         * fragment.
         */
        private const val LOGIN_RESULT_SUCCESS = 301
        private const val ERROR_DIALOG_FRAGMENT = "ErrorDialogFragment"
        private const val TRIPS_BOTTOM_DIALOG_FRAGMENT = "TripsBottomDialogFragment"

        /**
         * Stores the param under the key that navigationParam reads back.
         */
        fun newInstance(param: TripsReOwnNavigationParam): TripsReOwnFragment {
            return TripsReOwnFragment().apply {
                arguments = bundleOf(
                    BUNDLE_KEY_NAVIGATION_PARAM to param
                )
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (requestCode) {
            LOGIN_REQUEST_CODE -> {
                when (resultCode) {
                    LOGIN_RESULT_SUCCESS -> {
                        viewModel.onAddTripRequested()
                    }

                    else -> {
                        fragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView first reads viewModel.
        injectDependencies(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_reown, container, false)
        // Observers are tied to viewLifecycleOwner, so they stop with the view and are registered
        // again whenever the view is recreated.
        viewModel.apply {
            // The view model emits functions that need a Context. The fragment runs each one with
            // its own context, so the view model holds no Context.
            contextAction.observe(viewLifecycleOwner) {
                it(requireContext())
            }
            dialogState.observe(viewLifecycleOwner) {
                // Only ShowDialog states open a bottom dialog; other states are ignored here.
                if (it is DialogState.ShowDialog) {
                    TripsBottomDialogFragment.newInstance(it.param)
                        .show(childFragmentManager, TRIPS_BOTTOM_DIALOG_FRAGMENT + it.param.extraTag)
                }
            }

            loginNavigation.observe(viewLifecycleOwner) { navigateToLogin(it) }
            stateEvent.observe(viewLifecycleOwner) { handleState(it) }
            cancelAlertNavigation.observe(viewLifecycleOwner) { showCancelAlertDialog(it) }
        }
        return contentView
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the login screen.
        viewModel.navigateToTripsOnError()
    }

    /**
     * Dagger subcomponent whose builder needs the navigation param bound before build;
     * injectDependencies drives it.
     */
    @Subcomponent
    interface ReOwnComponent : Listener<TripsReOwnFragment> {
        @Subcomponent.Builder
        interface Builder {
            @BindsInstance
            fun withNavigationParam(navigationParam: TripsReOwnNavigationParam): Builder
            fun build(): ReOwnComponent
        }
    }
}
