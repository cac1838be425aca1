/*
 * Supplies the FragmentFactory returned by HotelsWidgetModule.provideFragmentFactory. It is built
 * through its public constructor, and get() asks the module on each call, throwing a
 * NullPointerException if the module returns null.
 */
package net.brasaro.themedhotels.widget.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.themedhotels.widget.contract.FragmentFactory;

public final class WidgetContractFactory implements Factory<FragmentFactory> {
    private final HotelsWidgetModule module;

    public WidgetContractFactory(HotelsWidgetModule module) {
        this.module = module;
    }

    public static FragmentFactory provideFragmentFactory(HotelsWidgetModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideFragmentFactory());
    }

    @Override
    public FragmentFactory get() {
        return provideFragmentFactory(module);
    }
}
