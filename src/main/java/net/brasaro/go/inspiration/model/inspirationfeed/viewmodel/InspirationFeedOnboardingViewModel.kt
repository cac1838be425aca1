package net.brasaro.go.inspiration.model.inspirationfeed.viewmodel

/**
 * An onboarding card, shown until the user dismisses the card with this onboardingId.
 */
class InspirationFeedOnboardingViewModel(
    val title: String?,
    val detail: String?,
    val button: String?,
    val height: Int,
    val isFullSpan: Boolean,
    val onboardingId: String?
) : InspirationFeedViewModel()
