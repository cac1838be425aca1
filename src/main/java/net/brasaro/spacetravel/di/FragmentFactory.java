/*
 * Supplies the module's mapper from Object parameters to a Fragment: get delegates to the static
 * method, which calls provideNavigationParamsMapper and rejects a null result. No instance is
 * kept, so each get asks the module again.
 */
package net.brasaro.spacetravel.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class FragmentFactory implements Factory<Function1<Object,Fragment>> {
    private final SpaceTravelModule module;

    public FragmentFactory(SpaceTravelModule module) {
        this.module = module;
    }

    public static Function1<Object,Fragment> provideFragmentFactory(SpaceTravelModule module) {
        Function1<Object,Fragment> function = module.provideNavigationParamsMapper();
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function1<Object,Fragment> get() {
        return provideFragmentFactory(module);
    }
}
