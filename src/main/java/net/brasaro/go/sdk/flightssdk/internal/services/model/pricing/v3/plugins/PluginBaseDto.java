/*
 * Abstract base that lets Jackson choose the concrete plugin DTO from a type name stored as a
 * property of the JSON object, which defaults to "@type" for name-based type ids. Each registered
 * name is a type URL that maps to one subclass, and unknown fields are ignored.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.baggage.BaggageResponseDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.cancelation.CancellationPolicyResponseDto;
import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.timetable.TimetableResponseDto;

@JsonIgnoreProperties(ignoreUnknown = true)

@JsonSubTypes({
        // Note that the fare-policy name is mapped to CancellationPolicyResponseDto; a name that
        // is not listed here has no subclass to map to.
        @JsonSubTypes.Type(name = "type.googleapis.com/baggage.BaggageResponse", value = BaggageResponseDto.class),
        @JsonSubTypes.Type(name = "type.googleapis.com/farepolicy.FarePolicyResponse", value = CancellationPolicyResponseDto.class),
        @JsonSubTypes.Type(name = "type.googleapis.com/timetable.TimetableResponse", value = TimetableResponseDto.class)
})
@JsonTypeInfo(include = JsonTypeInfo.As.PROPERTY, use = JsonTypeInfo.Id.NAME)
public abstract class PluginBaseDto {

}
