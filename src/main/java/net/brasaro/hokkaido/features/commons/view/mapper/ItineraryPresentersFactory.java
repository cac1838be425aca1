/*
 * Builds LegMapper objects for Dagger from eight mapper dependencies: TimeDataMapper,
 * AirportMapper, StopsCountMapper, DurationMapper, AirportWarningMapper, CarrierNamesMapper,
 * CarrierLogoMapper and OperatedByMapper. The create method stores one provider per dependency.
 * The get method resolves all eight and passes them to newInstance, which calls the LegMapper
 * constructor. Factories in this package such as DateFormatterPresenterFactory, ItemModelFactory,
 * HeaderPresenterFactory and StopsPresenterFactory build these same mapper types, so one LegMapper
 * can sit on top of several other constructions.
 */
package net.brasaro.hokkaido.features.commons.view.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ItineraryPresentersFactory implements Factory<LegMapper> {
    private final Provider<TimeDataMapper> timeMapperProvider;

    private final Provider<AirportMapper> airportMapperProvider;

    private final Provider<StopsCountMapper> stopsMapperProvider;

    private final Provider<DurationMapper> durationMapperProvider;

    private final Provider<AirportWarningMapper> airportChangesMapperProvider;

    private final Provider<CarrierNamesMapper> carriersMapperProvider;

    private final Provider<CarrierLogoMapper> logoUrlMapperProvider;

    /**
     * In CarrierPresenterFactory, OperatedByMapper takes its own CarrierNamesMapper, so a
     * LegMapper can reach carrier names along two paths. The bindings decide whether these two are
     * the same object.
     */
    private final Provider<OperatedByMapper> operationTextMapperProvider;

    /**
     * The parameter order matches the order newInstance passes to LegMapper. All eight provider
     * types differ, so putting a provider in the wrong slot fails at compile time rather than at
     * run time.
     */
    public ItineraryPresentersFactory(Provider<TimeDataMapper> timeMapperProvider,
        Provider<AirportMapper> airportMapperProvider,
        Provider<StopsCountMapper> stopsMapperProvider,
        Provider<DurationMapper> durationMapperProvider,
        Provider<AirportWarningMapper> airportChangesMapperProvider,
        Provider<CarrierNamesMapper> carriersMapperProvider,
        Provider<CarrierLogoMapper> logoUrlMapperProvider,
        Provider<OperatedByMapper> operationTextMapperProvider) {
        this.timeMapperProvider = timeMapperProvider;
        this.airportMapperProvider = airportMapperProvider;
        this.stopsMapperProvider = stopsMapperProvider;
        this.durationMapperProvider = durationMapperProvider;
        this.airportChangesMapperProvider = airportChangesMapperProvider;
        this.carriersMapperProvider = carriersMapperProvider;
        this.logoUrlMapperProvider = logoUrlMapperProvider;
        this.operationTextMapperProvider = operationTextMapperProvider;
    }

    @Override
    public LegMapper get() {
        // Arguments are evaluated left to right, so the time mapper is resolved first and the
        // operated-by mapper last. Each call resolves all eight providers again and builds a new
        // LegMapper.
        return newInstance(timeMapperProvider.get(), airportMapperProvider.get(), stopsMapperProvider.get(), durationMapperProvider.get(), airportChangesMapperProvider.get(), carriersMapperProvider.get(), logoUrlMapperProvider.get(), operationTextMapperProvider.get());
    }

    public static ItineraryPresentersFactory create(Provider<TimeDataMapper> timeMapperProvider,
        Provider<AirportMapper> airportMapperProvider,
        Provider<StopsCountMapper> stopsMapperProvider,
        Provider<DurationMapper> durationMapperProvider,
        Provider<AirportWarningMapper> airportChangesMapperProvider,
        Provider<CarrierNamesMapper> carriersMapperProvider,
        Provider<CarrierLogoMapper> logoUrlMapperProvider,
        Provider<OperatedByMapper> operationTextMapperProvider) {
        return new ItineraryPresentersFactory(timeMapperProvider, airportMapperProvider, stopsMapperProvider, durationMapperProvider, airportChangesMapperProvider, carriersMapperProvider, logoUrlMapperProvider, operationTextMapperProvider);
    }

    public static LegMapper newInstance(TimeDataMapper timeMapper, AirportMapper airportMapper,
        StopsCountMapper stopsMapper, DurationMapper durationMapper,
        AirportWarningMapper airportChangesMapper, CarrierNamesMapper carriersMapper,
        CarrierLogoMapper logoUrlMapper, OperatedByMapper operationTextMapper) {
        return new LegMapper(timeMapper, airportMapper, stopsMapper, durationMapper, airportChangesMapper, carriersMapper, logoUrlMapper, operationTextMapper);
    }
}
