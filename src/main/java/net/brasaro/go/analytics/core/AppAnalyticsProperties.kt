/*
 * Holds custom dimension names as compile-time string constants, each equal to its own identifier,
 * so call sites share one spelling for media attribution, previous event, accessibility,
 * orientation and recent-search counts.
 */
package net.brasaro.go.analytics.core

/**
 * A central place to document custom dimension names
 */
object AppAnalyticsProperties {
    const val AppOpenMediaCampaign = "AppOpenMediaCampaign"
    const val AppOpenMediaChannel = "AppOpenMediaChannel"
    const val AppOpenMediaSource = "AppOpenMediaSource"
    const val InstallMediaCampaign = "InstallMediaCampaign"
    const val InstallMediaChannel = "InstallMediaChannel"
    const val InstallMediaSource = "InstallMediaSource"
    const val PreviousEventId = "PreviousEventId"
    const val PreviousEventName = "PreviousEventName"
    const val Orientation = "Orientation"
    const val FontScalingSize = "FontScalingSize"
    const val IsVoiceOverEnabled = "IsVoiceOverEnabled"
    const val TotalNumberOfRecentSearches = "TotalNumberOfRecentSearches"
    const val NumberOfFlightRecentSearches = "NumberOfFlightRecentSearches"
}
