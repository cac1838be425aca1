/*
 * Supplies the module's mapper from Object parameters to a detail Fragment: get delegates to the
 * static method, which calls provideDetailsParamsMapper on the held module and rejects a null
 * result. Nothing is cached, so each get asks the module again.
 */
package net.brasaro.spacetravel.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.jvm.functions.Function1;

public final class DetailFragmentFactory implements Factory<Function1<Object,Fragment>> {
    private final SpaceTravelModule module;

    public DetailFragmentFactory(SpaceTravelModule module) {
        this.module = module;
    }

    public static Function1<Object,Fragment> provideDetailFragmentFactory(SpaceTravelModule module) {
        Function1<Object,Fragment> function = module.provideDetailsParamsMapper();
        Preconditions.checkNotNullFromProvides(function);
        return function;
    }

    @Override
    public Function1<Object,Fragment> get() {
        return provideDetailFragmentFactory(module);
    }
}
