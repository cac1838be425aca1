/*
 * Supplies a PluginRegistry to Dagger by passing a ViewTypeRegistry to
 * WidgetViewTypes.Companion.createViewType. get() resolves the registry Provider, then
 * provideState builds the result and rejects null. A null from createViewType therefore fails here
 * with an exception, not later where the registry is injected.
 */
package net.brasaro.hokkaido.di.screen.state;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.hokkaido.plugins.PluginRegistry;
import net.brasaro.hokkaido.features.commons.view.itinerary.viewtype.ViewTypeRegistry;

public final class ScreenStateFactory implements Factory<PluginRegistry> {
    private final Provider<ViewTypeRegistry> viewProvider;

    public ScreenStateFactory(Provider<ViewTypeRegistry> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ScreenStateFactory create(Provider<ViewTypeRegistry> viewProvider) {
        return new ScreenStateFactory(viewProvider);
    }

    public static PluginRegistry provideState(ViewTypeRegistry viewProvider) {
        PluginRegistry pluginRegistry = WidgetViewTypes.Companion.createViewType(viewProvider);
        // rejects a null result from the provider method
        Preconditions.checkNotNullFromProvides(pluginRegistry);
        return pluginRegistry;
    }

    @Override
    public PluginRegistry get() {
        // The Provider is resolved on every call, so each get() runs createViewType again.
        return ScreenStateFactory.provideState(this.viewProvider.get());
    }
}
