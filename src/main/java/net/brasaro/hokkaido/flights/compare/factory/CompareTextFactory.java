/*
 * Provides an EcoHeaderStateCache by passing a TrackedSet of String values to
 * FlightsCompareModule.Companion.provideSessionCache; get() reads the set's provider once per call
 * and returns the module's result.
 */
package net.brasaro.hokkaido.flights.compare.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.eco.header.EcoHeaderStateCache;
import net.brasaro.hokkaido.searchparams.TrackedSet;

public final class CompareTextFactory implements Factory<EcoHeaderStateCache> {
    private final Provider<TrackedSet<String>> stringProvider;

    public CompareTextFactory(Provider<TrackedSet<String>> provider) {
        this.stringProvider = provider;
    }

    @Override
    public EcoHeaderStateCache get() {
        return provideText(this.stringProvider.get());
    }

    public static CompareTextFactory create(Provider<TrackedSet<String>> provider) {
        return new CompareTextFactory(provider);
    }

    public static EcoHeaderStateCache provideText(TrackedSet<String> textFactory) {
        // The module method called is provideSessionCache, and a null result fails here with
        // NullPointerException.
        return Preconditions.checkNotNullFromProvides(FlightsCompareModule.Companion.provideSessionCache(textFactory));
    }
}
