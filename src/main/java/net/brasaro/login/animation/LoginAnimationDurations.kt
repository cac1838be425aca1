package net.brasaro.login.animation

/**
 * Holder for durations used in the Login animated transitions.
 */
data class LoginAnimationDurations(
        val emailFragmentSlidingTransitionInMillis: Long,
        val flareForegroundFadeInInMillis: Long,
        val flareForegroundFadeInDelayInMillis: Long,
        val flareBackgroundFadeInInMillis: Long,
        val flareBackgroundFadeInDelayInMillis: Long,
        val showLoginSelectionInMillis: Long
)
