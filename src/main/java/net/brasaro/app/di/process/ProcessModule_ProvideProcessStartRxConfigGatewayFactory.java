/*
 * Obtains the ProcessStartRxConfigGateway from ProcessModule.provideProcessStartRxConfigGateway,
 * which takes no inputs. get() and provideInstance only forward the module to the proxy that
 * checks for null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.application.launch.processstart.ProcessStartRxConfigGateway;

public final class ProcessModule_ProvideProcessStartRxConfigGatewayFactory implements Factory<ProcessStartRxConfigGateway> {
    private ProcessModule module;

    @Override
    public ProcessStartRxConfigGateway get() {
        return provideInstance(module);
    }

    public static ProcessStartRxConfigGateway provideInstance(ProcessModule module) {
        return proxyProvideProcessStartRxConfigGateway(module);
    }

    /**
     * Calls the module on every request and throws a NullPointerException if it returns null.
     */
    public static ProcessStartRxConfigGateway proxyProvideProcessStartRxConfigGateway(ProcessModule instance) {
        return Preconditions.checkNotNull(instance.provideProcessStartRxConfigGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
