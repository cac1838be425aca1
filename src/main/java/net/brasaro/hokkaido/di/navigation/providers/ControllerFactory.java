/*
 * Dagger factory for FlexibleFareFilterDelegate, which needs no dependencies. getInstance returns
 * the single factory, while get() builds a new delegate per call.
 */
package net.brasaro.hokkaido.di.navigation.providers;

import dagger.internal.Factory;

public final class ControllerFactory implements Factory<FlexibleFareFilterDelegate> {

    private static final class Holder {
        private static final ControllerFactory INSTANCE = new ControllerFactory();
    }

    public static ControllerFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static FlexibleFareFilterDelegate newInstance() {
        return new FlexibleFareFilterDelegate();
    }

    @Override
    public FlexibleFareFilterDelegate get() {
        return newInstance();
    }
}
