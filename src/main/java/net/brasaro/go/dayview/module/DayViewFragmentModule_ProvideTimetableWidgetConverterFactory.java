/*
 * Exposes DayViewFragmentModule's provideTimetableWidgetConverter as a Dagger Factory for
 * TimetableWidgetConverter. On each get() it pulls an ItineraryUtil from its Provider, hands it to
 * the module method and null-checks the result. Whether converters share one ItineraryUtil
 * therefore depends on how that Provider is bound.
 */
package net.brasaro.go.dayview.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.platform.flights.converter.timetable.TimetableWidgetConverter;
import net.brasaro.go.platform.flights.util.ItineraryUtil;

public final class DayViewFragmentModule_ProvideTimetableWidgetConverterFactory implements Factory<TimetableWidgetConverter> {
    private final DayViewFragmentModule module;

    private final Provider<ItineraryUtil> itineraryUtilProvider;

    public DayViewFragmentModule_ProvideTimetableWidgetConverterFactory(DayViewFragmentModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
        this.module = module;
        this.itineraryUtilProvider = itineraryUtilProvider;
    }

    @Override
    public TimetableWidgetConverter get() {
        return provideInstance(module, itineraryUtilProvider);
    }

    public static TimetableWidgetConverter provideInstance(DayViewFragmentModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
        // The Provider is queried only here, inside get(). Neither the constructor nor create()
        // touches it.
        return proxyProvideTimetableWidgetConverter(module, itineraryUtilProvider.get());
    }

    public static DayViewFragmentModule_ProvideTimetableWidgetConverterFactory create(DayViewFragmentModule module, Provider<ItineraryUtil> itineraryUtilProvider) {
        return new DayViewFragmentModule_ProvideTimetableWidgetConverterFactory(module, itineraryUtilProvider);
    }

    public static TimetableWidgetConverter proxyProvideTimetableWidgetConverter(DayViewFragmentModule instance, ItineraryUtil itineraryUtil) {
        // Throws NullPointerException with the fixed message if the module returns null.
        return Preconditions.checkNotNull(instance.provideTimetableWidgetConverter(itineraryUtil), "Cannot return null from a non-@Nullable @Provides method");
    }
}
