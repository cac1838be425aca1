/*
 * Dagger factory for AgentMapper: newInstance calls the no-argument constructor and get delegates
 * to it, so each call yields a separate mapper.
 */
package net.brasaro.go.bookingdetails.di2;

import dagger.internal.Factory;

public final class ConfigurationFactory implements Factory<AgentMapper> {

    /**
     * Holds the one shared factory, created lazily when getInstance first runs.
     */
    private static final class SingletonHolder {
        private static final ConfigurationFactory INSTANCE = new ConfigurationFactory();
    }

    public static ConfigurationFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static AgentMapper newInstance() {
        return new AgentMapper();
    }

    @Override
    public AgentMapper get() {
        return newInstance();
    }
}
