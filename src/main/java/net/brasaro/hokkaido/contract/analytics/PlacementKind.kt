/*
 * Where a pill sits: in the search header, or among the bucket pills.
 */
package net.brasaro.hokkaido.contract.analytics

enum class PlacementKind {
    SEARCH_HEADER,
    BUCKET
}
