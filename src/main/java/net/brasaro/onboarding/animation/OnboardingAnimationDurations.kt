package net.brasaro.onboarding.animation

/**
 * Data class that contains all the animations durations for the onboarding screen
 */
data class OnboardingAnimationDurations(
        val showPrivacyPolicyDialogDelayInMillis: Long,
        val backgroundColorChangeDurationInMillis: Long,
        val splashLogoFadeOutDurationInMillis: Long,
        val privacyPolicyDialogOutTransitionDurationInMillis: Long,
        val deferredDeepLinkTimeOutInMillis: Long
)
