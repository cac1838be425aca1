/*
 * Generic Dagger factory for a TrackedSet of any element type; create returns one shared instance
 * cast to the caller's type parameter.
 */
package net.brasaro.hokkaido.searchparams;

import dagger.internal.Factory;

public final class SearchStoreFactory<T> implements Factory<TrackedSet<T>> {
    @Override
    public TrackedSet<T> get() {
        return newInstance();
    }

    public static <T> SearchStoreFactory<T> create() {
        // The unchecked cast holds because the factory keeps no state typed by T.
        return (SearchStoreFactory<T>) Holder.INSTANCE;
    }

    public static <T> TrackedSet<T> newInstance() {
        return new TrackedSet<T>();
    }

    private static final class Holder {
        private static final SearchStoreFactory<?> INSTANCE = new SearchStoreFactory<Object>();
    }
}
