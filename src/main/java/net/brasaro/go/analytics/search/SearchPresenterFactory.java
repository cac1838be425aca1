/*
 * Supplies LinkingEventToEventByScreenMapper, which takes no dependencies, so this factory has no
 * state and is shared as one instance from a nested holder class.
 */
package net.brasaro.go.analytics.search;

import dagger.internal.Factory;

public final class SearchPresenterFactory implements Factory<LinkingEventToEventByScreenMapper> {
    public static SearchPresenterFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static LinkingEventToEventByScreenMapper newInstance() {
        return new LinkingEventToEventByScreenMapper();
    }

    /**
     * Returns a new mapper on each call; only the factory itself is shared.
     */
    @Override
    public LinkingEventToEventByScreenMapper get() {
        return newInstance();
    }

    /**
     * The JVM initialises this holder on first access from getInstance, which creates the single
     * factory lazily without explicit locking.
     */
    private static final class InstanceHolder {
        private static final SearchPresenterFactory INSTANCE = new SearchPresenterFactory();
    }
}
