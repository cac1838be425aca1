/*
 * Property delegate holding one Disposable; each assignment, including null, disposes the previous
 * value before storing the new one.
 */
package net.brasaro.app.sdk.subscriptionsdk

import io.reactivex.disposables.Disposable
import kotlin.reflect.KProperty

class DisposableDelegate<T: Disposable>(private var value: T? = null) {
    operator fun getValue(thisRef: Any?, prop: KProperty<*>): T? = value

    operator fun setValue(thisRef: Any?, prop: KProperty<*>, newValue: T?) {
        value?.run { dispose() }
        value = newValue
    }
}
