/*
 * A Dagger factory for BlockTextNonClickableMessageWidgetMapper, which takes no dependencies.
 * create() hands out a single factory that the holder class makes on first use, and get() and
 * newInstance() construct a fresh mapper each time.
 */
package net.brasaro.go.sdk.flightssdk.internal.util;

import dagger.internal.Factory;

public final class PriceFilterParamsFactory implements Factory<BlockTextNonClickableMessageWidgetMapper> {
    @Override
    public BlockTextNonClickableMessageWidgetMapper get() {
        return newInstance();
    }

    public static PriceFilterParamsFactory create() {
        return PriceFilterParamsFactory.InstanceHolder.INSTANCE;
    }

    public static BlockTextNonClickableMessageWidgetMapper newInstance() {
        return new BlockTextNonClickableMessageWidgetMapper();
    }

    private static final class InstanceHolder {
        private static final PriceFilterParamsFactory INSTANCE = new PriceFilterParamsFactory();
    }
}
