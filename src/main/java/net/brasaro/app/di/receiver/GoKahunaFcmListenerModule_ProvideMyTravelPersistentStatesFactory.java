/*
 * Adapts the module's provideMyTravelPersistentStates method to the Provider interface. Each get
 * pulls a Context from the provider and hands it to the module, and nothing is cached, so every
 * call builds a fresh result. The static helpers let callers skip the factory object, passing
 * either a Context provider or a ready Context. A null result from the module raises a
 * NullPointerException.
 */
package net.brasaro.app.di.receiver;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;

public final class GoKahunaFcmListenerModule_ProvideMyTravelPersistentStatesFactory implements Factory<MyTravelPersistentStates> {
    private final GoKahunaFcmListenerModule module;
    private final Provider<Context> contextProvider;

    public GoKahunaFcmListenerModule_ProvideMyTravelPersistentStatesFactory(GoKahunaFcmListenerModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MyTravelPersistentStates get() {
        // Builds a new instance on each call; any single-instance behaviour comes from the caller,
        // such as the DoubleCheck wrapper in the component.
        return provideInstance(module, contextProvider);
    }

    public static MyTravelPersistentStates provideInstance(GoKahunaFcmListenerModule module, Provider<Context> contextProvider) {
        return proxyProvideMyTravelPersistentStates(module, contextProvider.get());
    }

    public static GoKahunaFcmListenerModule_ProvideMyTravelPersistentStatesFactory create(GoKahunaFcmListenerModule module, Provider<Context> contextProvider) {
        return new GoKahunaFcmListenerModule_ProvideMyTravelPersistentStatesFactory(module, contextProvider);
    }

    public static MyTravelPersistentStates proxyProvideMyTravelPersistentStates(GoKahunaFcmListenerModule instance, Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideMyTravelPersistentStates(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
