/*
 * Immutable pair of consent flags: personalized ads and optimization.
 */
package net.brasaro.go.profile.privacysettings

data class PrivacySettings(
    val isPersonalizedAdsEnabled: Boolean,
    val isOptimizationEnabled: Boolean
)
