/*
 * Dagger factory that builds a MigrationLockInterceptor around a ReentrantReadWriteLock taken from
 * its provider. get calls the provider each time and hands the lock to newInstance, which only
 * calls the constructor.
 */
package net.brasaro.trips.data.network;

import java.util.concurrent.locks.ReentrantReadWriteLock;

import javax.inject.Provider;

public final class LockedCacheFactory implements dagger.internal.Factory<MigrationLockInterceptor> {
    private final Provider<ReentrantReadWriteLock> lockProvider;

    public LockedCacheFactory(Provider<ReentrantReadWriteLock> lockProvider) {
        this.lockProvider = lockProvider;
    }

    public static LockedCacheFactory create(Provider<ReentrantReadWriteLock> lockProvider) {
        return new LockedCacheFactory(lockProvider);
    }

    public static MigrationLockInterceptor newInstance(ReentrantReadWriteLock lock) {
        return new MigrationLockInterceptor(lock);
    }

    @Override
    public MigrationLockInterceptor get() {
        // Whether interceptors share one lock depends on how the lock binding is scoped.
        return newInstance(lockProvider.get());
    }
}
