/*
 * Shows the marketing opt-in screen, records the user's choice through a view model and closes the
 * host activity with a result code. The arguments carry a MarketingOptInNavigationParam put there
 * by newInstance. onAttach reads them to build the injection component, so they must be set before
 * the fragment is attached. The lazily created view model needs the injected factory first.
 * onViewCreated colours the status bar, turns the tagged part of the disclaimer into a link, wires
 * the two buttons and logs that the screen was shown.
 */
package app.injection.members

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.config.factory.MarketingOptInComponent
import app.marketing.optin2.MarketingOptInViewModel
import javax.inject.Inject
import net.brasaro.login.R
import net.brasaro.login.dialog.LinkClickableSpan
import net.brasaro.login.email.setSpanAroundSubstring
import net.brasaro.shell.bootstrap.ShellContract
import net.brasaro.shell.callbacks.Listener
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.analytics.fragment.BaseAnalyticsFragment
import net.brasaro.shell.viewmodel.ViewModelFactory
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.ui.view.GoBpkButton

class MarketingOptInFragment : BaseAnalyticsFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigationHelper: NavigationRouter

    /**
     * lazy delays creation until first use, after onAttach has injected viewModelFactory; reading
     * it earlier would hit an uninitialised lateinit.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(MarketingOptInViewModel::class.java) }

    override fun getName(): String =
        getString(R.string.analytics_name_marketing_optin_dialog)

    interface NavigationComponent : Listener<MarketingOptInFragment> {
        interface ComponentBuilder {
            fun setNavigationParam(navigationParam: MarketingOptInNavigationParam): ComponentBuilder
            fun build(): NavigationComponent
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, ahead of onCreateView and onViewCreated, sets the fields the view code
        // uses.
        injectComponent()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_onboarding_marketing_optin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyStatusBarColor(view)
        // The !! throws if the inflated layout lacks this id; the same holds for both buttons.
        val privacy = view.findViewById<TextView>(R.id.onboarding_marketing_optin_privacy_policy_text)!!
        bindPrivacyPolicy(privacy)
        bindButtons(view)
        viewModel.logMarketingOptInShown()
    }

    /**
     * Records an opt-out with the param's origin, but unlike the secondary button it neither sets
     * a result nor finishes the activity.
     */
    fun recordSelection() {
        viewModel.optOut(readNavigationParam().origin)
    }

    private fun readNavigationParam(): MarketingOptInNavigationParam {
        // Throws if there are no arguments or no parcelable under the key; newInstance is where
        // the param is stored.
        return requireArguments().getParcelable(KEY_NAVIGATION_PARAM)!!
    }

    private fun injectComponent() {
        // appGraph must implement MarketingOptInComponent, or the cast below throws.
        val applicationComponent: Any = ShellContract.fromFragment(this).appGraph
        val typed = applicationComponent as MarketingOptInComponent
        typed.fragmentBuilder().apply {
            setNavigationParam(readNavigationParam())
            // The built component's accept receives this fragment, after the param from the
            // arguments has been set on the builder.
            build().accept(this@MarketingOptInFragment)
        }
    }

    private fun bindButtons(rootView: View) {
        rootView.findViewById<GoBpkButton>(R.id.onboarding_marketing_optin_primary_button)!!.setOnClickListener {
            viewModel.optIn(readNavigationParam().origin)
            // Result 101 follows optIn, while the secondary button sets 102 after optOutAndReset,
            // so the caller can tell the two choices apart.
            activity?.setResult(101)
            activity?.finish()
        }
        rootView.findViewById<GoBpkButton>(R.id.onboarding_marketing_optin_secondary_button)!!.setOnClickListener {
            viewModel.optOutAndReset(readNavigationParam().origin)
            activity?.setResult(102)
            activity?.finish()
        }
    }

    private fun bindPrivacyPolicy(privacyPolicy: TextView) {
        val content = getString(R.string.key_label_welcome_gdprmarketing_disclaimer)
        // For "Read our <link0>privacy policy</link0>." the first group is "privacy policy" and
        // the replace gives "Read our privacy policy.", so the span goes around that phrase. With
        // no tags, link is null and the text is shown unchanged without a span.
        val link = linkRegex.find(content)?.groupValues?.get(1)
        // Strips every tag pair, but only the first match's text gets a span.
        val contentWithoutLink: String = linkRegex.replace(content, "$1")
        val spannableMessageText = SpannableString(contentWithoutLink)

        link?.let {
            spannableMessageText.setSpanAroundSubstring(
                link,
                LinkClickableSpan(
                    url = R.string.about_privacy_url,
                    shellNavigationHelper = navigationHelper,
                    context = requireContext(),
                    onClick = {}
                )
            )
        }

        privacyPolicy.apply {
            text = spannableMessageText
            // LinkMovementMethod is what lets the clickable span receive taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun applyStatusBarColor(view: View) {
        // The colour is set only when the layout has no flare view.
        if (view.findViewById<View>(R.id.onboarding_marketing_optin_flare) == null) {
            requireActivity().window.statusBarColor = ContextCompat.getColor(requireContext(), R.color.status_bar_color)
        }
    }

    companion object {
        private const val KEY_NAVIGATION_PARAM = "KEY_NAVIGATION_PARAM"

        @JvmStatic
        fun newInstance(navigationParam: MarketingOptInNavigationParam): MarketingOptInFragment {
            // Stores the param under KEY_NAVIGATION_PARAM, the key that readNavigationParam and
            // injectComponent read.
            return MarketingOptInFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_NAVIGATION_PARAM, navigationParam)
                }
            }
        }

        // The clickable link text in the disclaimer is wrapped in <link0> tags
        private val linkRegex = "<link0>(.*?)</link0>".toRegex()
    }
}
