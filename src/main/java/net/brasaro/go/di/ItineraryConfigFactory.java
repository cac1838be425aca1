/*
 * Produces a TimetableWidgetFunction by calling ResultsModule.provideTimetableConfig with an
 * ItineraryUtil, a StringListChecker and an ACGConfigurationRepository. The constructor only
 * stores the module and the three providers. get() resolves the providers left to right and passes
 * the values, with the module, to the static provideItineraryConfig, which makes the call and
 * rejects a null result. TimetableWidgetFunction is one of BookingPresenterFactory's inputs, and
 * that factory also takes ItineraryUtil and ACGConfigurationRepository.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItineraryConfigFactory implements Factory<net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction> {
    private final ResultsModule component;
    /**
     * Supplies ItineraryUtil, the first module argument; BookingPresenterFactory takes the same
     * type.
     */
    private final javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtilProvider;
    /**
     * Supplies a StringListChecker under the name configContractProvider; second module argument.
     */
    private final javax.inject.Provider<net.brasaro.flights.config.contract.validation.StringListChecker> configContractProvider;
    /**
     * Supplies the third and last module argument.
     */
    private final javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepositoryProvider;

    public ItineraryConfigFactory(ResultsModule component,
                                  javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtilProvider,
                                  javax.inject.Provider<net.brasaro.flights.config.contract.validation.StringListChecker> configContractProvider,
                                  javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepositoryProvider) {
        this.component = component;
        this.itineraryUtilProvider = itineraryUtilProvider;
        this.configContractProvider = configContractProvider;
        this.acgRepositoryProvider = acgRepositoryProvider;
    }

    /**
     * Static equivalent of the constructor; it forwards all four arguments in order.
     */
    public static ItineraryConfigFactory create(ResultsModule component,
                                                javax.inject.Provider<net.brasaro.go.platform.flights.util.ItineraryUtil> itineraryUtilProvider,
                                                javax.inject.Provider<net.brasaro.flights.config.contract.validation.StringListChecker> configContractProvider,
                                                javax.inject.Provider<net.brasaro.shell.config.acg.repository.ACGConfigurationRepository> acgRepositoryProvider) {
        return new ItineraryConfigFactory(component,
                itineraryUtilProvider,
                configContractProvider,
                acgRepositoryProvider);
    }

    public static net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction provideItineraryConfig(
        ResultsModule instance,
        net.brasaro.go.platform.flights.util.ItineraryUtil itineraryUtil,
        net.brasaro.flights.config.contract.validation.StringListChecker configContract,
        net.brasaro.shell.config.acg.repository.ACGConfigurationRepository acgRepository) {
        net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction proxyResult = instance.provideTimetableConfig(
            itineraryUtil,
            configContract,
            acgRepository);
        // Only the result is null-checked; the three inputs reach provideTimetableConfig as given.
        Preconditions.checkNotNullFromProvides(proxyResult);
        return (net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction) proxyResult;
    }

    @Override
    public net.brasaro.go.flights.timetable.filter.TimetableWidgetFunction get() {
        // Nothing is cached; each call resolves all three providers and calls the module again.
        return provideItineraryConfig(component, itineraryUtilProvider.get(), configContractProvider.get(), acgRepositoryProvider.get());
    }
}
