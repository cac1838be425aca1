package net.brasaro.app.data.inspirationfeeds.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize
import net.brasaro.app.data.places.model.PlaceTypeDTO
import net.brasaro.app.placetype.PlaceKind

/**
 * One place of a feed response's Places list, which quotes refer to by id. The city and country
 * fields name the place's parents and are null where the place has none.
 */
@Keep
@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class InspirationPlaceDTO(
    @JsonProperty("Id") val id: String,
    @JsonProperty("Name") val name: String?,
    @JsonProperty("Type") val placeType: PlaceTypeDTO = PlaceTypeDTO.UNKNOWN,
    @JsonProperty("RegionId") val regionId: String? = null,
    @JsonProperty("CityId") val cityId: String? = null,
    @JsonProperty("CityName") val cityName: String? = null,
    @JsonProperty("CountryId") val countryId: String? = null,
    @JsonProperty("CountryName") val countryName: String? = null
) : Parcelable {

    /** The same type under the place kind enum that the older feed mappers switch on. */
    val kind: PlaceKind
        get() = PlaceKind.valueOf(placeType.name)
}
