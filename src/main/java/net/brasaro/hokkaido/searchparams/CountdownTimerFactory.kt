/*
 * Hands out countdown wrappers that are already running, so callers keep the result only to cancel
 * it.
 */
package net.brasaro.hokkaido.searchparams

class CountdownTimerFactory {
    fun create(timeout: Long, action: () -> Unit): CountdownTimerWrapper {
        return CountdownTimerWrapper().apply {
            start(timeout, action)
        }
    }
}
