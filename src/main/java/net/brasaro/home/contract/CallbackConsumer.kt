/*
 * Adapts a Kotlin lambda to RxJava's Consumer by forwarding each value.
 */
package net.brasaro.home.contract

import io.reactivex.functions.Consumer

class CallbackConsumer<T>(private val callback: (value: T) -> Unit) : Consumer<T> {
    override fun accept(value: T) {
        callback.invoke(value)
    }
}
