package net.brasaro.hokkaido.di.screen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.search.compare.CompareFragmentFactory;

/**
 * Provides the {@link CompareFragmentFactory} from {@link CompareWidgetModule}.
 */
public final class ScreenProvider implements Factory<CompareFragmentFactory> {

    private final CompareWidgetModule module;

    public ScreenProvider(CompareWidgetModule module) {
        this.module = module;
    }

    /**
     * Asks the module for a CompareFragmentFactory on each call. Whether callers share one
     * instance depends on the module, not on this provider.
     */
    public static CompareFragmentFactory provideFactoryProvider(CompareWidgetModule module) {
        CompareFragmentFactory factory = module.provideCompareFragmentFactory();
        Preconditions.checkNotNullFromProvides(factory);
        return ((CompareFragmentFactory) (factory));
    }

    @Override
    public CompareFragmentFactory get() {
        return provideFactoryProvider(module);
    }
}
