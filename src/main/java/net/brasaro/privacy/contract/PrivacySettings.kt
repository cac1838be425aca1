package net.brasaro.privacy.contract

/**
 * Immutable snapshot of the user's privacy choices.
 *
 * @param isPersonalizedAdsEnabled Whether personalized ads are enabled.
 * @param isOptimizationEnabled Whether optimization is enabled.
 */
data class PrivacySettings(
    val isPersonalizedAdsEnabled: Boolean,
    val isOptimizationEnabled: Boolean
)
