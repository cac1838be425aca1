/*
 * Produces the ProcessStartWidgetJobGateway by handing a Context to
 * ProcessModule.provideProcessStartWidgetJobGateway. get() goes through provideInstance, which
 * resolves the Context, to the proxy that checks for null.
 */
package net.brasaro.app.di.process;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.application.launch.processstart.ProcessStartWidgetJobGateway;

public final class ProcessModule_ProvideProcessStartWidgetJobGatewayFactory implements Factory<ProcessStartWidgetJobGateway> {
    private ProcessModule module;
    /**
     * Held unresolved. The Context is fetched again on every get().
     */
    private Provider<Context> contextProvider;

    @Override
    public ProcessStartWidgetJobGateway get() {
        return provideInstance(module, contextProvider);
    }

    public static ProcessStartWidgetJobGateway provideInstance(ProcessModule module, Provider<Context> contextProvider) {
        return proxyProvideProcessStartWidgetJobGateway(module, contextProvider.get());
    }

    /**
     * Takes an already-resolved Context. A null from the module throws a NullPointerException with
     * the message below.
     */
    public static ProcessStartWidgetJobGateway proxyProvideProcessStartWidgetJobGateway(ProcessModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideProcessStartWidgetJobGateway(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
