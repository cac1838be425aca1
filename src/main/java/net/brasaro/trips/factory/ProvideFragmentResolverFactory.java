/*
 * Supplies the module's provideTripsErrorNavigationMapper, a function from Object to Fragment, as
 * a Dagger Factory. Each get() calls the module afresh through the static proxy, which throws
 * NullPointerException if the module returns null.
 */
package net.brasaro.trips.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ProvideFragmentResolverFactory implements Factory<Function1<Object, Fragment>> {

    private final TripsModule module;

    public ProvideFragmentResolverFactory(TripsModule tripsModule) {
        this.module = tripsModule;
    }

    public static Function1<Object, Fragment> proxyProvideTripsErrorNavigationMapper(TripsModule instance) {
        Function1<Object, Fragment> mapper = instance.provideTripsErrorNavigationMapper();
        Preconditions.checkNotNullFromProvides(mapper);
        return mapper;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return proxyProvideTripsErrorNavigationMapper(this.module);
    }
}
