/*
 * Supplies ShortCutAnalyticsFactory by calling ExploreLegacyModule.createExploreFeatureFlags, so
 * the object bound here comes from that module method. get() delegates to the static proxy, which
 * throws NullPointerException on a null result.
 */
package net.brasaro.explorelegacy.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.explore.home.widgets.analytics.ShortCutAnalyticsFactory;

public final class ExploreDependencyFactory implements Factory<ShortCutAnalyticsFactory> {
    private final ExploreLegacyModule module;

    public ExploreDependencyFactory(ExploreLegacyModule module) {
        this.module = module;
    }

    public static ExploreDependencyFactory create(ExploreLegacyModule module) {
        return new ExploreDependencyFactory(module);
    }

    /**
     * Callable without a factory instance; the module is asked on each call.
     */
    public static ShortCutAnalyticsFactory proxyProvideDependency(ExploreLegacyModule instance) {
        ShortCutAnalyticsFactory createExploreFeatureFlags = instance.createExploreFeatureFlags();
        Preconditions.checkNotNullFromProvides(createExploreFeatureFlags);
        return (ShortCutAnalyticsFactory) createExploreFeatureFlags;
    }

    public ShortCutAnalyticsFactory get() {
        return proxyProvideDependency(this.module);
    }
}
