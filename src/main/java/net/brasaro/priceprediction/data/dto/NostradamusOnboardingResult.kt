/*
 * Response holding whether price prediction is available, read from the JSON key
 * price_prediction_is_available.
 */
package net.brasaro.priceprediction.data.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NostradamusOnboardingResult(
    @SerialName("price_prediction_is_available")
    val pricePredictionIsAvailable: Boolean)
