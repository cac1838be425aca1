/*
 * Shares one location stream fed by a LocationUpdater through a BehaviorSubject, starting and
 * stopping the updater as subscribers arrive and leave. Subscribe and dispose hooks post tasks to
 * a worker that adjust subscriberCount and call start() or stop(); getLastLocation() reads the
 * subject's latest value.
 */
package net.brasaro.shell.location;

import android.content.Context;
import android.location.Location;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import net.brasaro.shell.util.ThreadUtils;
import net.brasaro.shell.util.log.LogUtils;

public class FusedLocationProvider extends ProviderBase implements LocationProvider {

    private static final String TAG = "FusedLocationProvider";
    private final Observable<Location> locationObservable;
    private final Scheduler.Worker scheduler;
    private BehaviorSubject<Location> locationSubject;
    private int subscriberCount;
    private LocationUpdater updater;

    public FusedLocationProvider(Context context, Scheduler subscribeOnScheduler, LocationUpdater locationUpdater) {

        // Construction and each counter task assert the main thread, so the given scheduler must
        // run there.
        ThreadUtils.checkMainThread();

        updater = locationUpdater;

        scheduler = subscribeOnScheduler.createWorker();
        locationSubject = BehaviorSubject.create();

        updater.attach(context, locationSubject);

        // Start the updater on the first subscriber and stop it once all subscribers have disposed.
        locationObservable = locationSubject.doOnSubscribe(disposable -> onSubscribe(disposable)).doOnDispose(() -> onDispose());
    }

    private void onSubscribe(Disposable disposable) throws Exception {
        scheduler.schedule(() -> handleSubscribe());
    }

    private void onDispose() throws Exception {
        scheduler.schedule(() -> handleUnsubscribe());
    }

    private void handleSubscribe() {
        ThreadUtils.checkMainThread();
        subscriberCount++;
        LogUtils.debug(TAG, "Subscribe  new sum=" + subscriberCount);
        // The count is at least 1 after the increment, so start() is called on every subscribe.
        if (subscriberCount > 0) {
            updater.start();
        }
    }

    private void handleUnsubscribe() {
        ThreadUtils.checkMainThread();
        subscriberCount--;
        LogUtils.debug(TAG, "Unsubscribe new sum=" + subscriberCount);
        // With two subscribers, disposing one leaves 1 and updates continue; disposing the second
        // brings 0 and stops them.
        if (subscriberCount <= 0) {
            updater.stop();
        }
    }

    @Override
    public Location getLastLocation() {
        // Null until the updater pushes a first location.
        return locationSubject.getValue();
    }

    @Override
    public Observable<Location> getLocation() {
        return locationObservable;
    }
}
