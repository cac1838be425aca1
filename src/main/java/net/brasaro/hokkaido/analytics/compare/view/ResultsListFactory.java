/*
 * Supplies FirstResultLoadedMapper instances to Dagger without any dependencies. One factory is
 * shared through getInstance, and each get or newInstance call constructs a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsListFactory implements dagger.internal.Factory<FirstResultLoadedMapper> {
    @Override
    public FirstResultLoadedMapper get() {
        return newInstance();
    }

    public static ResultsListFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static FirstResultLoadedMapper newInstance() {
        return new FirstResultLoadedMapper();
    }

    private static final class Holder {
        private static final ResultsListFactory INSTANCE = new ResultsListFactory();
    }
}
