package net.brasaro.go.bookingdetails.di2;

import dagger.internal.Factory;

/**
 * Dagger factory for BookingPropositionMapper; get simply delegates to newInstance, which calls
 * the no-argument constructor each time.
 */
public final class HelperFactory implements Factory<BookingPropositionMapper> {

    /**
     * Class initialization of this holder creates the single shared factory on first use.
     */
    private static final class SingletonHolder {
        private static final HelperFactory INSTANCE = new HelperFactory();
    }

    public static HelperFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static BookingPropositionMapper newInstance() {
        return new BookingPropositionMapper();
    }

    @Override
    public BookingPropositionMapper get() {
        return newInstance();
    }
}
