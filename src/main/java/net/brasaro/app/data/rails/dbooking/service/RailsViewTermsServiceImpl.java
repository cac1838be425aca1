/*
 * Loads booking terms. Only market and locale from the parameter reach the request, so currency
 * has no effect here. The call runs on the IO scheduler, and on the computation scheduler the body
 * becomes a terms entity stamped with status code and round-trip time.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsBookingTermsInfoDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsViewTermsService;
import net.brasaro.app.entity.rails.dbooking.RailsTermsInfoEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Response;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Single;
import rx.functions.Func1;

public class RailsViewTermsServiceImpl implements RailsViewTermsService {

    private RailsViewTermsBaseService railsViewTermsBaseService;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsBaseDataMapper<RailsBookingTermsInfoDto, RailsTermsInfoEntity> railsViewTermsMapper;

    public RailsViewTermsServiceImpl(RailsViewTermsBaseService railsViewTermsBaseService,
                                     SchedulerProvider schedulerProvider,
                                     RailsBaseDataMapper<RailsBookingTermsInfoDto, RailsTermsInfoEntity> railsViewTermsMapper) {
        this.railsViewTermsBaseService = railsViewTermsBaseService;
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.railsViewTermsMapper = railsViewTermsMapper;
    }


    @Override
    public Single<RailsTermsInfoEntity> get(RailsBaseSearchParameter param) {
        // The Single is lazy, so the request is made on each subscription, and mapper exceptions
        // surface as the Single's error.
        return railsViewTermsBaseService.get(param.getMarket(), param.getLocale())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailsBookingTermsInfoDto>, RailsTermsInfoEntity>() {
                    @Override
                    public RailsTermsInfoEntity call(Response<RailsBookingTermsInfoDto> response) {
                        // Mapping reads only response.body(), which Retrofit leaves null on
                        // non-2xx replies. How the mapper handles that decides whether an entity
                        // exists.
                        RailsTermsInfoEntity entity = railsViewTermsMapper.convert(response.body());
                        // A null entity passes through unstamped, so callers see null rather than
                        // an error, unlike the payment service.
                        if (entity != null) {
                            entity.setResponseCode(response.code());
                            // Milliseconds between OkHttp's sent and received timestamps; for
                            // example, 2000 to 2150 gives 150.
                            entity.setResponseTime(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis());
                        }
                        return entity;
                    }
                });
    }
}
