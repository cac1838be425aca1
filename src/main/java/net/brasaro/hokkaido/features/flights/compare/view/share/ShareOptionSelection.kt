/*
 * Pairs the package name of the chosen share target with the URL that was shared.
 */
package net.brasaro.hokkaido.features.flights.compare.view.share

data class ShareOptionSelection(
    val selectedOption: String,
    val content: String
)
