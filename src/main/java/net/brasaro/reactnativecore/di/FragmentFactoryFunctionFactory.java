/*
 * Supplies a Kotlin Function1 from Object to Fragment by asking the module's
 * provideFragmentFactory for it on every get(), with no other dependencies.
 */
package net.brasaro.reactnativecore.di;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function1;

public final class FragmentFactoryFunctionFactory implements dagger.internal.Factory<Function1<Object, Fragment>> {
    private final ReactNativeCoreModule module;

    public FragmentFactoryFunctionFactory(ReactNativeCoreModule module) {
        this.module = module;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return proxyFragmentFactory(module);
    }

    public static Function1<Object, Fragment> proxyFragmentFactory(ReactNativeCoreModule instance) {
        Function1<Object, Fragment> result = instance.provideFragmentFactory();
        // A null function from the module raises a NullPointerException here instead of at the
        // first fragment request.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
