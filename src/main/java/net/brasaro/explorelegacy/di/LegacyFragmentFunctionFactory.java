/*
 * Supplies a Function1<Object, Fragment> built by
 * ExploreLegacyModule.createExploreHomeFragmentFactory. It has the same output type as
 * ExploreFragmentFunctionFactory but takes its function from this module, and it has no static
 * create method.
 */
package net.brasaro.explorelegacy.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class LegacyFragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final ExploreLegacyModule module;

    public LegacyFragmentFunctionFactory(ExploreLegacyModule module) {
        this.module = module;
    }

    public static Function1<Object, Fragment> proxyProvideFragmentFunction(ExploreLegacyModule instance) {
        Function1<Object, Fragment> exploreHomeFragmentFactory = instance.createExploreHomeFragmentFactory();
        // Throws NullPointerException if the module returns null.
        Preconditions.checkNotNullFromProvides(exploreHomeFragmentFactory);
        return (Function1) exploreHomeFragmentFactory;
    }

    public Function1<Object, Fragment> get() {
        // The module is asked on every call; no function is cached.
        return proxyProvideFragmentFunction(this.module);
    }
}
