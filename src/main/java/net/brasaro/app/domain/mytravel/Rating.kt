/*
 * Pairs a rating value with its description.
 */
package net.brasaro.app.domain.mytravel

data class Rating(val description: String, val value: Float)
