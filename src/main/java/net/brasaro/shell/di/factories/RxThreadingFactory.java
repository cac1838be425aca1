/*
 * Binds an RxErrorHandlerGateway as a StartupTask, following the same pattern as AppStartFactory
 * and ApplicationFactory. The module's provideRxAppStartGateway is called with the gateway, and
 * its return value is not used. The gateway itself is null-checked and returned.
 */
package net.brasaro.shell.di.factories;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.shell.gateway.StartupTask;
import net.brasaro.shell.threading.rx.RxErrorHandlerGateway;

public final class RxThreadingFactory implements Factory<StartupTask> {
    private final StartupModule module;
    private final Provider<RxErrorHandlerGateway> rxProvider;

    public RxThreadingFactory(StartupModule module, Provider<RxErrorHandlerGateway> rxProvider) {
        this.module = module;
        this.rxProvider = rxProvider;
    }

    public static StartupTask bindRxThreading(StartupModule module, RxErrorHandlerGateway rxg) {
        module.provideRxAppStartGateway(rxg);
        Preconditions.checkNotNullFromProvides(rxg);
        // Requires the gateway to implement StartupTask; a gateway that does not fails here with
        // ClassCastException.
        return (StartupTask) rxg;
    }

    @Override
    public StartupTask get() {
        return bindRxThreading(module, rxProvider.get());
    }
}
