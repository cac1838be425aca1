/*
 * Fetches display names for a list of place IDs from the travel names API and turns the response
 * into the domain result type. The base service is called lazily inside a Single, and the response
 * DTO goes through the mapper to give a TravelApiNamesResult.
 */
package net.brasaro.app.data.travelapi.service;

import android.text.TextUtils;

import java.util.List;

import net.brasaro.app.data.travelapi.dto.TravellerApiNamesResultDto;
import net.brasaro.app.data.travelapi.mapper.TravelApiNamesResultMapper;
import net.brasaro.app.domain.travelapi.service.TravelApiNamesService;
import net.brasaro.app.entity.travelapi.TravelApiNamesResult;

import rx.Observable;
import rx.Single;
import rx.functions.Func1;

public class TravelApiNamesNamesServiceImpl implements TravelApiNamesService {

    private String apiKey;
    private TravelApiNamesBaseService travelApiNamesBaseService;
    private TravelApiNamesResultMapper travelApiNamesResultMapper;

    public TravelApiNamesNamesServiceImpl(String apiKey,
                                          TravelApiNamesBaseService travelApiNamesBaseService,
                                          TravelApiNamesResultMapper travelApiNamesResultMapper) {
        this.apiKey = apiKey;
        this.travelApiNamesBaseService = travelApiNamesBaseService;
        this.travelApiNamesResultMapper = travelApiNamesResultMapper;
    }

    @Override
    public Single<TravelApiNamesResult> getPlaceNames(List<Long> placeIds, String countryCode, String localeCode) {
        // An empty ID list makes no request at all; converting the empty Observable to a Single
        // makes subscribers get a NoSuchElementException error instead of a value.
        if (placeIds.size() == 0) {
            return Observable.<TravelApiNamesResult>empty().toSingle();
        }
        // fromCallable defers the request until subscription, and blockingGet holds the
        // subscribing thread until the base service answers; IDs [12, 34] are sent as "12,34",
        // with the locale passed ahead of the country code.
        Single<TravellerApiNamesResultDto> namesObservable = Single.fromCallable(() -> travelApiNamesBaseService.getTravelApiNames(
                TextUtils.join(",", placeIds),
                localeCode,
                countryCode,
                true,
                apiKey,
                null).blockingGet());
        return namesObservable
                .map(new Func1<TravellerApiNamesResultDto, TravelApiNamesResult>() {
                    @Override
                    public TravelApiNamesResult call(TravellerApiNamesResultDto travellerApiNamesResultDto) {
                        return travelApiNamesResultMapper.convert(travellerApiNamesResultDto);
                    }
                });
    }
}
