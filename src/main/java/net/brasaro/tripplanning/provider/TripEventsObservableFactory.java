/*
 * Exposes the Preloader subject as an Observable. get fetches the subject from the Provider, and
 * newInstance returns it.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.Preloader;

public final class TripEventsObservableFactory implements Factory<Observable<Preloader>> {
    private final Provider<Subject<Preloader>> provider;

    public TripEventsObservableFactory(Provider<Subject<Preloader>> provider) {
        this.provider = provider;
    }

    public static TripEventsObservableFactory create(Provider<Subject<Preloader>> provider) {
        return new TripEventsObservableFactory(provider);
    }

    /**
     * The returned stream is the same object as the supplied subject, so events emitted into it
     * reach every subscriber of this binding. A null subject fails checkNotNullFromProvides with
     * NullPointerException.
     */
    public static Observable<Preloader> newInstance(Subject<Preloader> sub) {
        PublishSubjects.Companion.asObservable(sub);
        Preconditions.checkNotNullFromProvides(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<Preloader> get() {
        return newInstance(provider.get());
    }
}
