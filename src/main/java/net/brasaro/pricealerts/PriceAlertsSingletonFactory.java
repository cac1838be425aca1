/*
 * Creates PriceAlertMatcher objects, which need no dependencies. The factory is a single instance
 * kept in SingletonHolder, which the JVM initializes on the first getInstance call. get() still
 * returns a new matcher on every call.
 */
package net.brasaro.pricealerts;

import dagger.internal.Factory;

public final class PriceAlertsSingletonFactory implements Factory<PriceAlertMatcher> {

    private static final class SingletonHolder {
        private static final PriceAlertsSingletonFactory INSTANCE = new PriceAlertsSingletonFactory();
    }

    public static PriceAlertsSingletonFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static PriceAlertMatcher newInstance() {
        return new PriceAlertMatcher();
    }

    @Override
    public PriceAlertMatcher get() {
        return newInstance();
    }
}
