/*
 * Converts a single rail location response into an entity with the HTTP status, the round-trip
 * time and the location. It follows the same rules as the list mapper, applied to one entry. The
 * location is null when the response or body is missing or when the entry lacks a country or
 * location name.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.mapper;

import androidx.annotation.Nullable;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import retrofit2.Response;

public class RailsDayViewLocationMapperImpl implements RailsDayViewLocationMapper {

    @Nullable
    private RailsAutoSuggestResult convert(RailsAutoSuggestResultDto railsAutoSuggestResultDto) {
        if (railsAutoSuggestResultDto != null) {
            final String countryName = railsAutoSuggestResultDto.getCountryName();
            final String cityName = railsAutoSuggestResultDto.getLocationName();
            final String geographyId = railsAutoSuggestResultDto.getLocationCode();
            final String countryCode = railsAutoSuggestResultDto.getCountryCode();
            final String locationType = railsAutoSuggestResultDto.getLocationType();

            if (countryName != null && cityName != null) {
                // The icon resource is fixed at 0, the same value the list mapper gives items
                // other than type 1.
                return new RailsAutoSuggestResult(countryName, cityName, geographyId, countryCode, locationType, 0);
            }
        }
        return null;
    }

    @Override
    public RailsAutoSuggestLocationEntity convert(@Nullable Response<RailsAutoSuggestResultDto> response) {
        // Without a response, status and time stay 0; with one, time is the raw response's
        // received minus sent milliseconds.
        long roundTripTime = 0;
        int statusCode = 0;
        RailsAutoSuggestResultDto railsAutoSuggestResultDto = null;
        RailsAutoSuggestResult railsAutoSuggestLocationEntities = null;

        if (response != null) {
            railsAutoSuggestResultDto = response.body();
            statusCode = response.code();
            if (response.raw() != null) {
                roundTripTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
            }
        }

        if (railsAutoSuggestResultDto != null) {
            railsAutoSuggestLocationEntities = convert(railsAutoSuggestResultDto);
        }

        return new RailsAutoSuggestLocationEntity(statusCode, roundTripTime, railsAutoSuggestLocationEntities);
    }

}
