/*
 * Supplies DestinationBarTapMapper instances to Dagger without any dependencies. Callers reach one
 * shared factory through getInstance, and each get or newInstance call builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.action;

public final class SearchComponentFactory implements dagger.internal.Factory<DestinationBarTapMapper> {
    @Override
    public DestinationBarTapMapper get() {
        return newInstance();
    }

    public static SearchComponentFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static DestinationBarTapMapper newInstance() {
        return new DestinationBarTapMapper();
    }

    /**
     * The JVM creates INSTANCE the first time getInstance touches Holder, so the factory exists
     * only once it is first requested.
     */
    private static final class Holder {
        private static final SearchComponentFactory INSTANCE = new SearchComponentFactory();
    }
}
