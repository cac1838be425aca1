/*
 * Dagger factory for CtaTypeMapper, which takes no constructor arguments. getInstance returns one
 * shared factory.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class DetailsFactory implements Factory<CtaTypeMapper> {
    public static DetailsFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static CtaTypeMapper create() {
        return new CtaTypeMapper();
    }

    @Override
    public CtaTypeMapper get() {
        // No caching: every call builds a new CtaTypeMapper.
        return create();
    }

    /**
     * The nested holder delays building the single factory until getInstance first runs, and JVM
     * class initialization builds it once.
     */
    private static final class Holder {
        private static final DetailsFactory INSTANCE = new DetailsFactory();
    }
}
