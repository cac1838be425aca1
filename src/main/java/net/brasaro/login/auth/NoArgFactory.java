package net.brasaro.login.auth;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<ViewStateMapper> {

    /**
     * The holder defers creating the shared factory until instance() is first called, relying on
     * class initialisation for thread safety.
     */
    private static final class InstanceHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    public static NoArgFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static ViewStateMapper newInstance() {
        return new ViewStateMapper();
    }

    @Override // javax.inject.Provider
    public ViewStateMapper get() {
        return newInstance();
    }
}
