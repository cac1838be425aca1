/*
 * Supplies the MiniEventSender binding by passing a GrapplerEventIdStore and a MinieventLogger to
 * the module's provideRnMiniEventsLogger. Each get() resolves both providers and calls the module
 * again. The static proxy method performs that call plus the null check.
 */
package net.brasaro.reactnativecore.di;

import javax.inject.Provider;

import net.brasaro.minievents.contract.MinieventLogger;
import net.brasaro.reactnativecore.markers.MiniEventSender;
import net.brasaro.shell.coreanalytics.grappler.minievents.sdk.GrapplerEventIdStore;

public final class MiniEventTrackerFactory implements dagger.internal.Factory<MiniEventSender>{
    private final ReactNativeCoreModule module;
    private final Provider<GrapplerEventIdStore> eventIdStore;
    private final Provider<MinieventLogger> minieventLogger;

    public MiniEventTrackerFactory(ReactNativeCoreModule module, Provider<GrapplerEventIdStore> eventIdStore, Provider<MinieventLogger> minieventLogger) {
        this.module = module;
        this.eventIdStore = eventIdStore;
        this.minieventLogger = minieventLogger;
    }

    @Override
    public MiniEventSender get() {
        // eventIdStore is resolved before minieventLogger; if it throws, the logger is never
        // resolved and the module is not called.
        return proxyProvideRnMiniEventsLogger(module, eventIdStore.get(), minieventLogger.get());
    }

    public static MiniEventTrackerFactory create(ReactNativeCoreModule module, Provider<GrapplerEventIdStore> eventIdStore, Provider<MinieventLogger> minieventLogger) {
        return new MiniEventTrackerFactory(module, eventIdStore, minieventLogger);
    }

    public static MiniEventSender proxyProvideRnMiniEventsLogger(ReactNativeCoreModule instance, GrapplerEventIdStore eventIdStore, MinieventLogger minieventLogger) {
        MiniEventSender result = instance.provideRnMiniEventsLogger(eventIdStore, minieventLogger);
        // Throws a NullPointerException when the module returns null.
        dagger.internal.Preconditions.checkNotNullFromProvides(result);
        return result;
    }
}
