/*
 * Lists the onboarding kinds, each with the raw type string matched against configuration JSON.
 */
package net.brasaro.go.customonboarding

import androidx.annotation.Keep

@Keep
enum class OnboardingType(val rawValue: String) {
    DEFAULT("default"),
    NO_ONBOARDING("showNothing"),
    RAILS("rails"),
    IMAGE_TITLE_DESCRIPTION_CTA("imageTitleDescriptionCta")
}
