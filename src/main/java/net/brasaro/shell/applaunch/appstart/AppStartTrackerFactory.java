/*
 * Dagger factory that builds a new MainThreadRunner on every get. It shares one factory instance,
 * which the holder class creates the first time getInstance is called.
 */
package net.brasaro.shell.applaunch.appstart;

import dagger.internal.Factory;

public final class AppStartTrackerFactory implements Factory<MainThreadRunner> {
    private static final class InstanceHolder {
        private static final AppStartTrackerFactory INSTANCE = new AppStartTrackerFactory();
    }

    public static AppStartTrackerFactory getInstance() {
        return AppStartTrackerFactory.InstanceHolder.INSTANCE;
    }

    @Override
    public MainThreadRunner get() {
        return createInstance();
    }

    public static MainThreadRunner createInstance() {
        return new MainThreadRunner();
    }
}
