/*
 * Builds an ImpressionsHandler from a ViewTypeRegistry, a PluginRegistry, a CommonsNavigator and a
 * CommonsTracker. The PluginRegistry type is what AdsFactory produces, and ResultFactory consumes
 * the handler built here, so this factory sits between them in the plugin chain. Each get()
 * resolves its four providers in field order and builds a new handler.
 */
package net.brasaro.hokkaido.plugins;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.contract.analytics.providers.CommonsNavigator;
import net.brasaro.hokkaido.contract.analytics.providers.CommonsTracker;
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry;

public final class ProviderFactory implements Factory<ImpressionsHandler> {

    private final Provider<ViewTypeRegistry> commonsView;
    private final Provider<PluginRegistry> search;
    private final Provider<CommonsNavigator> contractB;
    private final Provider<CommonsTracker> contractA;

    public ProviderFactory(Provider<ViewTypeRegistry> commonsView, Provider<PluginRegistry> search, Provider<CommonsNavigator> contractB, Provider<CommonsTracker> contractA) {
        this.commonsView = commonsView;
        this.search = search;
        this.contractB = contractB;
        this.contractA = contractA;
    }

    public static ProviderFactory create(Provider<ViewTypeRegistry> commonsView, Provider<PluginRegistry> search, Provider<CommonsNavigator> contractB, Provider<CommonsTracker> contractA) {
        return new ProviderFactory(commonsView, search, contractB, contractA);
    }

    /**
     * The parameter named contractB carries the navigator and contractA the tracker, and the
     * handler constructor takes them in that order.
     */
    public static ImpressionsHandler newInstance(ViewTypeRegistry commonsView, PluginRegistry search, CommonsNavigator contractB, CommonsTracker contractA) {
        return new ImpressionsHandler(commonsView, search, contractB, contractA);
    }

    @Override
    public ImpressionsHandler get() {
        return newInstance(this.commonsView.get(), this.search.get(), this.contractB.get(), this.contractA.get());
    }
}
