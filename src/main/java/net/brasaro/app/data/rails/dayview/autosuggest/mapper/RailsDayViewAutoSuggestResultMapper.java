/*
 * Declares the conversion of an HTTP response carrying a list of rail location suggestions into a
 * list entity, with an int selecting the kind of suggestion.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.mapper;

import java.util.List;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;

import retrofit2.Response;

public interface RailsDayViewAutoSuggestResultMapper {
    RailsAutoSuggestListEntity convert(int item, Response<List<RailsAutoSuggestResultDto>> railsAutoSuggestResultDto);
}
