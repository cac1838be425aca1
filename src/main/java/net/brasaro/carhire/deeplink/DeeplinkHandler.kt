/*
 * Accepts a supplier of the data a deeplink is later built from.
 */
package net.brasaro.carhire.deeplink

interface DeeplinkHandler<T> {
    fun register(provider: () -> T)
}
