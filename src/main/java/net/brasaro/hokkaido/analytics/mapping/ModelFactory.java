/*
 * Dagger factory for ActionTypeMapper, which has no dependencies. get() delegates to create, so
 * every call builds a new mapper.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class ModelFactory implements Factory<ActionTypeMapper> {
    public static ModelFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ActionTypeMapper create() {
        return new ActionTypeMapper();
    }

    @Override
    public ActionTypeMapper get() {
        return create();
    }

    /**
     * The lazy holder means the shared factory exists only after getInstance is first called.
     */
    private static final class Holder {
        private static final ModelFactory INSTANCE = new ModelFactory();
    }
}
