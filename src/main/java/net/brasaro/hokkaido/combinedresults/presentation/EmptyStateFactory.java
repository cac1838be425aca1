/*
 * Supplies ResultsWidgetTracker objects from a no-argument constructor. With no providers to hold,
 * the factory itself is shared through getInstance, while get and newInstance return a new tracker
 * on every call.
 */
package net.brasaro.hokkaido.combinedresults.presentation;

import dagger.internal.Factory;

public final class EmptyStateFactory implements Factory<ResultsWidgetTracker> {

    @Override
    public ResultsWidgetTracker get() {
        return newInstance();
    }

    public static EmptyStateFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ResultsWidgetTracker newInstance() {
        return new ResultsWidgetTracker();
    }

    // Holds the shared factory, created on first use.
    private static final class InstanceHolder {
        private static final EmptyStateFactory INSTANCE = new EmptyStateFactory();
    }
}
