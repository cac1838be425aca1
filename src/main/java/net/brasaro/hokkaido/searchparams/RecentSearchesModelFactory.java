/*
 * Dagger factory for CountdownTimerFactory, which takes no constructor arguments, so create
 * returns one shared factory held by a lazily initialised nested Holder class.
 */
package net.brasaro.hokkaido.searchparams;

import dagger.internal.Factory;

public final class RecentSearchesModelFactory implements Factory<CountdownTimerFactory> {
    @Override
    public CountdownTimerFactory get() {
        // Each call still constructs a new CountdownTimerFactory.
        return newInstance();
    }

    public static RecentSearchesModelFactory create() {
        return Holder.INSTANCE;
    }

    public static CountdownTimerFactory newInstance() {
        return new CountdownTimerFactory();
    }

    private static final class Holder {
        private static final RecentSearchesModelFactory INSTANCE = new RecentSearchesModelFactory();
    }
}
