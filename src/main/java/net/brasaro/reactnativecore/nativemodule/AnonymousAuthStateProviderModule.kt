/*
 * Exposes an anonymous authentication state provider to React Native as promise-returning methods.
 * Token calls are asynchronous: each subscribes to the provider's result and settles the promise
 * from its success or error callback. Session and user info are read directly on the calling
 * thread and copied into a fresh writable map from the factory. A null result from the provider
 * rejects the promise with a fixed error code.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import net.brasaro.identity.AuthStateProvider

class AnonymousAuthStateProviderModule constructor(
    private val anonymousAuthStateProvider: AuthStateProvider,
    private val writableMapFactory: () -> WritableMap = { Arguments.createMap() }
) : BaseJavaModule() {

    override fun getName() = MODULE_NAME

    @ReactMethod
    fun getAccessToken(promise: Promise) {
        // The promise settles only when the subscription emits; any error is passed through as the
        // rejection cause.
        anonymousAuthStateProvider.getAccessToken().subscribe(
                { promise.resolve(it) },
                { promise.reject("ANON_GET_ACCESS_TOKEN_FAILED", it) }
        )
    }

    @ReactMethod
    fun refreshAccessToken(promise: Promise) {
        anonymousAuthStateProvider.refreshAccessToken().subscribe(
                { promise.resolve(it) },
                { promise.reject("ANON_REFRESH_ACCESS_TOKEN_FAILED", it) }
        )
    }

    @ReactMethod
    fun sessionInfo(promise: Promise) {
        // Blocks the bridge thread that invokes this method until the provider returns.
        val sessionInfo = anonymousAuthStateProvider.getSessionInfoBlocking()

        val resultMap = writableMapFactory()
        if (sessionInfo != null) {
            resultMap.putString("accessToken", sessionInfo.getAccessToken())
            // The refresh token from the session is exposed to JavaScript under the csrfToken key.
            resultMap.putString("csrfToken", sessionInfo.getRefreshToken())
            promise.resolve(resultMap)
        }else{
            promise.reject("ANON_GET_SESSION_INFO_FAILED")
        }
    }

    @ReactMethod
    fun userInfo(promise: Promise) {
        val userProfile = anonymousAuthStateProvider.getUserProfile()
        val resultMap = writableMapFactory()
        if (userProfile != null) {
            resultMap.putString("utid", userProfile.utid)
            // Optional fields are left out of the map when null, so JavaScript sees a missing key
            // rather than a null value.
            userProfile.email?.let { resultMap.putString("email", it) }
            userProfile.profileUrl?.let { resultMap.putString("pictureUrl", it.toString()) }
            promise.resolve(resultMap)
        } else {
            promise.reject("ANON_GET_USER_INFO_FAILED")
        }
    }

    companion object {
        const val MODULE_NAME: String = "AnonymousAuthStateProviderBridge"
    }
}
