/*
 * Supplies a RouteHappyResultMapper from DetailsModule.createDetailsDataHolder, which constructs a
 * new one on every call, so each get() yields a distinct mapper.
 */
package net.brasaro.go.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.booking.RouteHappyResultMapper;

public final class DetailsDataFactory implements Factory<RouteHappyResultMapper> {
    private final DetailsModule module;

    public DetailsDataFactory(DetailsModule module) {
        this.module = module;
    }

    public static DetailsDataFactory create(DetailsModule module) {
        return new DetailsDataFactory(module);
    }

    public static RouteHappyResultMapper provideDetailsData(DetailsModule module) {
        RouteHappyResultMapper proxyResult = module.createDetailsDataHolder();
        Preconditions.checkNotNullFromProvides(proxyResult);
        return proxyResult;
    }

    @Override
    public RouteHappyResultMapper get() {
        // Because each call yields a new mapper, consumers given separate instances share no
        // mapper state.
        return provideDetailsData(module);
    }
}
