/*
 * Exposes onUserAuthenticated to page JavaScript; the page hands over a refresh token, which goes
 * to refreshAccessToken as the override with the AUTH_HANDOFF_BRIDGE entry point, and subscribing
 * is what starts the refresh.
 */
package net.brasaro.identity.authhandoffwebview

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import net.brasaro.identity.IdentityManager
import net.brasaro.identity.nid.entity.LoginEntryPoint
import net.brasaro.shell.bridge.BridgeHandler

class AuthHandoffWebViewBridge(private val identityManager: IdentityManager) : BridgeHandler {

    @Keep
    @SuppressLint("CheckResult")
    @JavascriptInterface
    fun onUserAuthenticated(refreshToken: String) {
        // the response and any error are ignored
        identityManager.refreshAccessToken(refreshToken, LoginEntryPoint.AUTH_HANDOFF_BRIDGE)
            .subscribe({ }, { })
    }
}
