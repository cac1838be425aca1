package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.Observable;
import io.reactivex.subjects.d;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.Preloader;

public final class TripEventsObservableFactory implements e<Observable<Preloader>> {
    private final Provider<d<Preloader>> provider;

    public TripEventsObservableFactory(Provider<d<Preloader>> provider) {
        this.provider = provider;
    }

    public static TripEventsObservableFactory create(Provider<d<Preloader>> provider) {
        return new TripEventsObservableFactory(provider);
    }

    /**
     * Returns the very object it receives, typed as Observable through a raw cast, so callers see
     * the provider's instance rather than a copy.
     */
    public static Observable<Preloader> newInstance(d<Preloader> sub) {
        // Called only for its effect; its result is discarded.
        TripPlanningSubjectsModule.Companion.retainTripEvents(sub);
        j_2.e(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<Preloader> get() {
        return newInstance(provider.get());
    }
}
