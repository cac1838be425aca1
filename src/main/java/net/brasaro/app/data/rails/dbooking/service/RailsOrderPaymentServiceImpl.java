/*
 * Submits a payment. getRequestBody serializes the body DTO to JSON, and the result is posted
 * through Retrofit on the IO scheduler. The response body is then mapped on the computation
 * scheduler into a payment entity stamped with the status code and round-trip time. Unlike the
 * order detail and terms services, a null mapping result here becomes an error rather than a null
 * value.
 */
package net.brasaro.app.data.rails.dbooking.service;

import com.fasterxml.jackson.core.JsonProcessingException;

import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentBodyDto;
import net.brasaro.app.data.rails.dbooking.dto.RailsOrderPaymentDto;
import net.brasaro.app.data.rails.dbooking.mapper.RailsOrderPaymentMapper;
import net.brasaro.app.domain.rails.service.RailsOrderPaymentService;
import net.brasaro.app.entity.rails.dbooking.RailsOrderPaymentEntity;
import net.brasaro.go.core.util.JsonUtil;
import net.brasaro.shell.threading.rx.SchedulerProvider;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Response;

import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.Single;
import rx.functions.Func1;

public class RailsOrderPaymentServiceImpl implements RailsOrderPaymentService {

    private RailsOrderPaymentBaseService service;
    private Scheduler networkScheduler;
    private Scheduler computationScheduler;
    private RailsOrderPaymentMapper mapper;

    public RailsOrderPaymentServiceImpl(RailsOrderPaymentBaseService service,
                                        SchedulerProvider schedulerProvider,
                                        RailsOrderPaymentMapper mapper) {
        this.service = service;
        this.networkScheduler = Schedulers.from(schedulerProvider.getIoScheduler()::scheduleDirect);
        this.computationScheduler = Schedulers.from(schedulerProvider.getComputationScheduler()::scheduleDirect);
        this.mapper = mapper;
    }

    @Override
    public Single<RailsOrderPaymentEntity> post(RailsOrderPaymentParameter param) {
        // getRequestBody runs as soon as post is called, before any subscription, so serialization
        // is done even if the Single is never subscribed.
        return service.post(param.getMarket(), param.getLocale(), param.getCurrency(), getRequestBody(param.getBodyEntity()))
                .subscribeOn(networkScheduler)
                .observeOn(computationScheduler)
                .map(new Func1<Response<RailsOrderPaymentDto>, RailsOrderPaymentEntity>() {
                    @Override
                    public RailsOrderPaymentEntity call(Response<RailsOrderPaymentDto> response) {
                        RailsOrderPaymentEntity entity = mapper.convert(response.body());
                        // Throwing inside map turns a null conversion, for example from a missing
                        // body, into an error on the returned Single.
                        if (entity == null) {
                            throw new NullPointerException("response result null pointer");
                        }
                        entity.setResponseCode(response.code());
                        // Elapsed milliseconds between send and receipt; for example, sent at 5000
                        // and received at 5300 gives 300.
                        entity.setResponseTime(response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis());
                        return entity;
                    }
                });
    }

    private RequestBody getRequestBody(RailsOrderPaymentBodyDto body) {
        String jsonStr = "";
        try {
            // If Jackson fails, the trace is printed and jsonStr keeps its initial value, so a
            // request body is still built and sent.
            jsonStr = JsonUtil.defaultMapper().writer().withDefaultPrettyPrinter().writeValueAsString(body);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }

        return RequestBody.create(MediaType.parse("Content-Type, application/json"), jsonStr);
    }
}
