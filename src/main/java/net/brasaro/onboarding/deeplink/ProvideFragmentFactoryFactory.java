/*
 * Supplies the function that maps an object to a Fragment, taken from
 * DeeplinkModule.provideFragmentFactory on each get() call.
 */
package net.brasaro.onboarding.deeplink;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class ProvideFragmentFactoryFactory implements Factory<Function1<Object, Fragment>> {
    /**
     * The module instance is held directly, not behind a provider, so every call goes to the same
     * module.
     */
    private final DeeplinkModule module;

    public ProvideFragmentFactoryFactory(DeeplinkModule deeplinkModule) {
        this.module = deeplinkModule;
    }

    public static Function1<Object, Fragment> proxyProvideFragmentFactory(DeeplinkModule deeplinkModule) {
        Function1<Object, Fragment> provideFragmentFactory = deeplinkModule.provideFragmentFactory();
        // Null from the module throws NullPointerException here.
        Preconditions.checkNotNullFromProvides(provideFragmentFactory);
        return provideFragmentFactory;
    }

    @Override // javax.inject.Provider
    public Function1<Object, Fragment> get() {
        return proxyProvideFragmentFactory(this.module);
    }
}
