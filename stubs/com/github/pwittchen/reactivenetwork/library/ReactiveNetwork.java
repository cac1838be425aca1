// Stand-in for ReactiveNetwork for RxJava 1 (com.github.pwittchen:reactivenetwork), which no registry serves: only the members this app calls.
package com.github.pwittchen.reactivenetwork.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import rx.Emitter;
import rx.Observable;
import rx.functions.Action1;
import rx.functions.Cancellable;

public final class ReactiveNetwork {
    private ReactiveNetwork() {
    }

    /**
     * Emits the current connectivity, then a new one each time the system reports a change,
     * skipping repeats. The receiver is unregistered when the subscriber unsubscribes.
     */
    @SuppressWarnings("deprecation")
    public static Observable<Connectivity> observeNetworkConnectivity(Context context) {
        final Context appContext = context.getApplicationContext();
        return Observable.create(new Action1<Emitter<Connectivity>>() {
            @Override
            public void call(final Emitter<Connectivity> emitter) {
                final BroadcastReceiver receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context receiverContext, Intent intent) {
                        emitter.onNext(Connectivity.create(appContext));
                    }
                };
                emitter.onNext(Connectivity.create(appContext));
                appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                emitter.setCancellation(new Cancellable() {
                    @Override
                    public void cancel() {
                        appContext.unregisterReceiver(receiver);
                    }
                });
            }
        }, Emitter.BackpressureMode.LATEST).distinctUntilChanged();
    }
}
