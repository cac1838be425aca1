/*
 * Provides DateSelectionMapper objects for dependency injection with no inputs. One shared factory
 * lives in a holder class, while get() still builds a new mapper on each call.
 */
package net.brasaro.tripplanning.di.passenger;

import dagger.internal.Factory;

public final class SingletonEntityFactory implements Factory<DateSelectionMapper> {

    // Lazily holds the shared factory instance.
    private static final class SingletonHolder {
        private static final SingletonEntityFactory INSTANCE = new SingletonEntityFactory();
    }

    public static SingletonEntityFactory getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public static DateSelectionMapper newInstance() {
        return new DateSelectionMapper();
    }

    @Override // javax.inject.Provider
    public DateSelectionMapper get() {
        return newInstance();
    }
}
