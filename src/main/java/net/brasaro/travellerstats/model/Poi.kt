/*
 * Holds three text values, one each for northPole, equator and southPole.
 */
package net.brasaro.travellerstats.model

import androidx.annotation.Keep

@Keep
data class Poi (
    val northPole: String,
    val equator: String,
    val southPole: String
)
