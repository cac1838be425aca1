package net.brasaro.app.presentation.ugc.util

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import net.brasaro.go.R
import net.brasaro.go.general.home.view.TermsOfServicePrivacyPolicyClickableSpan
import net.brasaro.shell.localization.manager.LocalizationManager

/**
 * The list as it is, failing when it holds none of the [expected] items the caller looks for.
 */
fun <T> List<T>.checkIsNotEmpty(expected: Int): List<T> = apply { check(isNotEmpty()) { "expected $expected item(s), found none" } }

/**
 * Shows the consent text with its first tagged part linking to the terms of service and its
 * second to the privacy policy (tags as in profile_consent: @@tagN@@text@@tagN@@).
 */
fun TextView.setCopylinkWithClickAction(localizationManager: LocalizationManager) {
    val tagged = Regex("@@tag[0-9]*@@([^@]*)@@tag[0-9]*@@")
    val full = localizationManager.getLocalizedString(R.string.profile_consent)
    val parts = tagged.findAll(full).map { it.groupValues[1] }.take(2).toList()
    val spanned = SpannableString(full.replace(tagged, "$1"))
    val types = listOf(TermsOfServicePrivacyPolicyClickableSpan.Type.TermsOfService, TermsOfServicePrivacyPolicyClickableSpan.Type.PrivacyPolicy)
    parts.forEachIndexed { i, part ->
        val start = spanned.indexOf(part)
        if (start >= 0) {
            spanned.setSpan(TermsOfServicePrivacyPolicyClickableSpan(context, localizationManager, types[i], R.color.blue_500), start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = spanned
    movementMethod = LinkMovementMethod.getInstance()
}
