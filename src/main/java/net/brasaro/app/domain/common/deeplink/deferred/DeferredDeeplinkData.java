/*
 * Holds the latest deferred deeplink in a BehaviorSubject, so a subscriber that arrives late still
 * gets the most recent value and then every later one.
 */
package net.brasaro.app.domain.common.deeplink.deferred;

import net.brasaro.shell.deeplinking.domain.deferred.DeferredDeeplink;

import rx.Observable;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;

public class DeferredDeeplinkData {

    private BehaviorSubject<DeferredDeeplink> deferredDeeplink = BehaviorSubject.create();

    public void setDeferredDeeplink(DeferredDeeplink deeplink) {
        this.deferredDeeplink.onNext(deeplink);
    }

    /**
     * A null passed to setDeferredDeeplink is stored but filtered out here. A null therefore hides
     * the previous deeplink from new subscribers without emitting anything.
     */
    public Observable<DeferredDeeplink> getDeferredDeeplink() {
        return deferredDeeplink.filter(new Func1<DeferredDeeplink, Boolean>() {
            @Override
            public Boolean call(DeferredDeeplink deeplink) {
                return deeplink != null;
            }
        });
    }
}
