/*
 * Provides TripTypeLegMapper objects built with no arguments, through a factory kept as one
 * instance in a nested holder class. SearchViewModelFactory consumes this mapper type.
 */
package net.brasaro.hokkaido.features.commons.view.providers.compare;

import dagger.internal.Factory;

public final class SearchOptionsFactory implements Factory<TripTypeLegMapper> {
    @Override
    public TripTypeLegMapper get() {
        return newInstance();
    }

    public static SearchOptionsFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static TripTypeLegMapper newInstance() {
        return new TripTypeLegMapper();
    }

    private static final class InstanceHolder {
        /**
         * Created once, when getInstance first loads the holder class.
         */
        private static final SearchOptionsFactory INSTANCE = new SearchOptionsFactory();
    }
}
