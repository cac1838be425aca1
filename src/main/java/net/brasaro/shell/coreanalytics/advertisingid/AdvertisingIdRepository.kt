/*
 * Defines how to read a cached advertising id and how to request a new one asynchronously.
 */
package net.brasaro.shell.coreanalytics.advertisingid

interface AdvertisingIdRepository {

    fun getAdvertisingId(): String?

    fun fetchNewAdvertisingId(
        callback: (String?) -> Unit,
        onError: (Throwable) -> Unit
    )
}
