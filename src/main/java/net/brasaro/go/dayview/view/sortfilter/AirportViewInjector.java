/*
 * Dagger members injector that sets the presenter field of an AirportView. The value comes from
 * the provider in injectMembers, or from the caller when the static injectPresenter is used
 * directly.
 */
package net.brasaro.go.dayview.view.sortfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirportViewInjector implements MembersInjector<AirportView> {
    private final Provider<AirportFilterPresenter> presenterProvider;

    public AirportViewInjector(Provider<AirportFilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AirportView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AirportView instance, AirportFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
