/*
 * Shows a dialog that asks the user to opt in to push notifications during onboarding. Its
 * disclaimer has one marked part that becomes a clickable privacy-policy link. onCreate injects
 * the SubscriptionClient through the Dagger component built in createViewScopedComponent, and
 * onAttach looks up a BackAndUpNavigator on the host. onLayoutInflated then wires the two buttons
 * and the disclaimer. Both buttons close the dialog the same way, dismissing it on tablet layouts
 * and navigating up otherwise, but only the accept button sends consent first.
 */
package net.brasaro.go.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

import java.util.regex.Pattern

import javax.inject.Inject

import net.brasaro.app.sdk.subscriptionsdk.SubscriptionClient
import net.brasaro.app.sdk.subscriptionsdk.SubscriptionsConsent
import net.brasaro.go.R
import net.brasaro.go.core.dagger.CoreComponent
import net.brasaro.go.core.dagger.FragmentComponent
import net.brasaro.go.core.fragment.base.GoDialogFragmentBase
import net.brasaro.go.core.fragment.callback.BackAndUpNavigator
import net.brasaro.shell.ui.view.GoButton
import net.brasaro.shell.ui.view.GoTextView
import net.brasaro.go.dagger.AppComponent
import net.brasaro.go.general.home.view.TermsOfServicePrivacyPolicyClickableSpan
import net.brasaro.utilities.UiUtil

class GDPROptInFragment : GoDialogFragmentBase() {

    companion object {
        fun newInstance(): GoDialogFragmentBase {
            return GDPROptInFragment()
        }
    }

    /**
     * Set in onAttach. Because it is nullable, the phone-layout close step is skipped while it is
     * unset.
     */
    private var backAndUpNavigator: BackAndUpNavigator? = null

    /**
     * Injected in onCreate, so it must not be touched before then.
     */
    @Inject
    lateinit var subscriptionClient: SubscriptionClient

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backAndUpNavigator = getFragmentListener(context, BackAndUpNavigator::class.java)
    }

    /**
     * When view is null nothing is wired. The !! lookups require the layout to contain these ids.
     */
    override fun onLayoutInflated(view: View?) {
        if (view != null) {
            (view.findViewById<GoButton>(R.id.gdpr_no_thanks_button))!!.setOnClickListener {
                if (UiUtil.isTabletLayout(context)) {
                    dismissAllowingStateLoss()
                } else {
                    backAndUpNavigator?.onUpNavigation()
                }
            }

            (view.findViewById<GoButton>(R.id.gdpr_yes_please_button))!!.setOnClickListener {
                // Consent is sent with the source "onboarding". The success and error callbacks
                // are empty, so the dialog closes right away without waiting for the result.
                subscriptionClient.updatePushSubscription(SubscriptionsConsent(true, "onboarding"))
                        .subscribe({}, {})
                if (UiUtil.isTabletLayout(context)) {
                    dismissAllowingStateLoss()
                } else {
                    backAndUpNavigator?.onUpNavigation()
                }
            }

            val privacyPolicy = view.findViewById<GoTextView>(R.id.gdpr_privacy_policy_text)!!
            setUpPrivacyPolicySpan(view, privacyPolicy)
        }
    }

    @SuppressLint("InflateParams")
    override fun getInflatedView(): View {
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_gdpr_opt_in, null)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent = getViewScopedComponent<GDPROptInFragmentComponent>()
        fragmentComponent.inject(this)
    }

    override fun getName(): String {
        return getString(R.string.analytics_name_gdpr_optin_dialog)
    }

    /**
     * The cast requires the core component to be an AppComponent. Any other type throws
     * ClassCastException.
     */
    override fun <C : Any?, CApp : CoreComponent?> createViewScopedComponent(coreComponent: CApp): C {
        return DaggerGDPROptInFragment_GDPROptInFragmentComponent.builder().appComponent(coreComponent as AppComponent).build() as C
    }

    /**
     * Takes the localized disclaimer, extracts the inner text of the first <link0>…</link0> pair,
     * strips every tag pair from the whole text, and spans the extracted phrase. For example,
     * "Read our <link0>Privacy Policy</link0> now" is shown as "Read our Privacy Policy now", with
     * the span covering indices 9 to 23.
     */
    private fun setUpPrivacyPolicySpan(root: View, privacyPolicy: TextView) {
        val disclaimerContent = localizationManager.getLocalizedString(R.string.label_welcome_gdprpush_disclaimer)

        val pattern = Pattern.compile("<link0>(.*?)</link0>")
        val matcher = pattern.matcher(disclaimerContent)
        var privacyPolicyText: String? = null
        try {
            // If no tag pair exists, find returns false and group throws IllegalStateException.
            // That exception is caught here, privacyPolicyText stays null, and no link is added.
            matcher.find()
            val linkPart = matcher.group(0)
            privacyPolicyText = linkPart.replace("<link0>(.*?)</link0>".toRegex(), "$1")
        } catch (ignored: Throwable) {
        }
        // The non-greedy group keeps each pair separate, so every pair is replaced by its own
        // inner text.
        val calendarDisclaimer = disclaimerContent.replace("<link0>(.*?)</link0>".toRegex(), "$1")
        val disclaimerTextSpan = SpannableString(calendarDisclaimer)
        if (privacyPolicyText != null) {
            spanTextPartExcExclusive(
                    disclaimerTextSpan,
                    TermsOfServicePrivacyPolicyClickableSpan(
                            context,
                            localizationManager,
                            TermsOfServicePrivacyPolicyClickableSpan.Type.PrivacyPolicy,
                            R.color.white),
                    privacyPolicyText)
        }

        privacyPolicy.text = disclaimerTextSpan
        // Without LinkMovementMethod, the clickable span would not receive taps.
        privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun spanTextPartExcExclusive(spannableString: SpannableString, span: Any, textPart: String) {
        // The search is case-sensitive and finds only the first occurrence. If the phrase also
        // appears earlier in the text, that earlier copy gets the span. If it is not found, the
        // text stays plain.
        val startIndex = spannableString.toString().indexOf(textPart, 0, false)
        if (startIndex >= 0) {
            val endIndex = startIndex + textPart.length
            spannableString.setSpan(span, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setDialogButtonCallback(): MaterialDialog.ButtonCallback? {
        return null
    }

    override fun setDialogDetails(builder: MaterialDialog.Builder) {

    }

    interface GDPROptInFragmentComponent : FragmentComponent<GDPROptInFragment?>
}
