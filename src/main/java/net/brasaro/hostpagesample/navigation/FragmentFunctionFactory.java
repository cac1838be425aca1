/*
 * Dagger factory that yields the Object-to-Fragment function built by
 * HostPageNavigation.createFragmentFactory. get delegates to the static provideFragmentFunction,
 * which a caller can also invoke directly with a module.
 */
package net.brasaro.hostpagesample.navigation;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFunctionFactory implements Factory<Function1<Object, Fragment>> {
    private final HostPageNavigation module;

    public FragmentFunctionFactory(HostPageNavigation module) {
        this.module = module;
    }

    public static Function1<Object, Fragment> provideFragmentFunction(HostPageNavigation hostPageNavigation) {
        Function1<Object, Fragment> function = hostPageNavigation.createFragmentFactory();
        // A null function from the module throws a NullPointerException here, rather than failing
        // later when the function is used.
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function1<Object, Fragment> get() {
        return provideFragmentFunction(this.module);
    }
}
