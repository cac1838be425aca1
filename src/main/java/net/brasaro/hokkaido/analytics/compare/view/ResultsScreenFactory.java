/*
 * Supplies ViewTypeMapper instances to Dagger without any dependencies. One factory is shared via
 * getInstance, and each get or newInstance call returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsScreenFactory implements dagger.internal.Factory<ViewTypeMapper> {
    @Override
    public ViewTypeMapper get() {
        return newInstance();
    }

    public static ResultsScreenFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ViewTypeMapper newInstance() {
        return new ViewTypeMapper();
    }

    private static final class Holder {
        private static final ResultsScreenFactory INSTANCE = new ResultsScreenFactory();
    }
}
