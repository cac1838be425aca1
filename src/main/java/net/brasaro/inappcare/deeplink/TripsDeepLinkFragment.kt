/*
 * Shows a trips deep-link screen that turns the view model's navigation events into UI actions:
 * popping itself off the back stack, starting login, or showing a bottom sheet, a button alert or
 * a non-cancelable overlay. Dependencies are injected in onCreate through a Dagger subcomponent
 * that is built with the navigation param read from the fragment arguments, which newInstance
 * stores. Dialog button callbacks and login activity results go back to the view model, keyed by
 * the dialog's extraTag or by the request code, and the view model then emits the next event.
 */
package net.brasaro.inappcare.deeplink

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.BindsInstance
import dagger.Subcomponent
import javax.inject.Inject
import net.brasaro.backpack.overlay.BpkOverlay
import net.brasaro.backpack.button.BpkButton
import net.brasaro.backpack.button.BpkButtonLink
import net.brasaro.backpack.navbar.BpkNavBar
import net.brasaro.inappcare.R
import net.brasaro.inappcare.contract.navigation.TripsDeepLinkNavigationParam
import net.brasaro.inappcare.di.InAppCareDependencies
import net.brasaro.inappcare.navigation.TripsBottomDialogCancelAlertParam
import net.brasaro.inappcare.presentation.deeplink.DeepLinkViewModel
import net.brasaro.inappcare.presentation.deeplink.LoginNavigationParamWrapper
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.dialog.ButtonDialogFragment

class TripsDeepLinkFragment :
    Fragment(),
    TripsBottomDialogFragment.TripsBottomDialogFragmentCallback,
    ButtonDialogFragment.ButtonDialogCallback {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shellNavigationHelper: NavigationRouter

    /**
     * Created on first access, so it must not be read before injectDependencies has set
     * viewModelFactory in onCreate; otherwise reading the lateinit factory throws.
     */
    private val viewModel: DeepLinkViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(DeepLinkViewModel::class.java)
    }

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment has no
     * arguments, and the cast fails if the stored value is not a TripsDeepLinkNavigationParam.
     */
    private val navigationParam: TripsDeepLinkNavigationParam
        get() = requireArguments().get(NAVIGATION_PARAM_BUNDLE_KEY) as TripsDeepLinkNavigationParam

    /**
     * The builder binds the navigation param as an instance, so anything this subcomponent
     * provides can depend on it.
     */
    @Subcomponent
    interface TripsDeepLinkComponent : Listener<TripsDeepLinkFragment> {
        @Subcomponent.Builder
        interface Builder {
            @BindsInstance
            fun setNavigationParam(navigationParam: TripsDeepLinkNavigationParam): Builder

            fun build(): TripsDeepLinkComponent
        }
    }

    /**
     * The shell app graph must implement InAppCareDependencies or the cast throws; the built
     * component is then handed the fragment through accept.
     */
    private fun injectDependencies(fragment: TripsDeepLinkFragment) {
        val appComponent = ShellContract.fromFragment(this).appGraph
        val builder = (appComponent as InAppCareDependencies).getTripsDeepLinkComponentBuilder()
        builder.setNavigationParam(navigationParam)
        builder.build().accept(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, which is the first place the view model is used.
        injectDependencies(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_trips_deeplink, container, false)
        // The !! makes a layout without this nav bar fail right here with an exception.
        view.findViewById<BpkNavBar>(R.id.title)!!
            .setTitle(getString(R.string.key_trips_timeline_title))

        // Complete pops this fragment off the back stack and does nothing when the fragment is
        // detached, because fragmentManager is then null; Loading produces no UI change.
        viewModel.state.observe(
            viewLifecycleOwner,
            Observer { event ->
                when (event) {
                    is DeepLinkViewModel.NavigationEvent.Complete -> fragmentManager?.popBackStack()
                    is DeepLinkViewModel.NavigationEvent.LoginRedirect -> navigateToLogin(event.param)
                    is DeepLinkViewModel.NavigationEvent.Failure -> showDeeplinkCheckError()
                    is DeepLinkViewModel.NavigationEvent.BottomDialog -> {
                        val tripsDialogFragment = TripsBottomDialogFragment.newInstance(event.param)
                        // The tag joins the prefix with the param's extraTag, so bottom sheets
                        // with different extraTags get distinct tags in the child fragment
                        // manager.
                        tripsDialogFragment.show(
                            childFragmentManager,
                            TAG_PREFIX + event.param.extraTag
                        )
                    }
                    is DeepLinkViewModel.NavigationEvent.CancelAlert -> showCancelAlert(event.param)
                    is DeepLinkViewModel.NavigationEvent.Closed -> showBookingDataDelayAlert()
                    is DeepLinkViewModel.NavigationEvent.Loading -> Unit
                }
            }
        )

        // Each event is a function of Context, run with this fragment's context; requireContext
        // throws if there is none, and observing with viewLifecycleOwner limits delivery to while
        // the view exists.
        viewModel.getNavigationEvents().observe(
            viewLifecycleOwner,
            Observer<(Context) -> Unit> { it(requireContext()) }
        )

        return view
    }

    private fun showCancelAlert(param: TripsBottomDialogCancelAlertParam) {
        // No alert is shown when there is no activity or the activity is finishing.
        activity?.let {
            if (!it.isFinishing) {
                val alert = ButtonDialogFragment.newInstance(
                    title = getString(param.title),
                    desc = getString(param.message),
                    apply = getString(param.positiveText),
                    cancel = getString(param.cancelText),
                    extraTag = param.extraTag,
                    analyticsName = getString(R.string.analytics_name_event_cancel_reown_dialog_alert),
                    cancelable = param.cancelable
                )
                alert.show(childFragmentManager, ERROR_DIALOG_TAG + param.extraTag)
            }
        }
    }

    private fun showDeeplinkCheckError() {
        // This alert cannot be cancelled, and its extraTag ERROR_DIALOG_TAG_DEEPLINK is the value
        // that its apply and cancel callbacks later pass to the view model.
        val alert = ButtonDialogFragment.newInstance(
            title = getString(R.string.key_label_trips_deeplink_alert_headertext),
            desc = getString(R.string.key_label_trips_deeplink_alert_contentmessage),
            apply = getString(R.string.key_label_trips_deeplink_alert_tryagaintext),
            cancel = getString(R.string.key_label_trips_deeplink_alert_notnowtext),
            analyticsName = getString(R.string.analytics_name_network_error),
            extraTag = ERROR_DIALOG_TAG_DEEPLINK,
            cancelable = false
        )
        alert.show(childFragmentManager, ERROR_DIALOG_TAG + ERROR_DIALOG_TAG_DEEPLINK)
    }

    /**
     * The four callbacks below pass only the dialog's extraTag, so the tag is the only thing that
     * identifies which dialog was clicked.
     */
    override fun onApplyClicked(extraTag: String) {
        viewModel.onErrorTag(extraTag)
    }

    override fun onCancelClicked(extraTag: String) {
        viewModel.onRefreshTag(extraTag)
    }

    override fun onConfirm(extraTag: String) {
        viewModel.onVerifyTag(extraTag)
    }

    override fun onDismiss(extraTag: String) {
        viewModel.onLoginTag(extraTag)
    }

    private fun navigateToLogin(param: LoginNavigationParamWrapper) {
        shellNavigationHelper.startLoginFromFragment(this, param.requestCode, param.loginParam)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Request codes 123 and 321 are treated as login results and report true only when
            // resultCode is exactly 301, so a resultCode of 300 reports false; every other request
            // code goes to the default handling.
            123, 321 -> viewModel.onLoginResult(resultCode == 301)
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Holds the overlay and the fragment so that the button can call the view model and then close
     * the dialog.
     */
    private class RetryClickListener(
        private val dialog: BpkOverlay,
        private val fragment: TripsDeepLinkFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.viewModel.retryTrips()
            dialog.dismiss()
        }
    }

    private class ReloadClickListener(
        private val dialog: BpkOverlay,
        private val fragment: TripsDeepLinkFragment,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.viewModel.retryCheck()
            dialog.dismiss()
        }
    }

    private fun showBookingDataDelayAlert() {
        // The dialog@ label lets the nested button apply blocks refer to the overlay, because
        // inside those blocks this is the button.
        val dialog = BpkOverlay(requireContext(), BpkOverlay.OverlayType.ALERT).apply dialog@{
            setTitle(getString(R.string.key_bws_inappcare_bookingdatadelay_alertheadertitle))
            setDescription(getString(R.string.key_bws_inappcare_bookingdatadelay_alertdesctext))
            setIcon(
                net.brasaro.backpack.overlay.BpkOverlay.IconStyle(
                    R.drawable.bpk_information,
                    R.color.bpkMonteverde
                )
            )
            addActionButton(
                BpkButton(context).apply {
                    text = getString(R.string.key_bws_inappcare_bookingdatadelay_ctareload)
                    setOnClickListener(ReloadClickListener(this@dialog, this@TripsDeepLinkFragment))
                }
            )
            addActionButton(
                BpkButtonLink(context).apply {
                    text = getString(R.string.key_bws_inappcare_bookingdatadelay_ctaretry)
                    setOnClickListener(RetryClickListener(this@dialog, this@TripsDeepLinkFragment))
                }
            )
            // With both flags set, the overlay can only be closed through one of its two buttons,
            // and each button dismisses it after calling the view model.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
        dialog.show()
    }

    companion object {
        private const val NAVIGATION_PARAM_BUNDLE_KEY = "bundle_key_navigation_param"
        private const val TAG_PREFIX = "TripsBottomDialogFragment"
        private const val ERROR_DIALOG_TAG = "ErrorDialogFragment"
        private const val ERROR_DIALOG_TAG_DEEPLINK = "key_deepling_check_error"

        /**
         * Stores the param in the arguments bundle, where navigationParam reads it and where it
         * survives fragment recreation; bundleOf accepts it only if it is a type a Bundle can
         * hold.
         */
        fun newInstance(param: TripsDeepLinkNavigationParam): TripsDeepLinkFragment {
            val args = bundleOf(
                NAVIGATION_PARAM_BUNDLE_KEY to param
            )
            return TripsDeepLinkFragment().apply { arguments = args }
        }
    }
}
