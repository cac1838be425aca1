package net.brasaro.go.platform.flights.converter.timetable;

import java.util.Collection;

import net.brasaro.go.platform.flights.model.timetable.TimetableWidgetDescriptor;
import net.brasaro.go.sdk.flightssdk.model.flightspricesv3.ItineraryV3;

import rx.functions.Func1;

/**
 * This converts backend response to descriptor (view representation) of the TimetableWidget.
 * Just a simple wrapper of TimetableWidgetConverter to have Func1 behaviour, passing TRUE and a null map.
 */
public class TimetableWidgetConverterFunc1 implements Func1<Collection<ItineraryV3>, TimetableWidgetDescriptor> {

    /**
     * Delegate that does all the conversion; this class only fixes the two extra arguments.
     */
    private final TimetableWidgetConverter mTimetableWidgetConverter;

    public TimetableWidgetConverterFunc1(TimetableWidgetConverter timetableWidgetConverter) {
        mTimetableWidgetConverter = timetableWidgetConverter;
    }

    @Override
    public TimetableWidgetDescriptor call(Collection<ItineraryV3> itineraries) {
        // Always reports that more non-direct results exist and passes no best-price map. A null
        // collection still yields null.
        return mTimetableWidgetConverter.call(itineraries, Boolean.TRUE, null);
    }
}
