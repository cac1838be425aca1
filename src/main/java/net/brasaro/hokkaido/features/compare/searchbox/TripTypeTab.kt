/*
 * Tabs that buildTripType turns into the matching TripType.
 */
package net.brasaro.hokkaido.features.compare.searchbox

enum class TripTypeTab {
    Round,
    OneWay,
    MultiCity
}
