/*
 * Provides ShareTapMapper objects through a single shared factory; get() delegates to
 * newInstance(), giving a new mapper per request.
 */
package net.brasaro.hokkaido.analytics.compare.mapper;

public final class ShareTapMapperFactory implements dagger.internal.Factory<ShareTapMapper> {
    /**
     * The holder idiom defers building the singleton until getInstance() first runs.
     */
    private static final class InstanceHolder {
        private static final ShareTapMapperFactory INSTANCE = new ShareTapMapperFactory();
    }

    public static ShareTapMapperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static ShareTapMapper newInstance() {
        return new ShareTapMapper();
    }

    @Override
    public ShareTapMapper get() {
        return newInstance();
    }
}
