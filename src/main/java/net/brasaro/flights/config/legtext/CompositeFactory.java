/*
 * Assembles a LegMapper for Dagger out of a DateTimeFormatter and six smaller mappers: local time,
 * carrier text, airport, stops, duration and day change. The same package holds a factory for each
 * of those six mapper types: DateFormatFactory, LabelFactory, ResourcesFactory, StringsFactory,
 * TextFactory and DefaultFactory. ConfigurationFactory takes the finished LegMapper and wraps it
 * in a LegListMapper.
 */
package net.brasaro.flights.config.legtext;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.localization.manager.DateTimeFormatter;

public final class CompositeFactory implements Factory<LegMapper> {
    /**
     * LegMapper receives this DateTimeFormatter directly, in addition to the one DateFormatFactory
     * builds LocalTimeMapper with.
     */
    private final Provider<DateTimeFormatter> dateTimeFormatter;

    private final Provider<LocalTimeMapper> localTimeMapper;

    private final Provider<CarrierTextMapper> carrierTextMapper;

    private final Provider<AirportMapper> airportMapper;

    private final Provider<StopsMapper> stopsMapper;

    private final Provider<DurationMapper> durationMapper;

    private final Provider<DayChangeMapper> dayChangeMapper;

    /**
     * Stores the seven providers without calling them, so no mapper is created until get().
     */
    public CompositeFactory(
            final Provider<DateTimeFormatter> dateTimeFormatter,
            final Provider<LocalTimeMapper> localTimeMapper,
            final Provider<CarrierTextMapper> carrierTextMapper,
            final Provider<AirportMapper> airportMapper,
            final Provider<StopsMapper> stopsMapper,
            final Provider<DurationMapper> durationMapper,
            final Provider<DayChangeMapper> dayChangeMapper
    ) {
        this.dateTimeFormatter = dateTimeFormatter;
        this.localTimeMapper = localTimeMapper;
        this.carrierTextMapper = carrierTextMapper;
        this.airportMapper = airportMapper;
        this.stopsMapper = stopsMapper;
        this.durationMapper = durationMapper;
        this.dayChangeMapper = dayChangeMapper;
    }

    public static CompositeFactory create(
            final Provider<DateTimeFormatter> dateTimeFormatter,
            final Provider<LocalTimeMapper> localTimeMapper,
            final Provider<CarrierTextMapper> carrierTextMapper,
            final Provider<AirportMapper> airportMapper,
            final Provider<StopsMapper> stopsMapper,
            final Provider<DurationMapper> durationMapper,
            final Provider<DayChangeMapper> dayChangeMapper
    ){
        return new CompositeFactory(dateTimeFormatter, localTimeMapper, carrierTextMapper, airportMapper, stopsMapper, durationMapper, dayChangeMapper);
    }

    public static LegMapper newInstance(
            final DateTimeFormatter dateTimeFormatter,
            final LocalTimeMapper localTimeMapper,
            final CarrierTextMapper carrierTextMapper,
            final AirportMapper airportMapper,
            final StopsMapper stopsMapper,
            final DurationMapper durationMapper,
            final DayChangeMapper dayChangeMapper
    ){
        // The seven arguments are forwarded in declaration order, and the constructor, create(),
        // newInstance() and get() all keep that same order.
        return new LegMapper(dateTimeFormatter, localTimeMapper, carrierTextMapper, airportMapper, stopsMapper, durationMapper, dayChangeMapper);
    }


    @Override
    public LegMapper get() {
        // Each get() resolves all seven providers left to right and returns a new LegMapper.
        return newInstance(dateTimeFormatter.get(), localTimeMapper.get(), carrierTextMapper.get(), airportMapper.get(), stopsMapper.get(), durationMapper.get(), dayChangeMapper.get());
    }
}
