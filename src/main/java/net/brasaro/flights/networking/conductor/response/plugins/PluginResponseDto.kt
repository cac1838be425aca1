/*
 * Root type that Jackson picks a concrete plugin response from when reading a plugin object out of
 * JSON. The @JsonTypeInfo settings make Jackson read a type name from a property inside the JSON
 * object and look it up in the @JsonSubTypes table, which pairs each name with one subclass, such
 * as the ads plugin. The class itself holds no fields, so each subclass declares the data it
 * carries.
 */
package net.brasaro.flights.networking.conductor.response.plugins

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import net.brasaro.flights.networking.conductor.response.plugins.ads.AdsPluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.baggage.BaggagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.emissions.EmissionsPluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.farepolicies.FarePoliciesPluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextMessagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.BlockTextNonClickableMessagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.messages.TextWithIllustrationMessagePluginResponseDto
import net.brasaro.flights.networking.conductor.response.plugins.timetable.TimetablePluginResponseDto

/**
 * Each name must match the incoming type name exactly, since lookup is by plain string equality.
 * The ignoreUnknown setting here covers unknown properties, not type names missing from this
 * table.
 */
@Keep
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonSubTypes(
    JsonSubTypes.Type(
        value = BaggagePluginResponseDto::class,
        name = "type.googleapis.com/baggage.BaggageResponse"
    ),
    JsonSubTypes.Type(
        value = FarePoliciesPluginResponseDto::class,
        name = "type.googleapis.com/farepolicy.FarePolicyResponse"
    ),
    JsonSubTypes.Type(
        value = TimetablePluginResponseDto::class,
        name = "type.googleapis.com/timetable.TimetableResponse"
    ),
    JsonSubTypes.Type(
        value = AdsPluginResponseDto::class,
        name = "type.googleapis.com/deliveryservice.Creatives"
    ),
    JsonSubTypes.Type(
        value = EmissionsPluginResponseDto::class,
        name = "type.googleapis.com/GreenItineraries"
    ),
    JsonSubTypes.Type(
        value = BlockTextMessagePluginResponseDto::class,
        name = "type.googleapis.com/simplemessagesplugin.BlockTextWidget"
    ),
    JsonSubTypes.Type(
        value = TextWithIllustrationMessagePluginResponseDto::class,
        name = "type.googleapis.com/simplemessagesplugin.TextWithIllustrationWidget"
    ),
    JsonSubTypes.Type(
        value = BlockTextNonClickableMessagePluginResponseDto::class,
        name = "type.googleapis.com/simplemessagesplugin.BlockTextNonClickableWidget"
    )
)
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY
)
/**
 * Declared abstract, so Jackson can only build one of the listed subclasses, never this type
 * itself.
 */
abstract class PluginResponseDto
