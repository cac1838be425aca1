/*
 * Supplies a Boolean from an Android Context by passing the Context to
 * FlightsConfigNetworkModule.Companion.isTablet. get() resolves the Context, and provideBoolean
 * returns the module's answer.
 */
package net.brasaro.flights.config.fragment;

import android.content.Context;

import javax.inject.Provider;

public final class FlightsConfigContextFactory implements dagger.internal.Factory<Boolean> {
    private final Provider<Context> provider;

    public FlightsConfigContextFactory(Provider<Context> provider) {
        this.provider = provider;
    }

    public static FlightsConfigContextFactory create(Provider<Context> contextProvider) {
        return new FlightsConfigContextFactory(contextProvider);
    }

    public static boolean provideBoolean(Context context) {
        return FlightsConfigNetworkModule.Companion.isTablet(context);
    }

    @Override
    public Boolean get() {
        // The primitive result is autoboxed to Boolean here, so this binding never yields null.
        return provideBoolean(provider.get());
    }
}
