/*
 * Supplies the module's provideEmptyNavigationMapper function, which maps an Object to a Fragment.
 * get() calls the module through the static proxy each time and rejects a null function with
 * NullPointerException.
 */
package net.brasaro.trips.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ProvideFragmentCreatorFactory implements Factory<Function1<Object, Fragment>> {
    private final TripsModule module;

    public ProvideFragmentCreatorFactory(TripsModule tripsModule) {
        this.module = tripsModule;
    }

    public static Function1<Object, Fragment> proxyProvideEmptyNavigationMapper(TripsModule instance) {
        Function1<Object, Fragment> mapper = instance.provideEmptyNavigationMapper();
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return proxyProvideEmptyNavigationMapper(this.module);
    }
}
