/*
 * Creates TripTypeLegMapper objects, which need no arguments. One shared factory lives in
 * SingletonHolder and is created on the first getInstance call. Each get() or newInstance call
 * constructs a separate mapper.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

public final class PriceAlertsStoreFactory implements Factory<TripTypeLegMapper> {

    private static final class SingletonHolder {
        private static final PriceAlertsStoreFactory INSTANCE = new PriceAlertsStoreFactory();
    }

    public static PriceAlertsStoreFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static TripTypeLegMapper newInstance() {
        return new TripTypeLegMapper();
    }

    @Override
    public TripTypeLegMapper get() {
        return newInstance();
    }
}
