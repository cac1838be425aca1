/*
 * Supplies a FlexibleTicketsConfig by passing the configuration repository from its provider to
 * the module's adapter method and rejecting a null result; get() does this on every call.
 */
package net.brasaro.flights.legacy.bookingdetails.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.bookingdetails.covid.FlexibleTicketsConfig;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AcgConfigFactory implements Factory<FlexibleTicketsConfig> {
    private final BookingDetailsModule module;
    private final Provider<ACGConfigurationRepository> repositoryProvider;

    public AcgConfigFactory(BookingDetailsModule module, Provider<ACGConfigurationRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Used by get() and usable directly. checkNotNullFromProvides throws a NullPointerException
     * when the module returns null, so callers never receive null.
     */
    public static FlexibleTicketsConfig provideAcgConfig(BookingDetailsModule module, ACGConfigurationRepository repository) {
        FlexibleTicketsConfig config = module.createAcgConfigAdapter(repository);
        Preconditions.checkNotNullFromProvides(config);
        return config;
    }

    @Override
    public FlexibleTicketsConfig get() {
        return provideAcgConfig(this.module, this.repositoryProvider.get());
    }
}
