/*
 * Dagger factory for EcoFilterDelegate, which has no dependencies. A single factory is reached
 * through getInstance, and each get() builds a new delegate.
 */
package net.brasaro.hokkaido.di.navigation.providers;

import dagger.internal.Factory;

public final class ViewModelFactory implements Factory<EcoFilterDelegate> {

    private static final class Holder {
        private static final ViewModelFactory INSTANCE = new ViewModelFactory();
    }

    public static ViewModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static EcoFilterDelegate newInstance() {
        return new EcoFilterDelegate();
    }

    @Override
    public EcoFilterDelegate get() {
        return newInstance();
    }
}
