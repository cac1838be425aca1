/*
 * Looks up a single location by its code for the rails day-view auto-suggest feature.
 * getAutoSuggest takes market, locale and code from the request parameter and calls the Retrofit
 * location-code interface. It runs that request on the network scheduler and converts the raw
 * response into a location entity on the computation scheduler. The parameter's q and latLon
 * fields are not used here.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.service;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewLocationMapper;
import net.brasaro.app.domain.rails.service.RailsDayViewLocationService;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestLocationEntity;

import retrofit2.Response;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

/***
 * location service impl for rails day view auto suggest feature
 */
public class RailsDayViewLocationCodeServiceImpl implements RailsDayViewLocationService {

    private RailsDayViewLocationCodeService locationCodeService;
    private RailsDayViewLocationMapper railsDayViewLocationMapper;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;

    public RailsDayViewLocationCodeServiceImpl(RailsDayViewLocationCodeService locationCodeService,
                                               RailsDayViewLocationMapper railsDayViewLocationMapper,
                                               Scheduler networkScheduler,
                                               Scheduler computationScheduler) {
        this.locationCodeService = locationCodeService;
        this.railsDayViewLocationMapper = railsDayViewLocationMapper;
        this.networkScheduler = networkScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public Single<RailsAutoSuggestLocationEntity> getAutoSuggest(RailsAutoSuggestRequestParameter parameter) {
        // The scheduler for the request is set with subscribeOn, so the HTTP call happens on
        // networkScheduler when the Single is subscribed; observeOn then moves the conversion
        // below onto computationScheduler.
        return locationCodeService.getAutoSuggest(parameter.getMarket(),
                parameter.getLocal(),
                parameter.getCode())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailsAutoSuggestResultDto>, RailsAutoSuggestLocationEntity>() {
                    @Override
                    public RailsAutoSuggestLocationEntity call(Response<RailsAutoSuggestResultDto> railsAutoSuggestResultDtoResponse) {
                        // The whole Response, not just its body, is handed to the mapper, so the
                        // mapper sees the full HTTP response including its status.
                        return railsDayViewLocationMapper.convert(railsAutoSuggestResultDtoResponse);
                    }
                });
    }
}
