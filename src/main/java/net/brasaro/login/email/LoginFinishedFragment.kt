/*
 * Shows the last screen of a login flow and titles it by whether the user signed in or signed up,
 * as read from the parcelable argument that create stores. Dependencies are injected in onAttach
 * through a component builder that needs the parent LoginFlowFragment's actions, so this fragment
 * only works when hosted inside that fragment. Each time the analytics page resumes, the view
 * model checks marketing opt-in, and its event opens the opt-in screen under a request code. Any
 * result returned for that request makes the view model finish with success, and back presses are
 * forwarded to the view model.
 */
package net.brasaro.login.email

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import net.brasaro.login.R
import net.brasaro.login.di.LoginDependencies
import net.brasaro.login.listener.LoginFlowListener
import net.brasaro.login.email.viewmodel.LoginFinishedViewModel
import net.brasaro.login.presentation.viewstate.LoginFinishedNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.GoBpkTextView

class LoginFinishedFragment : BaseAnalyticsFragment(), LoginFlowListener {

    companion object {
        // Request code used when opening the marketing opt-in screen
        private const val MARKETING_OPT_IN_REQUEST = 1

        /**
         * Stores the parameter under the same key that readNavigationParameter reads, so a
         * fragment built any other way has no arguments and the first read throws.
         */
        fun create(loginFinishedNavigationParam: LoginFinishedNavigationParam): Fragment {
            val fragment = LoginFinishedFragment()
            val bundle = Bundle()
            bundle.putParcelable("KEY_NAVIGATION_PARAMETER", loginFinishedNavigationParam)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set, along with the other lateinit fields, when the built component accepts this fragment in
     * injectDependencies, so reading them before onAttach throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var navigationHelper: NavigationRouter

    /**
     * Lazy so the provider is created on first use, after onAttach has injected viewModelFactory.
     */
    private val viewModel: LoginFinishedViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(LoginFinishedViewModel::class.java)
    }

    lateinit var acgConfigurationRepository: ACGConfigurationRepository

    private fun readNavigationParameter(): LoginFinishedNavigationParam {
        return requireArguments().getParcelable<LoginFinishedNavigationParam>("KEY_NAVIGATION_PARAMETER")!!
    }

    private fun injectDependencies() {
        // Both casts here throw ClassCastException if the app graph is not a LoginDependencies or
        // the parent is not a LoginFlowFragment.
        val component = ShellContract.fromFragment(this).appGraph as LoginDependencies
        val builder = component.getLoginFinishedComponentBuilder()
        builder.setParent((parentFragment as LoginFlowFragment).loginFlowActions)
        builder.setNavigationParam(readNavigationParameter())
        builder.build().accept(this)
    }

    private fun bindTitle(title: GoBpkTextView) {
        title.textKey = when (readNavigationParameter().type) {
            LoginFinishedNavigationParam.LoginFinishedType.SIGNED_IN -> getString(R.string.key_login_signed_in)
            LoginFinishedNavigationParam.LoginFinishedType.SIGNED_UP -> getString(R.string.key_login_signed_up)
        }
    }

    private fun applyStatusBarColor() {
        val window = requireActivity().window

        window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_color)
    }

    /**
     * Analytics page name follows the same two-way choice as the title, for example SIGNED_UP
     * gives "SignedUp".
     */
    override fun getName(): String = when (readNavigationParameter().type) {
        LoginFinishedNavigationParam.LoginFinishedType.SIGNED_IN -> "SignedIn"
        LoginFinishedNavigationParam.LoginFinishedType.SIGNED_UP -> "SignedUp"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectDependencies()
    }

    /**
     * The check runs on every resume of the analytics page, so coming back to this screen can emit
     * the opt-in event again.
     */
    override fun resumeAnalyticsPage() {
        super.resumeAnalyticsPage()
        viewModel.checkMarketingOptIn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_login_finished, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor()
        bindTitle(view.findViewById(R.id.login_finished_title)!!)
        viewModel.marketingOptInEvent.observe(
            viewLifecycleOwner,
            object : Observer<kotlin.Unit> {
                // The Unit payload carries nothing, because only the emission matters, and the
                // opt-in screen receives the origin of this screen's own navigation parameter.
                override fun onChanged(t: kotlin.Unit?) {
                    navigationHelper.startMarketingOptInFromFragment(
                        this@LoginFinishedFragment,
                        MARKETING_OPT_IN_REQUEST,
                        MarketingOptInNavigationParam(
                            readNavigationParameter().origin
                        )
                    )
                }
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code and data are not checked, so both accepting and cancelling the opt-in
        // screen end the flow with success.
        if (requestCode == MARKETING_OPT_IN_REQUEST) {
            viewModel.finishWithSuccess()
        }
    }

    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    interface Component : Listener<LoginFinishedFragment> {
        interface Builder {
            fun setParent(parent: LoginFlowActions): Builder
            fun setNavigationParam(navigationParam: LoginFinishedNavigationParam): Builder
            fun build(): Component
        }
    }
}
