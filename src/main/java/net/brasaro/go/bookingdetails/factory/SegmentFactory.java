/*
 * Supplies PlaceMapper objects through the Dagger Factory interface; get() and newInstance()
 * create a new mapper each call, and getInstance() returns one lazily created shared factory.
 */
package net.brasaro.go.bookingdetails.factory;

import dagger.internal.Factory;

public final class SegmentFactory implements Factory<PlaceMapper> {
    @Override
    public PlaceMapper get() {
        return newInstance();
    }

    public static SegmentFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PlaceMapper newInstance() {
        return new PlaceMapper();
    }

    private static final class Holder {
        private static final SegmentFactory INSTANCE = new SegmentFactory();
    }
}
