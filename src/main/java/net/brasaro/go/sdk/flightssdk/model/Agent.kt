/*
 * Holds a flight agent's details as a Parcelable value so it can pass between Android components;
 * only id and name have no defaults.
 */
package net.brasaro.go.sdk.flightssdk.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.plugin.AgentUPA

/**
 * The defaults describe an unrated agent, with rating 0.0 and no feedback, marked
 * RATING_STATUS_UNAVAILABLE, so read rating together with ratingStatus.
 */
@Parcelize
data class Agent(val id: String,
                 val name: String?,
                 val imageUrl: String? = null,
                 val isOptimizedForMobile: Boolean = false,
                 val rating: Float = 0.0f,
                 val feedbackCount: Long = 0L,
                 val ratingStatus: RatingStatus = RatingStatus.RATING_STATUS_UNAVAILABLE,
                 val isCarrier: Boolean = false,
                 val agentUPA: AgentUPA? = null) : Parcelable {

    enum class RatingStatus { RATING_STATUS_AVAILABLE, RATING_STATUS_UNAVAILABLE, RATING_STATUS_UNDEFINED }

}
