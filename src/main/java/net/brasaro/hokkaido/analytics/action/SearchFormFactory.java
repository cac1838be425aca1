/*
 * Supplies NavigateBackTypeMapper instances to Dagger without any dependencies. There is one
 * shared factory from getInstance, and each get or newInstance call returns a new mapper.
 */
package net.brasaro.hokkaido.analytics.action;

public final class SearchFormFactory implements dagger.internal.Factory<NavigateBackTypeMapper> {
    @Override
    public NavigateBackTypeMapper get() {
        return newInstance();
    }

    public static SearchFormFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static NavigateBackTypeMapper newInstance() {
        return new NavigateBackTypeMapper();
    }

    private static final class Holder {
        private static final SearchFormFactory INSTANCE = new SearchFormFactory();
    }
}
