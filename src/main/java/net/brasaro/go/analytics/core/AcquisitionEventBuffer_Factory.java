/*
 * Dagger factory that builds an AcquisitionEventBuffer from an AcquisitionEventLogger and an
 * installer package name string, each supplied by its own Provider. get() resolves both providers
 * and hands them to newInstance, which always constructs a new buffer. create wraps the providers,
 * and newInstance takes already resolved values.
 */
package net.brasaro.go.analytics.core;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.brasaro.shell.coreanalytics.logging.minievents.loggers.AcquisitionEventLogger;

public final class AcquisitionEventBuffer_Factory implements Factory<AcquisitionEventBuffer> {

    private final Provider<AcquisitionEventLogger> loggerProvider;
    private final Provider<String> installerPackageNameProvider;

    public AcquisitionEventBuffer_Factory(
            Provider<AcquisitionEventLogger> loggerProvider,
            Provider<String> installerPackageNameProvider) {
        this.loggerProvider = loggerProvider;
        this.installerPackageNameProvider = installerPackageNameProvider;
    }

    public static AcquisitionEventBuffer_Factory create(Provider<AcquisitionEventLogger> loggerProvider, Provider<String> installerPackageNameProvider) {
        return new AcquisitionEventBuffer_Factory(loggerProvider, installerPackageNameProvider);
    }

    public static AcquisitionEventBuffer newInstance(AcquisitionEventLogger logger, String installerPackageName) {
        return new AcquisitionEventBuffer(logger, installerPackageName);
    }

    @Override
    public AcquisitionEventBuffer get() {
        // Both providers are queried on every call, the logger first and then the installer
        // package name, matching the constructor's argument order.
        return newInstance(loggerProvider.get(), installerPackageNameProvider.get());
    }
}
