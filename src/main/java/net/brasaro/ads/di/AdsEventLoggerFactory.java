/*
 * Provides the ErrorListener binding by wrapping a MiniEventsLogger through
 * AdsModule.createAdsLogger. get() fetches the logger and delegates to the static
 * provideAdsEventLogger.
 */
package net.brasaro.ads.di;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class AdsEventLoggerFactory implements dagger.internal.Factory<net.brasaro.ads.contract.tracking.ErrorListener>
{
    private final AdsModule adsModule;

    private final Provider<MiniEventsLogger> loggerProvider;

    public AdsEventLoggerFactory(AdsModule adsModule, Provider<MiniEventsLogger> loggerProvider){
        this.adsModule = adsModule;
        this.loggerProvider = loggerProvider;
    }


    public static AdsEventLoggerFactory create(AdsModule adsModule, Provider<MiniEventsLogger> loggerProvider){
        return new AdsEventLoggerFactory(adsModule, loggerProvider);
    }

    public static net.brasaro.ads.contract.tracking.ErrorListener provideAdsEventLogger(AdsModule instance, MiniEventsLogger logger){
        net.brasaro.ads.contract.tracking.ErrorListener contract = instance.createAdsLogger(logger);
        // A null listener from createAdsLogger fails here with a NullPointerException.
        dagger.internal.Preconditions.checkNotNullFromProvides(contract);
        return contract;
    }

    @Override
    public net.brasaro.ads.contract.tracking.ErrorListener get() {
        // Looks up the logger on every call, so any reuse of one listener depends on the module
        // method or on scoping, not on this factory.
        return provideAdsEventLogger(adsModule, loggerProvider.get());
    }
}
