/*
 * Supplies CompareScreenMapper instances to Dagger without any dependencies. Callers share one
 * factory from getInstance, while each get or newInstance call builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsHeaderFactory implements dagger.internal.Factory<CompareScreenMapper> {
    @Override
    public CompareScreenMapper get() {
        return newInstance();
    }

    public static ResultsHeaderFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CompareScreenMapper newInstance() {
        return new CompareScreenMapper();
    }

    private static final class Holder {
        private static final ResultsHeaderFactory INSTANCE = new ResultsHeaderFactory();
    }
}
