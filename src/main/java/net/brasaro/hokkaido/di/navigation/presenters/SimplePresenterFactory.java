/*
 * Dagger factory for FilterPluginStatesRepository, which has no dependencies. One shared factory
 * comes from getInstance, while get() constructs a new repository on every call.
 */
package net.brasaro.hokkaido.di.navigation.presenters;

import dagger.internal.Factory;

public final class SimplePresenterFactory implements Factory<FilterPluginStatesRepository> {

    /**
     * The nested class defers creating INSTANCE until getInstance first touches it. JVM class
     * initialization then runs exactly once.
     */
    private static final class Holder {
        private static final SimplePresenterFactory INSTANCE = new SimplePresenterFactory();
    }

    public static SimplePresenterFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static FilterPluginStatesRepository newInstance() {
        return new FilterPluginStatesRepository();
    }

    @Override
    public FilterPluginStatesRepository get() {
        return newInstance();
    }
}
