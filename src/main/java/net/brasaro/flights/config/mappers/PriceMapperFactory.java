/*
 * Assembles a SegmentMapper from four mappers, for airports, dates, carriers and day changes,
 * built by ItemMapperFactory, DefaultMapperFactory, LabelMapperFactory and ResultMapperFactory.
 * get() queries the providers in that order and passes the results to newInstance, so each call
 * yields a new SegmentMapper. The fields are declared out of order, but their numbered names match
 * constructor positions.
 */
package net.brasaro.flights.config.mappers;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PriceMapperFactory implements Factory<SegmentMapper> {
    private final Provider<DayChangeMapper> fourthProvider;
    private final Provider<DetailedCarrierToCarrierMapper> thirdProvider;
    private final Provider<PlaceToAirportMapper> firstProvider;
    private final Provider<DateToLocalDateTimeMapper> secondProvider;

    public PriceMapperFactory(Provider<PlaceToAirportMapper> firstProvider2, Provider<DateToLocalDateTimeMapper> secondProvider2, Provider<DetailedCarrierToCarrierMapper> thirdProvider2, Provider<DayChangeMapper> fourthProvider2) {
        this.firstProvider = firstProvider2;
        this.secondProvider = secondProvider2;
        this.thirdProvider = thirdProvider2;
        this.fourthProvider = fourthProvider2;
    }

    @Override
    public SegmentMapper get() {
        // A DayChangeMapper built by ResultMapperFactory also holds a date mapper, so whether one
        // date mapper is shared here depends on the providers passed in.
        return newInstance(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get(), this.fourthProvider.get());
    }

    public static PriceMapperFactory create(Provider<PlaceToAirportMapper> firstProvider2, Provider<DateToLocalDateTimeMapper> secondProvider2, Provider<DetailedCarrierToCarrierMapper> thirdProvider2, Provider<DayChangeMapper> fourthProvider2) {
        return new PriceMapperFactory(firstProvider2, secondProvider2, thirdProvider2, fourthProvider2);
    }

    public static SegmentMapper newInstance(PlaceToAirportMapper first, DateToLocalDateTimeMapper second, DetailedCarrierToCarrierMapper third, DayChangeMapper fourth) {
        return new SegmentMapper(first, second, third, fourth);
    }
}
