/*
 * Builds the outgoing regional-domain header from whatever domain the shared store holds when it
 * is called.
 */
package net.brasaro.flights.networking.conductor.headers.regionaldomain

class BuildRegionalDomainHeader(private val store: RegionalDomainStore) : () -> Pair<String, String>? {

    override fun invoke(): Pair<String, String>? {
        val domain = store.domain
        // A null, empty or whitespace-only domain yields null, so no header is added.
        return if (domain.isNullOrBlank()) null else REGIONAL_DOMAIN_HEADER_KEY to domain
    }

    companion object {
        private const val REGIONAL_DOMAIN_HEADER_KEY = "X-Gateway-ServedBy"
    }
}
