/*
 * Assigns FeatureToggleActivity's presenter from a Provider, fetching one presenter each time
 * injectMembers runs.
 */
package net.brasaro.go.activity;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.go.featuretoggle.FeatureTogglePresenter;

public final class FeatureToggleMembersInjector implements MembersInjector<FeatureToggleActivity> {
    private final Provider<FeatureTogglePresenter> presenterProvider;

    public FeatureToggleMembersInjector(Provider<FeatureTogglePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(FeatureToggleActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static and public so generated components can assign the presenter without building an
     * injector instance.
     */
    public static void injectPresenter(FeatureToggleActivity instance, FeatureTogglePresenter presenter) {
        instance.presenter = presenter;
    }
}
