/*
 * Presents the Singleton-typed subject as an Observable. get resolves the subject from its
 * Provider, and newInstance returns that same instance after a null check.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.Singleton;

public final class SearchEventsObservableFactory implements Factory<Observable<Singleton>> {
    private final Provider<Subject<Singleton>> provider;

    public SearchEventsObservableFactory(Provider<Subject<Singleton>> provider) {
        this.provider = provider;
    }

    public static SearchEventsObservableFactory create(Provider<Subject<Singleton>> provider) {
        return new SearchEventsObservableFactory(provider);
    }

    public static Observable<Singleton> newInstance(Subject<Singleton> sub) {
        EventSubjectsProvider.Companion.asObservable(sub);
        Preconditions.checkNotNullFromProvides(sub);
        // The raw cast acts as an upcast, since Subject extends Observable, so subscribers observe
        // exactly what is emitted into the injected subject.
        return (Observable) sub;
    }

    @Override
    public Observable<Singleton> get() {
        return newInstance(provider.get());
    }
}
