/*
 * Holds the mutable domain that response processing writes and header building reads.
 */
package net.brasaro.flights.networking.conductor.headers.regionaldomain

class RegionalDomainStore {
    var domain: String? = null
}
