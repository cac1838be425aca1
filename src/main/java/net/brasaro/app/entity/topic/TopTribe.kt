/*
 * Pairs a tribe short name with its scaled share as an integer.
 */
package net.brasaro.app.entity.topic

data class TopTribe(val shortName: String, val scaledPercentage: Int)
