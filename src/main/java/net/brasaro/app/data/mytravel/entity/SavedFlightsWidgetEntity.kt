/*
 * Wraps a list of saved flights as one travel item and maps it to the domain SavedFlightsWidget,
 * converting each element with its own toModel and keeping their order.
 */
package net.brasaro.app.data.mytravel.entity

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonTypeName
import net.brasaro.app.domain.mytravel.SavedFlightsWidget

/**
 * Jackson uses this type name to pick this class when a TravelItemEntity is read with polymorphic
 * type handling.
 */
@JsonTypeName("SAVED_FLIGHTS_WIDGET")
@Keep
data class SavedFlightsWidgetEntity(
    @JsonProperty("elements")
    private val elements: List<SavedFlightEntity>
) : TravelItemEntity {
    override fun toModel(): SavedFlightsWidget {
        return SavedFlightsWidget(elements = elements.map { it.toModel() })
    }
}
