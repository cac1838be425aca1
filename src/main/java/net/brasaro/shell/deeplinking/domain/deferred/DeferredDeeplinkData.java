/*
 * Channel for publishing deferred deeplinks and observing them as an Observable stream.
 */
package net.brasaro.shell.deeplinking.domain.deferred;

import io.reactivex.Observable;

public interface DeferredDeeplinkData {
    void publish(DeferredDeeplink deferredDeeplink);

    Observable<DeferredDeeplink> observe();
}
