/*
 * Root of the version-three feed item types, which Jackson reads by the name held in each entry's
 * ViewType property.
 */
package net.brasaro.go.inspiration.model.inspirationfeed.datamodel

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME, property = "ViewType")
@JsonSubTypes(
    value = [
        JsonSubTypes.Type(value = InspirationFeedV3CountryCardItem::class, name = "country_card")
    ]
)
interface InspirationFeedV3Item
