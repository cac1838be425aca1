/*
 * Fetches an itinerary's segments and converts them into the domain result: the parameter's four
 * values go to the Retrofit call, the request runs on the network scheduler and the conversion
 * runs on the computation scheduler.
 */
package net.brasaro.app.data.rails.detailview.service;

import net.brasaro.app.data.rails.detailview.dto.RailsDetailSegmentsDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsDetailViewService;
import net.brasaro.app.entity.rails.detailview.RailsDetailSegmentsResult;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class RailsDetailViewServiceImpl implements RailsDetailViewService {
    private RailsDetailViewBaseService detailViewBaseService;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsBaseDataMapper<RailsDetailSegmentsDto, RailsDetailSegmentsResult> segmentsResultMapper;

    public RailsDetailViewServiceImpl(RailsDetailViewBaseService detailViewBaseService,
                                      Scheduler networkScheduler,
                                      Scheduler computationScheduler,
                                      RailsBaseDataMapper segmentsResultMapper) {
        this.detailViewBaseService = detailViewBaseService;
        this.networkScheduler = networkScheduler;
        this.computationScheduler = computationScheduler;
        this.segmentsResultMapper = segmentsResultMapper;
    }

    @Override
    public Single<RailsDetailSegmentsResult> getSegments(RailsSegmentsSearchParameter parameter) {
        // subscribeOn decides where the request is made, while observeOn moves the following map
        // step onto the computation scheduler, so conversion stays off the network thread; an
        // error from the call skips map and reaches the subscriber as an error.
        return detailViewBaseService.getSegments(parameter.getMarket(), parameter.getLocale(), parameter.getCurrency(), parameter.getItineraryId())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<RailsDetailSegmentsDto, RailsDetailSegmentsResult>() {
                    @Override
                    public RailsDetailSegmentsResult call(RailsDetailSegmentsDto railsDetailSegmentsDto) {
                        // Runs once per call, for the single response the Single emits.
                        return segmentsResultMapper.convert(railsDetailSegmentsDto);
                    }
                });
    }
}
