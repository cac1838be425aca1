/*
 * Supplies TripTypeMapper objects through the Dagger Factory interface: get() and newInstance()
 * build a new mapper on every call, while getInstance() hands back one shared factory created
 * lazily by the nested holder class.
 */
package net.brasaro.go.bookingdetails.factory;

import dagger.internal.Factory;

public final class BookingDetailsFactory implements Factory<TripTypeMapper> {
    @Override
    public TripTypeMapper get() {
        return newInstance();
    }

    public static BookingDetailsFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static TripTypeMapper newInstance() {
        return new TripTypeMapper();
    }

    private static final class Holder {
        private static final BookingDetailsFactory INSTANCE = new BookingDetailsFactory();
    }
}
