/*
 * Derives login feature flags from a string variant in the ACG configuration and from the current
 * auth state, reading both again on each property access. For example, variant "OPT_IN_DISABLED"
 * turns on passwordless, and turns on email lookup v2 only for logged-out users.
 */
package app.config.acg.di

import net.brasaro.identity.AuthStateProvider
import net.brasaro.login.R
import net.brasaro.login.features.LoginFeatureFlags
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

class SolsaNiaConfig(private val acgConfig: ACGConfigurationRepository, private val authStateProvider: AuthStateProvider) : LoginFeatureFlags {

    private val variant: String
        get() = acgConfig.getString(R.string.hnt_login_wall_variants)

    override val isPasswordlessEnabled: Boolean
        get() = variant == "OPT_IN_DISABLED"

    // The login wall is shown for either opt-in variant, but only to logged-out users
    override val isEmailLookupV2Enabled: Boolean
        get() = (variant == "OPT_IN_ENABLED" || variant == "OPT_IN_DISABLED") && !authStateProvider.isLoggedIn()

    fun getVideoUrl(): String {
        return acgConfig.getString(R.string.hnt_login_wall_video_url)
    }
}
