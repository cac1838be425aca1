/*
 * Provides BuildDeviceDetectionHeader objects through one shared factory; get() and newInstance
 * both yield a new header builder per call, since it needs no constructor arguments.
 */
package net.brasaro.flights.networking.conductor.headers.devicedetection;

import dagger.internal.Factory;

public final class BuildDeviceDetectionHeaderFactory implements Factory<BuildDeviceDetectionHeader> {
    private static final class DeviceDetectionHeaderHolder {
        /**
         * The JVM runs this initializer once, on the first getInstance call, so every caller
         * receives the same factory.
         */
        private static final BuildDeviceDetectionHeaderFactory INSTANCE = new BuildDeviceDetectionHeaderFactory();
    }

    public static BuildDeviceDetectionHeaderFactory getInstance() {
        return DeviceDetectionHeaderHolder.INSTANCE;
    }

    public static BuildDeviceDetectionHeader newInstance() {
        return new BuildDeviceDetectionHeader();
    }

    @Override
    public BuildDeviceDetectionHeader get() {
        return newInstance();
    }
}
