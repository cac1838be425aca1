/*
 * Declares the conversion of an HTTP response carrying a single rail location into a location
 * entity.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.mapper;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import retrofit2.Response;

public interface RailsDayViewLocationMapper {
    RailsAutoSuggestLocationEntity convert(Response<RailsAutoSuggestResultDto> response);
}
