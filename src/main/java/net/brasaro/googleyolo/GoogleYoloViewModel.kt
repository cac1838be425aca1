/*
 * Runs a Google One Tap sign-in and reports how it ends through resultStream. startOneTap asks for
 * accounts that have already authorized the app, falls back to a sign-up request, and launches the
 * returned intent sender with ONE_TAP_REQUEST_CODE. The one-tap result is expected in
 * handleSignInResult. There, an ID token starts the OAuth login screen under
 * GOOGLE_LOGIN_REQUEST_CODE, and that screen's result is completed by signInWithGoogle, while a
 * saved password logs in directly. Either successful login checks, within two seconds, whether to
 * open marketing opt-in before posting Success; cancellations go through handleOneTapResult and
 * failures post an Error with a reason.
 */
package net.brasaro.googleyolo

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.ViewModel
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.BeginSignInResult
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import net.brasaro.googleyolo.contract.ErrorReason
import net.brasaro.googleyolo.contract.GoogleYoloGate
import net.brasaro.googleyolo.contract.GoogleYoloResult
import net.brasaro.googleyolo.state.GoogleYoloActionLogger
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.OAuthProvider
import net.brasaro.identity.nid.core.JwtDecoder
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.login.features.AsyncFeatureFlags
import net.brasaro.shell.di2.NavigationRouter
import net.brasaro.shell.navigation.param.marketingoptin.MarketingOptInNavigationParam
import net.brasaro.shell.util.live.SingleLiveEvent

class GoogleYoloViewModel(
    private val oneTapClient: SignInClient,
    private val identityManager: IdentityManager,
    private val shellNavigationHelper: NavigationRouter,
    private val jwtDecoder: JwtDecoder,
    private val googleYoloConfig: GoogleYoloGate,
    private val googleYoloLogger: GoogleYoloActionLogger,
    private val marketingOptInRepository: AsyncFeatureFlags,
    private val coroutineScope: CoroutineScope,
    context: Context
) : ViewModel() {
    /**
     * Only the Resources are kept, and they are read solely for the web client id when a request
     * is built.
     */
    private val resources = context.resources

    /**
     * Receives Cancelled, Success or Error values as the flow ends; some paths, such as a
     * credential with neither token nor password, post nothing.
     */
    val resultStream = SingleLiveEvent<GoogleYoloResult>()

    /**
     * LOGIN limits the chooser to accounts already authorized for this app, while SIGNUP offers
     * every account on the device; the server client id becomes the audience of the returned ID
     * token.
     */
    private fun buildSignInRequest(requestType: RequestType): BeginSignInRequest {
        val requestBuilder = BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(
            BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                .setSupported(true)
                .setServerClientId(resources.getString(R.string.web_client_id))
                .setFilterByAuthorizedAccounts(requestType == RequestType.LOGIN)
                .build()
        )

        // Saved passwords are offered alongside Google accounts only when the gate allows password
        // login.
        if (googleYoloConfig.isPasswordLoginEnabled()) {
            requestBuilder.setPasswordRequestOptions(BeginSignInRequest.PasswordRequestOptions.builder().setSupported(true).build())
        }
        return requestBuilder.build()
    }

    /**
     * The request code picks the logging: the one-tap code also records a close in the gate, and
     * any other code still ends in Cancelled.
     */
    fun handleOneTapResult(canceledOpration: Int) {
        when (canceledOpration) {
            GOOGLE_LOGIN_REQUEST_CODE -> {
                googleYoloLogger.logLoginCancelled()
            }
            ONE_TAP_REQUEST_CODE -> {
                googleYoloLogger.logGoogleYoloClosed()
                googleYoloConfig.recordClosed()
            }
        }
        resultStream.value = GoogleYoloResult.Cancelled
    }

    fun handleSignInResult(activity: Activity, data: Intent?) {
        try {
            // Throws ApiException when the dialog was dismissed or failed, which the catch below
            // maps to a result.
            val credential = oneTapClient.getSignInCredentialFromIntent(data)
            val idToken = credential.googleIdToken
            val username = credential.id
            val password = credential.password
            // Cooldown is reset and the opening logged before the credential type is known, so
            // both branches share them.
            googleYoloConfig.resetCooldown()
            googleYoloLogger.logLoginOpened()
            // An ID token wins over a password when both are present.
            if (null != idToken) {
                Log.d(TAG, "Got ID token.")
                // The email claim of the token is passed to the OAuth login so it targets the
                // chosen account; its result returns under GOOGLE_LOGIN_REQUEST_CODE.
                val email = jwtDecoder.decode(idToken).getClaim("email").asString()
                activity.startActivityForResult(identityManager.loginWithOAuthProvider(OAuthProvider.GOOGLE, email), GOOGLE_LOGIN_REQUEST_CODE)
            } else if (null != password) {
                Log.i(TAG, "Got password.")
                signInWithPassword(activity, username, password)
            }
        } catch (e: ApiException) {
            Log.e(TAG, "Got exception.", e)
            when (e.statusCode) {
                CommonStatusCodes.CANCELED -> {
                    Log.d(TAG, "One-tap dialog was closed.")
                    // Routing through handleOneTapResult makes a dismissed dialog record a close
                    // in the gate just like an explicit cancel.
                    handleOneTapResult(ONE_TAP_REQUEST_CODE)
                }
                CommonStatusCodes.NETWORK_ERROR -> {
                    Log.e(TAG, "One-tap encountered a network error.")
                    resultStream.value = GoogleYoloResult.Error(ErrorReason.NETWORK_ERROR)
                }
                else -> {
                    // Every other status code collapses to UNKNOWN_ERROR, with the exception
                    // message kept in the log.
                    val errorReason = ErrorReason.UNKNOWN_ERROR
                    val error = e.localizedMessage ?: "Unknown reason"
                    googleYoloLogger.logLoginFailed(errorReason, error)
                    Log.e(
                        TAG,
                        "Couldn't get credential from result. " + e.localizedMessage
                    )
                    resultStream.value = GoogleYoloResult.Error(errorReason)
                }
            }
        }
    }

    fun startOneTap(activity: Activity) {
        // Fails fast without contacting the sign-in client when the gate's requirements are not
        // met.
        if (!googleYoloConfig.isHomeScreenEnabled()) {
            val errorReason = ErrorReason.REQUIREMENTS_NOT_MET
            googleYoloLogger.logGoogleYoloOpenFailed(errorReason, "Google Yolo requirements check failed")
            resultStream.value = GoogleYoloResult.Error(errorReason)
            return
        }

        // One listener serves both the LOGIN and SIGNUP attempts; launching the intent sender can
        // throw, which is reported as GOOGLE_YOLO_CANNOT_BE_SHOWN.
        val listener = OnSuccessListener<BeginSignInResult> { result ->
            try {
                Log.e(TAG, "One tap login successfully started")
                activity.startIntentSenderForResult(result.pendingIntent.intentSender, ONE_TAP_REQUEST_CODE, null, 0, 0, 0, null)
                googleYoloLogger.logGoogleYoloOpened()
            } catch (e: Exception) {
                Log.e(TAG, "Couldn't start One Tap UI: ${e.localizedMessage}")
                val errorReason = ErrorReason.GOOGLE_YOLO_CANNOT_BE_SHOWN
                val error = e.localizedMessage ?: "Unknown reason"
                googleYoloLogger.logGoogleYoloOpenFailed(errorReason, error)
                resultStream.value = GoogleYoloResult.Error(errorReason)
            }
        }
        // A LOGIN failure, such as no authorized accounts, retries as SIGNUP; only a second
        // failure ends in NO_ACCOUNTS_FOUND.
        oneTapClient.beginSignIn(buildSignInRequest(RequestType.LOGIN))
            .addOnSuccessListener(listener)
            .addOnFailureListener { signInError ->
                Log.e(TAG, "No saved credentials found. Starting SIGNUP flow: ${signInError.localizedMessage}")
                oneTapClient.beginSignIn(buildSignInRequest(RequestType.SIGNUP))
                    .addOnSuccessListener(listener)
                    .addOnFailureListener { signupError ->
                        Log.e(TAG, "Failed to start sign up flow: ${signupError.localizedMessage}")
                        val errorReason = ErrorReason.NO_ACCOUNTS_FOUND
                        val error = signupError.localizedMessage ?: "Unknown reason"
                        googleYoloLogger.logGoogleYoloOpenFailed(errorReason, error)
                        resultStream.value = GoogleYoloResult.Error(errorReason)
                    }
            }
    }

    /**
     * Completes the OAuth login from the activity result intent; the returned subscription is not
     * kept, hence the suppressed CheckResult.
     */
    @SuppressLint("CheckResult")
    fun signInWithGoogle(data: Intent, activity: Activity) {
        identityManager.completeLogin(OAuthProvider.GOOGLE.name, data)
            .subscribe({
                googleYoloLogger.logLoginSucceeded()
                proceedToMarketingOptIn(activity)
            }, {
                val errorReason = ErrorReason.GOOGLE_SIGN_FAILED
                val error = it.localizedMessage ?: "Unknown reason"
                googleYoloLogger.logLoginFailed(errorReason, error)
                resultStream.value = GoogleYoloResult.Error(errorReason)
                Log.e(TAG, "Google Sign In error", it)
            })
    }

    /**
     * Calls back the same way as signInWithGoogle but with password-specific logging and
     * PASSWORD_SIGN_IN_FAILED.
     */
    @SuppressLint("CheckResult")
    private fun signInWithPassword(activity: Activity, username: String, password: String) {
        identityManager.loginWithPassword(username, password)
            .subscribe({
                googleYoloLogger.logPasswordLoginSucceeded()
                proceedToMarketingOptIn(activity)
            }, {
                val errorReason = ErrorReason.PASSWORD_SIGN_IN_FAILED
                val error = it.localizedMessage ?: "Unknown reason"
                googleYoloLogger.logPasswordLoginFailed(errorReason, error)
                resultStream.value = GoogleYoloResult.Error(errorReason)
                Log.e(TAG, "Password Sign In error", it)
            })
    }

    private fun proceedToMarketingOptIn(activity: Activity) {
        coroutineScope.launch {
            // withTimeoutOrNull yields null after 2000 ms, and comparing with true maps null or
            // false to false, so a slow flag lookup ends in Success rather than the opt-in screen.
            val shouldShowMarketingOptIn = withTimeoutOrNull(2_000) { marketingOptInRepository.shouldShowMarketingOptIn() } == true
            if (shouldShowMarketingOptIn) {
                // No result is posted on this branch; the opt-in screen reports back under
                // MARKETING_OPT_IN_REQUEST_CODE.
                shellNavigationHelper.startMarketingOptInForResult(
                    activity,
                    MARKETING_OPT_IN_REQUEST_CODE,
                    MarketingOptInNavigationParam(LoginEntryPoint.GOOGLE_YOLO_HOME)
                )
            } else {
                resultStream.value = GoogleYoloResult.Success
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels the injected scope so a pending opt-in check cannot post after the ViewModel is
        // gone.
        coroutineScope.cancel()
    }

    /**
     * Selects whether the request filters to authorized accounts.
     */
    private enum class RequestType {
        LOGIN,
        SIGNUP
    }

    companion object {
        private const val TAG = "GoogleYolo"

        // Activity request codes for the one-tap UI, the Google login screen and the marketing opt-in screen
        private const val ONE_TAP_REQUEST_CODE = 10000
        /**
         * The codes must stay distinct, since handleOneTapResult chooses its logging by them.
         */
        private const val GOOGLE_LOGIN_REQUEST_CODE = 10001
        private const val MARKETING_OPT_IN_REQUEST_CODE = 10002
    }
}
