/*
 * Dagger factory for PlaceTypeMapper, which needs no dependencies, so create hands out one shared
 * factory created when the nested Holder class is first used.
 */
package net.brasaro.hokkaido.analytics.search.mapping;

import dagger.internal.Factory;

public final class SearchSessionFactory implements Factory<PlaceTypeMapper> {
    @Override
    public PlaceTypeMapper get() {
        // Each call still builds a new PlaceTypeMapper.
        return newInstance();
    }

    public static SearchSessionFactory create() {
        return Holder.INSTANCE;
    }

    public static PlaceTypeMapper newInstance() {
        return new PlaceTypeMapper();
    }

    private static final class Holder {
        private static final SearchSessionFactory INSTANCE = new SearchSessionFactory();
    }
}
