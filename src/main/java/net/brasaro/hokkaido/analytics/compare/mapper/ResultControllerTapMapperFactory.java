/*
 * Produces ResultControllerTapMapper objects via one shared factory instance; the factory holds no
 * state, and each get() delegates to newInstance() for a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class ResultControllerTapMapperFactory implements dagger.internal.Factory<ResultControllerTapMapper> {
    /**
     * The nested holder delays creation of the single factory until getInstance() is first called,
     * relying on class initialization for thread safety.
     */
    private static final class InstanceHolder {
        private static final ResultControllerTapMapperFactory INSTANCE = new ResultControllerTapMapperFactory();
    }

    public static ResultControllerTapMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ResultControllerTapMapper newInstance() {
        return new ResultControllerTapMapper();
    }

    @Override
    public ResultControllerTapMapper get() {
        return newInstance();
    }
}
