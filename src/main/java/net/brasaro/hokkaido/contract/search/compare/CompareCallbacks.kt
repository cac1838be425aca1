/*
 * Two hooks a compare screen calls to retry or dismiss.
 */
package net.brasaro.hokkaido.contract.search.compare

interface CompareCallbacks {
    fun onRetry()
    fun onDismiss()
}
