/*
 * Contributes AppStartIdentityGateway as a StartupTask. The module is called with the gateway, and
 * then the gateway itself is returned.
 */
package net.brasaro.identity.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.identity.gateway.AppStartIdentityGateway;
import net.brasaro.shell.gateway.StartupTask;

public final class ListenerBindingFactory implements Factory<StartupTask> {
    private final Provider<AppStartIdentityGateway> gatewayProvider;
    private final IdentityModule module;

    public ListenerBindingFactory(IdentityModule identityModule, Provider<AppStartIdentityGateway> gatewayProvider) {
        this.module = identityModule;
        this.gatewayProvider = gatewayProvider;
    }

    @Override
    public StartupTask get() {
        // The gateway is resolved on every get(). Whether that is one shared gateway depends on
        // its own provider.
        return bindTravellerAppStartGateway(this.module, this.gatewayProvider.get());
    }

    public static StartupTask bindTravellerAppStartGateway(IdentityModule identityModule, AppStartIdentityGateway appStartIdentityGateway) {
        // The module's return value is discarded, and the argument is what reaches the startup
        // task binding.
        identityModule.bindTravellerAppStartGateway(appStartIdentityGateway);
        Preconditions.checkNotNullFromProvides(appStartIdentityGateway);
        return appStartIdentityGateway;
    }
}
