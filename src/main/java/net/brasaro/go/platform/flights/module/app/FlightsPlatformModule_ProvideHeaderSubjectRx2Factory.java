/*
 * Exposes a BehaviorSubject<Integer>, taken from its provider when get() runs, as an
 * Observable<Integer> through FlightsPlatformModule.provideHeaderSubjectRx2, so consumers receive
 * header values typed as an Observable rather than the subject. A null result is rejected.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class FlightsPlatformModule_ProvideHeaderSubjectRx2Factory implements Factory<Observable<Integer>> {
    private final FlightsPlatformModule module;
    private final Provider<BehaviorSubject<Integer>> subjectProvider;

    public FlightsPlatformModule_ProvideHeaderSubjectRx2Factory(FlightsPlatformModule module, Provider<BehaviorSubject<Integer>> subjectProvider) {
        this.module = module;
        this.subjectProvider = subjectProvider;
    }

    public static FlightsPlatformModule_ProvideHeaderSubjectRx2Factory create(FlightsPlatformModule module, Provider<BehaviorSubject<Integer>> subjectProvider) {
        return new FlightsPlatformModule_ProvideHeaderSubjectRx2Factory(module, subjectProvider);
    }

    public static Observable<Integer> provideHeaderSubjectRx2(FlightsPlatformModule module, BehaviorSubject<Integer> subject) {
        Observable<Integer> provided = module.provideHeaderSubjectRx2(subject);
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public Observable<Integer> get() {
        // Observers only see values pushed into the subject instance that subjectProvider yields
        // on this call; if that provider returns a new subject each time, this Observable is cut
        // off from the one others emit into.
        return provideHeaderSubjectRx2(this.module, this.subjectProvider.get());
    }
}
