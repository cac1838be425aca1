/*
 * Supplies an Object-to-Fragment function taken from CanIGoModule.getMapFragmentFactory, with no
 * other dependencies. Each get() asks the module again and rejects a null result.
 */
package net.brasaro.canigo.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryModuleFactory implements Factory<Function1<Object, Fragment>> {
    private final CanIGoModule module;

    public FragmentFactoryModuleFactory(CanIGoModule module) {
        this.module = module;
    }

    /**
     * The function's input type is Object, so the compiler places no limit on what callers pass to
     * it.
     */
    public static Function1<Object, Fragment> provideFragmentFactory(CanIGoModule module) {
        Function1<Object, Fragment> fragmentFactory = module.getMapFragmentFactory();
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return fragmentFactory;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFactory(module);
    }
}
