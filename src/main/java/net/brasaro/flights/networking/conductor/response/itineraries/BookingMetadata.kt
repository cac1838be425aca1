/*
 * Holds the metadata set and signature that come with a booking. Jackson reads it from JSON, and
 * it is Parcelable so it can be passed between Android components.
 */
package net.brasaro.flights.networking.conductor.response.itineraries

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

/**
 * Unlike the sibling DTOs, neither field is nullable or has a default.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class BookingMetadata @JsonCreator constructor(
    @JsonProperty("metadata_set") val metadataSet: String,
    @JsonProperty("signature") val signature: String,
) : Parcelable
