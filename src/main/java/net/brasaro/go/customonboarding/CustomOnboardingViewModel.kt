/*
 * Common parcelable base for onboarding models, each naming its OnboardingType.
 */
package net.brasaro.go.customonboarding

import android.os.Parcelable

interface CustomOnboardingViewModel : Parcelable {
    val type: OnboardingType
}
