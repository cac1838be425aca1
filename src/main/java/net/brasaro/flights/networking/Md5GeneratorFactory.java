/*
 * Supplies Md5Generator objects through one shared factory whose get() delegates to newInstance,
 * so each call builds a new generator.
 */
package net.brasaro.flights.networking;

import dagger.internal.Factory;

public final class Md5GeneratorFactory implements Factory<Md5Generator> {
    private static final class Md5GeneratorHolder {
        /**
         * The holder is initialized, and INSTANCE created, on the first getInstance call.
         */
        private static final Md5GeneratorFactory INSTANCE = new Md5GeneratorFactory();
    }

    public static Md5GeneratorFactory getInstance() {
        return Md5GeneratorHolder.INSTANCE;
    }

    public static Md5Generator newInstance() {
        return new Md5Generator();
    }

    @Override
    public Md5Generator get() {
        return newInstance();
    }
}
