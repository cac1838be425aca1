/*
 * Dagger module that binds FeatureActivityPresenter to a FeatureActivityPresenterImpl built from
 * four collaborators, so consumers depend only on the interface.
 */
package net.brasaro.go.module;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import net.brasaro.go.core.tweak.TweakManager;
import net.brasaro.go.presenter.tweak.FeatureActivityPresenter;
import net.brasaro.go.presenter.tweak.FeatureActivityPresenterImpl;
import net.brasaro.go.tweak.TweakHandlerProvider;
import net.brasaro.shell.acg.tweak.ACGTweakManager;

@Module
public class FeatureActivityModule {

    /**
     * FeatureActivityModule_ProvidePresenterFactory invokes this on each get(), so every request
     * receives its own presenter instance.
     */
    @Provides
    FeatureActivityPresenter providePresenter(Context context, TweakManager tweakManager,
                                              ACGTweakManager acgtweakManager, TweakHandlerProvider tweakHandlerProvider) {
        return new FeatureActivityPresenterImpl(context, tweakManager, acgtweakManager, tweakHandlerProvider);
    }
}
