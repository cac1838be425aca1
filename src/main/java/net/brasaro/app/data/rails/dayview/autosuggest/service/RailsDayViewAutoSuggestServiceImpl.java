/*
 * Turns an auto-suggest request parameter into a list entity by calling the Retrofit suggestions
 * interface and handing the raw response to a mapper. getServiceSingle chooses the endpoint from
 * the parameter's request type. getAutoSuggest then runs the call on the network scheduler, moves
 * downstream work to the computation scheduler and maps the response. The returned Single only
 * describes this chain until it is subscribed.
 */
package net.brasaro.app.data.rails.dayview.autosuggest.service;

import java.util.List;

import net.brasaro.app.data.rails.dayview.autosuggest.dto.RailsAutoSuggestResultDto;
import net.brasaro.app.data.rails.dayview.autosuggest.mapper.RailsDayViewAutoSuggestResultMapper;
import net.brasaro.app.domain.rails.service.RailsDayViewAutoSuggestService;
import net.brasaro.app.entity.rails.detailview.RailsAutoSuggestListEntity;

import retrofit2.Response;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class RailsDayViewAutoSuggestServiceImpl implements RailsDayViewAutoSuggestService {

    private RailsDayViewAutoSuggestBaseService suggestBaseService;
    private RailsDayViewAutoSuggestResultMapper suggestMapper;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;

    public RailsDayViewAutoSuggestServiceImpl(RailsDayViewAutoSuggestBaseService suggestBaseService,
                                              RailsDayViewAutoSuggestResultMapper suggestMapper,
                                              Scheduler networkScheduler,
                                              Scheduler computationScheduler) {
        this.suggestBaseService = suggestBaseService;
        this.suggestMapper = suggestMapper;
        this.networkScheduler = networkScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public Single<RailsAutoSuggestListEntity> getAutoSuggest(final RailsAutoSuggestRequestParameter parameter) {
        // subscribeOn makes the HTTP request run on networkScheduler, while observeOn moves the
        // map step, and so the mapper's work, onto computationScheduler.
        return getServiceSingle(parameter)
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<List<RailsAutoSuggestResultDto>>, RailsAutoSuggestListEntity>() {
                    @Override
                    public RailsAutoSuggestListEntity call(Response<List<RailsAutoSuggestResultDto>> listResponse) {
                        // The request type is passed along so the mapper knows which lookup
                        // produced the list; parameter is final so this anonymous class can read
                        // it.
                        return suggestMapper.convert(parameter.requestType(), listResponse);
                    }
                });
    }

    private Single<Response<List<RailsAutoSuggestResultDto>>> getServiceSingle(RailsAutoSuggestRequestParameter parameter) {
        // Only type 1 goes to the lat_lon endpoint; types 0 and 3 both use the query endpoint with
        // q.
        if (parameter.requestType() == 1) {
            return suggestBaseService.getAutoSuggestByLocations(parameter.getMarket(),
                    parameter.getLocal(),
                    parameter.getLatLon());
        }
        return suggestBaseService.getAutoSuggest(parameter.getMarket(),
                parameter.getLocal(),
                parameter.getQ());
    }
}
