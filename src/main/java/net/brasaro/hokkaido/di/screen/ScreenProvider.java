/*
 * Hands out whatever CompareFragmentFactory the held WidgetFactoryProvider returns from
 * getFactoryProvider(). Nothing is cached here, so each get() calls the module again.
 */
package net.brasaro.hokkaido.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.search.compare.CompareFragmentFactory;

/**
 * Provides the {@link CompareFragmentFactory} from {@link WidgetFactoryProvider}.
 */
public final class ScreenProvider implements Factory<CompareFragmentFactory> {

    private final WidgetFactoryProvider module;

    public ScreenProvider(WidgetFactoryProvider module) {
        this.module = module;
    }

    public static CompareFragmentFactory provideFactoryProvider(WidgetFactoryProvider module) {
        CompareFragmentFactory factory = module.getFactoryProvider();
        // A null result from the module stops here with a NullPointerException instead of being
        // injected.
        Preconditions.checkNotNullFromProvides(factory);
        return ((CompareFragmentFactory) (factory));
    }

    @Override
    public CompareFragmentFactory get() {
        return provideFactoryProvider(module);
    }
}
