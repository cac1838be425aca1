/*
 * Dagger factory that obtains a FlightsCompareShareBase from the FeatureFactory via
 * createCompareShareHandler. create and the constructor only keep the FeatureFactory. provideShare
 * does the work and get() delegates to it on each call.
 */
package net.brasaro.hokkaido.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.hokkaido.contract.features.flights.compare.share.FlightsCompareShareBase;

public final class ShareFactory implements Factory<FlightsCompareShareBase> {
    private final FeatureFactory component;

    public ShareFactory(FeatureFactory featureFactory) {
        this.component = featureFactory;
    }

    public static ShareFactory create(FeatureFactory featureFactory) {
        return new ShareFactory(featureFactory);
    }

    public static FlightsCompareShareBase provideShare(FeatureFactory featureFactory) {
        // The handler is not cached: each get() calls createCompareShareHandler again, and a null
        // return throws NullPointerException.
        FlightsCompareShareBase share = featureFactory.createCompareShareHandler();
        // rejects a null binding
        Preconditions.checkNotNullFromProvides(share);
        return share;
    }

    @Override
    public FlightsCompareShareBase get() {
        return provideShare(this.component);
    }
}
