/*
 * Exposes the SelectionRequest subject as an Observable for subscribers. get resolves the subject,
 * and newInstance returns it.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.tripplanning.selection.SelectionRequest;

public final class ResultEventsObservableFactory implements Factory<Observable<SelectionRequest>> {
    private final Provider<Subject<SelectionRequest>> provider;

    public ResultEventsObservableFactory(Provider<Subject<SelectionRequest>> provider) {
        this.provider = provider;
    }

    public static ResultEventsObservableFactory create(Provider<Subject<SelectionRequest>> provider) {
        return new ResultEventsObservableFactory(provider);
    }

    /**
     * The result is the same object as the supplied subject, because a Subject is an Observable in
     * RxJava. Producers calling onNext on the subject therefore feed this stream directly, and a
     * null subject is rejected with NullPointerException.
     */
    public static Observable<SelectionRequest> newInstance(Subject<SelectionRequest> sub) {
        EventSubjectsProvider.Companion.asEventObservable(sub);
        Preconditions.checkNotNullFromProvides(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<SelectionRequest> get() {
        return newInstance(provider.get());
    }
}
