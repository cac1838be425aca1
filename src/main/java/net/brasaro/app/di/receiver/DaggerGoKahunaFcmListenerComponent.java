/*
 * Wires up a component that hands out a MyTravelPersistentStates built from the Android Context of
 * a ProcessComponent. The Builder takes the ProcessComponent, which must be set, and creates the
 * module itself when none is given. The constructor runs initialize once to chain a Context
 * provider into the module factory. DoubleCheck then holds on to the first result, so every later
 * getMyTravelPersistentStates call on the same component returns that same object, and nothing is
 * built before the first call.
 */
package net.brasaro.app.di.receiver;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.brasaro.app.di.process.ProcessComponent;
import net.brasaro.app.domain.mytravel.interactor.MyTravelPersistentStates;

public final class DaggerGoKahunaFcmListenerComponent implements GoKahunaFcmListenerComponent {
    /**
     * Asks the ProcessComponent for its Context each time it is queried, not once at setup.
     */
    private Provider<Context> getContextProvider;
    private Provider<MyTravelPersistentStates> provideMyTravelPersistentStatesProvider;

    private DaggerGoKahunaFcmListenerComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        // This has to be set before the next line, because the factory captures it there; leaving
        // it null would fail only when the first instance is requested.
        this.getContextProvider = new ProcessComponentContextProvider(builder.processComponent);
        // DoubleCheck.provider makes the factory run at most once for this component. Without it,
        // each getMyTravelPersistentStates call would build a new instance.
        this.provideMyTravelPersistentStatesProvider = DoubleCheck.provider(GoKahunaFcmListenerModule_ProvideMyTravelPersistentStatesFactory.create(builder.goKahunaFcmListenerModule, getContextProvider));
    }

    @Override
    public MyTravelPersistentStates getMyTravelPersistentStates() {
        return provideMyTravelPersistentStatesProvider.get();
    }

    private static class ProcessComponentContextProvider implements Provider<Context> {
        private final ProcessComponent processComponent;

        ProcessComponentContextProvider(ProcessComponent processComponent) {
            this.processComponent = processComponent;
        }

        @Override
        public Context get() {
            // A null Context from the ProcessComponent raises a NullPointerException here, so null
            // never reaches the module.
            return Preconditions.checkNotNull(processComponent.getContext(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private GoKahunaFcmListenerModule goKahunaFcmListenerModule;

        private ProcessComponent processComponent;

        private Builder() {
        }

        public GoKahunaFcmListenerComponent build() {
            // The module has a no-argument constructor, so callers may skip it; the
            // ProcessComponent has no default.
            if (goKahunaFcmListenerModule == null) {
                this.goKahunaFcmListenerModule = new GoKahunaFcmListenerModule();
            }
            if (processComponent == null) {
                // Calling build without processComponent(...) throws this IllegalStateException
                // rather than producing a component with no Context source.
                throw new IllegalStateException(ProcessComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGoKahunaFcmListenerComponent(this);
        }

        public Builder processComponent(ProcessComponent processComponent) {
            // A null argument is rejected at once with a NullPointerException, not later at build
            // time.
            this.processComponent = Preconditions.checkNotNull(processComponent);
            return this;
        }
    }
}
