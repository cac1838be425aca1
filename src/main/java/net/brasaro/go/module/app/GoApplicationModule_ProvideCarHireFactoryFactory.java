/*
 * Supplies a CarHireFactory on demand by asking the GoApplicationModule to build one from a
 * PerimeterXClientDecorator and a PollTimerPauser. Callers hold an instance made by the
 * constructor or by create, and each get runs the whole chain. provideInstance pulls one value
 * from each stored Provider, proxyProvideCarHireFactory hands those values to the module, and the
 * result is checked for null before it is returned. Nothing is cached here, so two get calls ask
 * the providers and the module twice.
 */
package net.brasaro.go.module.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.data.common.client.PollTimerPauser;
import net.brasaro.shell.networking.interceptors.PerimeterXClientDecorator;
import net.brasaro.go.sdk.carhiresdk.internal.factory.CarHireFactory;

public final class GoApplicationModule_ProvideCarHireFactoryFactory
        implements Factory<CarHireFactory> {
    private final GoApplicationModule module;

    private final Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider;

    private final Provider<PollTimerPauser> pollTimerPauserProvider;

    /**
     * Only stores the module and the two providers, with no null checks. No dependency is resolved
     * until get, so a null provider only surfaces later as a NullPointerException inside
     * provideInstance.
     */
    public GoApplicationModule_ProvideCarHireFactoryFactory(
            GoApplicationModule module,
            Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
            Provider<PollTimerPauser> pollTimerPauserProvider) {
        this.module = module;
        this.perimeterXClientDecoratorProvider = perimeterXClientDecoratorProvider;
        this.pollTimerPauserProvider = pollTimerPauserProvider;
    }

    @Override
    public CarHireFactory get() {
        return provideInstance(
                module, perimeterXClientDecoratorProvider, pollTimerPauserProvider);
    }

    public static CarHireFactory provideInstance(
            GoApplicationModule module,
            Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
            Provider<PollTimerPauser> pollTimerPauserProvider) {
        // Java evaluates arguments left to right, so the decorator provider is asked before the
        // pause provider. If the first lookup throws, the second is never called and the module is
        // not reached.
        return proxyProvideCarHireFactory(
                module,
                perimeterXClientDecoratorProvider.get(),
                pollTimerPauserProvider.get());
    }

    public static GoApplicationModule_ProvideCarHireFactoryFactory create(
            GoApplicationModule module,
            Provider<PerimeterXClientDecorator> perimeterXClientDecoratorProvider,
            Provider<PollTimerPauser> pollTimerPauserProvider) {
        return new GoApplicationModule_ProvideCarHireFactoryFactory(
                module, perimeterXClientDecoratorProvider, pollTimerPauserProvider);
    }

    public static CarHireFactory proxyProvideCarHireFactory(
            GoApplicationModule instance,
            PerimeterXClientDecorator perimeterXClientDecorator,
            PollTimerPauser pollTimerPauser) {
        // A null from the module becomes a NullPointerException carrying this message, so a null
        // CarHireFactory never reaches the caller.
        return Preconditions.checkNotNull(
                instance.provideCarHireFactory(perimeterXClientDecorator, pollTimerPauser),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
