/*
 * Dagger members injector that fills the package-visible presenter field of an
 * AirlinesAndAirportsViewContainer. injectMembers asks the provider for a presenter on each call
 * and passes it to the static injectPresenter, which callers can also use directly with a
 * presenter they already have.
 */
package net.brasaro.go.dayview.view.sortfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirlinesAndAirportsViewContainerInjector implements MembersInjector<AirlinesAndAirportsViewContainer> {
    private final Provider<AirlinesPresenter> presenterProvider;

    public AirlinesAndAirportsViewContainerInjector(Provider<AirlinesPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AirlinesAndAirportsViewContainer instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AirlinesAndAirportsViewContainer instance, AirlinesPresenter presenter) {
        instance.presenter = presenter;
    }
}
