/*
 * Supplies a Kotlin Function1 that yields a Fragment for an Object argument, obtained from
 * AppModule.createNearbyMapFragmentFactory. The module is the only input, so get() delegates
 * straight to the static method. A null function from the module raises a NullPointerException.
 */
package net.brasaro.app.di.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentResolverFactory implements Factory<Function1<Object, Fragment>> {
    private final AppModule module;

    public FragmentResolverFactory(AppModule appModule) {
        this.module = appModule;
    }

    public static Function1<Object, Fragment> provideFragmentResolver(AppModule appModule) {
        Function1<Object, Fragment> fragmentResolver = appModule.createNearbyMapFragmentFactory();
        Preconditions.checkNotNullFromProvides(fragmentResolver);
        return fragmentResolver;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentResolver(this.module);
    }
}
