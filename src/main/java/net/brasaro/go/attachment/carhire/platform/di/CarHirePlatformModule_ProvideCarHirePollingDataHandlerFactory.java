/*
 * Supplies the polling data handler to the dependency graph. get resolves the client and the
 * filter executor from their providers. The module then builds the handler from them plus its two
 * fixed numbers, and a null result is rejected. The static create and provideInstance methods let
 * callers build the factory, or an instance, without going through get.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;
import net.brasaro.go.attachment.carhire.platform.core.polling.CarHirePollingDataHandler;
import net.brasaro.go.sdk.carhiresdk.CarHireClient;

public final class CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory implements Factory<CarHirePollingDataHandler> {

    private final CarHirePlatformModule module;
    /**
     * Resolved on each get. Whether handlers share one client depends on how this provider was
     * bound.
     */
    private final Provider<CarHireClient> carHireClientProvider;
    /**
     * Resolved on each get, so each handler receives whatever executor this provider yields at
     * that moment.
     */
    private final Provider<CarHireFilterExecutor> carHireFilterExecutorProvider;

    public CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory(final CarHirePlatformModule module,
                                                                         final Provider<CarHireClient> carHireClientProvider,
                                                                         final Provider<CarHireFilterExecutor> carHireFilterExecutorProvider) {
        this.module = module;
        this.carHireClientProvider = carHireClientProvider;
        this.carHireFilterExecutorProvider = carHireFilterExecutorProvider;
    }

    @Override
    public CarHirePollingDataHandler get() {
        // Nothing is cached, so each call builds a new handler.
        return provideInstance(module, carHireClientProvider, carHireFilterExecutorProvider);
    }

    public static CarHirePollingDataHandler provideInstance(final CarHirePlatformModule module,
                                                            final Provider<CarHireClient> carHireClientProvider,
                                                            final Provider<CarHireFilterExecutor> carHireFilterExecutorProvider) {
        // The client is resolved before the executor, matching the module method's argument order.
        return proxyProvideCarHirePollingDataHandler(module, carHireClientProvider.get(),
                carHireFilterExecutorProvider.get());
    }

    public static CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory create(final CarHirePlatformModule module,
                                                                                       final Provider<CarHireClient> carHireClientProvider,
                                                                                       final Provider<CarHireFilterExecutor> carHireFilterExecutorProvider) {
        return new CarHirePlatformModule_ProvideCarHirePollingDataHandlerFactory(
                module, carHireClientProvider, carHireFilterExecutorProvider);
    }

    public static CarHirePollingDataHandler proxyProvideCarHirePollingDataHandler(final CarHirePlatformModule instance,
                                                                                  final CarHireClient carHireClient,
                                                                                  final CarHireFilterExecutor carHireFilterExecutor) {
        // The non-null check turns a null handler into an immediate failure with this message.
        return Preconditions.checkNotNull(instance.provideCarHirePollingDataHandler(carHireClient, carHireFilterExecutor),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
