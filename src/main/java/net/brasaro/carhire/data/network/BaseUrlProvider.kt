/*
 * Supplies the base URL string that network clients are built against.
 */
package net.brasaro.carhire.data.network

interface BaseUrlProvider {
    fun getBaseUrl(): String
}
