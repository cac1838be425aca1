/*
 * A Dagger factory for BlockTextMessageWidgetMapper with no dependencies. create() returns the
 * holder's single, lazily made factory, and every get() or newInstance() call returns a new
 * mapper.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import dagger.internal.Factory;

public final class PriceQueryParamsFactory implements Factory<BlockTextMessageWidgetMapper> {
    @Override
    public BlockTextMessageWidgetMapper get() {
        return newInstance();
    }

    public static PriceQueryParamsFactory create() {
        return PriceQueryParamsFactory.InstanceHolder.INSTANCE;
    }

    public static BlockTextMessageWidgetMapper newInstance() {
        return new BlockTextMessageWidgetMapper();
    }

    private static final class InstanceHolder {
        private static final PriceQueryParamsFactory INSTANCE = new PriceQueryParamsFactory();
    }
}
