/*
 * Builds a DetailedFlightLegToLegMapper from five mappers that other factories in this package can
 * produce: PlaceToAirportMapper (ItemMapperFactory), SegmentMapper (PriceMapperFactory),
 * LayoverListMapper (ConfigMapperFactory), DateToLocalDateTimeMapper (DefaultMapperFactory) and
 * DayChangeMapper (ResultMapperFactory). get() resolves the providers from first to fifth and
 * passes them to newInstance.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CompositeMapperFactory implements Factory<DetailedFlightLegToLegMapper> {
    private final Provider<SegmentMapper> secondProvider;
    private final Provider<LayoverListMapper> thirdProvider;
    private final Provider<DateToLocalDateTimeMapper> fourthProvider;
    private final Provider<DayChangeMapper> fifthProvider;
    /**
     * Field names follow constructor position, not declaration order: first is the airport mapper
     * and fifth is the day-change mapper.
     */
    private final Provider<PlaceToAirportMapper> firstProvider;

    public CompositeMapperFactory(Provider<PlaceToAirportMapper> firstProvider2, Provider<SegmentMapper> secondProvider2, Provider<LayoverListMapper> thirdProvider2, Provider<DateToLocalDateTimeMapper> fourthProvider2, Provider<DayChangeMapper> fifthProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider2;
        this.fourthProvider = fourthProvider2;
        this.fifthProvider = fifthProvider2;
    }

    @Override
    public DetailedFlightLegToLegMapper get() {
        // Several of these mappers need a DateToLocalDateTimeMapper or PlaceToAirportMapper
        // themselves, so whether they share one instance depends on the providers supplied, not on
        // this class.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get(), this.fifthProvider.get());
    }

    public static CompositeMapperFactory create(Provider<PlaceToAirportMapper> firstProvider2, Provider<SegmentMapper> secondProvider2, Provider<LayoverListMapper> thirdProvider2, Provider<DateToLocalDateTimeMapper> fourthProvider2, Provider<DayChangeMapper> fifthProvider2) {
        return new CompositeMapperFactory(firstProvider2, secondProvider2, thirdProvider2, fourthProvider2, fifthProvider2);
    }

    public static DetailedFlightLegToLegMapper newInstance(PlaceToAirportMapper first, SegmentMapper second, LayoverListMapper third, DateToLocalDateTimeMapper fourth, DayChangeMapper fifth) {
        return new DetailedFlightLegToLegMapper(first, second, third, fourth, fifth);
    }
}
