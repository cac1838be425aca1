/*
 * Dagger factory that builds a new DefaultProcessStartHelper on every get. It shares one factory
 * instance, which the holder class creates the first time getInstance is called.
 */
package net.brasaro.shell.applaunch.appstart;

import dagger.internal.Factory;

public final class ProcessStartHelperFactory implements Factory<DefaultProcessStartHelper> {
    private static final class InstanceHolder {
        private static final ProcessStartHelperFactory INSTANCE = new ProcessStartHelperFactory();
    }

    public static ProcessStartHelperFactory getInstance() {
        return ProcessStartHelperFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public DefaultProcessStartHelper get() {
        return createInstance();
    }

    public static DefaultProcessStartHelper createInstance() {
        return new DefaultProcessStartHelper();
    }
}
