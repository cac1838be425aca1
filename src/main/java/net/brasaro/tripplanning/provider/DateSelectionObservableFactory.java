package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.Observable;
import io.reactivex.subjects.d;

import javax.inject.Provider;

import net.brasaro.tripplanning.entity.DateSelection;

public final class DateSelectionObservableFactory implements e<Observable<DateSelection>> {
    private final Provider<d<DateSelection>> provider;

    public DateSelectionObservableFactory(Provider<d<DateSelection>> provider) {
        this.provider = provider;
    }

    public static DateSelectionObservableFactory create(Provider<d<DateSelection>> provider) {
        return new DateSelectionObservableFactory(provider);
    }

    /**
     * Returns the same subject it receives, typed as Observable through a raw cast.
     */
    public static Observable<DateSelection> newInstance(d<DateSelection> sub) {
        // Runs before the subject is returned, only for its effect; its result is dropped.
        TripPlanningSubjectsModule.Companion.retainDateSelections(sub);
        j_2.e(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<DateSelection> get() {
        return newInstance(provider.get());
    }
}
