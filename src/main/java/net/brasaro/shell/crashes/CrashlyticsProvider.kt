/*
 * Abstracts crash reporting: user id, custom keys and previous-crash detection.
 */
package net.brasaro.shell.crashes

interface CrashlyticsProvider {
    fun setUserId(id: String)
    fun hasCrashedPreviously(): Boolean
    fun setCustomKey(key: String, value: String)
}
