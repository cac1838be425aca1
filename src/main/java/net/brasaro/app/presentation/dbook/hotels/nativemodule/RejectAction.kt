/*
 * Passes an Rx error callback to React Native by rejecting the held promise with the thrown error.
 */
package net.brasaro.app.presentation.dbook.hotels.nativemodule

import com.facebook.react.bridge.Promise
import rx.functions.Action1

internal class RejectAction(private val promise: Promise): Action1<Throwable> {
    override fun call(e: Throwable) {
        reject(e)
    }

    fun reject(e: Throwable) {
        promise.reject(e)
    }
}
