/*
 * Builds CtaTapMapper instances for Dagger. Each get call takes a CtaTypeMapper from the stored
 * provider and hands it to the CtaTapMapper constructor through newInstance.
 */
package net.brasaro.hokkaido.analytics.action;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.CtaTypeMapper;

public final class SearchNavigatorFactory implements dagger.internal.Factory<CtaTapMapper> {
    private final Provider<CtaTypeMapper> ctaTypeMapperProvider;

    public SearchNavigatorFactory(Provider<CtaTypeMapper> ctaTypeMapperProvider) {
        this.ctaTypeMapperProvider = ctaTypeMapperProvider;
    }

    @Override
    public CtaTapMapper get() {
        // The provider is resolved per call rather than cached, so this factory keeps no mapper
        // between calls.
        return newInstance(ctaTypeMapperProvider.get());
    }

    public static SearchNavigatorFactory create(Provider<CtaTypeMapper> ctaTypeMapperProvider) {
        return new SearchNavigatorFactory(ctaTypeMapperProvider);
    }

    public static CtaTapMapper newInstance(CtaTypeMapper action) {
        return new CtaTapMapper(action);
    }
}
