/*
 * Sets the presenter field of a HotelsDetailsParentFragment from a Provider: injectMembers fetches
 * one presenter per call and assigns it through the static injectPresenter.
 */
package net.brasaro.app.presentation.hotels.details.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.presentation.hotels.details.presenter.HotelsDetailsParentPresenter;

public final class HotelsDetailsParentFragment_MembersInjector implements MembersInjector<HotelsDetailsParentFragment> {

    private final Provider<HotelsDetailsParentPresenter> presenterProvider;

    public HotelsDetailsParentFragment_MembersInjector(Provider<HotelsDetailsParentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(HotelsDetailsParentFragment instance) {
        // Calls get() again on each injection; whether that returns a shared instance depends on
        // the provider.
        HotelsDetailsParentFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }

    public static MembersInjector<HotelsDetailsParentFragment> create(Provider<HotelsDetailsParentPresenter> presenterProvider) {
        return new HotelsDetailsParentFragment_MembersInjector(presenterProvider);
    }

    /**
     * Writes the field directly, so presenter in the fragment must stay non-private and in this
     * package.
     */
    public static void injectPresenter(HotelsDetailsParentFragment instance, HotelsDetailsParentPresenter presenter) {
        instance.presenter = presenter;
    }
}
