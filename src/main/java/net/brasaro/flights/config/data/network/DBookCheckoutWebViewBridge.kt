/*
 * Receives checkout events from page JavaScript in a WebView and turns each known code into an app
 * action. A landing bounce blacklists the current session through the interactor. An error-page
 * button posts BridgeTarget.Default to the shared event, so an observer can close the view.
 */
package net.brasaro.flights.config.data.network

import android.annotation.SuppressLint
import android.util.Log
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import app.dalnevan.session.DalneVanBlacklistInteractor
import net.brasaro.shell.bridge.BridgeHandler
import net.brasaro.shell.bridge.BridgeTarget
import net.brasaro.shell.util.live.SingleLiveEvent

/**
 * Bridge for the DBook checkout WebView, handling its Javascript events
 */
class DBookCheckoutWebViewBridge(
    private val dalneVanErrorInteractor: DalneVanBlacklistInteractor,
    private val webViewEvent: SingleLiveEvent<BridgeTarget>
) : BridgeHandler {

    companion object {
        const val BOUNCED_FROM_CHECKOUT_LANDING =  "BOUNCED_FROM_CHECKOUT_LANDING"
        const val CHECKOUT_ERROR_PAGE_CTA_CLICKED =  "CHECKOUT_ERROR_PAGE_CTA_CLICKED"
    }

    @SuppressLint("CheckResult")
    @JavascriptInterface
    @Keep
    fun bouncedFromCheckout(cta: String) {
        Log.d("DBookCheckoutBridge", "Bounced with: $cta")
        when (cta) {
            BOUNCED_FROM_CHECKOUT_LANDING -> suppressCurrentFare()
            CHECKOUT_ERROR_PAGE_CTA_CLICKED -> dismissWebView()
        }
    }

    private fun dismissWebView() {
        Log.d("DBookCheckoutBridge", "Dismiss WebView")
        webViewEvent.postValue(BridgeTarget.Default)
    }

    private fun suppressCurrentFare() {
        Log.d("DBookCheckoutBridge", "Suppress current fare")
        dalneVanErrorInteractor.blacklistCurrentSession()
    }
}
