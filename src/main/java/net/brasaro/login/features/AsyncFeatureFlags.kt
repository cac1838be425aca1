package net.brasaro.login.features

/**
 * Suspending counterpart for callers that can wait for the passwordless value.
 */
interface AsyncFeatureFlags {
    /**
     * Get the passwordless feature flag asynchronously.
     *
     * @return the passwordless feature flag
     */
    suspend fun fetchPasswordlessEnabled(): Boolean
}
