/*
 * Returns new, empty PollRunner objects for a given SessionState type. create() always returns one
 * shared factory instance for every T, because get() keeps no state.
 */
package net.brasaro.hokkaido.di.session.factory;

import dagger.internal.Factory;

public final class PresenterFactory<T extends SessionState> implements Factory<PollRunner<T>> {

    private static final class SingletonHolder {
        /**
         * Created on first access of the holder, and class initialisation runs once, so concurrent
         * first calls still see a single instance.
         */
        private static final PresenterFactory instance = new PresenterFactory();
    }

    public static <T extends SessionState> PresenterFactory<T> create() {
        return SingletonHolder.instance;
    }

    public static <T extends SessionState> PollRunner<T> newPresenter() {
        return new PollRunner<T>();
    }

    @Override
    public PollRunner<T> get() {
        return newPresenter();
    }
}
