/*
 * Provides the AuthStateNotifier through ProviderModule.provideSessionTracker. That method
 * constructs a new notifier from the LoginCallbacks set and the AuthInfo stream on every call.
 * Each get() here therefore yields a distinct instance unless scoping is applied above this
 * factory.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import io.reactivex.Observable;

import java.util.Set;

import javax.inject.Provider;

import net.brasaro.identity.LoginCallbacks;
import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.identity.authstate.AuthStateNotifier;

public final class SessionTrackerFactory implements Factory<AuthStateNotifier> {
    private final Provider<Observable<AuthInfo>> authInfoProvider;
    /**
     * A set of LoginCallbacks. An empty set is accepted and is passed to the notifier unchanged.
     */
    private final Provider<Set<LoginCallbacks>> loginCallbacksProvider;
    private final ProviderModule module;

    public SessionTrackerFactory(ProviderModule providerModule, Provider<Set<LoginCallbacks>> loginCallbacksProvider, Provider<Observable<AuthInfo>> authInfoProvider) {
        this.module = providerModule;
        this.loginCallbacksProvider = loginCallbacksProvider;
        this.authInfoProvider = authInfoProvider;
    }

    @Override
    public AuthStateNotifier get() {
        // The callbacks are resolved before the stream, which is the order provideSessionTracker
        // expects.
        return provideSessionTracker(this.module, this.loginCallbacksProvider.get(), this.authInfoProvider.get());
    }

    public static SessionTrackerFactory create(ProviderModule providerModule, Provider<Set<LoginCallbacks>> loginCallbacksProvider, Provider<Observable<AuthInfo>> authInfoProvider) {
        SessionTrackerFactory sessionTrackerFactory = new SessionTrackerFactory(providerModule, loginCallbacksProvider, authInfoProvider);
        return sessionTrackerFactory;
    }

    public static AuthStateNotifier provideSessionTracker(ProviderModule providerModule, Set<LoginCallbacks> set, Observable<AuthInfo> observable) {
        AuthStateNotifier provideSessionTracker = providerModule.provideSessionTracker(set, observable);
        // The module always returns a newly constructed object, so this check passes whenever
        // construction succeeds.
        Preconditions.checkNotNullFromProvides(provideSessionTracker);
        return provideSessionTracker;
    }
}
