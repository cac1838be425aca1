/*
 * Supplies the BehaviorSubject<Integer> from FlightsPlatformModule.provideHeaderSubject, which
 * takes no inputs, and checks the result for null.
 */
package net.brasaro.go.platform.flights.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.subjects.BehaviorSubject;

public final class FlightsPlatformModule_ProvideHeaderSubjectFactory implements Factory<BehaviorSubject<Integer>> {
    private final FlightsPlatformModule module;

    public FlightsPlatformModule_ProvideHeaderSubjectFactory(FlightsPlatformModule module) {
        this.module = module;
    }

    public static FlightsPlatformModule_ProvideHeaderSubjectFactory create(FlightsPlatformModule module) {
        return new FlightsPlatformModule_ProvideHeaderSubjectFactory(module);
    }

    public static BehaviorSubject<Integer> provideHeaderSubject(FlightsPlatformModule module) {
        BehaviorSubject<Integer> provided = module.provideHeaderSubject();
        Preconditions.checkNotNullFromProvides(provided);
        return provided;
    }

    @Override
    public BehaviorSubject<Integer> get() {
        // Nothing is cached here: every call invokes the module again, so whether holders share
        // one subject depends on what the module returns and on any scoping applied to this
        // binding.
        return provideHeaderSubject(this.module);
    }
}
