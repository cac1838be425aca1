/*
 * Loads an order's details. The Retrofit call runs on the IO scheduler. On the computation
 * scheduler the body is mapped to an order entity, which then gets the HTTP status code and
 * round-trip time from the raw OkHttp response.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderInfoDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderDetailMapper;
import net.brasaro.app.domain.rails.service.RailsGetOrderDetailService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import retrofit2.Response;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.functions.Func1;

public class RailsGetOrderDetailServiceImpl implements RailsGetOrderDetailService {

    private RailsGetOrderDetailBaseService service;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsOrderDetailMapper mapper;

    public RailsGetOrderDetailServiceImpl(RailsGetOrderDetailBaseService service,
                                          SchedulerProvider schedulerProvider,
                                          RailsOrderDetailMapper mapper) {
        this.service = service;
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.mapper = mapper;
    }

    @Override
    public Observable<RailsOrderEntity> get(RailsGetOrderDetailParameter param) {
        return service.get(param.getMarket(), param.getLocale(), param.getCurrency(), param.getOrderId())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailsOrderInfoDto>, RailsOrderEntity>() {
                    @Override
                    public RailsOrderEntity call(Response<RailsOrderInfoDto> response) {
                        // Only the body is mapped. Retrofit leaves response.body() null for
                        // non-2xx replies, so the result in that case depends on
                        // RailsOrderDetailMapper.
                        RailsOrderEntity entity = mapper.convert(response.body());
                        // A null entity is emitted unchanged, without code or timing, so
                        // subscribers have to handle null.
                        if(entity!=null) {
                            entity.setResponseCode(response.code());
                            // Round-trip time is the received timestamp minus the sent timestamp
                            // in milliseconds; for example, sent at 1000 and received at 1240
                            // gives 240.
                            entity.setResponseTime(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis());
                        }
                        return entity;
                    }
                });
    }
}
