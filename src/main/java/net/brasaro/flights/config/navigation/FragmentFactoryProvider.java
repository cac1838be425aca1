/*
 * Supplies the Function1<Object, Fragment> returned by
 * FlightsConfigNavigation.Companion.fragmentFactory and null-checks it on each get(); the factory
 * has no inputs and no state.
 */
package net.brasaro.flights.config.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryProvider implements dagger.internal.Factory<Function1<Object, Fragment>> {

    public static Function1<Object, Fragment> provideFragmentFactory() {
        Function1<Object, Fragment> instance = FlightsConfigNavigation.Companion.fragmentFactory();
        // A null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory();
    }
}
