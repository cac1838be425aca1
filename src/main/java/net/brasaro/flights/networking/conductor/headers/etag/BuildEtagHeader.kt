/*
 * Turns the etag held in ETagStore into a conditional-request header, or returns null while no
 * etag has been saved.
 */
package net.brasaro.flights.networking.conductor.headers.etag

class BuildEtagHeader(private val eTagStore: ETagStore) : () -> Pair<String, String>? {

    override fun invoke(): Pair<String, String>? {
        return eTagStore.etag?.let { etag ->
            Pair("X-Skyscanner-If-None-Match", etag)
        }
    }
}
