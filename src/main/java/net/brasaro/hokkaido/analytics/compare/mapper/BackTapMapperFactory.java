/*
 * Provides BackTapMapper objects through one shared factory with no fields; each get() call
 * returns a new mapper from newInstance().
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class BackTapMapperFactory implements dagger.internal.Factory<BackTapMapper> {
    /**
     * The holder class defers creating the singleton until getInstance() first touches it.
     */
    private static final class InstanceHolder {
        private static final BackTapMapperFactory INSTANCE = new BackTapMapperFactory();
    }

    public static BackTapMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static BackTapMapper newInstance() {
        return new BackTapMapper();
    }

    @Override
    public BackTapMapper get() {
        return newInstance();
    }
}
