/*
 * Supplies RatingMapper objects, which take no inputs; get builds a new one on every call, while
 * getInstance returns one shared factory.
 */
package net.brasaro.flights.config.mapper;

import dagger.internal.Factory;

public final class AgentConfigFactory implements Factory<RatingMapper> {
    @Override
    public RatingMapper get() {
        return newInstance();
    }

    public static AgentConfigFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static RatingMapper newInstance() {
        return new RatingMapper();
    }

    /**
     * The JVM initializes this holder on the first getInstance call, creating the shared factory
     * once without locking.
     */
    private static final class SingletonHolder {
        private static final AgentConfigFactory INSTANCE = new AgentConfigFactory();
    }
}
