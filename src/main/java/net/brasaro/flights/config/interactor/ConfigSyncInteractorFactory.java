/*
 * Wires an ItineraryPollingInteractor from four dependencies: the flights config repository, a
 * SchedulerProvider, FlightsConfigDataParams and PollingSettings, the last being the type
 * ConfigInteractorFactory builds. get() resolves each provider and passes the results to
 * newInstance, whose parameter order matches the ItineraryPollingInteractor constructor. The
 * fields are declared in a different order from the constructor parameters, which has no effect;
 * only the constructor order matters.
 */
package net.brasaro.flights.config.interactor;

import dagger.internal.Factory;
import javax.inject.Provider;

import net.brasaro.flights.config.repository.FlightsConfigDataParams;
import net.brasaro.flights.config.repository.FlightsConfigRepository;
import net.brasaro.shell.threading.rx.SchedulerProvider;

public final class ConfigSyncInteractorFactory implements Factory<ItineraryPollingInteractor> {
    private final Provider<FlightsConfigRepository> configProvider;
    private final Provider<PollingSettings> interactorProvider;
    private final Provider<FlightsConfigDataParams> settingsProvider;
    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Argument order is repository, scheduler, params, settings, and create must forward them in
     * that order; because the four Provider type arguments all differ, the compiler rejects any
     * swap.
     */
    public ConfigSyncInteractorFactory(Provider<FlightsConfigRepository> configProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<FlightsConfigDataParams> settingsProvider2, Provider<PollingSettings> interactorProvider2) {
        this.configProvider = configProvider2;
        this.schedulerProvider = schedulerProvider2;
        this.settingsProvider = settingsProvider2;
        this.interactorProvider = interactorProvider2;
    }

    @Override
    public ItineraryPollingInteractor get() {
        return newInstance(this.configProvider.get(), this.schedulerProvider.get(), this.settingsProvider.get(), this.interactorProvider.get());
    }

    public static ConfigSyncInteractorFactory create(Provider<FlightsConfigRepository> configProvider2, Provider<SchedulerProvider> schedulerProvider2, Provider<FlightsConfigDataParams> settingsProvider2, Provider<PollingSettings> interactorProvider2) {
        return new ConfigSyncInteractorFactory(configProvider2, schedulerProvider2, settingsProvider2, interactorProvider2);
    }

    public static ItineraryPollingInteractor newInstance(FlightsConfigRepository config, SchedulerProvider scheduler, FlightsConfigDataParams settings, PollingSettings interactor) {
        return new ItineraryPollingInteractor(config, scheduler, settings, interactor);
    }
}
