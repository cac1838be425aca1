package net.brasaro.app.domain.common.deeplink.deferred;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

/**
 * Holds the latest deferred deeplink. The BehaviorSubject replays that value, so a late subscriber
 * still receives it.
 */
public class DeferredDeeplinkData {

    private BehaviorSubject<AsyncDeeplinkData> deferredDeeplink = BehaviorSubject.create();

    public void setDeferredDeeplink(AsyncDeeplinkData deeplink) {
        this.deferredDeeplink.onNext(deeplink);
    }

    /**
     * Nulls passed to the setter are dropped here, so subscribers only ever get non-null values.
     */
    public Observable<AsyncDeeplinkData> getDeferredDeeplink() {
        return deferredDeeplink.filter(new Func1<AsyncDeeplinkData, Boolean>() {
            @Override
            public Boolean call(AsyncDeeplinkData deeplink) {
                return deeplink != null;
            }
        });
    }
}
