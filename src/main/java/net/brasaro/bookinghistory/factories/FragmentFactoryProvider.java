/*
 * Exposes the module's function from Object to Fragment as an injectable value and null-checks it
 * on every get(). Unlike the other factories here it has no static create method, so callers build
 * it through the constructor.
 */
package net.brasaro.bookinghistory.factories;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryProvider implements Factory<Function1<Object, Fragment>> {
    private final BookingHistoryModule module;

    public FragmentFactoryProvider(BookingHistoryModule module) {
        this.module = module;
    }

    public static Function1<Object, Fragment> provideFragmentFactory(BookingHistoryModule module) {
        Function1<Object, Fragment> fragmentFactory = module.provideFragmentFactory();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(module);
    }
}
