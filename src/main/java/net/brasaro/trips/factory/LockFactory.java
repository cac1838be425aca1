/*
 * Supplies a ReentrantReadWriteLock taken from TripsModule.provideTripsLock, which needs no
 * inputs.
 */
package net.brasaro.trips.factory;

import dagger.internal.Factory;

import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class LockFactory implements Factory<ReentrantReadWriteLock> {
    private final TripsModule module;

    public LockFactory(TripsModule module) {
        this.module = module;
    }

    public static LockFactory create(TripsModule module) {
        return new LockFactory(module);
    }

    public static ReentrantReadWriteLock provideLock(TripsModule instance) {
        ReentrantReadWriteLock lock = instance.provideTripsLock();
        dagger.internal.Preconditions.checkNotNullFromProvides(lock);
        return (ReentrantReadWriteLock) lock;
    }

    @Override
    public ReentrantReadWriteLock get() {
        // Callers share a single lock only if provideTripsLock hands back the same instance each
        // time. This factory itself holds no instance between calls.
        return provideLock(module);
    }
}
