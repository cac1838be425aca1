/*
 * Pairs a pill's name and id with the item ids it groups.
 */
package net.brasaro.hokkaido.contract.features.flights.compare.models

open class PillGroup(
    val pillName: String,
    val pillId: String,
    val itemIds: List<String>
)
