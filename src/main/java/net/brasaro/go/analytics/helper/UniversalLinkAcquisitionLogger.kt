/*
 * Logs a universal-link acquisition; params default to an empty map.
 */
package net.brasaro.go.analytics.helper

interface UniversalLinkAcquisitionLogger {
    fun log(params: Map<String, String> = emptyMap())
}
