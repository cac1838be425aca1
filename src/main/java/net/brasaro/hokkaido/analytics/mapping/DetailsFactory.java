package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class DetailsFactory implements Factory<Details> {
    public static DetailsFactory getInstance() {
        // One shared factory, created by the holder class the first time it is needed.
        return Holder.INSTANCE;
    }

    public static Details create() {
        return new Details();
    }

    @Override
    public Details get() {
        // No caching: every call builds a new Details.
        return create();
    }

    private static final class Holder {
        private static final DetailsFactory INSTANCE = new DetailsFactory();
    }
}
