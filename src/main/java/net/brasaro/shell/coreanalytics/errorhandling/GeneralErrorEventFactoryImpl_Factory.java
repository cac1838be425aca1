/*
 * Supplies GeneralErrorEventFactoryImpl to Dagger; the implementation needs no dependencies.
 */
package net.brasaro.shell.coreanalytics.errorhandling;

import dagger.internal.Factory;

public final class GeneralErrorEventFactoryImpl_Factory implements Factory<GeneralErrorEventFactoryImpl> {
    /**
     * The holder class delays building the shared factory until create first touches it, and JVM
     * class initialization makes that happen only once.
     */
    private static final class InstanceHolder {
        private static final GeneralErrorEventFactoryImpl_Factory INSTANCE = new GeneralErrorEventFactoryImpl_Factory();
    }

    @Override
    public GeneralErrorEventFactoryImpl get() {
        // Unlike create, which always returns the one shared factory, get builds a new
        // implementation on every call.
        return newInstance();
    }

    public static GeneralErrorEventFactoryImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static GeneralErrorEventFactoryImpl newInstance() {
        GeneralErrorEventFactoryImpl generalErrorEventFactoryImpl = new GeneralErrorEventFactoryImpl();
        return generalErrorEventFactoryImpl;
    }
}
