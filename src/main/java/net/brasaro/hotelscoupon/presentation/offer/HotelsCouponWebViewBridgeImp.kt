/*
 * Exposes one JavaScript-callable method to a WebView that passes the offer JSON string straight
 * to the data handler, which parses and stores it.
 */
package net.brasaro.hotelscoupon.presentation.offer

import android.annotation.SuppressLint
import android.webkit.JavascriptInterface
import androidx.annotation.Keep
import net.brasaro.hotelscoupon.contract.HotelsCouponDataHandler
import net.brasaro.shell.bridge.BridgeHandler

/**
 * Implementation of [BridgeHandler]
 */
@Suppress("UNUSED")
internal class HotelsCouponWebViewBridgeImp(
    private val hotelsCouponOfferDataHandler: HotelsCouponDataHandler
) : BridgeHandler {
    @SuppressLint("CheckResult")
    @Keep // Ignore this unused warning, proguard compilation will preserve this method
    @JavascriptInterface
    fun onHotelsCouponOfferCreated(offer: String) {
        // WebView calls JavascriptInterface methods on its own background thread, not the main
        // thread, and the handler's synchronized setStatus accepts calls from that thread.
        hotelsCouponOfferDataHandler.setStatus(offer)
    }
}
