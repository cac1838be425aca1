/*
 * Supplies ShareScreenMapper instances to Dagger without any dependencies. There is one shared
 * factory via getInstance, and each get or newInstance call returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.compare.view;

public final class ResultsPagerFactory implements dagger.internal.Factory<ShareScreenMapper> {
    @Override
    public ShareScreenMapper get() {
        return newInstance();
    }

    public static ResultsPagerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ShareScreenMapper newInstance() {
        return new ShareScreenMapper();
    }

    private static final class Holder {
        private static final ResultsPagerFactory INSTANCE = new ResultsPagerFactory();
    }
}
