/*
 * Supplies LinkingEventTypeMapper through a lazily created singleton factory whose get() defers to
 * the static newInstance(), so each request yields a separate mapper.
 */
package net.brasaro.go.analytics.mapping;

import dagger.internal.Factory;

public final class SearchResultsFactory implements Factory<LinkingEventTypeMapper> {
    /**
     * This nested holder delays creating INSTANCE until getInstance() is first called.
     */
    private static final class SingletonHolder {
        private static final SearchResultsFactory INSTANCE = new SearchResultsFactory();
    }

    public static LinkingEventTypeMapper newInstance() {
        return new LinkingEventTypeMapper();
    }

    public static SearchResultsFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public LinkingEventTypeMapper get() {
        return newInstance();
    }
}
