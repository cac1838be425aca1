/*
 * Turns the service's polling stream into a stream of non-null map results that completes when
 * polling ends, or fails with a TimeoutException after timeOutInMs. combineLatest joins two
 * sources. The first is a timer that only ever errors, started with a null so that combining
 * begins at once. The second is the filtered poll stream, followed by a null used as an end
 * marker. The combiner keeps only the poll item, and takeWhile completes the output on the marker.
 * Market, locale and currency come from the mutable cultureSettings field each time a request is
 * made.
 */
package net.brasaro.app.domain.hotels.map.repository;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import net.brasaro.shell.localization.manager.model.CultureSettings;
import net.brasaro.app.domain.hotels.map.service.HotelsMapService;
import net.brasaro.app.entity.hotels.map.HotelsMapResult;
import net.brasaro.go.sdk.hotelssdk.config.sortandfilter.SortAndFilterConfig;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;

public class HotelsMapRepositoryImpl implements HotelsMapRepository {

    private HotelsMapService hotelsMapService;
    private CultureSettings cultureSettings;
    private long timeOutInMs;

    public HotelsMapRepositoryImpl(HotelsMapService hotelsMapService, CultureSettings cultureSettings, long timeOutInMs) {
        this.hotelsMapService = hotelsMapService;
        this.cultureSettings = cultureSettings;
        this.timeOutInMs = timeOutInMs;
    }

    @Override
    public Observable<HotelsMapResult> getHotelsMap(String entityId, String checkInDate, String checkoutDate, String sortOrder, int adults, int rooms, SortAndFilterConfig sortAndFilterConfig) {
        // combineLatest passes on an error from either source. For example, with timeOutInMs of
        // 30000 and polling that finishes after 10 s, the end marker arrives first, takeWhile
        // completes and unsubscribes, and the timer's error is never seen. If polling is still
        // running at 30 s, subscribers get the TimeoutException.
        return Observable.combineLatest(
                Observable.timer(timeOutInMs, TimeUnit.MILLISECONDS).flatMap(new Func1<Long, Observable<?>>() {
                    @Override
                    public Observable<?> call(Long aLong) {
                        return Observable.error(new TimeoutException("Polling had timed out"));
                    }
                }).startWith((Object) null),  // Use an initial start value so that combineLatest will start when it starts (and not wait for the timer to emit an item)
                hotelsMapService.pollHotelsMap(
                        cultureSettings.getMarket(), cultureSettings.getLocale(), cultureSettings.getCurrency(),
                        entityId, checkInDate, checkoutDate, sortOrder, adults, rooms, sortAndFilterConfig)
                        .filter(new Func1<HotelsMapResult, Boolean>() {
                            @Override
                            public Boolean call(HotelsMapResult hotelsMapResult) {
                                return hotelsMapResult != null;
                            }
                        }).concatWith(Observable.just(null)),
                new Func2<Object, HotelsMapResult, HotelsMapResult>() {
                    @Override
                    public HotelsMapResult call(Object timeoutItem, HotelsMapResult hotelsMapResponseItem) {

                        return hotelsMapResponseItem;
                    }
                })
                .takeWhile(new Func1<HotelsMapResult, Boolean>() {
                    @Override
                    public Boolean call(HotelsMapResult hotelsMapResult) {
                        return hotelsMapResult != null;
                    }
                });
    }


    @Override
    public void updateCultureSettings(CultureSettings cultureSettings) {
        // Affects only calls made after this point, since the settings are read when getHotelsMap
        // builds its request.
        this.cultureSettings = cultureSettings;
    }

    @Override
    public CultureSettings getCultureSettings() {
        return cultureSettings;
    }
}
