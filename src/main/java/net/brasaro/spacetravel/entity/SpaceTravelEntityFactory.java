/*
 * Supplies new SpaceTravelEntity objects through one shared factory instance. create returns the
 * holder's singleton, which the JVM builds on first access, and get makes a fresh entity on every
 * call via newInstance.
 */
package net.brasaro.spacetravel.entity;

import dagger.internal.Factory;

public final class SpaceTravelEntityFactory implements Factory<SpaceTravelEntity> {
    private static final class InstanceHolder {
        private static final SpaceTravelEntityFactory INSTANCE = new SpaceTravelEntityFactory();
    }

    public static SpaceTravelEntityFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SpaceTravelEntity newInstance() {
        return new SpaceTravelEntity();
    }

    @Override
    public SpaceTravelEntity get() {
        return newInstance();
    }
}
