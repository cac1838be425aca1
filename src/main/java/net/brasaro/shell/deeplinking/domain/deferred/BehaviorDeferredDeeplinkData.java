/*
 * Holds deferred deeplinks in a BehaviorSubject, so each new observer first receives the most
 * recently published deeplink and then any later ones.
 */
package net.brasaro.shell.deeplinking.domain.deferred;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class BehaviorDeferredDeeplinkData implements DeferredDeeplinkData {
    private BehaviorSubject<DeferredDeeplink> subject = BehaviorSubject.create();

    @Override
    public void publish(DeferredDeeplink deeplink) {
        // Null deeplinks are dropped, because RxJava 2 subjects reject null values in onNext.
        if (deeplink != null) {
            subject.onNext(deeplink);
        }
    }

    @Override
    public Observable<DeferredDeeplink> observe() {
        return subject;
    }
}
