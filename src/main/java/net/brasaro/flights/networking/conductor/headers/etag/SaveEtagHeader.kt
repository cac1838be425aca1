package net.brasaro.flights.networking.conductor.headers.etag

/**
 * This extracts the etag from the [responseHeaders] and saves it to [eTagStore].
 */
class SaveEtagHeader(private val eTagStore: ETagStore) : (Map<String, List<String>>) -> Unit {

    /*
    the etag value is returned by conductor (in the response header).  We need to 
    keep this value so that we can use it for the next request to conductor.
     */
    override fun invoke(responseHeaders: Map<String, List<String>>) {
        // The key match is case-sensitive, so only the lower-case name is found. Responses without
        // it leave the stored etag unchanged.
        if (responseHeaders.keys.contains("x-skyscanner-etag")) {
            // If the header has several values, only the first is kept.
            eTagStore.etag = responseHeaders["x-skyscanner-etag"]?.first()
        }
    }
}
