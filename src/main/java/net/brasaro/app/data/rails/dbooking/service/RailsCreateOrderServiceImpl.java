/*
 * Creates an order. The body DTO is serialized to pretty-printed JSON with the shared Jackson
 * mapper and wrapped in an OkHttp request body. It is then posted through the Retrofit interface
 * on the IO scheduler. RailsCreateOrderMapper converts the raw Response on the computation
 * scheduler.
 */
package net.brasaro.app.data.rails.dbooking.service;

import com.fasterxml.jackson.core.JsonProcessingException;

import net.brasaro.app.data.rails.dbooking.dto.RailsCreateOrderResultDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsCreateOrderMapper;
import net.brasaro.app.domain.rails.service.RailsCreateOrderService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderEntity;
import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Single;
import rx.functions.Func1;

public class RailsCreateOrderServiceImpl implements RailsCreateOrderService {

    private RailsCreateOrderBaseService service;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsCreateOrderMapper mapper;

    public RailsCreateOrderServiceImpl(RailsCreateOrderBaseService service,
                                       SchedulerProvider schedulerProvider,
                                       RailsCreateOrderMapper mapper) {
        this.service = service;
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.mapper = mapper;
    }

    @Override
    public Single<RailsOrderEntity> post(RailsCreateOrderParameter param) {
        // Serialization happens eagerly, when post is called rather than when the Single is
        // subscribed. If Jackson throws, the stack trace is printed and jsonStr keeps its initial
        // value as the body, so the request is still made.
        String jsonStr = "";
        try {
            jsonStr = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().
                    writeValueAsString(param.getBodyEntity());
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("Content-Type, application/json"), jsonStr);
        return service.post(param.getMarket(), param.getLocale(), param.getCurrency(), requestBody)
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailsCreateOrderResultDto>, RailsOrderEntity>() {
                    @Override
                    public RailsOrderEntity call(Response<RailsCreateOrderResultDto> response) {
                        return mapper.convert(response);
                    }
                });
    }
}
