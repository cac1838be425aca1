/*
 * Supplies ResultsLoadedMapper instances to Dagger without any dependencies. Callers share one
 * factory from getInstance, and each get or newInstance call builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsSorterFactory implements dagger.internal.Factory<ResultsLoadedMapper> {
    @Override
    public ResultsLoadedMapper get() {
        return newInstance();
    }

    public static ResultsSorterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ResultsLoadedMapper newInstance() {
        return new ResultsLoadedMapper();
    }

    private static final class Holder {
        private static final ResultsSorterFactory INSTANCE = new ResultsSorterFactory();
    }
}
