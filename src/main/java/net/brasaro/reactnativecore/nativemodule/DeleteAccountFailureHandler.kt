/*
 * Rejects the promise with a fixed delete-account code and uses the origin as the message; the
 * received throwable is not forwarded.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Promise
import io.reactivex.functions.Consumer

internal class DeleteAccountFailureHandler(private val promise: Promise, private val origin: String) : Consumer<Throwable> {
    override fun accept(e: Throwable?) {
        promise.reject("NID_DELETE_ACCOUNT_FAILED", origin)
    }

}
