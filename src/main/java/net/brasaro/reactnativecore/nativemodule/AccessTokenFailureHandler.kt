/*
 * Rejects the bridged promise with a fixed access-token error code and passes on the received
 * throwable.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Promise
import io.reactivex.functions.Consumer

internal class AccessTokenFailureHandler(private val promise: Promise) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        promise.reject("NID_GET_ACCESS_TOKEN_FAILED", e)
    }
}
