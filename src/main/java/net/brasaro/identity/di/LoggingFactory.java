/*
 * Supplies an AuthStateLogger by passing a stream of AuthInfo values, a TravellerIdentityProvider,
 * a MiniEventsLogger and an ACGConfigurationRepository to IdentityModule.createAuthStateLogger.
 * get() resolves the four providers in argument order and delegates to provideLogger, which
 * rejects a null result. The Observable<AuthInfo> it consumes is the same type that
 * StateObservableFactory supplies from a BehaviorSubject.
 */
package net.brasaro.identity.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.utils.logging.AuthStateLogger;
import net.brasaro.identity.utils.logging.TravellerIdentityProvider;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;
import net.brasaro.shell.coreanalytics.grappler.minievents.MiniEventsLogger;

public final class LoggingFactory implements Factory<AuthStateLogger> {
    private final IdentityModule module;

    /**
     * The provider yields a whole stream, not a single AuthInfo. This factory never subscribes to
     * it; it only passes the stream on to the module.
     */
    private final Provider<Observable<AuthInfo>> stateObservable;

    private final Provider<TravellerIdentityProvider> travellerIdentityProvider;

    private final Provider<MiniEventsLogger> miniEventsLogger;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepository;

    public LoggingFactory(
            IdentityModule module, 
            Provider<Observable<AuthInfo>> stateObservable, 
            Provider<TravellerIdentityProvider> travellerIdentityProvider, 
            Provider<MiniEventsLogger> miniEventsLogger, 
            Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        this.module = module;
        this.stateObservable = stateObservable;
        this.travellerIdentityProvider = travellerIdentityProvider;
        this.miniEventsLogger = miniEventsLogger;
        this.acgConfigurationRepository = acgConfigurationRepository;
    }

    @Override
    public AuthStateLogger get() {
        return provideLogger(module, stateObservable.get(), travellerIdentityProvider.get(), miniEventsLogger.get(), acgConfigurationRepository.get());
    }

    public static LoggingFactory create(
            IdentityModule module, 
            Provider<Observable<AuthInfo>> stateObservable, 
            Provider<TravellerIdentityProvider> travellerIdentityProvider, 
            Provider<MiniEventsLogger> miniEventsLogger, 
            Provider<ACGConfigurationRepository> acgConfigurationRepository) {
        // create mirrors the constructor. Providers are stored, not resolved, so no dependency is
        // touched until get() runs.
        return new LoggingFactory(module, stateObservable, travellerIdentityProvider, miniEventsLogger, acgConfigurationRepository);
    }

    public static AuthStateLogger provideLogger(
            IdentityModule instance, 
            Observable<AuthInfo> stateObservable, 
            TravellerIdentityProvider travellerIdentityProvider, 
            MiniEventsLogger miniEventsLogger, 
            ACGConfigurationRepository acgConfigurationRepository) {
        // A null logger from createAuthStateLogger throws a NullPointerException here instead of
        // being returned.
        return Preconditions.checkNotNullFromProvides(instance.createAuthStateLogger(stateObservable, travellerIdentityProvider, miniEventsLogger, acgConfigurationRepository));
    }
}
