/*
 * Converts a rail suggestion list response into an entity holding the HTTP status, the round-trip
 * time and the usable suggestions. The response-level convert reads body, code and timing, then
 * hands the list to the list convert. That method converts each entry and drops those without a
 * country or location name. The item argument is passed down only to choose the icon resource for
 * every entry.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.mapper;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.entity.rails.RailsAutoSuggestResult;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;
import net.brasaro.go.R;

import retrofit2.Response;

public class RailsDayViewAutoSuggestResultMapperImpl implements RailsDayViewAutoSuggestResultMapper {

    /**
     * A null list gives an empty list; null entries and entries missing a name are skipped, so the
     * output can be shorter than the input.
     */
    public List<RailsAutoSuggestResult> convert(int item, @Nullable List<RailsAutoSuggestResultDto> railsAutoSuggestResultDto) {
        final List<RailsAutoSuggestResult> railsAutoSuggestResultsList = new ArrayList<>();
        if (railsAutoSuggestResultDto != null) {
            for (RailsAutoSuggestResultDto autoSuggestResultDto : railsAutoSuggestResultDto) {
                RailsAutoSuggestResult railsAutoSuggestResult = convert(item, autoSuggestResultDto);
                if (railsAutoSuggestResult != null) {
                    railsAutoSuggestResultsList.add(railsAutoSuggestResult);
                }
            }
        }

        return railsAutoSuggestResultsList;
    }

    @Nullable
    private RailsAutoSuggestResult convert(int item, RailsAutoSuggestResultDto railsAutoSuggestResultDto) {
        if (railsAutoSuggestResultDto != null) {
            final String countryName = railsAutoSuggestResultDto.getCountryName();
            final String cityName = railsAutoSuggestResultDto.getLocationName();
            final String geographyId = railsAutoSuggestResultDto.getLocationCode();
            final String countryCode = railsAutoSuggestResultDto.getCountryCode();
            final String locationType = railsAutoSuggestResultDto.getLocationType();

            // Location code, country code and type may still be null in the result.
            if (countryName != null && cityName != null) {
                return new RailsAutoSuggestResult(countryName, cityName, geographyId, countryCode, locationType, getResultTypeRid(item));
            }
        }
        return null;
    }

    @Override
    public RailsAutoSuggestListEntity convert(int item, @Nullable Response<List<RailsAutoSuggestResultDto>> response) {
        // Status 0, time 0 and a null list stand for a missing response; a response with no body
        // also leaves the list null rather than empty.
        long roundTripTime = 0;
        int statusCode = 0;
        List<RailsAutoSuggestResultDto> railsAutoSuggestResultDto = null;
        List<RailsAutoSuggestResult> railsAutoSuggestLocationEntities = null;

        if (response != null) {
            railsAutoSuggestResultDto = response.body();
            statusCode = response.code();
            if (response.raw() != null) {
                // Round-trip time is the raw response's received timestamp minus its sent
                // timestamp in milliseconds, so sent at 1000 and received at 1250 gives 250.
                roundTripTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
            }
        }

        if (railsAutoSuggestResultDto != null) {
            railsAutoSuggestLocationEntities = convert(item, railsAutoSuggestResultDto);
        }

        return new RailsAutoSuggestListEntity(statusCode, roundTripTime, railsAutoSuggestLocationEntities);
    }

    // Item type 1 is the current location, which gets a location icon
    private int getResultTypeRid(int item) {
        // Any other item value yields 0 instead of a drawable id.
        if (item == 1) {
            return R.drawable.ic_my_location_24dp;
        }
        return 0;
    }

}
