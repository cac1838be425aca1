/*
 * Fetches rail itineraries through RailsListBaseService and turns the response into a
 * RailListResultEntity. getRailsList unpacks a RailsListServiceParameter into the Retrofit call
 * and subscribes on the network scheduler. It then switches to the computation scheduler, so the
 * mapper runs off the network thread. Nothing is sent until the returned Single is subscribed, and
 * each subscription issues a fresh request.
 */
package net.brasaro.app.data.rails.dayview.list.service;

import net.brasaro.app.data.rails.dayview.list.dto.RailListDto;
import net.brasaro.app.data.rails.dayview.list.mapper.RailsListResultMapperImpl;
import net.brasaro.app.domain.rails.service.RailsListService;
import net.brasaro.app.entity.rails.dayview.RailListResultEntity;

import retrofit2.Response;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class RailsListServiceImpl implements RailsListService {

    private RailsListBaseService itinerariesBaseService;
    private RailsListResultMapperImpl listMapper;
    /**
     * Scheduler that executes the HTTP request, applied with subscribeOn.
     */
    private Scheduler networkScheduler;
    /**
     * Scheduler on which the response is mapped, applied with observeOn after the call.
     */
    private Scheduler computationScheduler;

    public RailsListServiceImpl(
            RailsListBaseService itinerariesBaseService,
            RailsListResultMapperImpl listMapper,
            Scheduler networkScheduler,
            Scheduler computationScheduler) {
        this.itinerariesBaseService = itinerariesBaseService;
        this.listMapper = listMapper;
        this.networkScheduler = networkScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public Single<RailListResultEntity> getRailsList(RailsListServiceParameter request) {

        // Every argument except the last is a String, so the order here must match getList's
        // parameter order exactly. Swapping two getters still compiles but silently sends the
        // wrong query values.
        return itinerariesBaseService
                .getList(
                        request.getMarket(),
                        request.getLocale(),
                        request.getCurrency(),
                        request.getDeptLocation(),
                        request.getArrLocation(),
                        request.getDeptDate(),
                        request.getDeptTimeStart(),
                        request.getReturnType(),
                        request.getReturnDateTimeStart(),
                        request.getPassengers(),
                        request.getRailcard(),
                        request.getDeptTimeEnd(),
                        request.getArrDatetimeEnd(),
                        request.getReturnDeptDatetimeEnd(),
                        request.getReturnArrDatetimeEnd(),
                        request.isTravelTogether())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailListDto>, RailListResultEntity>() {
                    @Override
                    public RailListResultEntity call(Response<RailListDto> railListDtoResponse) {
                        // The mapper gets the full Response, with status and headers, not only the
                        // body.
                        return listMapper.convert(railListDtoResponse);
                    }
                });
    }
}
