/*
 * Builds NavigateBackTapMapper instances for Dagger from a NavigateBackTypeMapper. That mapper has
 * no dependencies of its own and is supplied in this package by SearchFormFactory.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

public final class SearchRouterFactory implements dagger.internal.Factory<NavigateBackTapMapper> {
    private final Provider<NavigateBackTypeMapper> navigateBackTypeMapperProvider;

    public SearchRouterFactory(Provider<NavigateBackTypeMapper> navigateBackTypeMapperProvider) {
        this.navigateBackTypeMapperProvider = navigateBackTypeMapperProvider;
    }

    @Override
    public NavigateBackTapMapper get() {
        // Resolves the provider on each call and passes the result through newInstance, so every
        // call yields a separate NavigateBackTapMapper.
        return newInstance(navigateBackTypeMapperProvider.get());
    }

    public static SearchRouterFactory create(Provider<NavigateBackTypeMapper> navigateBackTypeMapperProvider) {
        return new SearchRouterFactory(navigateBackTypeMapperProvider);
    }

    /**
     * Builds the mapper directly, skipping any provider, from the given NavigateBackTypeMapper.
     */
    public static NavigateBackTapMapper newInstance(NavigateBackTypeMapper navigationStyle) {
        return new NavigateBackTapMapper(navigationStyle);
    }
}
