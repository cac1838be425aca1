/*
 * Provides a PluginRegistry by combining a MessageViewDelegate, an EcoHeaderDelegate and a
 * ViewTypeRegistry through FlightsCompareModule.Companion.provideMessageAdapterPlugin. get() reads
 * the three providers in that order on every call and passes the values straight on. create()
 * wraps the constructor, and provideViewModel can be called directly with ready values.
 */
package net.brasaro.hokkaido.flights.compare.factory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.eco.header.EcoHeaderDelegate;
import net.brasaro.hokkaido.messages.cache.MessageViewDelegate;
import net.brasaro.hokkaido.plugins.PluginRegistry;
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry;

public final class CompareViewModelFactory implements Factory<PluginRegistry> {
    private final Provider<MessageViewDelegate> presenterProvider;
    private final Provider<EcoHeaderDelegate> flightsProvider;
    private final Provider<ViewTypeRegistry> viewProvider;

    public CompareViewModelFactory(Provider<MessageViewDelegate> presenterProvider, Provider<EcoHeaderDelegate> flightsProvider, Provider<ViewTypeRegistry> viewProvider) {
        this.presenterProvider = presenterProvider;
        this.flightsProvider = flightsProvider;
        this.viewProvider = viewProvider;
    }

    @Override
    public PluginRegistry get() {
        return provideViewModel(this.presenterProvider.get(), this.flightsProvider.get(), this.viewProvider.get());
    }

    public static CompareViewModelFactory create(Provider<MessageViewDelegate> provider, Provider<EcoHeaderDelegate> provider2, Provider<ViewTypeRegistry> provider3) {
        return new CompareViewModelFactory(provider, provider2, provider3);
    }

    /**
     * Parameter names do not follow the types: textFactory is the EcoHeaderDelegate and
     * messageFactory the ViewTypeRegistry, passed in the module method's order. A null registry
     * from that method throws NullPointerException.
     */
    public static PluginRegistry provideViewModel(MessageViewDelegate messagePresenter, EcoHeaderDelegate textFactory, ViewTypeRegistry messageFactory) {
        return Preconditions.checkNotNullFromProvides(FlightsCompareModule.Companion.provideMessageAdapterPlugin(messagePresenter, textFactory, messageFactory));
    }
}
