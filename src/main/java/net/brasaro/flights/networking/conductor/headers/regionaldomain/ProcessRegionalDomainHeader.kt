/*
 * Copies the regional domain that a response reports into the shared store, where the header
 * builder reads it for later requests.
 */
package net.brasaro.flights.networking.conductor.headers.regionaldomain

class ProcessRegionalDomainHeader(private val store: RegionalDomainStore) : (Map<String, List<String>>) -> Unit {

    override fun invoke(headers: Map<String, List<String>>) {
        handleHeaders(headers)
    }

    fun handleHeaders(headers: Map<String, List<String>>) {
        // Only the first value is kept, and a missing or empty header sets the stored domain back
        // to null.
        store.domain = headers[REGIONAL_DOMAIN_HEADER_KEY]?.firstOrNull()
    }

    companion object {
        private const val REGIONAL_DOMAIN_HEADER_KEY = "X-Gateway-ServedBy"
    }
}
