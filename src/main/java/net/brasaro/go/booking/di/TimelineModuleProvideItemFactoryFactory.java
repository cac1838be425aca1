/*
 * A Dagger factory that wraps TimelineModule.provideItemFactory. Every get() calls the module
 * again, so each call returns a new RouteHappyResultMapper. Preconditions.checkNotNull makes a
 * null result fail at once. The constructor is private, so instances come only from create.
 */
package net.brasaro.go.booking.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.booking.RouteHappyResultMapper;

/** Unscoped factory of TimelineModule.provideItemFactory. */
public final class TimelineModuleProvideItemFactoryFactory implements Factory<RouteHappyResultMapper> {
    private final TimelineModule module;

    private TimelineModuleProvideItemFactoryFactory(TimelineModule module) {
        this.module = module;
    }

    @Override
    public RouteHappyResultMapper get() {
        return Preconditions.checkNotNull(module.provideItemFactory(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TimelineModuleProvideItemFactoryFactory create(TimelineModule module) {
        return new TimelineModuleProvideItemFactoryFactory(module);
    }
}
