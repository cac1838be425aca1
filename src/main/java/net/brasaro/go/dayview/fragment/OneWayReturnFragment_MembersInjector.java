/*
 * Assigns the fragment's presenter from a Provider, which requires the presenter field to be at
 * least package-visible.
 */
package net.brasaro.go.dayview.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.dayview.presenter.OneWayReturnPresenter;

public final class OneWayReturnFragment_MembersInjector implements MembersInjector<OneWayReturnFragment> {
    private final Provider<OneWayReturnPresenter> presenterProvider;

    public OneWayReturnFragment_MembersInjector(Provider<OneWayReturnPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(OneWayReturnFragment instance) {
        // Asks the provider on each injection, so whether instances are shared depends on how the
        // provider is scoped.
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(OneWayReturnFragment instance, OneWayReturnPresenter presenter) {
        instance.presenter = presenter;
    }
}
