package net.brasaro.login.features

/**
 * Suspending check for callers that can wait for the marketing opt-in answer.
 */
interface AsyncFeatureFlags {
    /**
     * Whether the marketing opt-in screen should be shown.
     *
     * @return true when the marketing opt-in screen should be shown
     */
    suspend fun shouldShowMarketingOptIn(): Boolean
}
