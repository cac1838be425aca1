/*
 * Holds the text and image fields shown for one sponsored destination.
 */
package net.brasaro.ads.contract.model

data class Destination(
    val name: String,
    val description: String,
    val partnerName: String,
    val partnerLogo: String,
    val altPartnerLogo: String,
    val heroImage: String,
    val guidebookImage: String
)
