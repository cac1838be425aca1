// Stand-in for ReactiveNetwork for RxJava 1 (com.github.pwittchen:reactivenetwork), which no registry serves: only the members this app calls.
package com.github.pwittchen.reactivenetwork.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the active network when it was read; DISCONNECTED when there is none.
 */
public final class Connectivity {
    private final NetworkInfo.State state;

    private Connectivity(NetworkInfo.State state) {
        this.state = state;
    }

    static Connectivity create(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return new Connectivity(info == null ? NetworkInfo.State.DISCONNECTED : info.getState());
    }

    public NetworkInfo.State getState() {
        return state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Connectivity && ((Connectivity) other).state == state;
    }

    @Override
    public int hashCode() {
        return state.hashCode();
    }

    @Override
    public String toString() {
        return "Connectivity{state=" + state + "}";
    }
}
