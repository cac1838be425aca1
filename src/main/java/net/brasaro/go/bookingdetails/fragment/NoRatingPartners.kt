package net.brasaro.go.bookingdetails.fragment

import net.brasaro.flights.legacy.bookingdetails.R
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository

/**
 * Comma separated ids of partners that should not be rated, read from the ACG configuration
 */
internal fun getNoRatingPartnerIds(configRepo: ACGConfigurationRepository): Set<String> {
    // An empty value gives an empty set rather than a set holding one empty id. Entries are not
    // trimmed, so "a, b" yields "a" and " b".
    val string = configRepo.getString(R.string.flights_no_rating_partner_list)
    return if (string.isNotEmpty()) {
        string.split(",").toSet()
    } else {
        emptySet()
    }
}
