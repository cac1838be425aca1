/*
 * Supplies new SearchContextBuilder objects with no dependencies. getInstance returns one shared
 * factory held by a nested holder class, while get() and newInstance build a fresh builder on
 * every call.
 */
package net.brasaro.tripplanning.analytics;

import dagger.internal.Factory;

public final class StatelessFactory implements Factory<SearchContextBuilder> {

    @Override
    public SearchContextBuilder get() {
        return newInstance();
    }

    public static StatelessFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static SearchContextBuilder newInstance() {
        return new SearchContextBuilder();
    }

    /**
     * The JVM initialises Holder on the first getInstance call, so INSTANCE is created once,
     * lazily, under class-initialisation locking.
     */
    private static final class Holder {

        private static final StatelessFactory INSTANCE = new StatelessFactory();
    }
}
