/*
 * Supplies a PriceCalendarRepository backed by a FenryrService. get pulls the service from the
 * stored Provider, and newInstance wraps it, so a new repository object is built on every get
 * call.
 */
package net.brasaro.tripplanning.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.tripplanning.data.fenryr.FenryrService;

public final class FenryrRepositoryFactory implements Factory<PriceCalendarRepository> {
    private final Provider<FenryrService> provider;

    public FenryrRepositoryFactory(Provider<FenryrService> provider) {
        this.provider = provider;
    }

    public static FenryrRepositoryFactory create(Provider<FenryrService> provider) {
        return new FenryrRepositoryFactory(provider);
    }

    public static PriceCalendarRepository newInstance(FenryrService dataSource) {
        return new PriceCalendarRepository(dataSource);
    }

    @Override
    public PriceCalendarRepository get() {
        return newInstance(provider.get());
    }
}
