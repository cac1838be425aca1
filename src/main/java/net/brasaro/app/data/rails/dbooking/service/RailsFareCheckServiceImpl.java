/*
 * Checks a package fare. The parameter's five values go to the Retrofit check call on the IO
 * scheduler, and the mapper turns the resulting DTO into a RailsFareCheckedPriceFeeEntity on the
 * computation scheduler.
 */
package net.brasaro.app.data.rails.dbooking.service;

import net.brasaro.app.data.rails.dbooking.dto.RailsFareCheckResultDto;
import net.brasaro.app.data.rails.detailview.mapper.RailsBaseDataMapper;
import net.brasaro.app.domain.rails.service.RailsFareCheckService;
import net.brasaro.app.entity.rails.dbooking.RailsFareCheckedPriceFeeEntity;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Single;
import rx.functions.Func1;

public class RailsFareCheckServiceImpl implements RailsFareCheckService {

    private RailsFareCheckBaseService fareCheckBaseService;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> fareCheckMapper;

    public RailsFareCheckServiceImpl(RailsFareCheckBaseService fareCheckBaseService,
                                     SchedulerProvider schedulerProvider,
                                     RailsBaseDataMapper<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity> fareCheckMapper) {
        this.fareCheckBaseService = fareCheckBaseService;
        // Wraps each provider scheduler as an Executor through scheduleDirect, because
        // Schedulers.from only accepts an Executor.
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.fareCheckMapper = fareCheckMapper;
    }

    @Override
    public Single<RailsFareCheckedPriceFeeEntity> check(RailsFareCheckParameter param) {
        // Argument order must match the interface: fareIds fills the fare_id path slot and
        // itineraryIds the itinerary_ids query. The call is lazy, and errors from the request or
        // the mapper arrive as the Single's error.
        return fareCheckBaseService.check(param.getMarket(), param.getLocale(), param.getCurrency(), param.getFareIds(), param.getItineraryIds())
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<RailsFareCheckResultDto, RailsFareCheckedPriceFeeEntity>() {
                    @Override
                    public RailsFareCheckedPriceFeeEntity call(RailsFareCheckResultDto railsFareCheckResultDto) {
                        return fareCheckMapper.convert(railsFareCheckResultDto);
                    }
                });
    }
}
