/*
 * Carries a map snapshot's two strings, named light and dark.
 */
package net.brasaro.canigo.data.dto

import androidx.annotation.Keep

@Keep
data class MapSnapshotDto(val light: String, val dark: String)
