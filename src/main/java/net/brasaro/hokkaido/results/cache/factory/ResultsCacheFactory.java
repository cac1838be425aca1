/*
 * Builds a CombinedStateMapper around a StateMapper for Dagger; get() reads the StateMapper
 * provider on each call, and newInstance wraps the value in a new CombinedStateMapper.
 */
package net.brasaro.hokkaido.results.cache.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResultsCacheFactory implements Factory<CombinedStateMapper> {
    private final Provider<StateMapper> provider;

    public ResultsCacheFactory(Provider<StateMapper> provider) {
        this.provider = provider;
    }

    @Override
    public CombinedStateMapper get() {
        return newInstance(this.provider.get());
    }

    public static ResultsCacheFactory create(Provider<StateMapper> provider) {
        return new ResultsCacheFactory(provider);
    }

    /**
     * No null check is made on stateMapper.
     */
    public static CombinedStateMapper newInstance(StateMapper stateMapper) {
        return new CombinedStateMapper(stateMapper);
    }
}
