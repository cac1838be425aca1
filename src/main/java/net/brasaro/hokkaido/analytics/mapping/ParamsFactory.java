/*
 * Dagger factory for the dependency-free ResultTypeMapper. getInstance returns one shared factory,
 * and get() makes a new mapper per call.
 */
package net.brasaro.hokkaido.analytics.mapping;

import dagger.internal.Factory;

public final class ParamsFactory implements Factory<ResultTypeMapper> {
    public static ParamsFactory getInstance() {
        return Holder.INSTANCE;
    }

    public static ResultTypeMapper create() {
        return new ResultTypeMapper();
    }

    @Override
    public ResultTypeMapper get() {
        return create();
    }

    /**
     * Class initialization of this holder creates the shared factory exactly once.
     */
    private static final class Holder {
        private static final ParamsFactory INSTANCE = new ParamsFactory();
    }
}
