/*
 * Supplies NoResultMapper instances to Dagger without any dependencies. There is one shared
 * factory through getInstance, and each get or newInstance call returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsFilterFactory implements dagger.internal.Factory<NoResultMapper> {
    @Override
    public NoResultMapper get() {
        return newInstance();
    }

    public static ResultsFilterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static NoResultMapper newInstance() {
        return new NoResultMapper();
    }

    private static final class Holder {
        private static final ResultsFilterFactory INSTANCE = new ResultsFilterFactory();
    }
}
