/*
 * Dagger factory for ViewTypeMapper, which takes no dependencies, so create hands out one shared
 * factory created when the nested Holder class is first used.
 */
package net.brasaro.hokkaido.analytics.view.mapping;

import dagger.internal.Factory;

public final class ResultsModelFactory implements Factory<ViewTypeMapper> {
    @Override
    public ViewTypeMapper get() {
        // Each call still builds a new ViewTypeMapper.
        return newInstance();
    }

    public static ResultsModelFactory create() {
        return Holder.INSTANCE;
    }

    public static ViewTypeMapper newInstance() {
        return new ViewTypeMapper();
    }

    private static final class Holder {
        private static final ResultsModelFactory INSTANCE = new ResultsModelFactory();
    }
}
