/*
 * Supplies the function that maps an arbitrary navigation object to a Fragment, taken from
 * TripsModule.provideTripsNavigationMapper with no other inputs.
 */
package net.brasaro.trips.factory;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryFactory implements Factory<Function1<Object, Fragment>> {
    private final TripsModule module;

    public FragmentFactoryFactory(TripsModule module) {
        this.module = module;
    }

    public static Function1<Object, Fragment> provideScreenFactory(TripsModule instance) {
        Function1<Object, Fragment> screenFactory = instance.provideTripsNavigationMapper();
        dagger.internal.Preconditions.checkNotNullFromProvides(screenFactory);
        // Raw Function1 cast is unchecked, and the declared return type restores the generic form.
        return (Function1) screenFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        // Each call asks the module again.
        return provideScreenFactory(module);
    }
}
