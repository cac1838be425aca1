/*
 * Manages the NID sign-in session on top of AppAuth's AuthorizationService. Password, OTP and
 * social logins exchange credentials for tokens, and each resulting NIDAuthState is pushed into
 * one lazily built BehaviorSubject. The subscribers attached when that subject is first requested
 * log each state, persist every change after the seed, start the relogin use case on entering a
 * logged-in state, launch background token refreshes and mirror the state as AuthInfo into the
 * shared internal stream. Callers that need a token fire refreshTrigger and then wait on the
 * subject for a state whose access token has not expired. A refresh failure either keeps the
 * tokens marked RefreshError (network errors) or logs the user out, which also wipes WebView
 * storage and cookies.
 */
package net.brasaro.identity.nid.core

import android.annotation.SuppressLint
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebStorage
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.exceptions.Exceptions
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale
import javax.inject.Provider
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationService
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.OAuthProvider
import net.brasaro.identity.OtpChannel
import net.brasaro.identity.SessionInfo
import net.brasaro.identity.UserProfile
import net.brasaro.identity.mapping.toUserContext
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.AuthStateStore
import net.brasaro.identity.nid.entity.Clock
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.nid.entity.IdentityEvent
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.identity.nid.entity.NIDAuthState
import net.brasaro.identity.nid.entity.NIDSession
import net.brasaro.identity.nid.entity.NIDSessionParser
import net.brasaro.identity.nid.entity.NIDUser
import net.brasaro.identity.nid.entity.NIDUserFactory
import net.brasaro.identity.nid.entity.SessionManager
import net.brasaro.identity.nid.entity.SocialProvider
import net.brasaro.identity.network2.AnalyticsErrorLogger
import net.brasaro.identity.oauth.error.ErrorMapper
import net.brasaro.identity.utils.error.IdentityErrorCode
import net.brasaro.identity.utils.error.IdentityException
import net.brasaro.schemas.Apps
import net.brasaro.schemas.Identity
import net.brasaro.shell.threading.rx.SchedulerProvider
import net.brasaro.shell.util.string.StringUtils

/**
 * Central authentication manager for NID.
 * Handles login, OAuth callbacks, token refresh, and logout flows.
 * Also exposes authentication state via an observable stream.
 */
@SuppressLint("NoDateUsage")
class NidAuthManager(
    private val mAuthService: AuthorizationService,
    private val mUtidRepository: IdSource,
    private val mAuthStateRepository: AuthStateStore,
    private val nidRequestFactory: AuthRequestFactory,
    private val sessionFactory: NIDSessionParser,
    private val mIntentConverter: AuthorizationIntentReader,
    private val dateProvider: Clock,
    private val userFactory: NIDUserFactory,
    private val logger: AnalyticsErrorLogger,
    private val reloginUsecase: SessionManager,
    private val internalAuthStateStream: BehaviorSubject<AuthInfo>,
    private val schedulerProvider: SchedulerProvider,
    private val webStorage: WebStorage?,
    private val cookieManager: CookieManager
) : AuthStateProvider, IdentityManager {

    /**
     * Fired by getAccessToken to ask for a fresh validity check. As a PublishSubject it keeps no
     * value, so a trigger sent before the refresh pipelines subscribe is lost; the emitted object
     * itself is ignored.
     */
    private val refreshTrigger = PublishSubject.create<Any>()

    /**
     * Lazily initializes and provides the full NIDAuthState stream.
     * Responsibilities:
     * - Emits current auth state
     * - Persists state changes
     * - Triggers relogin when logged in
     * - Handles refresh triggers
     * - Propagates auth state changes to [internalAuthStateStream]
     */
    private val authStateStreamProvider: Provider<BehaviorSubject<NIDAuthState>> =
        object : Provider<BehaviorSubject<NIDAuthState>> {
            // Set once by get; every other member reads and writes the auth state through this
            // subject.
            private lateinit var stream: BehaviorSubject<NIDAuthState>

            override fun get(): BehaviorSubject<NIDAuthState> {
                // The subscriptions below are attached only on the first call, so each pipeline
                // exists once no matter how many callers use the stream.
                if (!this::stream.isInitialized) {
                    // Seeded with the stored state, so the subject holds a value from the start
                    // and currentAuthState can read it with !!. Each subscriber below receives
                    // this seed as soon as it subscribes.
                    stream = BehaviorSubject.createDefault(mAuthStateRepository.authState)

                    // Logging
                    logAuthStateEmissions(stream)

                    // Persistence
                    persistAuthStateChanges(stream)

                    // Start the relogin use case once logged in
                    triggerReloginOnExpiry(stream)

                    // Handle automatic token refresh triggers
                    subscribeRefreshTriggers(stream)

                    // Forward auth changes to the internal auth state stream
                    observeAuthStateChanges(stream)
                }
                return stream
            }
        }

    /**
     * Formats the state's utid, type, login flag, provider, install id and expiry, plus a
     * free-text message, into an identity log entry with status code -1000. Callers may set more
     * fields before calling build.
     */
    private fun buildLogMessage(
        authState: NIDAuthState,
        message: String
    ): Apps.LogMessage.Builder {
        val content = buildString {
            appendLine()
            appendLine("utid: ${getUtidDescription(authState)}")
            appendLine("authStateType: ${authState.authStateType}")
            appendLine("isLoggedIn: ${authState.isLoggedIn()}")
            appendLine("loginProvider: ${authState.loginProvider}")
            appendLine("installID: ${mUtidRepository.id}")
            appendLine("accessTokenExpirationDate: ${authState.accessTokenExpirationDate}")
            appendLine()
            append("message: $message")
        }

        return Apps.LogMessage.newBuilder()
            .setComponent(Apps.Component.IDENTITY)
            .setStatusCode(-1000)
            .setMessage(content)
    }

    /**
     * Reads the subject's latest value, creating the stream and its pipelines on first use.
     */
    private val currentAuthState: NIDAuthState
        get() = authStateStreamProvider.get().value!!

    /**
     * Called when a background refresh fails; decides whether to keep the session or end it.
     */
    private fun handleRefreshError(throwable: Throwable) {
        val error = ErrorMapper.fromThrowable(throwable)
        // A network error keeps the current tokens but marks the state RefreshError. Pending
        // getAccessToken callers then fail with RefreshError instead of waiting, and
        // tokenValidityStream can retry the refresh on a later trigger.
        if (error.code == IdentityErrorCode.NetworkError) {
            val (loginProvider, accessToken, refreshToken, idToken, accessTokenExpirationDate) = currentAuthState
            pushAuthState(
                NIDAuthState(
                    loginProvider,
                    accessToken,
                    refreshToken,
                    idToken,
                    accessTokenExpirationDate,
                    NIDAuthState.Type.RefreshError
                )
            )
        } else {
            // Any other error clears the session and stops the relogin use case that
            // triggerReloginOnExpiry started.
            logout()
            reloginUsecase.stop()
        }
    }

    private fun getOAuthId(socialProvider: SocialProvider): String = socialProvider.key

    private fun isAuthStateValid(authState: NIDAuthState) =
        NIDAuthState.isLoggedIn(authState)

    private fun isPasswordValid(password: String?) =
        !password.isNullOrEmpty()

    /**
     * True only while now is strictly before the expiry. With an expiry of 10:00, a clock reading
     * of 09:59 gives true; 10:00 gives false, so the state counts as needing a refresh.
     */
    private fun isTokenValid(authState: NIDAuthState): Boolean =
        dateProvider.date.before(authState.accessTokenExpirationDate)

    private fun isUsernameValid(username: String?) =
        !username.isNullOrEmpty()

    /**
     * Retry path for failed refreshes. ValidAuthStatePredicate lets through only RefreshError
     * states, and sample emits the newest such state at a refreshTrigger only if one arrived since
     * the previous trigger, so each RefreshError emission causes at most one retry.
     * subscribeRefreshTriggers ignores the mapped boolean, so any emission here starts a refresh.
     */
    private fun tokenValidityStream(
        authStateObservable: Observable<NIDAuthState>
    ): Observable<Boolean> {
        return authStateObservable
            .filter(ValidAuthStatePredicate)
            .sample(refreshTrigger)
            .map { authState -> isTokenValid(authState) }
    }

    /**
     * Single write path for the state. Subscribers run synchronously on the caller's thread, so
     * persistence, logging and AuthInfo forwarding are done before this returns.
     */
    private fun pushAuthState(nidAuthState: NIDAuthState) {
        authStateStreamProvider.get().onNext(nidAuthState)
    }

    private fun refreshTokenInternal(
        actionUserContext: LoginEntryPoint?
    ): Single<NIDAuthState> {
        // Captured when the Single is built, not when it is subscribed. Its refresh token is sent
        // and reused if the response has none, so it must be non-null because of the !! below.
        val previousAuthState = currentAuthState

        // One audit entry is shared by the success and failure paths; the context defaults to
        // UNSET when no entry point is given.
        val logMsgBuilder = Identity.AppsAuditMessage.newBuilder()
            .setAction(Identity.Action.TOKEN_REFRESH)
            .setActionUserContext(
                actionUserContext?.let { it.toUserContext() }
                    ?: Identity.AppsAuditMessage.ActionUserContext.UNSET_ACTION_USER_CONTEXT
            )

        // Bridges AppAuth's callback to a Single: NidTokenResponseCallback is handed the emitter
        // through which the Single receives the token response result.
        return Single.create<NIDAuthState> { emitter ->
            mAuthService.performTokenRequest(
                nidRequestFactory.createRefreshTokenRequest(previousAuthState.refreshToken!!),
                NidTokenResponseCallback.create(
                    previousAuthState.loginProvider,
                    emitter,
                    dateProvider,
                    mUtidRepository,
                    logger
                )
            )
            // Logged right after the request is issued, before any response arrives.
            logger.logEvent(IdentityEvent.RefreshToken, TAG, null)
        }.doOnSuccess { nidAuthState ->
            val msg = Apps.LogMessage.newBuilder()
                .setComponent(Apps.Component.IDENTITY)
                .setStatusCode(-1000)
                .setMessage(
                    """
                    |
                    |previousUtid: ${getUtidDescription(previousAuthState)}
                    |newUtid: ${getUtidDescription(nidAuthState)}
                    |previousAuthStateType: ${previousAuthState.authStateType}
                    |newAuthStateType: ${nidAuthState.authStateType}
                    |loginProvider: ${previousAuthState.loginProvider}
                    |
                    |message: Token refreshed success!""".trimMargin()
                )
                .build()
            logger.logAppsMessage(msg)

            logger.logMessage(
                logMsgBuilder
                    .setResult(Identity.AppsAuditMessage.AppsAuditMessageResult.SUCCESS)
                    .build()
            )

            // A token response may omit the refresh token, and falling back to the previous one
            // keeps later refreshes possible. For example, a response with refreshToken null after
            // a previous r1 stores r1.
            val updatedState = NIDAuthState(
                nidAuthState.loginProvider,
                nidAuthState.accessToken,
                nidAuthState.refreshToken ?: previousAuthState.refreshToken,
                nidAuthState.idToken,
                nidAuthState.accessTokenExpirationDate,
                nidAuthState.authStateType
            )
            // Pushing the new state releases getAccessToken waiters and is written to storage by
            // the stream's persistence subscriber.
            pushAuthState(updatedState)
        }.doOnError { throwable ->
            val errorMsg =
                (throwable as? AuthorizationException)?.errorDescription.orEmpty()

            // Only an AuthorizationException carries a description; any other throwable logs an
            // empty description next to the mapped error code name.
            logger.logMessage(
                logMsgBuilder
                    .setResult(Identity.AppsAuditMessage.AppsAuditMessageResult.FAILURE)
                    .setErrorLog(
                        Identity.AppsAuditMessage.ErrorLog.newBuilder()
                            .setErrorDescription(errorMsg)
                            .setError(ErrorMapper.fromThrowable(throwable).code.name)
                            .build()
                    )
                    .build()
            )
        }
    }

    /**
     * Storage failures are logged rather than rethrown, so a failing write cannot end the
     * persistence subscription, and the in-memory state still changes.
     */
    private fun persistAuthState(authState: NIDAuthState) {
        try {
            mAuthStateRepository.setAuthState(authState)
        } catch (e: RuntimeException) {
            logger.logAppsMessage(
                buildLogMessage(authState, "Error saving authState: $e").build()
            )
        }
    }

    /**
     * Mirrors each state, including the seed, as AuthInfo. It carries the user's utid (or the
     * install id when there is no id token) and AUTHENTICATED or UNAUTHENTICATED.
     */
    private fun observeAuthStateChanges(stream: BehaviorSubject<NIDAuthState>) {
        stream.subscribe { nidAuthState ->
            internalAuthStateStream.onNext(
                AuthInfo(
                    getUtid(nidAuthState),
                    if (nidAuthState.isLoggedIn()) AuthState.AUTHENTICATED else AuthState.UNAUTHENTICATED
                )
            )
        }
    }

    private fun logAuthStateEmissions(stream: BehaviorSubject<NIDAuthState>) {
        stream.subscribe { authState ->
            val sw = StringWriter()
            // Captures the stack of the thread calling onNext, which records the code that pushed
            // the state.
            Throwable().printStackTrace(PrintWriter(sw))

            logger.logAppsMessage(
                buildLogMessage(authState, "New NIDAuthState emitted")
                    .setException(
                        Apps.LogMessage.Exception.newBuilder()
                            .setStacktrace(sw.toString())
                            .build()
                    )
                    .build()
            )
        }
    }

    /**
     * distinctUntilChanged plus the true filter starts relogin once per transition into a
     * logged-in state, including a logged-in seed at creation. Repeated logged-in states, such as
     * those from refreshes, do not restart it.
     */
    private fun triggerReloginOnExpiry(stream: BehaviorSubject<NIDAuthState>) {
        stream
            .map(IsAuthenticatedMapper)
            .distinctUntilChanged()
            .filter(TruePredicate)
            .subscribe { reloginUsecase.start() }
    }

    /**
     * skip(1) drops the seed replayed on subscribe, since it was just read from the store. Every
     * later state, including EMPTY from logout, is written back.
     */
    private fun persistAuthStateChanges(stream: BehaviorSubject<NIDAuthState>) {
        stream
            .skip(1)
            .doOnNext(::persistAuthState)
            .subscribe()
    }

    /**
     * Each emission from either trigger pipeline starts one refresh on the io scheduler. Success
     * handling lives in refreshTokenInternal's doOnSuccess, so the success consumer here does
     * nothing.
     */
    private fun subscribeRefreshTriggers(
        authStateObservable: Observable<NIDAuthState>
    ) {
        Observable.merge(
            tokenStateObservable(authStateObservable),
            tokenValidityStream(authStateObservable)
        ).subscribe {
            refreshTokenInternal(null)
                .subscribeOn(schedulerProvider.ioScheduler)
                .subscribe(NoOpStateConsumer, Consumer { e ->
                    handleRefreshError(e)
                    // The error first updates the state through handleRefreshError and is then
                    // logged.
                    logger.logError(e, IdentityEvent.RefreshToken, TAG, null)
                })
        }
    }

    /**
     * Main refresh path. It combines the latest logged-in, non-RefreshError state with each
     * trigger, maps the pair to token validity and keeps only changes to false. With an expired
     * token, the first trigger emits false and starts a refresh; later triggers keep emitting
     * false, which distinctUntilChanged suppresses until a refreshed state yields true. Nothing is
     * emitted until refreshTrigger has fired at least once.
     */
    private fun tokenStateObservable(
        authStateObservable: Observable<NIDAuthState>
    ): Observable<Boolean> {
        return Observable.combineLatest(
            authStateObservable.filter { this.isAuthStateValid(it) && !NIDAuthState.isRefreshError(it) },
            refreshTrigger,
            BiFunction<NIDAuthState, Any, Boolean> { authState, _ -> isTokenValid(authState) }
        )
            .distinctUntilChanged()
            .filter(NegatedPredicate)
    }

    /**
     * Prefers the utid of the user built from the id token and falls back to the install id.
     */
    private fun getUtid(authState: NIDAuthState): String {
        return getUserFromAuthState(authState)?.utid ?: mUtidRepository.id
    }

    /**
     * Same lookup as getUtid, but it tags the fallback so logs show that the id came from the
     * device.
     */
    private fun getUtidDescription(authState: NIDAuthState): String {
        return getUserFromAuthState(authState)?.utid
            ?: "${mUtidRepository.id} (device generated)"
    }

    /**
     * Without an id token there is no user, so null is returned before the factory is called.
     */
    private fun getUserFromAuthState(authState: NIDAuthState): NIDUser? {
        return if (!StringUtils.isEmpty(authState.idToken)) {
            userFactory.createUser(authState)
        } else {
            null
        }
    }

    /**
     * Builds the intent that starts the social login flow for [socialProvider].
     */
    fun buildSocialLoginIntent(
        socialProvider: SocialProvider,
        loginHint: String?
    ): Intent {
        // The provider key is sent as the connection parameter of the authorization request.
        val params = hashMapOf(
            "connection" to getOAuthId(socialProvider)
        )
        val intent = mAuthService.getAuthorizationRequestIntent(
            nidRequestFactory.createAuthorizationRequest(params, loginHint)
        )
        // Replaces any existing flags; CLEAR_TOP together with SINGLE_TOP reuses an existing
        // target activity in the task instead of stacking a new one.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return intent
    }

    /**
     *  Exchanges an OAuth intent result for tokens and stores them.
     */
    fun handleLoginResult(
        loginProvider: String,
        data: Intent
    ): Completable {
        // A failed authorization ends any current session and returns the mapped error without a
        // network call.
        val exception = mIntentConverter.getAuthorizationException(data)

        if (exception != null) {
            logout()
            return Completable.error(ErrorMapper.fromThrowable(exception))
        }

        // Builds the code exchange from the authorization response carried in the intent.
        val tokenExchangeRequest =
            mIntentConverter.getAuthorizationResponse(data).createTokenExchangeRequest()

        // On success the new state becomes current; on failure the session is cleared and the
        // error mapped. The token state itself is dropped, so callers see only completion or an
        // error.
        return Single.create<NIDAuthState> { emitter ->
            mAuthService.performTokenRequest(
                tokenExchangeRequest,
                NidTokenResponseCallback.create(
                    loginProvider,
                    emitter,
                    dateProvider,
                    mUtidRepository,
                    logger
                )
            )
        }.doOnSuccess(::pushAuthState)
            .doOnError { logout() }
            .onErrorResumeNext(TokenExchangeErrorMapper)
            .ignoreElement()
    }

    /**
     * Reduces a state to its logged-in flag for triggerReloginOnExpiry.
     */
    private object IsAuthenticatedMapper :
        Function<NIDAuthState, Boolean> {
        override fun apply(nidAuthState: NIDAuthState): Boolean =
            nidAuthState.isLoggedIn()
    }

    /**
     * Identity filter that lets only true through.
     */
    private object TruePredicate : Predicate<Boolean> {
        override fun test(identity: Boolean): Boolean = identity
    }

    /**
     * Passes only states of type RefreshError, feeding the retry path in tokenValidityStream.
     */
    private object ValidAuthStatePredicate : Predicate<NIDAuthState> {
        override fun test(authState: NIDAuthState): Boolean =
            NIDAuthState.isRefreshError(authState)
    }

    /**
     * Lets only false, meaning an expired token, through in tokenStateObservable.
     */
    private object NegatedPredicate : Predicate<Boolean> {
        override fun test(identity: Boolean): Boolean = !identity
    }

    /**
     * Results of background refreshes are already pushed in doOnSuccess, so nothing is left to
     * consume.
     */
    private object NoOpStateConsumer : Consumer<NIDAuthState> {
        override fun accept(nidAuthState: NIDAuthState) = Unit
    }


    /**
     * Returns a single that resolves to the current NID session.
     */
    fun getNidSession(): Single<NIDSession> =
        getAccessToken().map(sessionFactory::parseSession)

    /**
     * Extracts the access token once getAccessToken has found a state with an unexpired token.
     */
    private class AccessTokenMapper :
        Function<NIDAuthState, String> {
        override fun apply(authState: NIDAuthState): String =
            authState.accessToken
    }

    /**
     * Replaces any OTP login error with the ErrorMapper result; PasswordErrorMapper and
     * TokenExchangeErrorMapper do the same for their flows.
     */
    private class OtpErrorMapper :
        Function<Throwable, SingleSource<out NIDAuthState>> {
        override fun apply(throwable: Throwable): SingleSource<out NIDAuthState> {
            return Single.error(ErrorMapper.fromThrowable(throwable))
        }
    }

    private class PasswordErrorMapper :
        Function<Throwable, SingleSource<out NIDAuthState>> {
        override fun apply(throwable: Throwable): SingleSource<out NIDAuthState> {
            return Single.error(ErrorMapper.fromThrowable(throwable))
        }
    }

    private object SessionUnwrapMapper :
        Function<NIDSession, SessionInfo> {
        /**
         * The NIDSession is returned as is, widened to SessionInfo.
         */
        override fun apply(nidSession: NIDSession): SessionInfo = nidSession
    }

    private object TokenExchangeErrorMapper :
        Function<Throwable, SingleSource<out NIDAuthState>> {
        override fun apply(throwable: Throwable): SingleSource<out NIDAuthState> {
            return Single.error(ErrorMapper.fromThrowable(throwable))
        }
    }

    /**
     * Resolves to an access token that has not expired. If the current state is valid, its
     * replayed value answers at once; otherwise the Single waits for the state that a triggered
     * refresh pushes.
     */
    override fun getAccessToken(): Single<String> {
        if (!isLoggedIn()) {
            return Single.error(
                IdentityException(IdentityErrorCode.UserNotAuthenticated)
            )
        }

        // get runs before refreshTrigger fires so the refresh pipelines are subscribed, since the
        // PublishSubject drops a trigger nobody observes.
        val authStateStream = authStateStreamProvider.get()
        refreshTrigger.onNext(Any())

        return Single.fromObservable(
            authStateStream
                .filter { authState ->
                    if (NIDAuthState.isRefreshError(authState) ||
                        !this.isAuthStateValid(authState)
                    ) {
                        // Throwing inside filter ends the stream with an error, so a RefreshError
                        // state or a logout from handleRefreshError stops the wait with
                        // RefreshError instead of leaving it pending.
                        throw Exceptions.propagate(
                            IdentityException(IdentityErrorCode.RefreshError)
                        )
                    }
                    // Expired but logged-in states are skipped while a refresh runs; take(1) then
                    // completes with the first valid token.
                    isTokenValid(authState)
                }
                .map(AccessTokenMapper())
                .take(1)
        )
    }

    @Suppress("DEPRECATION")
    @Deprecated("")
    override fun getSessionInfoBlocking(): NIDSession {
        // A valid token is parsed synchronously; otherwise the calling thread blocks until
        // getSessionInfo resolves, which may wait on a network refresh.
        return if (isTokenValid(currentAuthState)) {
            sessionFactory.parseSession(currentAuthState.accessToken)
        } else {
            getSessionInfo().blockingGet() as NIDSession
        }
    }

    /**
     * Checks the current state, creating the stream and its pipelines on first use.
     */
    override fun isLoggedIn(): Boolean = isAuthStateValid(currentAuthState)

    override fun completeLogin(loginProvider: String, data: Intent): Completable {
        return handleLoginResult(loginProvider, data)
    }

    /**
     * EMPTY passes through every subscriber: it is persisted, forwarded as UNAUTHENTICATED and
     * makes pending getAccessToken waiters fail. WebView storage and cookies are then cleared, and
     * the cookie store is flushed.
     */
    override fun logout() {
        pushAuthState(NIDAuthState.EMPTY)
        webStorage?.deleteAllData()
        cookieManager.removeAllCookies(null)
        cookieManager.flush()
    }

    override fun getAuthState(): AuthState {
        return if (isLoggedIn()) AuthState.AUTHENTICATED else AuthState.UNAUTHENTICATED
    }

    /**
     * Same split as getSessionInfoBlocking but without blocking: a valid token is parsed now,
     * otherwise getNidSession waits for a refreshed token.
     */
    override fun getSessionInfo(): Single<SessionInfo> =
        if (isTokenValid(currentAuthState)) {
            Single.just<SessionInfo>(sessionFactory.parseSession(currentAuthState.accessToken))
        } else {
            getNidSession().map(SessionUnwrapMapper)
        }

    /**
     * Provider names are upper-cased with Locale.ROOT to match SocialProvider constants. valueOf
     * throws IllegalArgumentException for any name that has no matching constant.
     */
    override fun loginWithOAuthProvider(oAuthProvider: OAuthProvider, loginHint: String?): Intent {
        return buildSocialLoginIntent(
            SocialProvider.valueOf(oAuthProvider.providerName.uppercase(Locale.ROOT)),
            loginHint
        )
    }

    /**
     * An empty username or passcode fails before any request is made. Checks run in order, so an
     * empty username is reported even when the passcode is also empty.
     */
    override fun loginWithOTP(username: String, otp: String, realm: OtpChannel): Completable {
        return when {
            !isUsernameValid(username) ->
                Completable.error(IllegalArgumentException("Invalid username"))

            !isPasswordValid(otp) ->
                Completable.error(IllegalArgumentException("Invalid passcode"))

            else -> Single.create<NIDAuthState> { emitter ->
                val params = hashMapOf(
                    "username" to username,
                    "otp" to otp,
                    "realm" to realm.value
                )

                // The channel's value is sent as realm alongside username and otp, and the
                // resulting state records a fixed login provider string.
                mAuthService.performTokenRequest(
                    nidRequestFactory.createAuthCodeTokenRequest(params),
                    NidTokenResponseCallback.create(
                        "Skyscanner",
                        emitter,
                        dateProvider,
                        mUtidRepository,
                        logger
                    )
                )
            }.doOnSuccess(::pushAuthState)
                .doOnError { logout() }
                .onErrorResumeNext(OtpErrorMapper())
                .ignoreElement()
        }
    }

    /**
     * Same validation and outcome handling as loginWithOTP, but using a password token request.
     */
    override fun loginWithPassword(username: String, password: String): Completable {
        return when {
            !isUsernameValid(username) ->
                Completable.error(IllegalArgumentException("Invalid username"))

            !isPasswordValid(password) ->
                Completable.error(IllegalArgumentException("Invalid password"))

            else -> Single.create<NIDAuthState> { emitter ->
                val params = hashMapOf(
                    "username" to username,
                    "password" to password
                )

                mAuthService.performTokenRequest(
                    nidRequestFactory.createPasswordTokenRequest(params),
                    NidTokenResponseCallback.create(
                        "Skyscanner",
                        emitter,
                        dateProvider,
                        mUtidRepository,
                        logger
                    )
                )
            }
                .doOnSuccess(::pushAuthState)
                .doOnError { logout() }
                .onErrorResumeNext(PasswordErrorMapper())
                .ignoreElement()
        }
    }

    /**
     * Null whenever the current state has no id token.
     */
    override fun getUserProfile(): UserProfile? {
        return getUserFromAuthState(currentAuthState)
    }

    /**
     * Refreshes the access token using the current refresh token.
     *
     * If [refreshTokenOverride] is not null, it replaces the stored refresh token
     * before the refresh request is performed.
     *
     * [actionUserContext] is attached to the [Identity.Action.TOKEN_REFRESH] audit event.
     *
     * **IMPORTANT**: Default behaviour is not to use action user context.
     *
     * @param refreshTokenOverride An optional refresh token to use for the refresh request.
     * @param actionUserContext The user context for the refresh action.
     *
     */
    override fun refreshAccessToken(
        refreshTokenOverride: String?,
        actionUserContext: LoginEntryPoint?
    ): Single<String> {
        // The override is pushed first, so it is persisted and then read by refreshTokenInternal,
        // which captures currentAuthState synchronously below.
        if (refreshTokenOverride != null) {
            pushAuthState(
                currentAuthState.copy(
                    refreshToken = refreshTokenOverride
                )
            )
        }

        // Both branches map to the access token and differ only in the audit context. The returned
        // Single is cold: the request runs only when a caller subscribes, and no scheduler is
        // applied here.
        return if (actionUserContext != null) {
            refreshTokenInternal(actionUserContext = actionUserContext)
                .map(ContextAccessTokenMapper())
        } else {
            refreshTokenInternal(null)
                .map(RefreshAccessTokenMapper())
        }
    }

    companion object {
        /**
         * Used as the tag for analytics events and error logs.
         */
        val TAG = NidAuthManager::class.java.name
    }

    private class ContextAccessTokenMapper : Function<NIDAuthState, String> {
        override fun apply(nidAuthState: NIDAuthState): String = nidAuthState.accessToken
    }

    private class RefreshAccessTokenMapper : Function<NIDAuthState, String> {
        override fun apply(nidAuthState: NIDAuthState): String = nidAuthState.accessToken
    }
}
