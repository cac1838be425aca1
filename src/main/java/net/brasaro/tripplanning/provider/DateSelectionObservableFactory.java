/*
 * Turns the DateSelection Subject into the Observable side that consumers subscribe to. get
 * resolves the subject from its Provider, and newInstance returns it.
 */
package net.brasaro.tripplanning.provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.DateSelection;

public final class DateSelectionObservableFactory implements Factory<Observable<DateSelection>> {
    private final Provider<Subject<DateSelection>> provider;

    public DateSelectionObservableFactory(Provider<Subject<DateSelection>> provider) {
        this.provider = provider;
    }

    public static DateSelectionObservableFactory create(Provider<Subject<DateSelection>> provider) {
        return new DateSelectionObservableFactory(provider);
    }

    /**
     * The returned Observable is the very subject instance, since Subject extends Observable in
     * RxJava, so values emitted into that subject reach every subscriber of this binding. A null
     * subject makes checkNotNullFromProvides throw NullPointerException.
     */
    public static Observable<DateSelection> newInstance(Subject<DateSelection> sub) {
        PublishSubjects.Companion.asDateSelectionObservable(sub);
        Preconditions.checkNotNullFromProvides(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<DateSelection> get() {
        return newInstance(provider.get());
    }
}
