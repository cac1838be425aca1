/*
 * Assigns the fragment's presenter and shieldsUp fields from two providers; the static methods
 * each set one field, so other code can reuse them with values it already holds.
 */
package net.brasaro.app.presentation.explorehome;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.brasaro.app.domain.shieldsup.ShieldsUp;
import net.brasaro.app.presentation.explorehome.presenter.ExploreHomePresenter;

public final class ExploreHomeFragment_MembersInjector implements MembersInjector<ExploreHomeFragment> {

    private final Provider<ExploreHomePresenter> presenterProvider;

    private final Provider<ShieldsUp> shieldsUpProvider;

    public ExploreHomeFragment_MembersInjector(Provider<ExploreHomePresenter> presenterProvider,
            Provider<ShieldsUp> shieldsUpProvider) {
        this.presenterProvider = presenterProvider;
        this.shieldsUpProvider = shieldsUpProvider;
    }

    /**
     * get() is called on each provider at every injection, so whether two fragments share a
     * presenter depends on how the provider is scoped.
     */
    @Override
    public void injectMembers(ExploreHomeFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectShieldsUp(instance, shieldsUpProvider.get());
    }

    public static void injectPresenter(ExploreHomeFragment instance, ExploreHomePresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectShieldsUp(ExploreHomeFragment instance, ShieldsUp shieldsUp) {
        instance.shieldsUp = shieldsUp;
    }
}
