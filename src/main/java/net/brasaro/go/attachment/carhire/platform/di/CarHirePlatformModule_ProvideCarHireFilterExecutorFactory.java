/*
 * Supplies the filter executor to the dependency graph. It needs no inputs, so get asks the module
 * for a new executor and rejects a null result.
 */
package net.brasaro.go.attachment.carhire.platform.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.brasaro.go.attachment.carhire.platform.core.polling.CarHireFilterExecutor;

public final class CarHirePlatformModule_ProvideCarHireFilterExecutorFactory implements Factory<CarHireFilterExecutor> {
    private final CarHirePlatformModule module;

    public CarHirePlatformModule_ProvideCarHireFilterExecutorFactory(CarHirePlatformModule module) {
        this.module = module;
    }

    @Override
    public CarHireFilterExecutor get() {
        // Each call yields a new executor, since the module method constructs one every time.
        return provideInstance(module);
    }

    public static CarHireFilterExecutor provideInstance(CarHirePlatformModule module) {
        return proxyProvideCarHireFilterExecutor(module);
    }

    public static CarHirePlatformModule_ProvideCarHireFilterExecutorFactory create(CarHirePlatformModule module) {
        return new CarHirePlatformModule_ProvideCarHireFilterExecutorFactory(module);
    }

    public static CarHireFilterExecutor proxyProvideCarHireFilterExecutor(CarHirePlatformModule instance) {
        // Throws with this message if the module returns null.
        return Preconditions.checkNotNull(instance.provideCarHireFilterExecutor(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
