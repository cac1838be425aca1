/*
 * Registers the signed-in identity's remote config items when initialize runs: on/off switches,
 * the environment choice, a full set of endpoint and client keys for each of two environments, the
 * auth hand-off script settings and a network logging level. Private helpers wrap the repository's
 * add, setSections and build chain. All but addLogging file items under the identity configuration
 * category, while addLogging uses the development section's network logging category.
 * addEnvironment runs twice, so each endpoint exists under a production key and a sandbox key. The
 * Context is used only to read the production environment name used as the environment default.
 */
package net.brasaro.identity.config

import android.content.Context
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.BaseACGConfigurationRepository
import net.brasaro.shell.di.Initializer

/**
 * Registers the remote config items of the signed-in identity: whether it is on, which environment
 * (production or sandbox) its keys are read from, the endpoints and client of each environment,
 * the auth hand-off script, and the network logging switches of its HTTP clients.
 */
class NidAcgConfiguration(
    private val acgConfigurationRepository: BaseACGConfigurationRepository,
    private val context: Context
) : Initializer {
    override fun initialize() {
        addBoolean(R.string.config_nid_enabled, "Identity_Android_NidEnabled", true)
        // The environment tweak holds one of the nid_env_list names; anything but the sandbox name
        // selects production.
        addString(R.string.tweak_nid_environment, "Identity_Android_Environment", context.getString(R.string.nid_env_production))
        addString(R.string.config_identity_otp_grant_type, "Identity_Android_OtpGrantType", "http://auth0.com/oauth/grant-type/passwordless/otp")
        addBoolean(R.string.config_return_okhttp_500_nid, "Identity_Android_Return500OnIOException", false)

        // An empty suffix gives the production keys and resource ids; the second call differs in
        // base URL, key prefix, resource ids and client id.
        addEnvironment("", "https://gateway.travelsearch.example/identity")
        addEnvironment("_sandbox", "https://gateway.sandbox.travelsearch.example/identity")

        addBoolean(R.string.config_auth_handoff, "Identity_Android_AuthHandoff", false)
        addBoolean(R.string.config_auth_script_delegated_auth, "Identity_Android_AuthScriptDelegatedAuth", false)
        // The default carries two %s placeholders, so whoever reads this item must format it with
        // two arguments.
        addString(R.string.config_auth_script_url, "Identity_Android_AuthScriptUrl", "https://www.travelsearch.example/sttc/identity/%s/auth-handoff.js?v=%s")
        addString(R.string.config_auth_script_hash, "Identity_Android_AuthScriptHash", "")

        addBoolean(R.string.asc_investigation_logs_enabled, "Identity_Android_InvestigationLogs", false)
        addBoolean(R.string.email_based_price_alerts, "Identity_Android_EmailBasedPriceAlerts", false)

        // The only item registered through addLogging, so its default level is Error.
        addLogging(R.string.config_nid_network_logging, "Identity_Android_NidNetworkLogging")
    }

    /**
     * The sandbox branch is picked by any non-empty suffix, not by its text. Example: suffix
     * "_sandbox" gives key Identity_Android_Sandbox_TokenUrl with default base + "/oauth/token",
     * and client id go-android_sandbox; the empty suffix gives Identity_Android_TokenUrl and
     * go-android.
     */
    private fun addEnvironment(suffix: String, base: String) {
        val sandbox = suffix.isNotEmpty()
        val name = if (sandbox) "Identity_Android_Sandbox_" else "Identity_Android_"
        addString(if (sandbox) R.string.config_nid_token_url_sandbox else R.string.config_nid_token_url, name + "TokenUrl", "$base/oauth/token")
        addString(if (sandbox) R.string.config_nid_auth_url_sandbox else R.string.config_nid_auth_url, name + "AuthUrl", "$base/authorize")
        addString(if (sandbox) R.string.config_nid_signup_url_sandbox else R.string.config_nid_signup_url, name + "SignupUrl", "$base/dbconnections/signup")
        addString(if (sandbox) R.string.config_nid_delete_url_sandbox else R.string.config_nid_delete_url, name + "DeleteUrl", "$base/users/v1/delete")
        addString(
            if (sandbox) R.string.config_nid_forgotten_password_url_sandbox else R.string.config_nid_forgotten_password_url,
            name + "ForgottenPasswordUrl",
            "$base/dbconnections/change_password"
        )
        // The redirect URL and the connection name below ignore base and suffix, so both
        // environments share the same defaults for them.
        addString(if (sandbox) R.string.config_nid_redirect_url_sandbox else R.string.config_nid_redirect_url, name + "RedirectUrl", "net.brasaro.go://identity/callback")
        addString(if (sandbox) R.string.config_nid_client_id_sandbox else R.string.config_nid_client_id, name + "ClientId", "go-android$suffix")
        addString(if (sandbox) R.string.config_nid_connection_name_sandbox else R.string.config_nid_connection_name, name + "ConnectionName", "Username-Password-Authentication")
        addString(if (sandbox) R.string.config_nid_api_key_sandbox else R.string.config_nid_api_key, name + "ApiKey", "")
        addString(if (sandbox) R.string.config_nid_audience_sandbox else R.string.config_nid_audience, name + "Audience", "$base/api")
        addString(if (sandbox) R.string.config_nid_price_alert_url_sandbox else R.string.config_nid_price_alert_url, name + "PriceAlertUrl", "$base/price-alerts")
    }

    private fun addString(id: Int, name: String, defaultValue: String) {
        acgConfigurationRepository
            .addStringConfig(id, name, defaultValue)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration)
            .build()
    }

    private fun addBoolean(id: Int, name: String, defaultValue: Boolean) {
        acgConfigurationRepository
            .addBooleanConfig(id, name, defaultValue)
            .setSections(R.string.tweak_section_acg_config_items, R.string.tweak_category_identity_configuration)
            .build()
    }

    /**
     * Unlike the other helpers, it fixes the default to Error and files the item under the
     * development section instead of the identity config items.
     */
    private fun addLogging(id: Int, name: String) {
        acgConfigurationRepository
            .addStringConfig(id, name, "Error")
            .setSections(R.string.tweak_section_acg_development, R.string.tweak_category_network_logging)
            .build()
    }
}
