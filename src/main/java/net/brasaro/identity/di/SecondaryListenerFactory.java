/*
 * Exposes AppStartGlobalLoginLogoutGateway as a StartupTask. The gateway is passed through
 * IdentityModule.bindLoginLogoutGateway, and then the gateway itself is returned.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.globalauth.AppStartGlobalLoginLogoutGateway;
import net.brasaro.shell.gateway.StartupTask;

public final class SecondaryListenerFactory implements Factory<StartupTask> {
    private final Provider<AppStartGlobalLoginLogoutGateway> gatewayProvider;
    private final IdentityModule module;

    public SecondaryListenerFactory(IdentityModule identityModule, Provider<AppStartGlobalLoginLogoutGateway> gatewayProvider) {
        this.module = identityModule;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public StartupTask get() {
        // The gateway is fetched on each get(). There is no create() here, so the constructor is
        // the only way to build this factory.
        return bindLoginLogoutGateway(this.module, this.gatewayProvider.get());
    }

    public static StartupTask bindLoginLogoutGateway(IdentityModule identityModule, AppStartGlobalLoginLogoutGateway appStartGlobalLoginLogoutGateway) {
        // Whatever the module returns is ignored. The null check applies to the gateway argument.
        identityModule.bindLoginLogoutGateway(appStartGlobalLoginLogoutGateway);
        Preconditions.checkNotNullFromProvides(appStartGlobalLoginLogoutGateway);
        return appStartGlobalLoginLogoutGateway;
    }
}
