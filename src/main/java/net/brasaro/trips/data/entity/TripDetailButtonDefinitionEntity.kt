package net.brasaro.trips.data.entity

import androidx.annotation.Keep

import net.brasaro.trips.domain.TripDetailButtonDefinition

@Keep
class TripDetailButtonDefinitionEntity(
    private val text: String,
    private val type: TripDetailButtonTypeEntity
) {

    /**
     * A button whose type has no domain counterpart maps to null, so callers can drop it.
     */
    fun toModel(): TripDetailButtonDefinition? {
        val buttonType = type.toModel() ?: return null
        return TripDetailButtonDefinition(text = text, buttonType = buttonType)
    }
}
