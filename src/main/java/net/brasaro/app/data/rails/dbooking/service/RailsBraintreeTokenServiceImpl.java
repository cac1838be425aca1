/*
 * Fetches a Braintree token and turns it into a domain entity. The Retrofit call runs on the IO
 * scheduler, the result is handed to the computation scheduler, and the mapper converts the DTO
 * there. Nothing is sent until the returned Single is subscribed.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsBraintreeTokenDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsBraintreeTokenService;
import net.brasaro.app.entity.rails.dbooking.RailsBraintreeTokenEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Single;
import rx.functions.Func1;

public class RailsBraintreeTokenServiceImpl implements RailsBraintreeTokenService {

    private RailsBraintreeTokenBaseService service;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> tokenMapper;

    public RailsBraintreeTokenServiceImpl(RailsBraintreeTokenBaseService service,
                                          SchedulerProvider schedulerProvider,
                                          RailsBaseDataMapper<RailsBraintreeTokenDto, RailsBraintreeTokenEntity> tokenMapper) {
        this.service = service;
        // Schedulers.from expects an Executor, so the method reference sends each submitted task
        // through the provider's IO scheduler via scheduleDirect; the next line does the same for
        // computation work.
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.tokenMapper = tokenMapper;
    }

    @Override
    public Single<RailsBraintreeTokenEntity> get(RailsBaseSearchParameter param) {
        // subscribeOn places the HTTP request on the network scheduler, and observeOn moves the
        // map step onto computation threads. A failure in the request or in the mapper arrives as
        // the Single's error.
        return service.get(param.getMarket(),param.getLocale(),param.getCurrency())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<RailsBraintreeTokenDto, RailsBraintreeTokenEntity>() {
                    @Override
                    public RailsBraintreeTokenEntity call(RailsBraintreeTokenDto railsBraintreeTokenDto) {
                        return tokenMapper.convert(railsBraintreeTokenDto);
                    }
                });
    }
}
