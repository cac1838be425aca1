/*
 * Registers, when initialize runs, the remote config items the anonymous identity reads: two
 * boolean switches followed by six string items for the OAuth client, scopes, grant type,
 * endpoints and redirect. Every item goes through the repository's add, setSections and build
 * chain and lands in the same tweak section and identity category. The two booleans are chained
 * inline, while the strings share the addString helper. Nothing here reads the values back; it
 * only declares each key, its resource id and its default.
 */
package net.brasaro.identity.config

import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

/**
 * Registers the remote config items the anonymous trusted identity reads: the feature flag, its
 * global rollout, and the OAuth client and endpoints its anonymous token is fetched with.
 */
class AnonymousAcgConfiguration(
    private val acgConfigurationRepository: BaseACGConfigurationRepository
) : Initializer {
    override fun initialize() {
        // The feature flag defaults to true and the global rollout below defaults to false; they
        // are separate keys, so each keeps its own default and can be set apart from the other.
        acgConfigurationRepository
            .addBooleanConfig(R.string.anonymous_trusted_utid_feature_flag, "Identity_Android_AnonymousTrustedUtid", true)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration)
            .build()
        acgConfigurationRepository
            .addBooleanConfig(R.string.anonymous_trusted_identity_global_rollout, "Identity_Android_AnonymousTrustedGlobalRollout", false)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration)
            .build()
        addString(R.string.anonymous_client_id, "Identity_Android_AnonymousClientId", "anonymous-android")
        // The scopes are one comma-separated string; the default holds two scopes, openid and
        // offline_access.
        addString(R.string.anonymous_token_scopes, "Identity_Android_AnonymousTokenScopes", "openid,offline_access")
        addString(
            R.string.anonymous_token_grant_type,
            "Identity_Android_AnonymousTokenGrantType",
            "urn:ietf:params:oauth:grant-type:anonymous"
        )
        addString(
            R.string.anonymous_authorization_endpoint,
            "Identity_Android_AnonymousAuthorizationEndpoint",
            "https://gateway.travelsearch.example/identity/anonymous/authorize"
        )
        addString(
            R.string.anonymous_token_endpoint,
            "Identity_Android_AnonymousTokenEndpoint",
            "https://gateway.travelsearch.example/identity/anonymous/token"
        )
        addString(
            R.string.anonymous_token_redirect_url,
            "Identity_Android_AnonymousRedirectUrl",
            "net.brasaro.go://anonymous/callback"
        )
    }

    /**
     * Gives string items the same section and category as the two boolean chains above, so every
     * item in this class is listed together.
     */
    private fun addString(id: Int, name: String, defaultValue: String) {
        acgConfigurationRepository
            .addStringConfig(id, name, defaultValue)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration)
            .build()
    }
}
