package net.brasaro.canigo.entity

/** Map image data in light and dark variants */
data class MapSnapshot(val light: String, val dark: String)
