/*
 * Supplies a FlightsFactory that the module assembles from a TimeZoneTranslator, a
 * FlightsSdkExperimentMapper, a CurrentTime and an ACGConfigurationRepository. Two of those inputs
 * share their types with what neighbouring factories in this package return: the experiment mapper
 * and the current time. get routes through provideInstance, which resolves all four providers. It
 * then goes through proxyProvideFactory, which calls the module's provideFactory and rejects null.
 * No result is retained between calls.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.configuration.mapping.FlightsSdkExperimentMapper;
import net.brasaro.go.sdk.flightssdk.internal.factory.FlightsFactory;
import net.brasaro.go.sdk.flightssdk.internal.util.TimeZoneTranslator;
import net.brasaro.go.util.network.CurrentTime;
import net.brasaro.shell.acg.repository.ACGConfigurationRepository;

public final class GoApplicationModule_ProvideFactoryFactory implements Factory<FlightsFactory> {
    private final GoApplicationModule module;

    private final Provider<TimeZoneTranslator> timeZoneTranslatorProvider;

    /**
     * Provides values of the FlightsSdkExperimentMapper type that the experiment mapper factory
     * returns.
     */
    private final Provider<FlightsSdkExperimentMapper> flightsSdkExperimentMapperProvider;

    /**
     * Provides values of the CurrentTime type that the current time factory returns.
     */
    private final Provider<CurrentTime> currentTimeProvider;

    private final Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider;

    /**
     * Stores the five references unchanged. None is checked for null here, so a null provider only
     * shows up as a NullPointerException when get first uses it.
     */
    public GoApplicationModule_ProvideFactoryFactory(
            GoApplicationModule module,
            Provider<TimeZoneTranslator> timeZoneTranslatorProvider,
            Provider<FlightsSdkExperimentMapper> flightsSdkExperimentMapperProvider,
            Provider<CurrentTime> currentTimeProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        this.module = module;
        this.timeZoneTranslatorProvider = timeZoneTranslatorProvider;
        this.flightsSdkExperimentMapperProvider = flightsSdkExperimentMapperProvider;
        this.currentTimeProvider = currentTimeProvider;
        this.acgConfigurationRepositoryProvider = acgConfigurationRepositoryProvider;
    }

    @Override
    public FlightsFactory get() {
        return provideInstance(
                module,
                timeZoneTranslatorProvider,
                flightsSdkExperimentMapperProvider,
                currentTimeProvider,
                acgConfigurationRepositoryProvider);
    }

    public static FlightsFactory provideInstance(
            GoApplicationModule module,
            Provider<TimeZoneTranslator> timeZoneTranslatorProvider,
            Provider<FlightsSdkExperimentMapper> flightsSdkExperimentMapperProvider,
            Provider<CurrentTime> currentTimeProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        // Resolution follows the parameter list: translator, mapper, current time, then
        // configuration repository. Every get repeats all four lookups, and a failure in an
        // earlier one skips the later ones and the module call.
        return proxyProvideFactory(
                module,
                timeZoneTranslatorProvider.get(),
                flightsSdkExperimentMapperProvider.get(),
                currentTimeProvider.get(),
                acgConfigurationRepositoryProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same providers in the same order and
     * adding no checks of its own.
     */
    public static GoApplicationModule_ProvideFactoryFactory create(
            GoApplicationModule module,
            Provider<TimeZoneTranslator> timeZoneTranslatorProvider,
            Provider<FlightsSdkExperimentMapper> flightsSdkExperimentMapperProvider,
            Provider<CurrentTime> currentTimeProvider,
            Provider<ACGConfigurationRepository> acgConfigurationRepositoryProvider) {
        return new GoApplicationModule_ProvideFactoryFactory(
                module,
                timeZoneTranslatorProvider,
                flightsSdkExperimentMapperProvider,
                currentTimeProvider,
                acgConfigurationRepositoryProvider);
    }

    public static FlightsFactory proxyProvideFactory(
            GoApplicationModule instance,
            TimeZoneTranslator timeZoneTranslator,
            FlightsSdkExperimentMapper flightsSdkExperimentMapper,
            CurrentTime currentTime,
            ACGConfigurationRepository acgConfigurationRepository) {
        // A null from provideFactory is turned into a NullPointerException with the message below,
        // so callers of get never receive null.
        return Preconditions.checkNotNull(
                instance.provideFactory(
                        timeZoneTranslator,
                        flightsSdkExperimentMapper,
                        currentTime,
                        acgConfigurationRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
