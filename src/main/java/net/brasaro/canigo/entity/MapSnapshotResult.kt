/*
 * Pairs a success flag with a light and dark map snapshot.
 */
package net.brasaro.canigo.entity

data class MapSnapshotResult(
    val isSuccessful: Boolean,
    val mapSnapshot: MapSnapshot
)
