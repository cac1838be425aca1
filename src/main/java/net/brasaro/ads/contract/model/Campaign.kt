/*
 * Holds the identifiers that tie a sponsored ad to its campaign and partner.
 */
package net.brasaro.ads.contract.model

data class Campaign(
    val id: String,
    val placementsIoID: String,
    val partnerID: String
)
