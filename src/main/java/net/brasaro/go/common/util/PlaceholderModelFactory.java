/*
 * Dagger Factory for PlaceholderModel. getInstance returns one lazily created factory, and both
 * get and createModel return a new PlaceholderModel on every call.
 */
package net.brasaro.go.common.util;

import dagger.internal.Factory;

public final class PlaceholderModelFactory implements Factory<PlaceholderModel> {

    public static PlaceholderModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public PlaceholderModel get() {
        return createModel();
    }

    public static PlaceholderModel createModel() {
        return new PlaceholderModel();
    }

    /**
     * The holder class is initialised only on the first getInstance call, and JVM class
     * initialisation creates INSTANCE exactly once.
     */
    private static final class Holder {
        private static final PlaceholderModelFactory INSTANCE = new PlaceholderModelFactory();
    }

}
