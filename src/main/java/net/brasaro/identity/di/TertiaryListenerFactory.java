/*
 * Contributes NidMigrationGateway as a StartupTask. The gateway is passed to
 * IdentityModule.bindSocialAppStartGateway, and then the gateway itself is returned.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.gateway.NidMigrationGateway;
import net.brasaro.shell.gateway.StartupTask;

public final class TertiaryListenerFactory implements Factory<StartupTask> {
    private final Provider<NidMigrationGateway> gatewayProvider;
    private final IdentityModule module;

    public TertiaryListenerFactory(IdentityModule identityModule, Provider<NidMigrationGateway> gatewayProvider) {
        this.module = identityModule;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public StartupTask get() {
        // The gateway is resolved on every get(). This factory has no create() method.
        return bindSocialAppStartGateway(this.module, this.gatewayProvider.get());
    }

    public static StartupTask bindSocialAppStartGateway(IdentityModule identityModule, NidMigrationGateway nidMigrationGateway) {
        // The module's return value is not used. Both the null check and the result concern the
        // gateway argument.
        identityModule.bindSocialAppStartGateway(nidMigrationGateway);
        Preconditions.checkNotNullFromProvides(nidMigrationGateway);
        return nidMigrationGateway;
    }
}
