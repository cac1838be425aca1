package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.Observable;
import io.reactivex.subjects.d;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.Singleton;

public final class SearchEventsObservableFactory implements e<Observable<Singleton>> {
    private final Provider<d<Singleton>> provider;

    public SearchEventsObservableFactory(Provider<d<Singleton>> provider) {
        this.provider = provider;
    }

    public static SearchEventsObservableFactory create(Provider<d<Singleton>> provider) {
        return new SearchEventsObservableFactory(provider);
    }

    /**
     * Returns the subject it was given, not a copy, typed as Observable through a raw cast.
     */
    public static Observable<Singleton> newInstance(d<Singleton> sub) {
        // Called first, only for its effect; its result is discarded.
        SelectionEventsModule.Companion.retainSearchEvents(sub);
        j_2.e(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<Singleton> get() {
        return newInstance(provider.get());
    }
}
