/*
 * Supplies an ExploreCardsViewModel that needs no dependencies; the factory is one shared
 * instance, but every get() call builds a new view model.
 */
package net.brasaro.explore.cards;

import dagger.internal.Factory;

public final class ExploreHelperFactory implements Factory<ExploreCardsViewModel> {

    /**
     * The holder class delays creating INSTANCE until create() first touches it, and JVM class
     * initialisation makes sure only one instance is built.
     */
    private static final class SingletonHolder {
        private static final ExploreHelperFactory INSTANCE = new ExploreHelperFactory();
    }

    public static ExploreHelperFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static ExploreCardsViewModel proxyProvideHelper() {
        return new ExploreCardsViewModel();
    }

    public ExploreCardsViewModel get() {
        return proxyProvideHelper();
    }
}
