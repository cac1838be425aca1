/*
 * Dagger factory producing an ErrorMapper wrapped around an ErrorTypeMapper from the shared
 * analytics mapping package, resolved from the stored provider each time get runs.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.hokkaido.analytics.mapping.ErrorTypeMapper;

public final class ResultsFactory implements Factory<ErrorMapper> {
    private final Provider<ErrorTypeMapper> provider;

    public ResultsFactory(Provider<ErrorTypeMapper> provider) {
        this.provider = provider;
    }

    @Override
    public ErrorMapper get() {
        return newInstance(this.provider.get());
    }

    public static ResultsFactory create(Provider<ErrorTypeMapper> provider) {
        return new ResultsFactory(provider);
    }

    public static ErrorMapper newInstance(ErrorTypeMapper errorTypeMapper) {
        // Also callable directly with an already built ErrorTypeMapper; each call makes a new
        // ErrorMapper.
        return new ErrorMapper(errorTypeMapper);
    }
}
