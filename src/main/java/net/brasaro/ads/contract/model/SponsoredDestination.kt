/*
 * Pairs one campaign with the destination it promotes, forming one ad.
 */
package net.brasaro.ads.contract.model

data class SponsoredDestination(val campaign: Campaign, val destination: Destination)
