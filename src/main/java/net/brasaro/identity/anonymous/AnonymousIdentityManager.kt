/*
 * Manages an anonymous OAuth identity. It builds a token client from endpoints, scopes, grant type
 * and client id read from the configuration repository, and keeps the current access token both in
 * secure storage and in a cached field. Access token requests go through one shared, deferred
 * Single. That Single reuses a stored unexpired token, refreshes an expired one, or fetches
 * initial tokens tagged with the install id. When the feature flag is off, queries return
 * unauthenticated or null, and token calls fail with ServiceUnavailable. Tokens are cleared when
 * the external auth stream moves to an unauthenticated type, or when an error maps to
 * InvalidCredentials.
 */
package net.brasaro.identity.anonymous

import android.content.Context
import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.net.MalformedURLException
import java.net.URL
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.anonymous.SessionInfo as AnonymousSessionInfo
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.oauth.OAuthClientConfiguration
import net.brasaro.identity.oauth.OAuthException
import net.brasaro.identity.oauth.OAuthServiceConfiguration
import net.brasaro.identity.oauth.OAuthTokenClient
import net.brasaro.identity.oauth.OAuthTokenClientFactory
import net.brasaro.identity.oauth.OAuthTokenRequestConfiguration
import net.brasaro.identity.oauth.OAuthTokens
import net.brasaro.identity.oauth.TokenExpiryChecker
import net.brasaro.identity.oauth.error.ErrorMapper
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.identity.utils.logging.ErrorLogger
import net.brasaro.identity.utils.logging.IdentityEvent
import net.brasaro.securestore.SecureValueStore
import net.brasaro.shell.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository
import net.brasaro.shell.config.local.serverUrl
import net.brasaro.shell.coreanalytics.contextbuilding.ExtensionDataProvider

class AnonymousIdentityManager(
    context: Context,
    configurationRepository: ACGConfigurationRepository,
    secureStorage: SecureValueStore<OAuthTokens>,
    logger: ErrorLogger,
    externalAuthStateStream: Observable<AuthInfo>,
    installIdRepository: IdSource,
    oAuthManagerFactory: OAuthTokenClientFactory = OAuthTokenClientFactory(),
    utils: TokenExpiryChecker = TokenExpiryChecker
) : AuthStateProvider {

    private val tokenStore: SecureValueStore<OAuthTokens> = secureStorage
    private val logger: ErrorLogger = logger
    private val installIdRepository: IdSource = installIdRepository
    private val identityUtils: TokenExpiryChecker = utils
    /**
     * Read once at construction, so a later change to the flag has no effect on this instance.
     */
    private val anonymousEnabled: Boolean = configurationRepository.getBoolean(R.string.anonymous_trusted_utid_feature_flag)
    private val accessTokenSingle: Single<String>
    /**
     * Cached copy of the stored access token, used by the state, profile and session queries
     * without reading the store. loadStoredTokens and storeTokens set it, and clearTokens nulls
     * it.
     */
    private var accessToken: String? = null

    private val authManager: OAuthTokenClient

    /**
     * Once the shared upstream has completed, a later subscriber resubscribes and defer runs
     * fetchAccessToken again, so every non-overlapping call re-checks the stored token and its
     * expiry.
     */
    init {
        // Shared so that concurrent subscribers trigger a single token fetch
        accessTokenSingle = Observable.defer { fetchAccessToken().toObservable() }
            .share().singleOrError()
        // Each builder turns a NullPointerException while parsing its URL into an OAuthException,
        // so a missing configuration value aborts construction.
        val serviceConfiguration = createEndpoints(configurationRepository)
        val tokenRequestConfiguration = createTokenConfig(configurationRepository)
        val clientConfiguration = createClientConfig(configurationRepository)

        // Primes the cached access token from storage so that getAuthState and getUserProfile
        // reflect a previous session before any fetch.
        loadStoredTokens()

        authManager = oAuthManagerFactory.create(context, serviceConfiguration, tokenRequestConfiguration, clientConfiguration)

        // distinctUntilChanged drops repeats of the same authType, and skip(1) ignores the first
        // value, which is the state at subscription. For example, ANONYMOUS, ANONYMOUS,
        // UNAUTHENTICATED: the first is skipped, the second is dropped as a repeat, and only the
        // third clears the tokens.
        externalAuthStateStream
            .distinctUntilChanged(AuthStateChangePredicate)
            .skip(1)
            .filter(LoggedOutPredicate)
            .subscribe { clearTokens() }
    }

    /**
     * Returns null when the token has no utid claim. Email and picture are optional, and a
     * malformed picture URL becomes null.
     */
    private fun createUserInfo(accessToken: String): UserProfile? {
        val id = authManager.getClaimAsString("https://brasaro.net/utid", accessToken)

        if (id != null) {
            val email: String? = authManager.getClaimAsString("email", accessToken)
            val picture = try {
                // Picture might be malformed, so we don't fail creating UserInfo because non-essential field
                URL(authManager.getClaimAsString("picture", accessToken))
            } catch (e: MalformedURLException) {
                null
            }
            return UserInfo(id, email, picture)
        }

        return null
    }

    /**
     * When tokens are stored, overwrites the cached access token with the stored one, even if that
     * is null. When nothing is stored, it returns null and leaves the cache as it was.
     */
    private fun loadStoredTokens(): OAuthTokens? {
        val oAuthTokens = tokenStore.get()
        oAuthTokens?.apply {
            this@AnonymousIdentityManager.accessToken = accessToken
            val nullIfBlankRefreshToken = refreshToken
        }
        return oAuthTokens
    }

    fun createTokenConfig(configurationRepository: ACGConfigurationRepository): OAuthTokenRequestConfiguration {
        val redirectUrl = try {
            Uri.parse(configurationRepository.getString(R.string.anonymous_token_redirect_url))
        } catch (e: NullPointerException) {
            throw OAuthException(e)
        }

        // dropWhile removes only leading empty entries. So ",a,b" gives [a, b], "a,,b" keeps the
        // empty middle entry, and an empty string gives no scopes.
        val scopes = configurationRepository.getString(R.string.anonymous_token_scopes).split(",").dropWhile { it.isEmpty() }
        val grantType = configurationRepository.getString(R.string.anonymous_token_grant_type)
        return OAuthTokenRequestConfiguration(scopes, grantType, redirectUrl)
    }

    private fun createEndpoints(configurationRepository: ACGConfigurationRepository): OAuthServiceConfiguration {
        val authorizationEndpoint = try {
            // serverUrl is applied to each configured value before it is parsed.
            Uri.parse(serverUrl(configurationRepository.getString(R.string.anonymous_authorization_endpoint)))
        } catch (e: NullPointerException) {
            throw OAuthException(e)
        }
        val tokenEndpoint = try {
            Uri.parse(serverUrl(configurationRepository.getString(R.string.anonymous_token_endpoint)))
        } catch (e: NullPointerException) {
            throw OAuthException(e)
        }

        return OAuthServiceConfiguration(authorizationEndpoint, tokenEndpoint)
    }

    private fun createClientConfig(configurationRepository: ACGConfigurationRepository): OAuthClientConfiguration {
        return OAuthClientConfiguration(configurationRepository.getString(R.string.anonymous_client_id))
    }

    /**
     * An anonymous identity never counts as logged in, whatever the flag or the stored token.
     */
    override fun isLoggedIn(): Boolean {
        return false
    }

    /**
     * Returns ANONYMOUS only when the flag is on, a token is cached, and its loginType claim
     * equals "anonymous". A missing or different claim yields UNAUTHENTICATED.
     */
    override fun getAuthState(): AuthState {
        if (!anonymousEnabled) {
            return AuthState.UNAUTHENTICATED
        }
        val accessToken = accessToken
        if (accessToken == null) {
            return AuthState.UNAUTHENTICATED
        }
        val loginType = authManager.getClaimAsString("https://brasaro.net/loginType", accessToken)
        return loginType?.let {
            when (loginType) {
                "anonymous" -> AuthState.ANONYMOUS
                else -> AuthState.UNAUTHENTICATED
            }
        } ?: AuthState.UNAUTHENTICATED
    }

    /**
     * Works only from the cached token; it does no storage read or network call.
     */
    override fun getUserProfile(): UserProfile? {
        if (!anonymousEnabled) {
            return null
        }
        return accessToken?.let {
            createUserInfo(it)
        }
    }

    /**
     * Always returns the same shared Single. The flag check happens on subscription, inside
     * fetchAccessToken.
     */
    override fun getAccessToken(): Single<String> {
        return accessTokenSingle
    }

    override fun refreshAccessToken(refreshTokenOverride: String?, actionUserContext: LoginEntryPoint?): Single<String> {

        val identityEvent = IdentityEvent.RefreshToken

        if (!anonymousEnabled) {
            val exception = IdentityException(IdentityErrorCode.ServiceUnavailable)
            handleError(exception, identityEvent)
            return Single.error(exception)
        }

        // Writes the override into storage before the read below, so the refresh uses it. Stored
        // (A, R1) with override R2 becomes (A, R2). With nothing stored, it becomes (null, R2),
        // and the cached access token stays as it was.
        if (refreshTokenOverride != null) {
            loadStoredTokens().also {
                storeTokens(it?.copy(refreshToken = refreshTokenOverride) ?: OAuthTokens(null, refreshTokenOverride))
            }
        }

        // Stored tokens are re-read here. With no refresh token, the call fails with
        // TokensUnavailable. On success, the new tokens are persisted, and errors are mapped and
        // logged, clearing tokens on InvalidCredentials.
        loadStoredTokens()?.refreshToken?.let { refreshToken ->
            return authManager.refreshTokensWithRefreshToken(refreshToken)
                .doOnSuccess(RefreshTokenConsumer(refreshToken, this, identityEvent))
                .onErrorResumeNext {
                    val identityException = ErrorMapper.fromThrowable(it)
                    handleError(identityException, identityEvent)

                    Single.error(identityException)
                }
                .map { it.accessToken }
        } ?: run {
            val exception = IdentityException(IdentityErrorCode.TokensUnavailable)
            handleError(exception, identityEvent)
            return Single.error(exception)
        }
    }

    /**
     * A null result, including when the flag is off, becomes a TokensUnavailable error.
     */
    override fun getSessionInfo(): Single<SessionInfo> {
        val sessionInfo = getSessionInfoBlocking()
        return if (sessionInfo != null) Single.just(sessionInfo) else Single.error(IdentityException(IdentityErrorCode.TokensUnavailable))
    }

    override fun getSessionInfoBlocking(): SessionInfo? {
        if (!anonymousEnabled) {
            return null
        }
        // A session exists only when a token is cached and it carries a csrf claim.
        return accessToken?.let { token ->
            authManager.getClaimAsString("https://brasaro.net/csrf", token)?.let { csrfToken ->
                AnonymousSessionInfo(token, csrfToken)
            }
        }
    }

    private fun fetchAccessToken(): Single<String> {

        val identityEvent = IdentityEvent.GetToken

        if (!anonymousEnabled) {
            val exception = IdentityException(IdentityErrorCode.ServiceUnavailable)
            handleError(exception, identityEvent)
            return Single.error(exception)
        }

        // A stored unexpired access token is returned as is, while an expired one goes through
        // refreshAccessToken, which fails if no refresh token is stored. Without a stored access
        // token, the code falls through to the initial fetch.
        val oAuthTokens = loadStoredTokens()
        oAuthTokens?.apply {
            accessToken?.apply {
                val tokenIsExpired = identityUtils.isTokenExpired(this)
                return if (tokenIsExpired) {
                    refreshAccessToken()
                } else {
                    Single.just(this)
                }
            }
        }
        // Sends the install id as previous_utid. On success, it stores the tokens and logs the
        // event with the utid claim of the new access token.
        return authManager.fetchInitialTokens(mapOf("previous_utid" to installIdRepository.id))
            .doOnSuccess { tokens ->
                storeTokens(tokens)
                logEvent(identityEvent, object : ExtensionDataProvider {
                    override fun fillContext(context: MutableMap<String, Any?>) {
                        context["TrustedIdentityUTID"] = tokens.accessToken?.let { authManager.getClaimAsString("https://brasaro.net/utid", it) }
                    }
                })
            }
            .onErrorResumeNext {
                val identityException = ErrorMapper.fromThrowable(it)
                handleError(identityException, identityEvent)

                Single.error(identityException)
            }
            .map { it.accessToken }
    }

    /**
     * Only InvalidCredentials clears the tokens, so the next request starts with an initial fetch.
     * Other errors keep the tokens for a later retry.
     */
    private fun handleError(error: IdentityException, event: IdentityEvent) {
        if (error.code == IdentityErrorCode.InvalidCredentials) {
            clearTokens()
        }
        logError(error, event)
    }

    private object LoggedOutPredicate : Predicate<AuthInfo> {
        override fun test(it: AuthInfo) = it.authType == AuthState.UNAUTHENTICATED
    }

    /**
     * Returning true marks the pair as a repeat, so only changes of authType pass.
     */
    private object AuthStateChangePredicate : BiPredicate<AuthInfo, AuthInfo> {
        override fun test(previous: AuthInfo, current: AuthInfo): Boolean {
            return previous.authType == current.authType
        }
    }

    /**
     * Success handler for a refresh. It persists the new tokens, keeping the refresh token that
     * was used when the response has none, then logs the refresh event.
     */
    private class RefreshTokenConsumer(
        private val refreshTokenOverride: String,
        private val manager: AnonymousIdentityManager,
        private val event: IdentityEvent
    ) : Consumer<OAuthTokens> {
        override fun accept(tokens: OAuthTokens) {
            manager.storeTokens(tokens.copy(refreshToken = tokens.refreshToken ?: refreshTokenOverride))
            manager.logEvent(event, null)
        }
    }

    /**
     * Persists the full tokens but updates the cache only for a non-null access token. So storing
     * (null, R2) keeps the previously cached access token.
     */
    private fun storeTokens(tokens: OAuthTokens) {
        tokenStore.put(tokens)
        tokens.apply {
            accessToken?.let {
                this@AnonymousIdentityManager.accessToken = it
            }
            val nullIfBlankRefreshToken = refreshToken
        }
    }

    /**
     * Removes both the stored tokens and the cached access token.
     */
    private fun clearTokens() {
        tokenStore.remove()
        accessToken = null
    }

    private fun logError(error: IdentityException, event: IdentityEvent) {
        logger.logError(error, event, LOG_TAG)
    }

    private fun logEvent(event: IdentityEvent, extensionDataProvider: ExtensionDataProvider? = null) {
        logger.logEvent(event, LOG_TAG, extensionDataProvider)
    }

    companion object {
        private const val LOG_TAG = "AnonymousIdentityManager"
    }
}
