package net.brasaro.shell.util.string

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import java.util.regex.Pattern
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.util.string.policy.LinkSpan

/**
 * Strips <link0>…</link0> tags from a disclaimer and turns the first tagged text into a LinkSpan
 * for the page of the chosen LinkType.
 */
class LinkDisclaimerFormatter(private val navigationHelper: NavigationRouter) :
    DisclaimerFormatter {
    /**
     * The lazy .*? stops each match at the nearest closing tag, so several tagged sections are
     * matched separately. '.' does not cross a line break, so tagged text spanning lines is not
     * matched.
     */
    private val linkPattern = "<link0>(.*?)</link0>"

    /**
     * Helper method to apply a span over text within a string
     * @param span The span to appear under the text
     * @param spannable The pre-built SpannableString to apply the text to
     * @param substring The substring within the SpannableString that will "glow"
     */
    private fun applySpan(
        span: Any,
        spannable: SpannableString,
        substring: String
    ) {
        // This is the first occurrence of the text anywhere in the string. If the same words
        // appear before the tagged section, the span lands there instead.
        val spanStart = spannable.toString().indexOf(substring)

        // If the text is not found, no span is added and the string is returned unchanged.
        if (spanStart >= 0) {
            spannable.setSpan(
                span, spanStart, spanStart + substring.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Add the appropriate links into the disclaimer string
     * @param colorId The color respesentation of the string
     * @param disclaimer A raw string that will be converted into a SpannableString
     * @param linkType a LinkType pertaining to the strings given navigational route
     * @param context the current Android context
     * @return a SpannableString
     */
    private fun buildDisclaimer(
        colorId: Int,
        disclaimer: String,
        linkType: LinkSpan.LinkType,
        context: Context?
    ): SpannableString {
        val linkMatcher = Pattern.compile(linkPattern).matcher(disclaimer)
        // With no tag, the text is returned as is, without a clickable span.
        if (!linkMatcher.find()) return SpannableString(disclaimer)
        // group(0) includes the tags, so they are stripped here to leave only the visible link
        // text.
        val linkTextToMakeClickable = linkMatcher.group(0).replace(linkPattern.toRegex(), "$1")
        // All tagged sections are unwrapped, but only the first one gets a span. Example: "Read
        // <link0>our policy</link0> now" becomes "Read our policy now", with the span covering
        // indices 5 to 15.
        val stringWithoutTags = disclaimer.replace(linkPattern.toRegex(), "$1")

        return SpannableString(stringWithoutTags).apply {
            applySpan(LinkSpan(context, linkType, colorId, navigationHelper), this, linkTextToMakeClickable)
        }
    }

    override fun essentialsDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString =
        buildDisclaimer(highlightColorId, disclaimer, LinkSpan.LinkType.CookiePolicyEssentials, context)

    override fun optimizationDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString =
        buildDisclaimer(highlightColorId, disclaimer, LinkSpan.LinkType.CookiePolicyOptimization, context)

    override fun policyDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString =
        buildDisclaimer(highlightColorId, disclaimer, LinkSpan.LinkType.CookiePolicy, context)

    override fun personalizationDisclaimer(highlightColorId: Int, disclaimer: String, context: Context?): SpannableString =
        buildDisclaimer(highlightColorId, disclaimer, LinkSpan.LinkType.CookiePolicyPersonalization, context)
}
