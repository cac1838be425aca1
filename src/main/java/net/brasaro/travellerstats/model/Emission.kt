/*
 * Holds an emission amount with its unit and a display message.
 */
package net.brasaro.travellerstats.model

import androidx.annotation.Keep

@Keep
data class Emission (
    val amount: Float,
    val unit: String,
    val message: String
)
