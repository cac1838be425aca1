package net.brasaro.tripplanning.provider;

import dagger.b.e;
import dagger.b.j_2;

import io.reactivex.Observable;
import io.reactivex.subjects.d;

import javax.inject.Provider;

import net.brasaro.tripplanning.selection.SelectionRequest;

public final class ResultEventsObservableFactory implements e<Observable<SelectionRequest>> {
    private final Provider<d<SelectionRequest>> provider;

    public ResultEventsObservableFactory(Provider<d<SelectionRequest>> provider) {
        this.provider = provider;
    }

    public static ResultEventsObservableFactory create(Provider<d<SelectionRequest>> provider) {
        return new ResultEventsObservableFactory(provider);
    }

    /**
     * Returns the same subject it receives, typed as Observable through a raw cast, so callers
     * share that object.
     */
    public static Observable<SelectionRequest> newInstance(d<SelectionRequest> sub) {
        // Runs before the return, only for its effect; its result is dropped.
        SelectionEventsModule.Companion.retainResultEvents(sub);
        j_2.e(sub);
        return (Observable) sub;
    }

    @Override
    public Observable<SelectionRequest> get() {
        return newInstance(provider.get());
    }
}
