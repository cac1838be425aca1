package net.brasaro.hokkaido.analytics.compare.mapper;

/**
 * Supplies ShareScreenTapMapper objects through one shared factory that keeps no state; each get()
 * forwards to newInstance() for a new mapper.
 */
public final class ShareScreenTapMapperFactory implements dagger.internal.Factory<ShareScreenTapMapper> {
    /**
     * INSTANCE is created lazily, on the first getInstance() call, with class initialization
     * guarding against double creation.
     */
    private static final class InstanceHolder {
        private static final ShareScreenTapMapperFactory INSTANCE = new ShareScreenTapMapperFactory();
    }

    public static ShareScreenTapMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ShareScreenTapMapper newInstance() {
        return new ShareScreenTapMapper();
    }

    @Override
    public ShareScreenTapMapper get() {
        return newInstance();
    }
}
