package net.brasaro.reactnativecore.nativemodule

import android.annotation.SuppressLint
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import io.reactivex.Observable
import net.brasaro.identity.AuthState
import net.brasaro.identity.AuthStateProvider
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.core.DeleteAccountRepository
import net.brasaro.identity.nid.entity.AuthInfo
import net.brasaro.identity.nid.entity.IdSource
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.reactnative.contract.event.EventModuleProvider

/**
 * Module that exposes user profile + logout functionality to JavaScript
 * If user is logged in, then the user utid, email and profile picture URL is available from JS
 * otherwise only the install Id (UTID) is provided.
 *
 * If user is logged in and JS call the logout function, the user will be logged out
 */
@Suppress("unused")
class IdentityReactNativeModule(
    private val eventModuleProvider: EventModuleProvider,
    private val authStateProvider: AuthStateProvider,
    private val identityManager: IdentityManager,
    private val installIdRepository: IdSource,
    private val externalAuthStateStream: Observable<AuthInfo>,
    private val deleteAccountUseCase: DeleteAccountRepository,
    private val writableMapFactory: () -> WritableMap = DefaultWritableMapFactory) : BaseJavaModule() {

    /**
     * A getter, so the provider is asked on every access. A null module means the event is
     * silently not sent.
     */
    private val eventModule get() = eventModuleProvider.eventModule

    init {
        // The first emission is dropped, so only later auth changes reach JS as login or logout
        // events.
        externalAuthStateStream.skip(1).subscribe {
            // Every state other than AUTHENTICATED is reported as "userLoggedOut".
            when (it.authType) {
                AuthState.AUTHENTICATED -> eventModule?.sendNativeEvent("userLoggedIn", emptyMap())
                else -> eventModule?.sendNativeEvent("userLoggedOut", emptyMap())
            }
        }
    }

    override fun getName(): String {
        return MODULE_NAME
    }

    @SuppressLint("CheckResult")
    @ReactMethod
    fun deleteAccount(origin: String, promise: Promise) {
        try {
            // valueOf throws IllegalArgumentException for an unknown origin, which is caught
            // below. Errors from the deletion itself go to DeleteAccountFailureHandler instead.
            val entryPoint = LoginEntryPoint.valueOf(origin)
            deleteAccountUseCase.deleteAccount(entryPoint).subscribe({
                // On success the user is logged out locally before JS is told, and the promise
                // resolves with the origin.
                logout()
                promise.resolve(origin)
            }, DeleteAccountFailureHandler(promise, origin))
        } catch (e: IllegalArgumentException) {
            promise.reject("NID_INVALID_ACTION_USER_CONTEXT", origin)
        }
    }

    @ReactMethod
    fun getAccessToken(promise: Promise) {
        // Avoids requesting a token when no user is logged in, and rejects with a distinct code.
        if (!authStateProvider.isLoggedIn()) {
            promise.reject("NID_USER_NOT_LOGGED_IN", "User not logged in")
        } else {
            authStateProvider.getAccessToken().subscribe(AccessTokenSuccessHandler(promise), AccessTokenFailureHandler(promise))
        }
    }

    @ReactMethod
    fun getLegacyUTID(promise: Promise) {
        promise.resolve(installIdRepository.getId())
    }

    @ReactMethod
    fun getUserInfo(promise: Promise) {
        val userProfile = authStateProvider.getUserProfile()
        val userInfo = writableMapFactory()
        if (userProfile == null) {
            // Just User utid if user is not logged in
            userInfo.putString("utid", installIdRepository.getId())
            // The logged-in flag comes from the provider, not from whether a profile exists, so
            // both branches report it.
            userInfo.putBoolean("isLoggedIn", authStateProvider.isLoggedIn())
        } else {
            // User utid, email and profile picture url if user is logged in.
            userInfo.putString("utid", userProfile.utid)
            userInfo.putBoolean("isLoggedIn", authStateProvider.isLoggedIn())
            userInfo.putString("email", userProfile.email)
            // pictureUrl is null when the profile has no URL.
            userInfo.putString("pictureUrl", userProfile.profileUrl?.toString())
        }
        promise.resolve(userInfo)
    }

    /**
     * Also called from deleteAccount after a successful deletion.
     */
    @ReactMethod
    fun logout() {
        identityManager.logout()
    }

    companion object {
        const val MODULE_NAME = "IdentityBridge"

    }
}
