/*
 * Supplies InspirationFeedPolicy objects, which need no dependencies, so one shared factory
 * instance is kept while get() and newInstance() build a new policy on every call.
 */
package net.brasaro.hokkaido.combinedresults;

import dagger.internal.Factory;

public final class SearchStateFactory implements Factory<InspirationFeedPolicy> {

    private static final class Holder {
        private static final SearchStateFactory INSTANCE = new SearchStateFactory();
    }

    @Override
    public InspirationFeedPolicy get() {
        return newInstance();
    }

    public static SearchStateFactory create() {
        return Holder.INSTANCE;
    }

    public static InspirationFeedPolicy newInstance() {
        return new InspirationFeedPolicy();
    }
}
