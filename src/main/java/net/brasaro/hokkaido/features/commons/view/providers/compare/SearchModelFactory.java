/*
 * Supplies CabinClassMapper objects to Dagger from a no-argument constructor.
 * SearchViewModelFactory in this package takes a provider of this type.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare;

import dagger.internal.Factory;

public final class SearchModelFactory implements Factory<CabinClassMapper> {
    @Override
    public CabinClassMapper get() {
        // Returns a new CabinClassMapper on each call.
        return newInstance();
    }

    public static SearchModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static CabinClassMapper newInstance() {
        return new CabinClassMapper();
    }

    private static final class InstanceHolder {
        private static final SearchModelFactory INSTANCE = new SearchModelFactory();
    }
}
