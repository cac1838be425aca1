// Stand-in for ReactiveNetwork for RxJava 1 (com.github.pwittchen:reactivenetwork), which no registry serves: only the members this app calls.
package com.github.pwittchen.reactivenetwork.library;

import android.net.NetworkInfo;

import rx.functions.Func1;

public final class ConnectivityPredicate {
    private ConnectivityPredicate() {
    }

    /**
     * Passes a connectivity whose state is one of the given states.
     */
    public static Func1<Connectivity, Boolean> hasState(final NetworkInfo.State... states) {
        return new Func1<Connectivity, Boolean>() {
            @Override
            public Boolean call(Connectivity connectivity) {
                for (NetworkInfo.State state : states) {
                    if (connectivity.getState() == state) {
                        return true;
                    }
                }
                return false;
            }
        };
    }
}
