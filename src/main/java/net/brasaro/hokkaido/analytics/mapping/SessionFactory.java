/*
 * Dagger factory for the argument-free PillPlacementMapper. One shared factory serves all callers
 * and builds a new mapper on every get().
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class SessionFactory implements Factory<PillPlacementMapper> {
    public static SessionFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static PillPlacementMapper create() {
        return new PillPlacementMapper();
    }

    @Override
    public PillPlacementMapper get() {
        return create();
    }

    /**
     * Lazily initialized holder, so the shared factory is created on the first getInstance call
     * only.
     */
    private static final class Holder {
        private static final SessionFactory INSTANCE = new SessionFactory();
    }
}
