/*
 * Dagger factory for NoResultMapper, which takes no dependencies, so create hands out one shared
 * factory created when the nested Holder class is first used.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

public final class ResultStateFactory implements Factory<NoResultMapper> {
    @Override
    public NoResultMapper get() {
        // Each call still builds a new NoResultMapper.
        return newInstance();
    }

    public static ResultStateFactory create() {
        return Holder.INSTANCE;
    }

    public static NoResultMapper newInstance() {
        return new NoResultMapper();
    }

    private static final class Holder {
        private static final ResultStateFactory INSTANCE = new ResultStateFactory();
    }
}
