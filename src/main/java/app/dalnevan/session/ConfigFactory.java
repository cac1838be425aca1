/*
 * A stateless factory for DalneVanExcludedSessionIdRepository. create() always returns the one
 * holder-initialized factory, while get() and newConfig() construct a fresh repository on every
 * call.
 */
package app.dalnevan.session;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<DalneVanExcludedSessionIdRepository> {

    private static final class InstanceHolder {
        private static final ConfigFactory instance = new ConfigFactory();
    } 

    public static ConfigFactory create() {
        return InstanceHolder.instance;
    }

    public static DalneVanExcludedSessionIdRepository newConfig() {
        return new DalneVanExcludedSessionIdRepository();
    }

    @Override
    public DalneVanExcludedSessionIdRepository get() {
        return newConfig();
    }
}
