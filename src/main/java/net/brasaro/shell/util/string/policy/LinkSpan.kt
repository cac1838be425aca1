/*
 * Makes a run of text a tappable link. On a tap it first logs an analytics event named for its
 * LinkType, then asks the NavigationRouter to open the URL string resource tied to that type. When
 * a context is present, it also draws the text in the given color with no underline.
 */
package net.brasaro.shell.util.string.policy

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import net.brasaro.shell.R
import net.brasaro.shell.coreanalytics.AnalyticsDispatcher
import net.brasaro.shell.coreanalytics.enums.CoreAnalyticsEvent
import net.brasaro.shell.di2.NavigationRouter

class LinkSpan(
    private val context: Context?,
    private val type: LinkType,
    private val color: Int,
    private val navigationHelper: NavigationRouter
) : ClickableSpan() {
    /**
     * Each constant holds a string resource id, and onClick passes that id to
     * navigateToLocalizedUrl.
     */
    enum class LinkType(val urlResource: Int) {
        TermsOfService(R.string.about_terms_url),
        PrivacyPolicy(R.string.about_privacy_url),
        CookiePolicy(R.string.about_cookie_url),
        CookiePolicyEssentials(R.string.cookie_essentials_url),
        CookiePolicyOptimization(R.string.cookie_optimization_url),
        CookiePolicyPersonalization(R.string.cookie_personalization_url)
    }

    private fun trackTap() {
        // This when is used as an expression, so it must cover every LinkType; adding a constant
        // without an event name here will not compile.
        val event = when (type) {
            LinkType.TermsOfService -> "TermsOfService_Link_Tapped"
            LinkType.PrivacyPolicy -> "PrivacyPolicy_Link_Tapped"
            LinkType.CookiePolicy -> "CookiePolicy_Link_Tapped"
            LinkType.CookiePolicyEssentials -> "CookiePolicy_Essentials_Link_Tapped"
            LinkType.CookiePolicyOptimization -> "CookiePolicy_Optimization_Link_Tapped"
            LinkType.CookiePolicyPersonalization -> "CookiePolicy_Personalization_Link_Tapped"
        }

        AnalyticsDispatcher.instance.logSpecial(CoreAnalyticsEvent.EVENT, event)
    }

    override fun onClick(widget: View) {
        trackTap()
        // The context must be non-null by the time of a click; the analytics event has already
        // been logged before this line runs.
        navigationHelper.navigateToLocalizedUrl(context!!, type.urlResource)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // With a null context the span keeps the default ClickableSpan look from super, which is
        // the link color with an underline.
        if (context != null) {
            ds.color = color
            ds.isUnderlineText = false
        }
    }
}
