/*
 * Supplies a StatefulItineraryMapper by passing the DayViewItineraryMapper from its provider to
 * provideSearchMediator on a DayViewModule instance. The provider is read on each get(), and a
 * null mapper from the module ends in a NullPointerException rather than reaching callers.
 */
package net.brasaro.go.dayview.factories2;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import net.brasaro.go.dayview.util.injection.DayViewItineraryMapper;
import net.brasaro.go.dayview.util.injection.StatefulItineraryMapper;

public final class DayViewUtilFactory2 implements dagger.internal.Factory<StatefulItineraryMapper> {
    /**
     * Typed as DayViewModule rather than DayViewModule2, so provideSearchMediator is looked up on
     * that class.
     */
    private final DayViewModule module;
    private final Provider<DayViewItineraryMapper> itineraryMapperProvider;

    public DayViewUtilFactory2(DayViewModule modulee, Provider<DayViewItineraryMapper> itineraryMapperr) {
        this.module = modulee;
        this.itineraryMapperProvider = itineraryMapperr;
    }

    public static DayViewUtilFactory2 create(DayViewModule modulee, Provider<DayViewItineraryMapper> itineraryMapperr) {
        return new DayViewUtilFactory2(modulee, itineraryMapperr);
    }

    public static StatefulItineraryMapper proxyProvideSearchMediator(DayViewModule instance, DayViewItineraryMapper dayViewItineraryMapper) {
        StatefulItineraryMapper returnValue = instance.provideSearchMediator(dayViewItineraryMapper);
        Preconditions.checkNotNullFromProvides(returnValue);
        return returnValue;
    }

    @Override
    public StatefulItineraryMapper get() {
        return proxyProvideSearchMediator(module, itineraryMapperProvider.get());
    }
}
