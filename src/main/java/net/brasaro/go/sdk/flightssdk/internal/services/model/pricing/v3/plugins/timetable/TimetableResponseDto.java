/*
 * Marks a timetable plugin response; it adds nothing to PluginBaseDto, and Jackson ignores any
 * JSON properties it does not map.
 */
package net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.timetable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import net.brasaro.go.sdk.flightssdk.internal.services.model.pricing.v3.plugins.PluginBaseDto;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TimetableResponseDto extends PluginBaseDto {
}
