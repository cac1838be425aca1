/*
 * Supplies HelpCenterUrlRepository objects to the dependency graph, each one built around a
 * HelpCenterService fetched from the injected provider at the moment get() runs.
 */
package net.brasaro.profile.helpcenterservice;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterServiceFactory implements Factory<HelpCenterUrlRepository> {
    private final Provider<HelpCenterService> serviceProvider;

    public HelpCenterServiceFactory(Provider<HelpCenterService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    public static HelpCenterServiceFactory create(Provider<HelpCenterService> serviceProvider) {
        return new HelpCenterServiceFactory(serviceProvider);
    }

    public static HelpCenterUrlRepository newInstance(HelpCenterService service) {
        return new HelpCenterUrlRepository(service);
    }

    @Override
    public HelpCenterUrlRepository get() {
        // The provider is asked for a service on every call, and the result goes into a new
        // repository, so two get() calls give two distinct repositories.
        return newInstance(this.serviceProvider.get());
    }
}
