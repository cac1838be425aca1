/*
 * Dagger factory for PriceAlertsMapper. create hands out one shared factory through a holder class
 * initialised on first use, while each get builds a new mapper with the no-argument constructor.
 */
package net.brasaro.pricealerts.dto;

import dagger.internal.Factory;

public final class PriceAlertsMapper_Factory implements Factory<PriceAlertsMapper> {

    private static final class InstanceHolder {
        private static final PriceAlertsMapper_Factory INSTANCE = new PriceAlertsMapper_Factory();
    }

    public static PriceAlertsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PriceAlertsMapper newInstance() {
        return new PriceAlertsMapper();
    }

    @Override
    public PriceAlertsMapper get() {
        return newInstance();
    }
}
