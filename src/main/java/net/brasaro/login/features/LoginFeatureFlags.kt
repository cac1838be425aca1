package net.brasaro.login.features

/**
 * Synchronous flag reads.
 */
interface LoginFeatureFlags {
    /**
     * Whether passwordless login feature is enabled.
     *
     * @return boolean of passwordless login enablement.
     */
    val isPasswordlessEnabled: Boolean

    /**
     * Whether the email look up V2 endpoint is enabled.
     *
     * @return boolean of email look up V2 endpoint enablement.
     */
    val isEmailLookupV2Enabled: Boolean
}
