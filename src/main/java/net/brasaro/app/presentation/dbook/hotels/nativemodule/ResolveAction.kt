/*
 * Passes an Rx success callback to React Native by resolving the held promise with the native
 * array built for JavaScript.
 */
package net.brasaro.app.presentation.dbook.hotels.nativemodule

import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableArray
import rx.functions.Action1

internal class ResolveAction(private val promise: Promise): Action1<WritableArray> {
    override fun call(array: WritableArray) {
        resolve(array)
    }

    fun resolve(array: WritableArray) {
        promise.resolve(array)
    }
}
