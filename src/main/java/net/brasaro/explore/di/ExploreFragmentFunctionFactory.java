/*
 * Exposes the fragment-building function returned by
 * ExploreHomeFragmentProvider.getFragmentFactory as a Function1<Object, Fragment> binding. It
 * wraps a provider object rather than a module and has no static create method, so it is built
 * with its constructor.
 */
package net.brasaro.explore.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ExploreFragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final ExploreHomeFragmentProvider provider;

    public ExploreFragmentFunctionFactory(ExploreHomeFragmentProvider provider) {
        this.provider = provider;
    }

    public static Function1<Object, Fragment> proxyProvideFragmentFunction(ExploreHomeFragmentProvider instance) {
        Function1<Object, Fragment> fragmentFactory = instance.getFragmentFactory();
        // A null function from the provider throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(fragmentFactory);
        return (Function1) fragmentFactory;
    }

    public Function1<Object, Fragment> get() {
        // The provider is asked again on every call; nothing is cached.
        return proxyProvideFragmentFunction(this.provider);
    }
}
