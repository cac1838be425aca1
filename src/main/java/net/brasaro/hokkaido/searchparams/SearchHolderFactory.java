/*
 * Dagger factory for SearchParamsChecker, which takes no constructor arguments, so create returns
 * one shared factory held by a lazily initialised nested Holder class.
 */
package net.brasaro.hokkaido.searchparams;

import dagger.internal.Factory;

public final class SearchHolderFactory implements Factory<SearchParamsChecker> {
    @Override
    public SearchParamsChecker get() {
        // Each call still constructs a new SearchParamsChecker.
        return newInstance();
    }

    public static SearchHolderFactory create() {
        return Holder.INSTANCE;
    }

    public static SearchParamsChecker newInstance() {
        return new SearchParamsChecker();
    }

    private static final class Holder {
        private static final SearchHolderFactory INSTANCE = new SearchHolderFactory();
    }
}
