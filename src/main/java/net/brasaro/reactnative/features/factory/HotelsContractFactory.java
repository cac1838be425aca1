/*
 * Supplies a HotelDetailsDeeplinkGenerator by asking the held ReactNativeFeatureFactory for it on
 * every get(), and throws NullPointerException rather than return null.
 */
package net.brasaro.reactnative.features.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.reactnative.features.contract.hotels.HotelDetailsDeeplinkGenerator;

public final class HotelsContractFactory implements Factory<HotelDetailsDeeplinkGenerator> {
    private final ReactNativeFeatureFactory module;

    public HotelsContractFactory(ReactNativeFeatureFactory module) {
        this.module = module;
    }

    public static HotelsContractFactory create(ReactNativeFeatureFactory module) {
        return new HotelsContractFactory(module);
    }

    public static HotelDetailsDeeplinkGenerator provideHotelsContract(ReactNativeFeatureFactory module) {
        // The module method called is createRecentSearchesRepository, and its result is handed out
        // as the deeplink generator type, so every get() yields whatever that method returns.
        return Preconditions.checkNotNullFromProvides(module.createRecentSearchesRepository());
    }

    @Override // javax.inject.Provider
    public HotelDetailsDeeplinkGenerator get() {
        return provideHotelsContract(this.module);
    }
}
