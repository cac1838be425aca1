/*
 * Turns the fixes that a LocationHelper pushes into a shared BehaviorSubject into a
 * reference-counted location stream. Each subscribe and unsubscribe schedules a counter change on
 * the main-thread worker. That counter starts the helper while subscribers exist and stops it when
 * the count falls to zero. getLocation bridges the RxJava 1 stream to RxJava 2, and
 * getLastLocation reads the subject's cached value without subscribing.
 */
package net.brasaro.go.platform.location;

import android.content.Context;
import android.location.Location;

import net.brasaro.go.core.location.LocationHelper;
import net.brasaro.shell.location.LocationProvider;
import net.brasaro.go.platform.util.AssertThread;
import net.brasaro.utilities.SLOG;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public class FusedLocationProvider extends BaseLocationProvider implements LocationProvider {

    private static final String TAG = "FusedLocationProvider";

    private final LocationHelper locationHelper;

    private final Observable<Location> managedLocationObservable;

    private final Scheduler.Worker mainSchedulerWorker;

    private BehaviorSubject<Location> locationBehaviorSubject;

    /**
     * Number of live subscribers. It is changed only inside actions run by mainSchedulerWorker and
     * checked with AssertThread.main, so updates happen in order on one thread.
     */
    private int observerCounter;

    public FusedLocationProvider(
            Context context,
            Scheduler mainScheduler,
            LocationHelper locationHelper) {
        // Must be built on the main thread. The helper receives the subject here, before any
        // subscriber can start it.
        AssertThread.main();
        this.locationHelper = locationHelper;
        mainSchedulerWorker = mainScheduler.createWorker();
        locationBehaviorSubject = BehaviorSubject.create();
        this.locationHelper.initLocation(context, locationBehaviorSubject);

        managedLocationObservable = locationBehaviorSubject
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {

                        // The increment is scheduled rather than done inline, so subscribes from
                        // any thread are counted on the main thread. startLocation runs for every
                        // new subscriber, not only the first.
                        mainSchedulerWorker.schedule(new Action0() {
                            @Override
                            public void call() {
                                AssertThread.main();
                                observerCounter++;

                                SLOG.d(TAG, "Subscribe  new sum=" + observerCounter);
                                if (observerCounter > 0) {
                                    FusedLocationProvider.this.locationHelper.startLocation();
                                }
                            }
                        });

                    }
                })
                .doOnUnsubscribe(new Action0() {
                    @Override
                    public void call() {

                        mainSchedulerWorker.schedule(new Action0() {
                            @Override
                            public void call() {
                                AssertThread.main();
                                observerCounter--;

                                SLOG.d(TAG, "Unsubscribe new sum=" + observerCounter);

                                // Example: two subscribers raise the count to 2. Disposing one
                                // leaves 1, and updates keep coming; disposing the other reaches 0
                                // and stops the helper. The <= test also stops it if the count
                                // ever drops below zero.
                                if (observerCounter <= 0) {
                                    FusedLocationProvider.this.locationHelper.stopLocation();
                                }
                            }
                        });

                    }
                });
    }

    @Override
    public io.reactivex.Observable<Location> getLocation() {
        // A new subscriber gets the most recent location at once, then live updates. The RxJava 1
        // stream is handed on as the RxJava 2 Observable LocationProvider now returns; disposing
        // unsubscribes it.
        return io.reactivex.Observable.create(emitter -> {
            // tryOnError drops an error when the downstream is already disposed, instead of
            // reporting it as undeliverable.
            final Subscription subscription = managedLocationObservable.subscribe(emitter::onNext, emitter::tryOnError, emitter::onComplete);
            // Disposal runs unsubscribe, which triggers the doOnUnsubscribe decrement set up in
            // the constructor and may stop the helper.
            emitter.setCancellable(subscription::unsubscribe);
        });
    }

    @Override
    public Location getLastLocation() {
        // Returns null until the helper has emitted a first fix, and the most recent fix after
        // that.
        return locationBehaviorSubject.getValue();
    }

}
