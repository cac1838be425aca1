/*
 * Obtains the ProcessStartLoggingGateway from ProcessModule.provideProcessStartLoggingGateway,
 * which takes no inputs. get() and provideInstance only forward the module to the proxy that
 * checks for null.
 */
package net.brasaro.app.di.process;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.app.application.launch.processstart.ProcessStartLoggingGateway;

public final class ProcessModule_ProvideProcessStartLoggingGatewayFactory implements Factory<ProcessStartLoggingGateway> {
    private ProcessModule module;

    @Override
    public ProcessStartLoggingGateway get() {
        return provideInstance(module);
    }

    public static ProcessStartLoggingGateway provideInstance(ProcessModule module) {
        return proxyProvideProcessStartLoggingGateway(module);
    }

    /**
     * Calls the module on every request and throws a NullPointerException if it returns null.
     */
    public static ProcessStartLoggingGateway proxyProvideProcessStartLoggingGateway(ProcessModule instance) {
        return Preconditions.checkNotNull(instance.provideProcessStartLoggingGateway(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
