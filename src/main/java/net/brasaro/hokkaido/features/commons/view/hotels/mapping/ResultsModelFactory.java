/*
 * Supplies HotelsDayViewParamMapper objects through Dagger's Factory interface, with one shared
 * factory object reached through getInstance.
 */
package net.brasaro.hokkaido.features.commons.view.hotels.mapping;

import dagger.internal.Factory;

public final class ResultsModelFactory implements Factory<HotelsDayViewParamMapper> {
    @Override
    public HotelsDayViewParamMapper get() {
        // Each call builds a new mapper, because nothing is cached here, so two calls return
        // distinct objects.
        return newInstance();
    }

    public static ResultsModelFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static HotelsDayViewParamMapper newInstance() {
        return new HotelsDayViewParamMapper();
    }

    private static final class InstanceHolder {
        private static final ResultsModelFactory INSTANCE = new ResultsModelFactory();
    }
}
