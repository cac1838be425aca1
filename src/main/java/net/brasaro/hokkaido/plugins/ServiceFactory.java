/*
 * Supplies new ListenerRegistry instances that need no arguments. Every create() call returns one
 * lazily built factory instance, since the factory holds no state.
 */
package net.brasaro.hokkaido.plugins;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<ListenerRegistry> {

    private static final class SingletonHolder {
        private static final ServiceFactory instance = new ServiceFactory();
    }

    public static ServiceFactory create() {
        return SingletonHolder.instance;
    }

    public static ListenerRegistry newService() {
        return new ListenerRegistry();
    }

    @Override
    public ListenerRegistry get() {
        return newService();
    }
}
