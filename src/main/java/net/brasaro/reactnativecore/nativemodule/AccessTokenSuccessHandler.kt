/*
 * Resolves the bridged promise with the access token string emitted by the subscribed stream.
 */
package net.brasaro.reactnativecore.nativemodule

import com.facebook.react.bridge.Promise
import io.reactivex.functions.Consumer

internal class AccessTokenSuccessHandler(private val promise: Promise) : Consumer<String> {
    override fun accept(s: String?) {
        promise.resolve(s)
    }

}
