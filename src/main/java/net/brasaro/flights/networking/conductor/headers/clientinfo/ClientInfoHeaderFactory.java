/*
 * Keeps a lazily created single factory for ClientInfoHeader, and get() calls the no-argument
 * newInstance to return a new header object each time.
 */
package net.brasaro.flights.networking.conductor.headers.clientinfo;

import dagger.internal.Factory;

public final class ClientInfoHeaderFactory implements Factory<ClientInfoHeader> {
    private static final class ClientInfoHeaderHolder {
        /**
         * Created when ClientInfoHeaderHolder is first touched, which happens only inside
         * getInstance.
         */
        private static final ClientInfoHeaderFactory INSTANCE = new ClientInfoHeaderFactory();
    }

    public static ClientInfoHeaderFactory getInstance() {
        return ClientInfoHeaderHolder.INSTANCE;
    }

    public static ClientInfoHeader newInstance() {
        return new ClientInfoHeader();
    }

    @Override
    public ClientInfoHeader get() {
        return newInstance();
    }
}
