package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.subjects.d;

import net.brasaro.tripplanning.entity.Preloader;

public final class TripEventSubjectFactory implements e<d<Preloader>> {
    /**
     * Holds no state. The JVM initializes the holder class once, on the first getInstance call,
     * with no explicit locking.
     */
    public static TripEventSubjectFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static d<Preloader> createSubject() {
        d<Preloader> subject = TripPlanningSubjectsModule.Companion.createTripEventsSubject();
        j_2.e(subject);
        return subject;
    }

    @Override
    public d<Preloader> get() {
        // Nothing is kept here; every call goes back to createTripEventsSubject.
        return createSubject();
    }

    private static final class InstanceHolder {
        private static final TripEventSubjectFactory INSTANCE = new TripEventSubjectFactory();
    }
}
