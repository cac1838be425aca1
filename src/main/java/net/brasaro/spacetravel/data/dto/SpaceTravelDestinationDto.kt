/*
 * Holds a destination's name; @Keep stops shrinking from renaming or removing it.
 */
package net.brasaro.spacetravel.data.dto

import androidx.annotation.Keep

@Keep
data class SpaceTravelDestinationDto(val name: String)
