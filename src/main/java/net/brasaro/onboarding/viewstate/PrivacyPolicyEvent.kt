/*
 * Fixed set of three named events, none of which carries any data.
 */
package net.brasaro.onboarding.viewstate

enum class PrivacyPolicyEvent {
    NavigateToPrivacyPolicy,
    NavigateToHomepage,
    Close
}
