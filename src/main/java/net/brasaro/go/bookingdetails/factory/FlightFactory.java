/*
 * Supplies CabinClassMapper objects through the Dagger Factory interface: get() and newInstance()
 * build a new mapper on each call, and getInstance() returns one shared factory that the holder
 * class creates lazily.
 */
package net.brasaro.go.bookingdetails.factory;

import dagger.internal.Factory;

public final class FlightFactory implements Factory<CabinClassMapper> {
    @Override
    public CabinClassMapper get() {
        return newInstance();
    }

    public static FlightFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CabinClassMapper newInstance() {
        return new CabinClassMapper();
    }

    private static final class Holder {
        private static final FlightFactory INSTANCE = new FlightFactory();
    }
}
