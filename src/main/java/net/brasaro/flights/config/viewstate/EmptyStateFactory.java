/*
 * Supplies ViewStateUpdater objects for Dagger without dependencies. One shared factory lives in a
 * lazily loaded holder class, yet each get() still returns a new ViewStateUpdater.
 */
package net.brasaro.flights.config.viewstate;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<ViewStateUpdater> {
    private static final class InstanceHolder {
        private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }

    public static EmptyStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public ViewStateUpdater get() {
        return newInstance();
    }

    public static ViewStateUpdater newInstance() {
        return new ViewStateUpdater();
    }
}
