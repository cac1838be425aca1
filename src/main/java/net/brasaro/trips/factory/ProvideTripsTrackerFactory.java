/*
 * Builds a StartupTask through the module's provideTripsMigrationGateway from an Observable of
 * AuthInfo and a MigrateAnonymousUserUseCase. get() resolves both providers, the stream first, and
 * passes them with the module to the static proxy, which rejects a null task. Each get() asks the
 * module for a task again.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;

import javax.inject.Provider;

import net.brasaro.identity.nid.entity.AuthInfo;
import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.trips.domain.usecase.MigrateAnonymousUserUseCase;

public final class ProvideTripsTrackerFactory implements Factory<StartupTask> {
    private final TripsModule module;
    private final Provider<Observable<AuthInfo>> observableProvider;
    /**
     * Despite its name, this holds the MigrateAnonymousUserUseCase provider, assigned from
     * provider2.
     */
    private final Provider<MigrateAnonymousUserUseCase> domainServiceProvider;

    public ProvideTripsTrackerFactory(TripsModule tripsModule, Provider<Observable<AuthInfo>> provider, Provider<MigrateAnonymousUserUseCase> provider2) {
        this.module = tripsModule;
        this.observableProvider = provider;
        this.domainServiceProvider = provider2;
    }

    public static StartupTask proxyProvideTripsMigrationGateway(TripsModule instance, Observable<AuthInfo> identityStream, MigrateAnonymousUserUseCase migrateAnonymousUserUseCase) {
        // The identity stream is passed as an Observable, so the task can follow later AuthInfo
        // emissions rather than one value read at injection time.
        StartupTask startupTask = instance.provideTripsMigrationGateway(identityStream, migrateAnonymousUserUseCase);
        // A null task throws NullPointerException here before any startup code can receive it.
        Preconditions.checkNotNullFromProvides(startupTask);
        return startupTask;
    }

    @Override
    public StartupTask get() {
        return proxyProvideTripsMigrationGateway(this.module, this.observableProvider.get(), this.domainServiceProvider.get());
    }
}
