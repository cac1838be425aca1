/*
 * Produces a PluginRegistry through WidgetPluginsFactory.Companion.createPluginRegistry rather
 * than a constructor. It passes four dependencies: an inline ad tracking widget, an inline ad
 * widget, a ViewTypeRegistry and an ACG configuration repository. get() resolves all four
 * providers and passes them on unchanged, then the result is null-checked before it is handed out.
 */
package net.brasaro.hokkaido.di.screen.ads;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.ads.contract.widget.InlineAdTrackingWidget;
import net.brasaro.ads.contract.widget.InlineAdWidget;
import net.brasaro.hokkaido.plugins.PluginRegistry;
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry;
import net.brasaro.shell.config.acg.repository.ACGConfigurationRepository;

public final class AdsFactory implements Factory<PluginRegistry> {

    private final Provider<InlineAdTrackingWidget> adsProvider;
    private final Provider<InlineAdWidget> adsContract;
    private final Provider<ViewTypeRegistry> commonsView;
    private final Provider<ACGConfigurationRepository> repository;

    public AdsFactory(Provider<InlineAdTrackingWidget> adsProvider, Provider<InlineAdWidget> adsContract, Provider<ViewTypeRegistry> commonsView, Provider<ACGConfigurationRepository> repository) {
        this.adsProvider = adsProvider;
        this.adsContract = adsContract;
        this.commonsView = commonsView;
        this.repository = repository;
    }

    public static AdsFactory create(Provider<InlineAdTrackingWidget> adsProvider, Provider<InlineAdWidget> adsContract, Provider<ViewTypeRegistry> commonsView, Provider<ACGConfigurationRepository> repository) {
        return new AdsFactory(adsProvider, adsContract, commonsView, repository);
    }

    /**
     * Argument order must match createPluginRegistry's parameter list, and it mirrors the order of
     * the fields.
     */
    public static PluginRegistry createService(InlineAdTrackingWidget adsProvider, InlineAdWidget adsContract, ViewTypeRegistry commonsView, ACGConfigurationRepository repository) {
        PluginRegistry instance = WidgetPluginsFactory.Companion.createPluginRegistry(adsProvider, adsContract, commonsView, repository);
        // Fails with a NullPointerException when the companion method yields null, so anything
        // receiving PluginRegistry from this factory never gets null.
        Preconditions.checkNotNullFromProvides(instance);
        return ((PluginRegistry) instance);
    }

    @Override
    public PluginRegistry get() {
        // Providers are resolved left to right, so a failure in an earlier provider stops the
        // later ones from being asked.
        return createService(this.adsProvider.get(), this.adsContract.get(), this.commonsView.get(), this.repository.get());
    }
}
