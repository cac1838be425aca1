/*
 * Offers the ConfigJoinGateway under the DeferredTask type: the service is passed to the
 * ACGComponent's provideACGServiceTweakListener and then returned as is after a cast.
 */
package net.brasaro.shell.acg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.config.startup.ConfigJoinGateway;
import net.brasaro.shell.gateway.DeferredTask;

public final class ACGServiceTweakListenerFactory implements Factory<DeferredTask> {
    private final ACGComponent module;
    private final Provider<ConfigJoinGateway> serviceProvider;

    public ACGServiceTweakListenerFactory(ACGComponent module, Provider<ConfigJoinGateway> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static DeferredTask provideACGServiceTweakListener(ACGComponent module, ConfigJoinGateway service) {
        // The module's result is not used; the given instance itself is returned.
        module.provideACGServiceTweakListener(service);
        // The cast fails with ClassCastException if the service's class does not implement
        // DeferredTask. A null service goes into the module call first and only then triggers
        // NullPointerException.
        return (DeferredTask) Preconditions.checkNotNullFromProvides(service);
    }

    @Override // javax.inject.Provider
    public DeferredTask get() {
        return provideACGServiceTweakListener(this.module, this.serviceProvider.get());
    }
}
