/*
 * Polls the hotels map endpoint until the mapper reports completion, emitting every intermediate
 * and final response converted into domain results. pollMap builds query parameters from the
 * optional sort-and-filter config and fetches once. If that response is not complete, it emits it,
 * waits delayInMs, then calls itself again with the same arguments; a complete response is emitted
 * as the last item. The injected item limit and an API key read from the configuration repository
 * go with each request.
 */
package net.brasaro.app.data.hotels.map.service;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import net.brasaro.app.data.hotels.map.dto.HotelsMapResultDto;
import net.brasaro.app.data.hotels.map.mapper.HotelsMapResultMapper;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.go.R;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;
import net.brasaro.go.sdk.hotelssdk.internal.services.model.accommodations.enums.FilterType;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

import rx.Observable;
import rx.functions.Func1;

public class HotelsMapServiceImpl implements HotelsMapService {
    private HotelsMapBaseService hotelsMapBaseService;
    private HotelsMapResultMapper hotelsMapResultMapper;
    private ACGConfigurationRepository acgConfigurationRepository;

    /**
     * delayInMs is the wait after a non-final response before the next request; itemLimit is
     * passed unchanged as the request's item limit.
     */
    private long delayInMs;
    private int itemLimit;

    public HotelsMapServiceImpl(HotelsMapBaseService hotelsMapBaseService, HotelsMapResultMapper hotelsMapResultMapper, ACGConfigurationRepository acgConfigurationRepository, long delayInMs, int itemLimit) {
        this.hotelsMapBaseService = hotelsMapBaseService;
        this.hotelsMapResultMapper = hotelsMapResultMapper;
        this.acgConfigurationRepository = acgConfigurationRepository;
        this.delayInMs = delayInMs;
        this.itemLimit = itemLimit;
    }

    @Override
    public Observable<HotelsMapResult> pollHotelsMap(String market, String locale, String currency, String sessionId, String correlationId, String checkinDate, String checkoutDate, int numberOfAdults, int numberOfRooms, @Nullable SortAndFilterConfig config) {
        // Each emitted response, partial or final, is mapped; the mapper returns null for errored
        // or result-less responses, so such items reach subscribers as null.
        return pollMap(market, locale, currency, sessionId, correlationId, checkinDate, checkoutDate, numberOfAdults, numberOfRooms, config)
                .map(new Func1<HotelsMapResultDto, HotelsMapResult>() {
                    @Override
                    public HotelsMapResult call(HotelsMapResultDto hotelsMapResultDto) {
                        return hotelsMapResultMapper.convert(hotelsMapResultDto);
                    }
                });
    }

    private Observable<HotelsMapResultDto> pollMap(final String market, final String locale, final String currency, final String sessionId, final String correlationId, final String checkinDate, final String checkoutDate, final int numberOfAdults, final int numberOfRooms, final SortAndFilterConfig sortAndFilterConfig) {
        // A fresh map is built on every poll, so each request in the chain carries the same
        // parameters derived from the config.
        Map<String, String> queryParams = new HashMap<>();

        if (sortAndFilterConfig != null) {
            for (FilterType type : sortAndFilterConfig.getFilterTypes()) {
                for (String value : sortAndFilterConfig.getFiltersForType(type)) {
                    // Keys are f_ plus the filter type's value; because put replaces an existing
                    // key, only the last value listed for a type is sent.
                    queryParams.put("f_" + type.getValue(), value);
                }
            }
            // Sort column and order are sent whenever a config is given.
            queryParams.put("sort_column", String.valueOf(sortAndFilterConfig.getSortConfig().getColumn().getValue()));
            queryParams.put("sort_order", String.valueOf(sortAndFilterConfig.getSortConfig().getOrder().getValue()));
        }

        Func1<HotelsMapResultDto, Observable<HotelsMapResultDto>> pollFunction = new Func1<HotelsMapResultDto, Observable<HotelsMapResultDto>>() {
            @Override
            public Observable<HotelsMapResultDto> call(final HotelsMapResultDto hotelsMapResultDto) {
                // Completion also covers an errored response, which ends the chain without another
                // request.
                if (hotelsMapResultMapper.isComplete(hotelsMapResultDto)) {
                    return Observable.just(hotelsMapResultDto);
                }
                // startWith emits the current partial response at once, before the timer fires;
                // with delayInMs 500 and two partial responses before a complete one, subscribers
                // get three items spaced roughly 500 ms apart plus request time.
                return Observable.timer(delayInMs, TimeUnit.MILLISECONDS)
                        .flatMap(new Func1<Long, Observable<HotelsMapResultDto>>() {
                            @Override
                            public Observable<HotelsMapResultDto> call(Long ignored) {
                                return pollMap(market, locale, currency, sessionId, correlationId, checkinDate, checkoutDate, numberOfAdults, numberOfRooms, sortAndFilterConfig);
                            }
                        }).startWith(hotelsMapResultDto);
            }
        };

        // The API key is looked up again on every poll.
        return hotelsMapBaseService.getHotelsMap(market, locale, currency, sessionId, correlationId, checkinDate, checkoutDate, numberOfAdults, numberOfRooms, itemLimit, acgConfigurationRepository.getString(R.string.hotels_bellboy_api_key), queryParams)
                .flatMap(pollFunction);

    }
}
