/*
 * Settles a React Native promise from a Single: it resolves with the value or rejects with the
 * error.
 */
package net.brasaro.reactnative.features.nativemodule.hotels

import com.facebook.react.bridge.Promise

import io.reactivex.Single

internal fun <T : Any?> Single<T>.toPromise(promise: Promise) {
    this.subscribe({ promise.resolve(it) }, { promise.reject(it) })
}
