/*
 * Hands out new PasswordValidator objects, which need no dependencies, through one shared factory
 * instance.
 */
package net.brasaro.login.auth;

import dagger.internal.Factory;

public final class NoArgFactory implements Factory<PasswordValidator> {

    /**
     * Loaded on the first call to instance(), so the one factory is created lazily and only once.
     */
    private static final class InstanceHolder {
        private static final NoArgFactory INSTANCE = new NoArgFactory();
    }

    public static NoArgFactory instance() {
        return InstanceHolder.INSTANCE;
    }

    public static PasswordValidator newInstance() {
        return new PasswordValidator();
    }

    @Override // javax.inject.Provider
    public PasswordValidator get() {
        return newInstance();
    }
}
