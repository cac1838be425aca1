/*
 * Produces the PluginContentProcessor that ScreenModelFactory feeds to the view model, combining a
 * PluginRegistry with an ImpressionsHandler. Both are resolved from their providers on every
 * get(), and each call builds a new processor.
 */
package net.brasaro.hokkaido.plugins;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultFactory implements Factory<PluginContentProcessor> {

    private final Provider<PluginRegistry> target;
    private final Provider<ImpressionsHandler> commonsView;

    public ResultFactory(Provider<PluginRegistry> target, Provider<ImpressionsHandler> commonsView) {
        this.target = target;
        this.commonsView = commonsView;
    }

    public static ResultFactory create(Provider<PluginRegistry> target, Provider<ImpressionsHandler> commonsView) {
        return new ResultFactory(target, commonsView);
    }

    public static PluginContentProcessor newResult(PluginRegistry target, ImpressionsHandler commonsView) {
        return new PluginContentProcessor(target, commonsView);
    }

    @Override
    public PluginContentProcessor get() {
        return newResult(this.target.get(), this.commonsView.get());
    }
}
