/*
 * Pairs a display title with an origin place that may be absent.
 */
package net.brasaro.tripplanning.selection

import net.brasaro.tripplanning.entity.PlaceSelection

data class AutoOrigin(val title: String, val place: PlaceSelection.EntityPlace?)
