package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.subjects.d;

import net.brasaro.tripplanning.entity.DateSelection;

public final class DateSelectionSubjectFactory implements e<d<DateSelection>> {
    /**
     * Holds no state. The holder class is initialized by the JVM once, on the first getInstance
     * call.
     */
    public static DateSelectionSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static d<DateSelection> createSubject() {
        d<DateSelection> subject = TripPlanningSubjectsModule.Companion.createDateSelectionSubject();
        j_2.e(subject);
        return subject;
    }

    @Override
    public d<DateSelection> get() {
        // No subject is stored here; every call asks createDateSelectionSubject again.
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final DateSelectionSubjectFactory INSTANCE = new DateSelectionSubjectFactory();
    }
}
