package net.brasaro.go.bookingdetails.di2;

import dagger.internal.Factory;

/**
 * Dagger factory for TransferProtectionMapper; every get or newInstance call constructs a new
 * mapper with no arguments.
 */
public final class FormatterFactory implements Factory<TransferProtectionMapper> {

    /**
     * Lazy holder: the shared factory exists only after getInstance is first called.
     */
    private static final class SingletonHolder {
        private static final FormatterFactory INSTANCE = new FormatterFactory();
    }

    public static FormatterFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TransferProtectionMapper newInstance() {
        return new TransferProtectionMapper();
    }

    @Override
    public TransferProtectionMapper get() {
        return newInstance();
    }
}
