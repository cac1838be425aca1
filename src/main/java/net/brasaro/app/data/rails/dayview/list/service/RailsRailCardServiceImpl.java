/*
 * Fetches railcards through RailsRailCardBaseService and wraps them in a RailCardListEntity with
 * the HTTP status, the request's round-trip time and the mapped cards. The request runs on the
 * network scheduler and the mapping on the computation scheduler. Nothing is sent until the
 * returned Single is subscribed.
 */
package net.brasaro.app.data.rails.dayview.list.service;

import java.util.List;

import net.brasaro.app.data.rails.dayview.list.dto.RailCardDto;
import net.brasaro.app.data.rails.dayview.list.mapper.RailCardMapperImpl;
import net.brasaro.app.domain.rails.service.RailCardService;
import net.brasaro.app.entity.rails.dayview.RailCardListEntity;

import retrofit2.Response;

import rx.Scheduler;
import rx.Single;
import rx.functions.Func1;

public class RailsRailCardServiceImpl implements RailCardService {

    private RailsRailCardBaseService itinerariesBaseService;
    private RailCardMapperImpl railCardMapper;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;

    public RailsRailCardServiceImpl(
            RailsRailCardBaseService itinerariesBaseService,
            RailCardMapperImpl railCardMapper,
            Scheduler networkScheduler,
            Scheduler computationScheduler) {

        this.itinerariesBaseService = itinerariesBaseService;
        this.railCardMapper = railCardMapper;
        this.networkScheduler = networkScheduler;
        this.computationScheduler = computationScheduler;
    }

    @Override
    public Single<RailCardListEntity> getRailCardList(String market, String locale) {
        return itinerariesBaseService
                .getList(
                        market,
                        locale
                )
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<List<RailCardDto>>, RailCardListEntity>() {
                    @Override
                    public RailCardListEntity call(Response<List<RailCardDto>> listResponse) {
                        // Elapsed time is the received time minus the sent time on the underlying
                        // OkHttp response, in milliseconds: sent at 1000 and received at 1250
                        // gives 250. For a non-2xx status body() is null, and that null goes to
                        // the mapper unchanged.
                        return new RailCardListEntity(
                                listResponse.code(),
                                listResponse.raw().receivedResponseAtMillis() - listResponse.raw().sentRequestAtMillis(),
                                railCardMapper.convert(listResponse.body())
                        );
                    }
                });
    }
}
