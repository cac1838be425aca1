/*
 * Turns a target URL into a handoff URL on a configured auth script, passing the target and, when
 * available, client and session details in the URL fragment. resolveUrl reads the session, checks
 * the lazily built script URL, and then returns either the unchanged URL, a fragment with client
 * fields only, or a fragment that also carries both tokens. appendSessionParams and getFragmentUrl
 * both build on scriptUrl, which resolveUrl has already checked is non-blank.
 */
package net.brasaro.identity.authhandoffwebview

import java.net.URLEncoder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UrlResolver
import net.brasaro.identity.nid.entity.NIDConfiguration
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.coroutines.DispatcherProvider
import net.brasaro.shell.localization.manager.CulturePreferencesRepository
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

internal class AuthHandoffUrlProvider(
        private val authStateProvider: AuthStateProvider,
        private val acgConfigurationRepository: ACGConfigurationRepository,
        private val identityConfiguration: NIDConfiguration,
        private val culturePreferencesRepository: CulturePreferencesRepository,
        private val dispatcherProvider: DispatcherProvider
) : UrlResolver {

    override suspend fun resolveUrl(url: HttpUrl): HttpUrl = withContext(dispatcherProvider.ioDispatcher)  {
        val session = fetchSession()
        // A blank script URL means handoff is switched off, so the caller gets its own URL back.
        if(scriptUrl.isBlank()) return@withContext url

        // The target is percent-encoded as UTF-8 and always stored under "next".
        val params = mutableMapOf("next" to URLEncoder.encode(url.toString(), "UTF-8"))

        val authScriptDelegatedAuth = acgConfigurationRepository.getBoolean(R.string.config_auth_script_delegated_auth)
        // Without delegated auth, a handoff happens only for a logged-in user with a session;
        // anyone else keeps the original URL.
        if (!authScriptDelegatedAuth) {
            if (session.await() == null || !authStateProvider.isLoggedIn()) {
                return@withContext url
            }

            return@withContext appendSessionParams(session, params)
        }

        params["client_id"] = identityConfiguration.clientId
        params["platform_id"] = "android"

        // With delegated auth, a missing session still gives a handoff URL, but it carries only
        // next, client_id and platform_id, with no tokens.
        if (session.await() == null || !authStateProvider.isLoggedIn()) {
            return@withContext params.getFragmentUrl()
        }

        return@withContext appendSessionParams(session, params)
    }

    /**
     * Built once per instance: the market code and the hash fill the two format slots in that
     * order, and the value is empty when handoff is disabled.
     */
    private val scriptUrl: String by lazy {
        if (acgConfigurationRepository.getBoolean(R.string.config_auth_handoff)) {
            val url = acgConfigurationRepository.getString(R.string.config_auth_script_url)
            val hash = acgConfigurationRepository.getString(R.string.config_auth_script_hash)
            String.format(url, culturePreferencesRepository.market.code, hash)
        } else ""
    }

    /**
     * The returned Deferred holds null instead of failing when the session lookup throws.
     */
    internal suspend fun fetchSession(): Deferred<SessionInfo?> = withContext(dispatcherProvider.ioDispatcher) {
        async {
            try {
                return@async authStateProvider.getSessionInfo().blockingGet()
            } catch (e: Exception) {
                return@async null
            }
        }
    }

    internal suspend fun appendSessionParams(session: Deferred<SessionInfo?>, args: Map<String, String>): HttpUrl {
        val params = args.toMutableMap()
        // Callers must pass only a session whose value is non-null, as resolveUrl checks before
        // calling.
        val sessionInfo = session.await()!!
        params["state"] = sessionInfo.getRefreshToken()
        params["token"] = sessionInfo.getAccessToken()

        return params.getFragmentUrl()
    }

    /**
     * A throwaway URL is built only to join the map into a query string in insertion order, e.g.
     * next=a&platform_id=android.
     */
    private fun buildQueryString(args: Map<String, String>): String? {
        return HttpUrl.Builder()
                .scheme("https")
                .host("www.example.com")
                .apply {
                    args.forEach {
                        addQueryParameter(it.key, it.value)
                    }
                }
                .build().query
    }

    /**
     * The query string replaces the script URL's fragment; the script URL's path and query stay as
     * they are.
     */
    private fun Map<String, String>.getFragmentUrl(): HttpUrl {
        return scriptUrl.toHttpUrl()
                .newBuilder()
                .encodedFragment(buildQueryString(this))
                .build()
    }
}
