/*
 * Declares a resolver that builds a string key from market ids and decides search eligibility from
 * passenger counts, legs, market ids and two flags.
 */
package net.brasaro.flights.config.contract.search

interface SearchConfigResolver {

    fun buildSearchKey(
        marketId: List<String>
    ): String

    fun isSearchEligible(
        adults: Int,
        children: Int,
        infants: Int,
        legs: List<String>,
        marketId: List<String>,
        isCore: Boolean,
        isHotelSearch: Boolean
    ): Boolean
}
