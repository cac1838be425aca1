/*
 * Dagger members injector that sets the presenter field of an AirlinesView. The value comes from
 * the provider in injectMembers, or from the caller when the static injectPresenter is used
 * directly.
 */
package net.brasaro.go.dayview.view.sortfilter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AirlinesViewInjector implements MembersInjector<AirlinesView> {
    private final Provider<AirlineFilterPresenter> presenterProvider;

    public AirlinesViewInjector(Provider<AirlineFilterPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AirlinesView instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(AirlinesView instance, AirlineFilterPresenter presenter) {
        instance.presenter = presenter;
    }
}
