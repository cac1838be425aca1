/*
 * Gives JavaScript the NIDWrapper's login state as "NIDManagerBridge". getAccessToken resolves a
 * token only for a logged-in user, settling the promise from the wrapper's subscribe callbacks.
 * getUserInfo always resolves a map and adds more fields when the wrapper returns user info. The
 * map comes from an injectable factory that defaults to Arguments.createMap.
 */
package net.brasaro.app.presentation.reactnative.nativemodule

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.BaseJavaModule
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import net.brasaro.nid.migration.NIDWrapper

class NIDManagerModule(
    private val nid: NIDWrapper,
    private val writableMapFactory: () -> WritableMap = { Arguments.createMap() }
) : BaseJavaModule() {

    companion object {
        const val MODULE_NAME = "NIDManagerBridge"
    }

    override fun getName(): String = MODULE_NAME

    @ReactMethod
    fun getAccessToken(promise: Promise) {
        if (!nid.isLoggedIn()) {
            promise.reject("NID_USER_NOT_LOGGED_IN", "User not logged in")
            return
        }

        // Success resolves the token as is, and any error rejects with
        // "NID_GET_ACCESS_TOKEN_FAILED" carrying the throwable.
        nid.getAccessToken()
            .subscribe(
                { accessToken ->
                    promise.resolve(accessToken)
                },
                { error -> promise.reject("NID_GET_ACCESS_TOKEN_FAILED", error) }
            )
    }

    @ReactMethod
    fun getUserInfo(promise: Promise) {
        val userInfo = nid.userInfo()
        val map: WritableMap = writableMapFactory()
        // Without userInfo, only utid from getUtid and isLoggedIn are set, so JavaScript must
        // treat email, pictureUrl and expirationDate as possibly absent. When userInfo is present,
        // the URL and date are sent as toString text, and nulls are put as null values.
        if (userInfo == null) {
            map.putString("utid", nid.getUtid())
            map.putBoolean("isLoggedIn", nid.isLoggedIn())
        } else {
            map.putString("utid", userInfo.utid)
            map.putBoolean("isLoggedIn", nid.isLoggedIn())
            map.putString("email", userInfo.email)
            map.putString("pictureUrl", userInfo.pictureUrl?.toString())
            map.putString("expirationDate", userInfo.expirationDate?.toString())
        }

        promise.resolve(map)
    }
}
